/*
 * Contract for listing donation types and sending a donation payment; both calls suspend and wrap
 * their answer in Result.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.donation.DonationPayment
import br.com.velrerix.domain.model.donation.DonationPayments
import br.com.velrerix.domain.model.donation.DonationType

/**
 * Donation types and donations of the signed-in user; failures arrive as Result values.
 */
interface DonationRepository {
    suspend fun getDonationTypes(): Result<List<DonationType>>

    /**
     * Sends one payment request and wraps the server's answer as DonationPayments.
     */
    suspend fun makeDonation(donationPayment: DonationPayment): Result<DonationPayments>
}

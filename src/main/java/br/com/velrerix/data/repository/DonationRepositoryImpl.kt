/*
 * Fetches the list of donation types and submits one donation. Injected mappers turn the domain
 * payment into a request and the responses back into domain types.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.donation.DonationRequest
import br.com.velrerix.data.network.model.donation.DonationResponse
import br.com.velrerix.data.network.model.donation.DonationTypeResponse
import br.com.velrerix.data.network.service.DonationService
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.donation.DonationPayment
import br.com.velrerix.domain.model.donation.DonationPayments
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.repository.DonationRepository
import br.com.velrerix.mapper.CollectionMapper
import br.com.velrerix.mapper.Mapper
import retrofit2.HttpException

/**
 * Adapts DonationService to domain types. An error status is thrown as HttpException inside
 * safeApiCall, which turns it into a Result.Error carrying the server's message.
 */
internal class DonationRepositoryImpl(
    private val service: DonationService,
    private val donationTypeResponseToEntityMapper: CollectionMapper<DonationTypeResponse, DonationType>,
    private val donationPaymentToRequestMapper: Mapper<DonationPayment, DonationRequest>,
    private val donationResponseToEntityMapper: Mapper<DonationResponse, DonationPayments>,
) : DonationRepository {

    override suspend fun getDonationTypes(): Result<List<DonationType>> = safeApiCall {
        val response = service.getDonationTypes()
        if (!response.isSuccessful) throw HttpException(response)
        // A 2xx answer with no body gives an empty list rather than an error.
        Result.Success(donationTypeResponseToEntityMapper.map(response.body().orEmpty()))
    }

    override suspend fun makeDonation(donationPayment: DonationPayment): Result<DonationPayments> = safeApiCall {
        // The payment is mapped before the request, so a mapper failure is returned by safeApiCall
        // as GENERIC and nothing is sent.
        val response = service.makeDonation(donationPaymentToRequestMapper.map(donationPayment))
        if (!response.isSuccessful) throw HttpException(response)
        // A 2xx answer with no body makes !! throw NullPointerException, which safeApiCall logs
        // and returns as a GENERIC error.
        Result.Success(donationResponseToEntityMapper.map(response.body()!!))
    }
}

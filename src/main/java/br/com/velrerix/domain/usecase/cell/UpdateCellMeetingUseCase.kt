/*
 * Packs a meeting report into CellMeetingReported and patches it through CellManagementRepository,
 * returning the updated meeting.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMeeting
import br.com.velrerix.domain.model.cell.CellMeetingReported
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Reports a meeting: who was present, who accepted Jesus, the notes and the offering. Members are
 * sent by their membership URI.
 */
class UpdateCellMeetingUseCase(private val cellRepository: CellManagementRepository) {

    /**
     * The report is always marked as reported. Each member list becomes its membershipUri values
     * in the given order, so two present members give a presenceList of their two URIs, duplicates
     * are sent twice, and an empty list sends none. offering is sent as contribution.
     */
    suspend fun execute(
        cellMeetingId: Int,
        presentCellMembers: List<CellMember>,
        acceptedNewMembers: List<CellMember>,
        observation: String,
        offering: Double
    ): Result<CellMeeting> = cellRepository.patchCellMeetingReport(
        cellMeetingId,
        CellMeetingReported(
            isReported = true,
            presenceList = presentCellMembers.map { it.membershipUri },
            acceptedJesusList = acceptedNewMembers.map { it.membershipUri },
            observation = observation,
            contribution = offering
        )
    )
}

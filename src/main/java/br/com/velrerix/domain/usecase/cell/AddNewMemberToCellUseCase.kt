/*
 * Builds the request for adding a brand-new person to a cell and sends it through
 * postMeetingMembership. The cell is addressed by the URI that cellResourceUri builds, and other
 * use cases in this package call that helper too. The person's church comes from the stored user,
 * not from the caller.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.model.cell.CellMembership
import br.com.velrerix.domain.model.cell.CellMembershipPhoto
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.util.PreferencesWrapper

/**
 * Registers a new person and adds them to the cell with the given status ("participant" or
 * "visitor"). The person joins the church of the signed-in leader; the photo, when given, is a
 * JPEG data URI.
 */
class AddNewMemberToCellUseCase(private val cellManagementRepository: CellManagementRepository) {

    /**
     * When no user or group is stored, the tertiary group falls back to an empty value and the
     * call is still made. A non-null photo is wrapped as photo.jpg of type image/jpeg, and a null
     * photo sends none.
     */
    suspend fun execute(
        cellId: Long,
        status: String,
        name: String,
        email: String,
        cellphone: String,
        hasWhatsapp: Boolean,
        photo: String?
    ): Result<CellMember> = cellManagementRepository.postMeetingMembership(
        cellResourceUri(cellId),
        status,
        CellMembership(
            name = name,
            email = email,
            cellphone = cellphone,
            hasWhatsapp = hasWhatsapp,
            tertiaryGroup = PreferencesWrapper.getInstance().user?.tertiaryGroup?.resourceUri.orEmpty(),
            cellMembershipPhoto = photo?.let { CellMembershipPhoto("photo.jpg", it, "image/jpeg") }
        )
    )
}

/**
 * The resource URI of a cell, e.g. "/api/v1/cell/7/".
 */
internal fun cellResourceUri(cellId: Long) = "/api/v1/cell/$cellId/"

/*
 * Copies a domain CellMembershipPhoto's name, file and content type, unchanged and in that order,
 * into a CellMembershipPhotoRequest.
 */
package br.com.velrerix.mapper.cell

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.cell.CellMembershipPhotoRequest
import br.com.velrerix.domain.model.cell.CellMembershipPhoto

class CellMembershipPhotoRequestMapper : Mapper<CellMembershipPhoto, CellMembershipPhotoRequest> {

    override fun map(input: CellMembershipPhoto): CellMembershipPhotoRequest {
        return CellMembershipPhotoRequest(input.name, input.file, input.contentType)
    }
}

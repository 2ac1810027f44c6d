/*
 * Turns a CellMeetingMaterialFileResponse into the same CellMaterialFile model used for cell
 * materials. Each null field (name, url, theme and resourceUri) defaults to an empty string.
 */
package br.com.velrerix.mapper.cell

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.cell.CellMeetingMaterialFileResponse
import br.com.velrerix.domain.model.cell.CellMaterialFile

class CellMeetingMaterialFileMapper : Mapper<CellMeetingMaterialFileResponse, CellMaterialFile> {

    override fun map(input: CellMeetingMaterialFileResponse): CellMaterialFile {
        return CellMaterialFile(
            input.name.orEmpty(),
            input.url.orEmpty(),
            input.theme.orEmpty(),
            input.resourceUri.orEmpty()
        )
    }
}

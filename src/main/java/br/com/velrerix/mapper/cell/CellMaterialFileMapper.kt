/*
 * Turns a CellMaterialFileResponse into a CellMaterialFile, replacing a null theme with an empty
 * string.
 */
package br.com.velrerix.mapper.cell

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.cell.CellMaterialFileResponse
import br.com.velrerix.domain.model.cell.CellMaterialFile

class CellMaterialFileMapper : Mapper<CellMaterialFileResponse, CellMaterialFile> {

    override fun map(input: CellMaterialFileResponse): CellMaterialFile {
        // Name and url pass through unchanged. The last argument is fixed to an empty string
        // rather than read from the input.
        return CellMaterialFile(
            input.name,
            input.url,
            input.theme.orEmpty(),
            ""
        )
    }
}

/*
 * Builds a domain CellMaterial from its network response. The start and end strings are parsed as
 * yyyy-MM-dd dates through DateUtils, and the optional file is converted by the injected file
 * mapper.
 */
package br.com.velrerix.mapper.cell

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.core.util.DateUtils
import br.com.velrerix.data.network.model.cell.CellMaterialFileResponse
import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import br.com.velrerix.domain.model.cell.CellMaterial
import br.com.velrerix.domain.model.cell.CellMaterialFile

class CellMaterialMapper(
    private val cellMaterialFileResponseToCellMaterialFileMapper: Mapper<CellMaterialFileResponse, CellMaterialFile>
) : Mapper<CellMaterialResponse, CellMaterial> {

    /**
     * A null file stays null, so the file mapper runs only when a file is present. How malformed
     * or null date strings are handled depends on DateUtils.getDateFromString.
     */
    override fun map(input: CellMaterialResponse) = CellMaterial(
        input.id,
        input.text,
        input.theme,
        DateUtils.getDateFromString(input.start, "yyyy-MM-dd"),
        DateUtils.getDateFromString(input.end, "yyyy-MM-dd"),
        input.file?.let { cellMaterialFileResponseToCellMaterialFileMapper.map(it) },
        input.resourceUri
    )
}

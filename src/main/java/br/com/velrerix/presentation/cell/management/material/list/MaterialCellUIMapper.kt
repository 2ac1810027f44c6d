package br.com.velrerix.presentation.cell.management.material.list

import br.com.velrerix.domain.model.cell.CellMaterial
import br.com.velrerix.mapper.Mapper
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The period reads "dd/MM/yyyy - dd/MM/yyyy"; the text keeps its HTML for the screen to render.
 */
class MaterialCellUIMapper : Mapper<CellMaterial, MaterialCellUI> {

    override fun map(input: CellMaterial): MaterialCellUI {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return MaterialCellUI(
            id = input.id,
            title = input.theme,
            period = "${format.format(input.start.time)} - ${format.format(input.end.time)}",
            text = input.text.orEmpty(),
            fileName = input.file?.name,
            downloadUrl = input.file?.url,
            resourceUri = input.resourceUri,
            isAvailable = input.isAvailable
        )
    }
}

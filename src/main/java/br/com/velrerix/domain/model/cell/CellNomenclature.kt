/*
 * Lists the nomenclature keys the cell screens look up.
 */
package br.com.velrerix.domain.model.cell

/**
 * Wordings of the cell screens that follow the church's nomenclature; field is the nomenclature
 * they are built from.
 */
enum class CellNomenclature(val field: String) {
    CELL("cell"),
    /**
     * Shares the key "cell" with CELL.
     */
    MATERIAL("cell")
}

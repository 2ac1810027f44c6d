package br.com.velrerix.presentation.cell.management.material.detail

/**
 * Steps of the material screen: leaving it, and the download of its file.
 */
enum class MaterialCellDetailNavigationOption {
    BACK,
    MATERIAL_DOWNLOAD_PROCESSING,
    MATERIAL_DOWNLOAD_ERROR,
    MATERIAL_DOWNLOAD_PROCESSED
}

package br.com.velrerix.domain.usecase.cell

/**
 * The leader's cell list is served by GetCellsUseCase.
 */
typealias CellListUseCase = GetCellsUseCase

package br.com.velrerix.domain.usecase.cell

/**
 * The report screens read a cell through GetCellDetailUseCase.
 */
typealias ViewCellUseCase = GetCellDetailUseCase

package br.com.velrerix.domain.usecase.cell

/**
 * A membership of an existing person is created through CellUseCase.
 */
typealias CellCreateUseCase = CellUseCase

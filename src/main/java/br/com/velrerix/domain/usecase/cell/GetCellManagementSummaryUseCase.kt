package br.com.velrerix.domain.usecase.cell

/**
 * The dashboard's summary is the leader's cell list, each cell with its pending reports.
 */
typealias GetCellManagementSummaryUseCase = GetCellsUseCase

package br.com.velrerix.domain.usecase.cell

/**
 * The report screens read a meeting through GetCellMeetingsUseCase.
 */
typealias ViewCellMeetingUseCase = GetCellMeetingsUseCase

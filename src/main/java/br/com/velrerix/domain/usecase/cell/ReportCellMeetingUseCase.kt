package br.com.velrerix.domain.usecase.cell

/**
 * A meeting is reported by updating it through UpdateCellMeetingUseCase.
 */
typealias ReportCellMeetingUseCase = UpdateCellMeetingUseCase

package br.com.velrerix.domain.usecase.cell

/**
 * Meetings are created by the church; the leader fills in their report through
 * UpdateCellMeetingUseCase.
 */
typealias CreateCellMeetingUseCase = UpdateCellMeetingUseCase

package br.com.velrerix.domain.usecase.cell

/**
 * A membership is removed through RemoveCellMemberUseCase.
 */
typealias RemoveCellMembershipUseCase = RemoveCellMemberUseCase

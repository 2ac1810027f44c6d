package br.com.velrerix.presentation.cell.management.report.register.models

import br.com.velrerix.domain.model.cell.SearchMemberCellMembership

/**
 * A search result with what picking it does.
 */
class CellReportModel(
    val member: SearchMemberCellMembership,
    val onClick: () -> Unit
)

/*
 * Creates the search view model for registering members in a cell meeting report. The caller
 * supplies a member status and the report's UI model as the first two parameters, in that order,
 * and two use cases come from the Koin scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportCellMeetingRegisterSearchMemberViewModelDefinition :
    Function2<Scope, DefinitionParameters, ReportCellMeetingRegisterSearchMemberViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ReportCellMeetingRegisterSearchMemberViewModel {
        // Positional destructuring means swapping the two parameters or omitting one fails
        // resolution rather than building a misconfigured view model.
        val (status: ReportCellMeetingRegisterMemberStatus, ui: ReportCellMeetingUI) = parameters
        // The two use cases are resolved only after both parameters have been read.
        return ReportCellMeetingRegisterSearchMemberViewModel(
            status = status,
            ui = ui,
            cellMeetingSearchUseCase = scope.get(),
            cellUseCase = scope.get(),
        )
    }
}

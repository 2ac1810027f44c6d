/*
 * Registers every presentation-layer view model of the app with Koin so screens can obtain them
 * through Koin's view model lookup. Registering only stores a factory lambda per view model type.
 * Each lambda runs when a screen first asks for that type, and the resulting instance is then kept
 * in the screen's view model store. Inside a lambda, `get()` resolves a dependency from the Koin
 * graph by the constructor parameter's type, `params` holds the values the caller passes, and
 * `androidContext()` returns the application context given when Koin was started. Because nothing
 * is resolved at registration time, a missing definition or parameter shows up only when that view
 * model is first requested.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.bible.BibleFragmentViewModel
import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellViewModel
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellViewModel
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingViewModel
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel
import br.com.velrerix.presentation.creditcard.CreditCardViewModel
import br.com.velrerix.presentation.donation.options.DonationOptionsViewModel
import br.com.velrerix.presentation.donation.options.DonationViewModel
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import br.com.velrerix.presentation.download.fragments.folder_list.FolderListViewModel
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel
import br.com.velrerix.presentation.event.pages.list.EventListViewModel2
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel
import br.com.velrerix.presentation.home.pro.HomeProViewModel
import br.com.velrerix.presentation.home.pro.HomeProRadioItem
import br.com.velrerix.presentation.home.starter.HomeStarterViewModel
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusViewModel
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationViewModel
import br.com.velrerix.presentation.live.home.LiveHomeViewModel
import br.com.velrerix.presentation.news.detail.NewsDetailViewModel
import br.com.velrerix.presentation.news.list.NewsViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListViewModel
import br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list.PreachSeriesHighlightedListViewModel
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListViewModel
import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterViewModel
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailViewModel
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachAudioViewModel
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_text.PreachTextViewModel
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeViewModel
import br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesDetailViewModel
import br.com.velrerix.presentation.preach.pages.search.PreachSeriesSearchViewModel
import br.com.velrerix.presentation.search.SearchViewModel
import br.com.velrerix.presentation.termsofuse.TermsOfUseViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Implements `(Module) -> Unit`, so the Koin setup applies these registrations by invoking the
 * object with the main module. Being `internal`, it is visible only inside this Gradle module.
 */
internal object ViewModelModules : (Module) -> Unit {
    /**
     * Keeps the explicit `viewModel<...>` type arguments, which the IDE would otherwise flag as
     * redundant because each lambda's return type already fixes the bound type.
     */
    @Suppress("RemoveExplicitTypeArguments")
    override fun invoke(mainModule: Module) {
        // `pushId` comes from `params.getOrNull()`, so a caller that passes no value of that type
        // gets a view model with a null `pushId` rather than a failure. `androidContext()` throws
        // if Koin was started without an Android context.
        mainModule.viewModel<HomeStarterViewModel> { params ->
            HomeStarterViewModel(
                homeStarterUseCase = get(),
                eventUseCase = get(),
                liveUpdateUseCase = get(),
                userRepository = get(),
                innerEventBus = get(),
                pushId = params.getOrNull(),
                context = androidContext()
            )
        }

        // Same dependencies as the starter home plus `randomVerseUseCase`, and the same optional
        // `pushId` taken from the caller's parameters.
        mainModule.viewModel<HomeProViewModel> { params ->
            HomeProViewModel(
                homeProUseCase = get(),
                eventUseCase = get(),
                liveUpdateUseCase = get(),
                randomVerseUseCase = get(),
                userRepository = get(),
                innerEventBus = get(),
                pushId = params.getOrNull(),
                context = androidContext(),
            )
        }

        // Only `pushId` comes from the caller and it is optional, so the screen can be created
        // with no parameters at all.
        mainModule.viewModel<LiveHomeViewModel> { params ->
            LiveHomeViewModel(
                liveUpdateUseCase = get(),
                eventUseCase = get(),
                pushId = params.getOrNull(),
            )
        }

        // `liveUpdateId` and `liveUpdate` are both optional, so the caller can supply either one.
        // `isFullscreen` uses `params.get()`, so omitting it makes creation fail. For example,
        // `parametersOf(liveUpdate, true)` builds it with a null `liveUpdateId`, while
        // `parametersOf(liveUpdate)` alone fails.
        mainModule.viewModel<LiveDetailViewModel> { params ->
            LiveDetailViewModel(
                liveUpdateId = params.getOrNull(),
                liveUpdate = params.getOrNull(),
                isFullscreen = params.get(),
                context = androidContext(),
                liveUpdateUseCase = get(),
            )
        }
        // `liveUpdate` is required here, unlike the optional one on the detail screen, so the
        // donation screen cannot be created without the caller passing it.
        mainModule.viewModel<LiveDetailDonationViewModel> { params ->
            LiveDetailDonationViewModel(
                liveUpdate = params.get(),
                donationUseCase = get(),
                donationConfigUseCase = get(),
                creditCardUseCase = get(),
                liveUpdateUseCase = get(),
                userRepository = get()
            )
        }

        // Needs no caller parameters; its single dependency is resolved from the graph.
        mainModule.viewModel<CreditCardViewModel> {
            CreditCardViewModel(
                creditCardUseCase = get()
            )
        }
        // Built only from the live update use case, so it shares that dependency with the other
        // live screens but takes nothing from the caller.
        mainModule.viewModel<LiveDetailAcceptJesusViewModel> {
            LiveDetailAcceptJesusViewModel(
                liveUpdateUseCase = get()
            )
        }
        mainModule.viewModel<LiveDetailAskForPrayerViewModel> {
            LiveDetailAskForPrayerViewModel(
                liveUpdateUseCase = get()
            )
        }

        // Combines a use case, the user repository and the application context, and takes no
        // caller parameters.
        mainModule.viewModel<InstitutionalPageViewModel> {
            InstitutionalPageViewModel(
                institutionalPageUseCase = get(),
                userRepository = get(),
                context = androidContext()
            )
        }

        // Takes no caller parameters. The context is the application context, not an activity, so
        // it outlives any single screen.
        mainModule.viewModel<DashboardCellViewModel> {
            DashboardCellViewModel(
                cellDashboardUseCase = get(),
                context = androidContext(),
                userRepository = get()
            )
        }

        // `cellId` is optional. The `SavedStateHandle` is resolved through `get()`, so the Koin
        // setup must be able to supply one for view model definitions.
        mainModule.viewModel<ReportCellMeetingViewModel> { params ->
            ReportCellMeetingViewModel(
                cellReportUseCase = get(),
                cellId = params.getOrNull(),
                savedStateHandle = get(),
                context = androidContext()
            )
        }

        // Needs only the material use case and the application context.
        mainModule.viewModel<MaterialCellViewModel> {
            MaterialCellViewModel(
                materialUseCase = get(), context = androidContext()
            )
        }

        // `cellReportMeetingModel` is optional, so the detail screen can also be opened without a
        // meeting model, which then arrives as null.
        mainModule.viewModel<ReportCellMeetingDetailViewModel> { params ->
            ReportCellMeetingDetailViewModel(
                cellReportMeetingModel = params.getOrNull(),
                cellReportUseCase = get(),
                userRepository = get(),
                context = androidContext()
            )
        }

        // `cellReportMeeting` is required, so cancelling always needs the meeting passed in by the
        // caller.
        mainModule.viewModel<ReportCellMeetingCancelViewModel> { params ->
            ReportCellMeetingCancelViewModel(
                cellReportUseCase = get(),
                cellReportMeeting = params.get()
            )
        }

        // `cellReportModel` is optional, which lets the same view model be created with or without
        // an existing report.
        mainModule.viewModel<ReportCellMeetingRegisterViewModel> { params ->
            ReportCellMeetingRegisterViewModel(
                context = androidContext(),
                cellReportUseCase = get(),
                cellReportModel = params.getOrNull()
            )
        }

        // `materialModel` is optional and `analyticsManager` is resolved from the graph, so the
        // analytics definition must exist before this screen is opened.
        mainModule.viewModel<MaterialCellDetailViewModel> { params ->
            MaterialCellDetailViewModel(
                materialModel = params.getOrNull(),
                materialUseCase = get(),
                context = androidContext(),
                analyticsManager = get()
            )
        }

        // The caller's `param` is optional, and the remaining dependencies are resolved from the
        // graph.
        mainModule.viewModel<DonationViewModel> { params ->
            DonationViewModel(
                param = params.getOrNull(),
                donationUseCase = get(),
                donationConfigUseCase = get(),
                creditCardUseCase = get(),
                userRepository = get(),
                context = androidContext()
            )
        }

        // `requestModel` is optional; the only graph dependency is the donation configuration use
        // case.
        mainModule.viewModel<DonationOptionsViewModel> { params ->
            DonationOptionsViewModel(
                requestModel = params.getOrNull(), donationConfigUseCase = get()
            )
        }

        // `cellId` and `memberModel` are both optional, so the caller may pass either, both or
        // neither. Each is matched to the constructor parameter's type.
        mainModule.viewModel<ReportCellMeetingRegisterAddMemberViewModel> { params ->
            ReportCellMeetingRegisterAddMemberViewModel(
                context = androidContext(),
                usersUseCase = get(),
                cellId = params.getOrNull(),
                cellReportUseCase = get(),
                memberModel = params.getOrNull()
            )
        }

        // Here `cellId` is required, unlike the add-member screen, so the same caller parameters
        // that open that screen without a `cellId` would fail here.
        mainModule.viewModel<ReportCellMeetingRegisterSearchMemberViewModel> { params ->
            ReportCellMeetingRegisterSearchMemberViewModel(
                usersUseCase = get(),
                cellId = params.get(),
                context = androidContext()
            )
        }

        // Registered as a view model with one dependency resolved by its constructor parameter's
        // type.
        mainModule.viewModel<HomeProRadioItem> { HomeProRadioItem(get()) }

        // Takes no caller parameters.
        mainModule.viewModel<NewsViewModel> {
            NewsViewModel(newsUseCase = get(), context = androidContext())
        }

        // Each single-argument definition from here resolves its one dependency by the constructor
        // parameter's type. Changing that type compiles fine but fails at runtime if no matching
        // definition is registered.
        mainModule.viewModel<EventHomeViewModel> { EventHomeViewModel(get()) }

        mainModule.viewModel<EventListFilterViewModel> { EventListFilterViewModel(get()) }

        mainModule.viewModel<EventListViewModel2> { EventListViewModel2(get()) }

        mainModule.viewModel<EventDetailViewModel> { EventDetailViewModel(get()) }

        mainModule.viewModel<EventHighlightedViewModel> { EventHighlightedViewModel(get()) }

        mainModule.viewModel<EventListFragmentViewModel> { EventListFragmentViewModel(get()) }

        mainModule.viewModel<EventCalendarViewModel> { EventCalendarViewModel(get()) }

        mainModule.viewModel<EventTicketPurchaseViewModel> { EventTicketPurchaseViewModel(get()) }

        mainModule.viewModel<EventTransactionListViewModel> { EventTransactionListViewModel(get()) }

        // Same single-dependency pattern as the event view models above.
        mainModule.viewModel<PaymentViewModel> { PaymentViewModel(get()) }

        // Built entirely from graph dependencies, with no caller parameters.
        mainModule.viewModel<DownloadHomeViewModel> {
            DownloadHomeViewModel(
                folderUseCase = get(),
                folderTypeUseCase = get(),
                downloadUseCase = get(),
            )
        }

        // `folder` is optional, and `saveState` is resolved through `get()` like the other
        // `SavedStateHandle` dependencies.
        mainModule.viewModel<DownloadListViewModel> { params ->
            DownloadListViewModel(
                saveState = get(),
                folder = params.getOrNull(),
                downloadUseCase = get(),
            )
        }

        // Takes no caller parameters.
        mainModule.viewModel<DownloadDetailViewModel> {
            DownloadDetailViewModel(
                downloadUseCase = get()
            )
        }

        // `folders` is optional. The remaining four dependencies, including the saved state, come
        // from the graph.
        mainModule.viewModel<FolderListViewModel> { params ->
            FolderListViewModel(
                saveState = get(),
                folders = params.getOrNull(),
                folderUseCase = get(),
                downloadUseCase = get(),
                userRepository = get(),
            )
        }

        // `contentHtml`, `getUserTermsAcceptStatus` and `acceptTerms` are resolved from the graph
        // by type, while `listId` is required from the caller.
        mainModule.viewModel<TermsOfUseViewModel> { params ->
            TermsOfUseViewModel(
                context = androidContext(),
                contentHtml = get(),
                getUserTermsAcceptStatus = get(),
                acceptTerms = get(),
                listId = params.get()
            )
        }

        // `preach` is required, so opening the detail screen without it fails at creation.
        mainModule.viewModel<PreachDetailViewModel> { params ->
            PreachDetailViewModel(
                context = androidContext(),
                preach = params.get(),
                getPreachShareInfo = get(),
                saveState = get(),
                userRepository = get()
            )
        }

        // `source` is optional here. The same parameters that work for this screen with no
        // `source` would fail for the highlighted list below, which requires it.
        mainModule.viewModel<PreachSeriesListViewModel> { params ->
            PreachSeriesListViewModel(
                preachSeriesUseCase = get(), userRepository = get(),
                source = params.getOrNull(), context = androidContext(),
            )
        }

        // Takes no caller parameters and gets its series loader from the graph.
        mainModule.viewModel<PreachSeriesDetailViewModel> {
            PreachSeriesDetailViewModel(
                context = androidContext(),
                getSeries = get(),
                userRepository = get()
            )
        }

        // `source` is optional, and the saved state is resolved through `get()`.
        mainModule.viewModel<PreachListViewModel> { params ->
            PreachListViewModel(
                preachUseCase = get(),
                userRepository = get(),
                source = params.getOrNull(),
                context = androidContext(),
                saveState = get()
            )
        }

        // `preach` is optional here, unlike on the detail screen, so this view model tolerates a
        // null preach.
        mainModule.viewModel<PreachTextViewModel> { params ->
            PreachTextViewModel(
                preach = params.getOrNull(), getPreachText = get()
            )
        }

        // Needs only the application context.
        mainModule.viewModel<PreachAudioViewModel> {
            PreachAudioViewModel(context = androidContext())
        }

        // Takes no caller parameters.
        mainModule.viewModel<PreachHomeViewModel> {
            PreachHomeViewModel(preachUseCase = get(), userRepository = get(), context = androidContext())
        }

        // `source` is required, so creation fails if the caller passes none.
        mainModule.viewModel<PreachSeriesHighlightedListViewModel> { params ->
            PreachSeriesHighlightedListViewModel(
                preachSeriesUseCase = get(),
                source = params.get(),
                context = androidContext()
            )
        }

        // Built from graph dependencies and the saved state, with no caller parameters.
        mainModule.viewModel<PreachSeriesSearchViewModel> {
            PreachSeriesSearchViewModel(
                preachSeriesUseCase = get(),
                saveState = get(),
                context = androidContext(),
                userRepository = get(),
            )
        }

        // `state` is required from the caller, while the use case and repository come from the
        // graph.
        mainModule.viewModel<PreachSeriesFilterViewModel> { params ->
            PreachSeriesFilterViewModel(
                state = params.get(),
                preachSeriesUseCase = get(),
                context = androidContext(),
                userRepository = get()
            )
        }

        // Built from the application context and the saved state only.
        mainModule.viewModel<SearchViewModel> { params ->
            SearchViewModel(
                context = androidContext(),
                saveState = get(),
            )
        }

        // Built from the application context only.
        mainModule.viewModel<DownloadLimitViewModel> { params ->
            DownloadLimitViewModel(context = androidContext())
        }
        // Takes one dependency resolved by its constructor parameter's type.
        mainModule.viewModel<NewsDetailViewModel> { NewsDetailViewModel(get()) }

        // Same single-dependency pattern, and like every entry here it is resolved only when a
        // screen requests it.
        mainModule.viewModel<BibleFragmentViewModel> { BibleFragmentViewModel(get()) }
    }
}

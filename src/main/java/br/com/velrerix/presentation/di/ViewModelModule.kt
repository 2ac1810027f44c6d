/*
 * Declares the Koin module that supplies every screen's view model. Each entry ties a view model
 * type to a factory. When a fragment asks for one, as DonationsFragment does through by
 * viewModel(), Koin runs that factory with the requesting scope and any parameters. The instance
 * is kept in the owner's ViewModelStore, so it outlives configuration changes. Two call shapes
 * appear: a lambda that invokes a *Definition object with the scope and parameters, and a ready
 * definition handed over whole through its value property. The module is created once, and
 * viewModelModule() returns that same object.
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
import br.com.velrerix.presentation.home.pro.HomeProRadioItem
import br.com.velrerix.presentation.home.pro.HomeProViewModel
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
import br.com.velrerix.presentation.user.subgroup.SubgroupCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Registers each view model once, through its *Definition object, whose arguments match its
 * constructor (the block in ViewModelModules does not).
 */
val viewModelModules = module {
    // The value form passes a ready-made definition straight to Koin instead of wrapping it in a
    // new lambda. It compiles only because value already has Koin's definition type, so that
    // definition builds the view model from the scope and parameters itself.
    viewModel<BibleFragmentViewModel>(definition = BibleFragmentViewModelDefinition.value)
    viewModel<CreditCardViewModel>(definition = CreditCardViewModelDefinition.value)
    // Inside the lambda, this is the Scope that resolves dependencies, and it holds the
    // DefinitionParameters given at injection. The *Definition object is called as a function with
    // both, as SubgroupCodeViewModelDefinition's invoke shows, and its result is the new instance.
    viewModel<DashboardCellViewModel> { DashboardCellViewModelDefinition(this, it) }
    viewModel<DonationOptionsViewModel> { DonationOptionsViewModelDefinition(this, it) }
    viewModel<DonationViewModel> { DonationViewModelDefinition(this, it) }
    viewModel<DownloadDetailViewModel> { DownloadDetailViewModelDefinition(this, it) }
    viewModel<DownloadHomeViewModel> { DownloadHomeViewModelDefinition(this, it) }
    // The value property is read once, while the module block runs. The lambda entries, by
    // contrast, call their Definition object anew for each instance Koin creates.
    viewModel<DownloadLimitViewModel>(definition = DownloadLimitViewModelDefinition.value)
    viewModel<DownloadListViewModel> { DownloadListViewModelDefinition(this, it) }
    viewModel<EventCalendarViewModel> { EventCalendarViewModelDefinition(this, it) }
    viewModel<EventDetailViewModel> { EventDetailViewModelDefinition(this, it) }
    viewModel<EventHighlightedViewModel> { EventHighlightedViewModelDefinition(this, it) }
    viewModel<EventHomeViewModel> { EventHomeViewModelDefinition(this, it) }
    viewModel<EventListFilterViewModel> { EventListFilterViewModelDefinition(this, it) }
    viewModel<EventListFragmentViewModel> { EventListFragmentViewModelDefinition(this, it) }
    viewModel<EventListViewModel2> { EventListViewModel2Definition(this, it) }
    viewModel<EventTicketPurchaseViewModel> { EventTicketPurchaseViewModelDefinition(this, it) }
    viewModel<EventTransactionListViewModel> { EventTransactionListViewModelDefinition(this, it) }
    viewModel<FolderListViewModel> { FolderListViewModelDefinition(this, it) }
    // HomeProRadioItem goes through viewModel, which only accepts ViewModel subclasses, so it is
    // created and kept per owner like the other entries.
    viewModel<HomeProRadioItem> { HomeProRadioItemDefinition(this, it) }
    viewModel<HomeProViewModel> { HomeProViewModelDefinition(this, it) }
    viewModel<HomeStarterViewModel> { HomeStarterViewModelDefinition(this, it) }
    // Entries run in alphabetical order of class name. Koin resolves a type when it is asked for,
    // not in declaration order, so the order only helps in finding an entry.
    viewModel<InstitutionalPageViewModel>(definition = InstitutionalPageViewModelDefinition.value)
    viewModel<LiveDetailAcceptJesusViewModel>(definition = LiveDetailAcceptJesusViewModelDefinition.value)
    viewModel<LiveDetailAskForPrayerViewModel>(definition = LiveDetailAskForPrayerViewModelDefinition.value)
    viewModel<LiveDetailDonationViewModel>(definition = LiveDetailDonationViewModelDefinition.value)
    viewModel<LiveDetailViewModel> { LiveDetailViewModelDefinition(this, it) }
    viewModel<LiveHomeViewModel> { LiveHomeViewModelDefinition(this, it) }
    viewModel<MaterialCellDetailViewModel> { MaterialCellDetailViewModelDefinition(this, it) }
    viewModel<MaterialCellViewModel> { MaterialCellViewModelDefinition(this, it) }
    viewModel<NewsDetailViewModel>(definition = NewsDetailViewModelDefinition.value)
    viewModel<NewsViewModel> { NewsViewModelDefinition(this, it) }
    viewModel<PaymentViewModel> { PaymentViewModelDefinition(this, it) }
    viewModel<PreachAudioViewModel> { PreachAudioViewModelDefinition(this, it) }
    viewModel<PreachDetailViewModel> { PreachDetailViewModelDefinition(this, it) }
    viewModel<PreachHomeViewModel> { PreachHomeViewModelDefinition(this, it) }
    viewModel<PreachListViewModel> { PreachListViewModelDefinition(this, it) }
    viewModel<PreachSeriesDetailViewModel> { PreachSeriesDetailViewModelDefinition(this, it) }
    viewModel<PreachSeriesFilterViewModel> { PreachSeriesFilterViewModelDefinition(this, it) }
    viewModel<PreachSeriesHighlightedListViewModel> { PreachSeriesHighlightedListViewModelDefinition(this, it) }
    viewModel<PreachSeriesListViewModel> { PreachSeriesListViewModelDefinition(this, it) }
    viewModel<PreachSeriesSearchViewModel> { PreachSeriesSearchViewModelDefinition(this, it) }
    viewModel<PreachTextViewModel> { PreachTextViewModelDefinition(this, it) }
    viewModel<ReportCellMeetingCancelViewModel> { ReportCellMeetingCancelViewModelDefinition(this, it) }
    viewModel<ReportCellMeetingDetailViewModel> { ReportCellMeetingDetailViewModelDefinition(this, it) }
    viewModel<ReportCellMeetingRegisterAddMemberViewModel> { ReportCellMeetingRegisterAddMemberViewModelDefinition(this, it) }
    viewModel<ReportCellMeetingRegisterSearchMemberViewModel> { ReportCellMeetingRegisterSearchMemberViewModelDefinition(this, it) }
    viewModel<ReportCellMeetingRegisterViewModel> { ReportCellMeetingRegisterViewModelDefinition(this, it) }
    viewModel<ReportCellMeetingViewModel> { ReportCellMeetingViewModelDefinition(this, it) }
    viewModel<SearchViewModel>(definition = SearchViewModelDefinition.value)
    // SubgroupCodeViewModelDefinition ignores the parameters passed here, so values given with the
    // injection request never reach SubgroupCodeViewModel; its only argument comes from the scope.
    viewModel<SubgroupCodeViewModel> { SubgroupCodeViewModelDefinition(this, it) }
    viewModel<TermsOfUseViewModel> { TermsOfUseViewModelDefinition(this, it) }
}

/**
 * Returns the module value itself, not a new module per call, so every caller that loads it gets
 * the same definitions object.
 */
fun viewModelModule() = viewModelModules

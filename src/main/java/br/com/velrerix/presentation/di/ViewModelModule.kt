package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.bible.BibleFragmentViewModel
import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellViewModel
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellViewModel
import br.com.velrerix.presentation.creditcard.CreditCardViewModel
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel
import br.com.velrerix.presentation.download.fragments.folder_list.FolderListViewModel
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel
import br.com.velrerix.presentation.home.pro.HomeProViewModel
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusViewModel
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationViewModel
import br.com.velrerix.presentation.news.detail.NewsDetailViewModel
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_text.PreachTextViewModel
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
    viewModel<BibleFragmentViewModel>(definition = BibleFragmentViewModelDefinition.value)
    viewModel<CreditCardViewModel>(definition = CreditCardViewModelDefinition.value)
    viewModel<DashboardCellViewModel> { DashboardCellViewModelDefinition(this, it) }
    viewModel<DownloadDetailViewModel> { DownloadDetailViewModelDefinition(this, it) }
    viewModel<DownloadLimitViewModel>(definition = DownloadLimitViewModelDefinition.value)
    viewModel<FolderListViewModel> { FolderListViewModelDefinition(this, it) }
    viewModel<HomeProViewModel> { HomeProViewModelDefinition(this, it) }
    viewModel<InstitutionalPageViewModel>(definition = InstitutionalPageViewModelDefinition.value)
    viewModel<LiveDetailAcceptJesusViewModel>(definition = LiveDetailAcceptJesusViewModelDefinition.value)
    viewModel<LiveDetailAskForPrayerViewModel>(definition = LiveDetailAskForPrayerViewModelDefinition.value)
    viewModel<LiveDetailDonationViewModel>(definition = LiveDetailDonationViewModelDefinition.value)
    viewModel<MaterialCellViewModel> { MaterialCellViewModelDefinition(this, it) }
    viewModel<NewsDetailViewModel>(definition = NewsDetailViewModelDefinition.value)
    viewModel<PreachSeriesDetailViewModel> { PreachSeriesDetailViewModelDefinition(this, it) }
    viewModel<PreachSeriesSearchViewModel> { PreachSeriesSearchViewModelDefinition(this, it) }
    viewModel<PreachTextViewModel> { PreachTextViewModelDefinition(this, it) }
    viewModel<SearchViewModel>(definition = SearchViewModelDefinition.value)
    viewModel<SubgroupCodeViewModel> { SubgroupCodeViewModelDefinition(this, it) }
    viewModel<TermsOfUseViewModel> { TermsOfUseViewModelDefinition(this, it) }
}

fun viewModelModule() = viewModelModules

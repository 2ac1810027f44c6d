/*
 * Declares the Koin module that registers every use case; each definition delegates to a
 * same-named factory that receives the scope and the definition parameters. Factory definitions
 * build a new instance on every injection, while the two holder definitions are single and live as
 * long as the Koin container. useCaseModules is created once and useCaseModule() hands back that
 * same object. Dependencies are resolved only when an instance is built, so the repository modules
 * must be loaded into the same Koin setup.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.app.usecase.payment.creditcard.AddCreditCardUseCase
import br.com.velrerix.app.usecase.payment.creditcard.CreditCardListUseCase
import br.com.velrerix.app.usecase.payment.creditcard.RemoveCreditCardUseCase
import br.com.velrerix.core.usecase.event.EventCreateUseCase
import br.com.velrerix.core.usecase.event.EventSearchUseCase
import br.com.velrerix.core.usecase.event.EventUpdateUseCase
import br.com.velrerix.core.usecase.home.HomeUseCase
import br.com.velrerix.core.usecase.institutionalpage.InstitutionalPageUseCase
import br.com.velrerix.core.usecase.nomenclature.CheckTimeToUpdateNomenclaturesUseCase
import br.com.velrerix.core.usecase.nomenclature.GetNomenclaturesUseCase
import br.com.velrerix.core.usecase.nomenclature.GroupLeaveUseCase
import br.com.velrerix.core.usecase.nomenclature.GroupSearchUseCase
import br.com.velrerix.core.usecase.nomenclature.GroupUpdateUseCase
import br.com.velrerix.domain.usecase.acceptjesus.AcceptJesusUseCase
import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import br.com.velrerix.domain.usecase.cell.CellMaterialUseCase
import br.com.velrerix.domain.usecase.cell.CellMeetingSearchUseCase
import br.com.velrerix.domain.usecase.cell.CellUseCase
import br.com.velrerix.domain.usecase.cell.DeleteCellMeetingUseCase
import br.com.velrerix.domain.usecase.cell.GetCellDetailUseCase
import br.com.velrerix.domain.usecase.cell.GetCellMeetingsUseCase
import br.com.velrerix.domain.usecase.cell.GetCellMembersUseCase
import br.com.velrerix.domain.usecase.cell.GetCellsUseCase
import br.com.velrerix.domain.usecase.cell.RemoveCellMemberUseCase
import br.com.velrerix.domain.usecase.cell.UpdateCellMeetingUseCase
import br.com.velrerix.domain.usecase.cell.UpdateCellMemberUseCase
import br.com.velrerix.domain.usecase.cell.ViewCellMeetingAllListUseCase
import br.com.velrerix.domain.usecase.cell.ViewCellMeetingFilledListUseCase
import br.com.velrerix.domain.usecase.cell.ViewCellMeetingPendingListUseCase
import br.com.velrerix.domain.usecase.donation.GetDonationTypesUseCase
import br.com.velrerix.domain.usecase.donation.MakeDonationBilletUseCase
import br.com.velrerix.domain.usecase.donation.MakeDonationCardUseCase
import br.com.velrerix.domain.usecase.donation.MakeDonationPixUseCase
import br.com.velrerix.domain.usecase.event.CancelEventTransactionUseCase
import br.com.velrerix.domain.usecase.event.CreateEventTransactionUseCase
import br.com.velrerix.domain.usecase.event.EventRepositoryHolder
import br.com.velrerix.domain.usecase.event.GetEventCategoriesUseCase
import br.com.velrerix.domain.usecase.event.GetEventTicketBuyerInfoUseCase
import br.com.velrerix.domain.usecase.event.GetEventTransactionsUseCase
import br.com.velrerix.domain.usecase.event.GetEventUseCase
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.domain.usecase.event.SelectedEventHolder
import br.com.velrerix.domain.usecase.event.UploadFileUseCase
import br.com.velrerix.domain.usecase.member.DownloadByIdUseCase
import br.com.velrerix.domain.usecase.member.DownloadCategoriesUseCase
import br.com.velrerix.domain.usecase.member.DownloadQueryUseCase
import br.com.velrerix.domain.usecase.member.DownloadUseCase
import br.com.velrerix.domain.usecase.receipt.GetFilteredPreachSeriesUseCase
import br.com.velrerix.domain.usecase.receipt.GetFiltersUseCase
import br.com.velrerix.domain.usecase.receipt.GetPreachByIdUseCase
import br.com.velrerix.domain.usecase.receipt.GetPreachCategoriesUseCase
import br.com.velrerix.domain.usecase.receipt.GetPreachSeriesByIdUseCase
import br.com.velrerix.domain.usecase.receipt.GetPreachesBySeriesUseCase
import br.com.velrerix.domain.usecase.receipt.GetPreachesPageUseCase
import br.com.velrerix.domain.usecase.receipt.SaveFiltersUseCase
import br.com.velrerix.domain.usecase.receipt.UpdatePreachUseCase
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.domain.usecase.subgroup.GetSubgroupByCodeUseCase
import br.com.velrerix.search.usecase.ClearSearchHistoryUseCase
import br.com.velrerix.search.usecase.FindMemberUseCase
import br.com.velrerix.search.usecase.SaveSearchUseCase
import br.com.velrerix.share.usecase.ShareUseCase
import br.com.velrerix.shared.usecase.group.GroupUseCase
import br.com.velrerix.smallgroup.usecase.PreachSeriesSource
import br.com.velrerix.termsofuse.usecase.ReportExportUseCase
import br.com.velrerix.termsofuse.usecase.ReportGenerateUseCase
import br.com.velrerix.user.mapper.GetUserUseCase
import org.koin.dsl.module

/**
 * Registers the use cases through their *Factory objects, one definition per class. The holders
 * that hand an event from one screen to the next are singles, so both screens see the same one.
 */
val useCaseModules = module {
    // Inside a definition, this is the Scope doing the lookup and it is the DefinitionParameters
    // passed by the caller. Every factory takes both, even those that read neither, so all lines
    // keep one shape.
    factory<AcceptJesusUseCase> { AcceptJesusUseCaseFactory(this, it) }
    // Lambda-typed vals and objects implementing the function type are both called with (this,
    // it), so a factory can switch between the two shapes without a change here.
    factory<AddCreditCardUseCase> { AddCreditCardUseCaseFactory(this, it) }
    // The type argument is the key callers inject by. The factory's return must be that type or a
    // subtype, which the compiler checks.
    factory<AddNewMemberToCellUseCase> { AddNewMemberToCellUseCaseFactory(this, it) }
    factory<CancelEventTransactionUseCase> { CancelEventTransactionUseCaseFactory(this, it) }
    factory<CellMaterialUseCase> { CellMaterialUseCaseFactory(this, it) }
    factory<CellMeetingSearchUseCase> { CellMeetingSearchUseCaseFactory(this, it) }
    factory<CellUseCase> { CellUseCaseFactory(this, it) }
    factory<CheckTimeToUpdateNomenclaturesUseCase> { CheckTimeToUpdateNomenclaturesUseCaseFactory(this, it) }
    factory<ClearSearchHistoryUseCase> { ClearSearchHistoryUseCaseFactory(this, it) }
    factory<CreateEventTransactionUseCase> { CreateEventTransactionUseCaseFactory(this, it) }
    factory<CreditCardListUseCase> { CreditCardListUseCaseFactory(this, it) }
    factory<DeleteCellMeetingUseCase> { DeleteCellMeetingUseCaseFactory(this, it) }
    factory<DownloadByIdUseCase> { DownloadByIdUseCaseFactory(this, it) }
    factory<DownloadCategoriesUseCase> { DownloadCategoriesUseCaseFactory(this, it) }
    factory<DownloadQueryUseCase> { DownloadQueryUseCaseFactory(this, it) }
    factory<DownloadUseCase> { DownloadUseCaseFactory(this, it) }
    factory<EventCreateUseCase> { EventCreateUseCaseFactory(this, it) }
    // With single, the factory runs on the first lookup only and later lookups return that object.
    // Parameters passed on later lookups are never read, and state set in the holder lasts for the
    // container's lifetime.
    single<EventRepositoryHolder> { EventRepositoryHolderFactory(this, it) }
    factory<EventSearchUseCase> { EventSearchUseCaseFactory(this, it) }
    factory<EventUpdateUseCase> { EventUpdateUseCaseFactory(this, it) }
    factory<FindMemberUseCase> { FindMemberUseCaseFactory(this, it) }
    factory<GetCellDetailUseCase> { GetCellDetailUseCaseFactory(this, it) }
    factory<GetCellMeetingsUseCase> { GetCellMeetingsUseCaseFactory(this, it) }
    factory<GetCellMembersUseCase> { GetCellMembersUseCaseFactory(this, it) }
    factory<GetCellsUseCase> { GetCellsUseCaseFactory(this, it) }
    factory<GetDonationTypesUseCase> { GetDonationTypesUseCaseFactory(this, it) }
    factory<GetEventCategoriesUseCase> { GetEventCategoriesUseCaseFactory(this, it) }
    factory<GetEventTicketBuyerInfoUseCase> { GetEventTicketBuyerInfoUseCaseFactory(this, it) }
    factory<GetEventTransactionsUseCase> { GetEventTransactionsUseCaseFactory(this, it) }
    factory<GetEventUseCase> { GetEventUseCaseFactory(this, it) }
    factory<GetFilteredPreachSeriesUseCase> { GetFilteredPreachSeriesUseCaseFactory(this, it) }
    factory<GetFiltersUseCase> { GetFiltersUseCaseFactory(this, it) }
    factory<GetNomenclaturesUseCase> { GetNomenclaturesUseCaseFactory(this, it) }
    factory<GetPreachByIdUseCase> { GetPreachByIdUseCaseFactory(this, it) }
    factory<GetPreachCategoriesUseCase> { GetPreachCategoriesUseCaseFactory(this, it) }
    factory<GetPreachSeriesByIdUseCase> { GetPreachSeriesByIdUseCaseFactory(this, it) }
    factory<GetPreachesBySeriesUseCase> { GetPreachesBySeriesUseCaseFactory(this, it) }
    factory<GetPreachesPageUseCase> { GetPreachesPageUseCaseFactory(this, it) }
    // This factory resolves SettingsRepository, so that definition must exist when a subgroup
    // lookup is first injected.
    factory<GetSubgroupByCodeUseCase> { GetSubgroupByCodeUseCaseFactory(this, it) }
    // GetUserUseCase needs nothing from the graph, so this definition works even when no
    // repository module is loaded.
    factory<GetUserUseCase> { GetUserUseCaseFactory(this, it) }
    factory<GroupLeaveUseCase> { GroupLeaveUseCaseFactory(this, it) }
    factory<GroupSearchUseCase> { GroupSearchUseCaseFactory(this, it) }
    factory<GroupUpdateUseCase> { GroupUpdateUseCaseFactory(this, it) }
    factory<GroupUseCase> { GroupUseCaseFactory(this, it) }
    // HomeUseCase's one constructor dependency is resolved by its factory from the inferred
    // parameter type.
    factory<HomeUseCase> { HomeUseCaseFactory(this, it) }
    factory<InstitutionalPageUseCase> { InstitutionalPageUseCaseFactory(this, it) }
    factory<ListEventUseCase> { ListEventUseCaseFactory(this, it) }
    // The donation payment use cases are factories, so each flow gets its own instance, and any
    // state kept in such an object ends with it.
    factory<MakeDonationBilletUseCase> { MakeDonationBilletUseCaseFactory(this, it) }
    factory<MakeDonationCardUseCase> { MakeDonationCardUseCaseFactory(this, it) }
    factory<MakeDonationPixUseCase> { MakeDonationPixUseCaseFactory(this, it) }
    // PreachSeriesSource is registered like the use cases, as a factory keyed by its own type.
    factory<PreachSeriesSource> { PreachSeriesSourceFactory(this, it) }
    factory<RemoveCellMemberUseCase> { RemoveCellMemberUseCaseFactory(this, it) }
    factory<RemoveCreditCardUseCase> { RemoveCreditCardUseCaseFactory(this, it) }
    factory<ReportExportUseCase> { ReportExportUseCaseFactory(this, it) }
    factory<ReportGenerateUseCase> { ReportGenerateUseCaseFactory(this, it) }
    factory<RequestPrayerUseCase> { RequestPrayerUseCaseFactory(this, it) }
    // SaveFilters and SaveSearch are factories too, so each caller holds a separate instance.
    factory<SaveFiltersUseCase> { SaveFiltersUseCaseFactory(this, it) }
    factory<SaveSearchUseCase> { SaveSearchUseCaseFactory(this, it) }
    // Also single, but a separate instance from EventRepositoryHolder, so each holder keeps its
    // own state.
    single<SelectedEventHolder> { SelectedEventHolderFactory(this, it) }
    factory<ShareUseCase> { ShareUseCaseFactory(this, it) }
    factory<UpdateCellMeetingUseCase> { UpdateCellMeetingUseCaseFactory(this, it) }
    factory<UpdateCellMemberUseCase> { UpdateCellMemberUseCaseFactory(this, it) }
    factory<UpdatePreachUseCase> { UpdatePreachUseCaseFactory(this, it) }
    factory<UploadFileUseCase> { UploadFileUseCaseFactory(this, it) }
    factory<ViewCellMeetingAllListUseCase> { ViewCellMeetingAllListUseCaseFactory(this, it) }
    factory<ViewCellMeetingFilledListUseCase> { ViewCellMeetingFilledListUseCaseFactory(this, it) }
    // These definitions carry no qualifier, so a lookup by type finds the one declared for it. The
    // list runs in alphabetical order of type names, which makes a missing or repeated entry easy
    // to spot.
    factory<ViewCellMeetingPendingListUseCase> { ViewCellMeetingPendingListUseCaseFactory(this, it) }
}

/**
 * Returns the same module object on every call rather than building a new one.
 */
fun useCaseModule() = useCaseModules

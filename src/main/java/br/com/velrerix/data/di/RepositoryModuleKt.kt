/*
 * Registers the data layer in a Koin container. Each definition binds a domain repository
 * interface, or in one case an event data source, to a concrete implementation. Those
 * implementations are built from network services, remote or local data sources, Room DAOs and
 * nested trees of mappers. Every definition uses single, so its lambda runs at most once per
 * container, on first resolution, and the result is shared afterwards. Dependencies written as
 * get() are looked up by type at that moment, while most mappers are constructed inline and belong
 * only to the repository that builds them.
 */
package br.com.velrerix.data.di

import br.com.velrerix.mapper.ListMapper
import br.com.velrerix.mapper.NullableListMapper
import br.com.velrerix.mapper.NullableItemMapper
import br.com.velrerix.mapper.paged.MetaMapper
import br.com.velrerix.mapper.paged.PagedListMapper
import br.com.velrerix.mapper.cell.CellMaterialFileMapper
import br.com.velrerix.mapper.cell.CellMaterialMapper
import br.com.velrerix.mapper.cell.CellMeetingCanceledRequestMapper
import br.com.velrerix.mapper.cell.CellMeetingMaterialFileMapper
import br.com.velrerix.mapper.cell.CellMeetingReportedRequestMapper
import br.com.velrerix.mapper.cell.CellMeetingMapper
import br.com.velrerix.mapper.cell.CellMemberMapper
import br.com.velrerix.mapper.cell.CellMembershipPhotoRequestMapper
import br.com.velrerix.mapper.cell.CellMembershipRequestMapper
import br.com.velrerix.mapper.cell.CellMapper
import br.com.velrerix.mapper.cell.SearchMemberCellMembershipMapper
import br.com.velrerix.mapper.donation.DonationResponseMapper
import br.com.velrerix.mapper.donation.DonationRequestMapper
import br.com.velrerix.mapper.donation.DonationTypeMapper
import br.com.velrerix.mapper.download.DownloadCategoryMapper
import br.com.velrerix.mapper.download.DownloadFolderContentMapper
import br.com.velrerix.mapper.download.DownloadFolderMapper
import br.com.velrerix.mapper.download.DownloadMapper
import br.com.velrerix.event.mapper.EventAttractionMapper
import br.com.velrerix.event.mapper.EventCategoryMapper
import br.com.velrerix.event.mapper.EventImageMapper
import br.com.velrerix.event.mapper.EventMapper
import br.com.velrerix.event.mapper.EventScheduleMapper
import br.com.velrerix.event.mapper.EventTicketBuyerInfoMapper
import br.com.velrerix.event.mapper.EventTicketEventLocationMapper
import br.com.velrerix.event.mapper.EventTicketEventMapper
import br.com.velrerix.event.mapper.EventTicketInfoFieldFileMapper
import br.com.velrerix.event.mapper.EventTicketInfoFieldFileRequestMapper
import br.com.velrerix.event.mapper.EventTicketInfoFieldQuestionChoiceMapper
import br.com.velrerix.event.mapper.EventTicketInfoFieldQuestionMapper
import br.com.velrerix.event.mapper.EventTicketInfoFieldMapper
import br.com.velrerix.event.mapper.EventTicketMapper
import br.com.velrerix.event.mapper.EventTicketTransactionMapper
import br.com.velrerix.event.mapper.EventTicketTypeMapper
import br.com.velrerix.event.mapper.EventTicketUserMapper
import br.com.velrerix.event.mapper.EventTransactionRequestResponseMapper
import br.com.velrerix.event.mapper.EventTransactionResponseMapper
import br.com.velrerix.event.mapper.EventTransactionTicketAdditionalInfoRequestMapper
import br.com.velrerix.event.mapper.EventTransactionTicketRequestMapper
import br.com.velrerix.event.mapper.EventTransactionRequestMapper
import br.com.velrerix.mapper.home.HomeBannerMapper
import br.com.velrerix.mapper.home.HomeLiveMapper
import br.com.velrerix.mapper.home.HomeNewsMapper
import br.com.velrerix.mapper.home.HomeNotificationMapper
import br.com.velrerix.mapper.home.HomeRadioMapper
import br.com.velrerix.mapper.home.HomeResponseMapper
import br.com.velrerix.live.mapper.LiveChannelMapper
import br.com.velrerix.live.mapper.LiveHomeMapper
import br.com.velrerix.live.mapper.LiveReactionSummaryPageMapper
import br.com.velrerix.live.mapper.LiveReactionSummaryMapper
import br.com.velrerix.live.mapper.LiveReactionRequestMapper
import br.com.velrerix.live.mapper.LiveTransmissionMapper
import br.com.velrerix.news.mapper.NewsCategoryListMapper
import br.com.velrerix.news.mapper.NewsMapper
import br.com.velrerix.nomenclature.mapper.NomenclatureMapper
import br.com.velrerix.nomenclature.mapper.SubNomenclatureMapper
import br.com.velrerix.mapper.payment.CreditCardToPaymentCard
import br.com.velrerix.mapper.payment.PaymentCardToCreditCard
import br.com.velrerix.mapper.payment.PaymentOptionsResponseToEntity
import br.com.velrerix.mapper.paymentrequest.PaymentDetailsToRequest
import br.com.velrerix.mapper.paymentrequest.PaymentOptionResponseToEntity
import br.com.velrerix.mapper.preach.PreachCategoryToEntity
import br.com.velrerix.mapper.preach.PreachPlayToRequest
import br.com.velrerix.mapper.preach.PreachResponseToEntity as PreachResponseToEntityMapper
import br.com.velrerix.mapper.preach.PreachSeriesResponseToEntity
import br.com.velrerix.mapper.prayer.PrayerRequestMapper
import br.com.velrerix.mapper.share.ShareContentResponseMapper
import br.com.velrerix.mapper.share.ShareContentRequestMapper
import br.com.velrerix.mapper.smallgroup.SmallGroupResponseMapper
import br.com.velrerix.mapper.subgroup.SubgroupResponseMapper
import br.com.velrerix.cache.mapper.NomenclatureToEntityMapper
import br.com.velrerix.cache.mapper.NomenclatureToDomainMapper
import br.com.velrerix.cache.mapper.SearchHistoryToDomainMapper
import br.com.velrerix.cache.mapper.SearchHistoryToEntityMapper
import br.com.velrerix.data.data_sources.local.LocalDataSourceImpl as SearchLocalDataSourceImpl
import br.com.velrerix.data.data_sources.EventRemoteDataSource
import br.com.velrerix.data.data_sources.EventRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.cell.CellMeetingRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.cell.CellRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.download.DownloadRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.live.LiveReactionRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.news.NewsRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureLocalDataSourceImpl
import br.com.velrerix.data.data_sources.preach.PreachFilterDataSourceImpl
import br.com.velrerix.data.data_sources.preach.PreachRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.smallgroup.SmallGroupRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSourceImpl
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.repository.AcceptJesusRepositoryImpl
import br.com.velrerix.data.repository.CellManagementRepositoryImpl
import br.com.velrerix.data.repository.CreditCardRepositoryImpl
import br.com.velrerix.data.repository.DonationRepositoryImpl
import br.com.velrerix.data.repository.DownloadRepositoryImpl
import br.com.velrerix.data.repository.EventRepositoryImpl
import br.com.velrerix.data.repository.HomeRepositoryImpl
import br.com.velrerix.data.repository.InstitutionalPageRepositoryImpl
import br.com.velrerix.data.repository.LiveReactionRepositoryImpl
import br.com.velrerix.data.repository.LiveRepositoryImpl
import br.com.velrerix.data.repository.NewsRepositoryImpl
import br.com.velrerix.data.repository.NomenclatureRepositoryImpl
import br.com.velrerix.data.repository.PreachRepositoryImpl
import br.com.velrerix.data.repository.RequestPrayerRepositoryImpl
import br.com.velrerix.data.repository.SearchRepositoryImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import br.com.velrerix.data.repository.SmallGroupRepositoryImpl
import br.com.velrerix.data.repository.SubgroupRepositoryImpl
import br.com.velrerix.data.repository.TermsOfUseRepositoryImpl
import br.com.velrerix.data.room.database.NomenclatureRoomDatabase
import br.com.velrerix.data.room.database.SearchRoomDatabase
import br.com.velrerix.domain.repository.AcceptJesusRepository
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.domain.repository.ConfigRepository
import br.com.velrerix.domain.repository.CreditCardRepository
import br.com.velrerix.domain.repository.DonationRepository
import br.com.velrerix.domain.repository.DownloadRepository
import br.com.velrerix.domain.repository.EventRepository
import br.com.velrerix.domain.repository.GroupRepository
import br.com.velrerix.domain.repository.LiveHomeRepository
import br.com.velrerix.domain.repository.LiveRoomRepository
import br.com.velrerix.domain.repository.NewsRepository
import br.com.velrerix.domain.repository.NomenclatureRepository
import br.com.velrerix.domain.repository.PreachRepository
import br.com.velrerix.domain.repository.SearchRepository
import br.com.velrerix.domain.repository.SettingsRepository
import br.com.velrerix.domain.repository.ShareRepository
import br.com.velrerix.domain.repository.SmallGroupRepository
import br.com.velrerix.domain.repository.TermsOfUseRepository
import br.com.velrerix.domain.repository.ValidationRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Holds 20 definitions: 19 repository bindings and one data source binding. Declaration order
 * inside the module does not matter, because each get() is looked up only when its enclosing
 * lambda runs. Every type requested through get() must still be bound in some loaded module,
 * otherwise the lookup throws when that repository is first requested, not when the module is
 * loaded.
 */
val repositoryModules = module {
    // Requests for ConfigRepository are answered with HomeRepositoryImpl. It receives the
    // GeneralService, with its type given explicitly, and a HomeResponseMapper whose sub-mappers
    // are passed by name, so their order inside that call need not follow the constructor.
    single<ConfigRepository> {
        // PreachResponseToEntityMapper is the import alias for PreachResponseToEntity. It is
        // fetched from the container twice, once wrapped in NullableItemMapper and once in
        // NullableListMapper, so both fields use whatever instance or instances that binding
        // yields.
        HomeRepositoryImpl(
            get<GeneralService>(),
            HomeResponseMapper(
                homeNotificationMapper = HomeNotificationMapper(),
                homeLivesMapper = NullableListMapper(HomeLiveMapper()),
                homeBannersMapper = NullableListMapper(HomeBannerMapper()),
                homeNewsMapper = NullableListMapper(HomeNewsMapper()),
                preachResponseToEntityMapper = NullableItemMapper(get<PreachResponseToEntityMapper>()),
                preachResponseToEntityListMapper = NullableListMapper(get<PreachResponseToEntityMapper>()),
                homeRadiosMapper = NullableListMapper(HomeRadioMapper())
            )
        )
    }

    // GroupRepository resolves to InstitutionalPageRepositoryImpl, whose one constructor argument
    // is looked up by the type the constructor declares.
    single<GroupRepository> { InstitutionalPageRepositoryImpl(get()) }

    // CellManagementRepositoryImpl takes 12 positional arguments, two data sources followed by ten
    // mappers, so their order here must match the constructor's parameter order.
    single<CellManagementRepository> {
        // CellMapper and CellMeetingMapper are each built twice: bare for single responses and
        // again inside ListMapper or PagedListMapper for collections. Every copy is a separate
        // object, so a change to how cells or meetings are mapped must be applied to each copy.
        // Each PagedListMapper pairs a fresh MetaMapper with its element mapper.
        CellManagementRepositoryImpl(
            CellRemoteDataSourceImpl(get()),
            CellMeetingRemoteDataSourceImpl(get()),
            CellMapper(NullableListMapper(CellMemberMapper())),
            ListMapper(CellMapper(NullableListMapper(CellMemberMapper()))),
            CellMeetingMapper(
                CellMeetingMaterialFileMapper(),
                ListMapper(
                    CellMemberMapper()
                )
            ),
            PagedListMapper(
                MetaMapper(),
                NullableListMapper(
                    CellMeetingMapper(
                        CellMeetingMaterialFileMapper(),
                        ListMapper(
                            CellMemberMapper()
                        )
                    )
                )
            ),
            CellMaterialMapper(CellMaterialFileMapper()),
            PagedListMapper(
                MetaMapper(),
                NullableListMapper(
                    CellMaterialMapper(
                        CellMaterialFileMapper()
                    )
                )
            ),
            CellMeetingCanceledRequestMapper(),
            CellMeetingReportedRequestMapper(),
            CellMembershipRequestMapper(CellMembershipPhotoRequestMapper()),
            PagedListMapper(
                MetaMapper(),
                NullableListMapper(
                    SearchMemberCellMembershipMapper()
                )
            )
        )
    }

    // AcceptJesusRepositoryImpl needs only the GeneralService and no mapper.
    single<AcceptJesusRepository> { AcceptJesusRepositoryImpl(get<GeneralService>()) }
    // ValidationRepository is bound to RequestPrayerRepositoryImpl. It gets one container
    // dependency by inferred type and a fresh PrayerRequestMapper.
    single<ValidationRepository> { RequestPrayerRepositoryImpl(get(), PrayerRequestMapper()) }
    // DonationRepositoryImpl gets one container dependency and three mappers, all built inline.
    single<DonationRepository> {
        // Each DonationTypeMapper is handed its own PaymentOptionsResponseToEntity, so payment
        // options are converted as part of every donation type that the ListMapper processes.
        DonationRepositoryImpl(
            get(),
            ListMapper(DonationTypeMapper(PaymentOptionsResponseToEntity())),
            DonationRequestMapper(),
            DonationResponseMapper()
        )
    }
    // No container lookup happens in this definition, so it cannot fail on a missing binding; the
    // repository is built purely from two inline mappers.
    single<CreditCardRepository> {
        // Of the two mappers, only the CreditCardToPaymentCard one is wrapped, in
        // NullableListMapper; PaymentCardToCreditCard is passed bare.
        CreditCardRepositoryImpl(
            PaymentCardToCreditCard(),
            NullableListMapper(CreditCardToPaymentCard())
        )
    }
    // LiveHomeRepository resolves to LiveRepositoryImpl, which combines a container dependency
    // with two mapper trees.
    single<LiveHomeRepository> {
        // LiveTransmissionMapper is instantiated three times in this definition: once inside
        // NullableItemMapper under LiveChannelMapper, once in the paged mapper given to
        // LiveHomeMapper, and once in the repository's own third argument. The last two paged
        // mappers are built identically but are distinct objects.
        LiveRepositoryImpl(
            get(),
            LiveHomeMapper(
                NullableListMapper(
                    LiveChannelMapper(
                        NullableItemMapper(LiveTransmissionMapper())
                    )
                ),
                PagedListMapper(
                    MetaMapper(),
                    NullableListMapper(LiveTransmissionMapper())
                )
            ),
            PagedListMapper(
                MetaMapper(),
                NullableListMapper(LiveTransmissionMapper())
            )
        )
    }
    // LiveRoomRepository resolves to LiveReactionRepositoryImpl, with its remote data source
    // constructed inline around a container dependency.
    single<LiveRoomRepository> {
        // LiveReactionSummaryPageMapper combines a ListMapper of summaries with a nullable
        // transmission mapper. This gives the repository its own LiveTransmissionMapper,
        // independent of the three built for LiveHomeRepository.
        LiveReactionRepositoryImpl(
            LiveReactionRemoteDataSourceImpl(get()),
            LiveReactionSummaryPageMapper(
                ListMapper(LiveReactionSummaryMapper()),
                NullableItemMapper(LiveTransmissionMapper())
            ),
            ListMapper(LiveReactionRequestMapper())
        )
    }
    // SettingsRepository resolves to SubgroupRepositoryImpl, which gets one container dependency
    // and a new SubgroupResponseMapper.
    single<SettingsRepository> { SubgroupRepositoryImpl(get(), SubgroupResponseMapper()) }
    // NomenclatureRepositoryImpl combines an inline remote source, an inline local source with no
    // arguments, and a Room DAO, followed by three mappers in positional order.
    single<NomenclatureRepository> {
        // The DAO comes from NomenclatureRoomDatabase.getInstance, called with the Application
        // that androidApplication() fetches from Koin. That lookup throws if no Android context
        // was registered when Koin started. Because the call sits inside single, it runs when this
        // repository is first resolved. The paged mapper nests a NullableListMapper of
        // SubNomenclatureMapper inside each NomenclatureMapper.
        NomenclatureRepositoryImpl(
            NomenclatureRemoteDataSourceImpl(get()),
            NomenclatureLocalDataSourceImpl(),
            NomenclatureRoomDatabase.getInstance(androidApplication()).nomenclatureDao(),
            PagedListMapper(
                MetaMapper(),
                NullableListMapper(
                    NomenclatureMapper(
                        NullableListMapper(SubNomenclatureMapper())
                    )
                )
            ),
            ListMapper(NomenclatureToDomainMapper()),
            ListMapper(NomenclatureToEntityMapper())
        )
    }
    // NewsRepository resolves to NewsRepositoryImpl, built from an inline remote source and two
    // mappers.
    single<NewsRepository> {
        // News pages go through PagedListMapper with NewsMapper as the element mapper, while
        // NewsCategoryListMapper is passed directly with no list or page wrapper around it.
        NewsRepositoryImpl(
            NewsRemoteDataSourceImpl(get()),
            PagedListMapper(MetaMapper(), NullableListMapper(NewsMapper())),
            NewsCategoryListMapper()
        )
    }
    // Unlike most bindings here, the download mappers are resolved from the container, so each
    // must have its own binding. The dispatcher comes from Dispatchers.IO; the same call also feeds the
    // preach, small group and terms of use repositories.
    single<DownloadRepository> {
        // The data source is passed positionally, so it must stay the first argument. The named
        // arguments after it may be reordered freely.
        DownloadRepositoryImpl(
            DownloadRemoteDataSourceImpl(get()),
            downloadResponseToEntityMapper = get<DownloadMapper>(),
            downloadFolderResponseToEntityMapper = get<DownloadFolderMapper>(),
            downloadCategoryResponseToEntityMapper = get<DownloadCategoryMapper>(),
            downloadFolderContentResponseToEntityMapper = get<DownloadFolderContentMapper>(),
            dispatcher = Dispatchers.IO
        )
    }
    // EventRemoteDataSource has its own binding, unlike every other data source here, which is
    // constructed inline. Any definition can therefore obtain it by type through get().
    single<EventRemoteDataSource> { EventRemoteDataSourceImpl(get()) }
    // EventRepositoryImpl receives 11 positional arguments. The first is looked up in the
    // container by the type its constructor parameter declares. The other ten are mappers, six of
    // them PagedListMapper instances, each with a fresh MetaMapper.
    single<EventRepository> {
        // The full EventMapper tree is built twice, once as the paged list's element mapper and
        // once bare. EventTicketMapper is built twice, inside the ticket page and inside each
        // transaction's ticket list, and EventTicketEventMapper appears three times. Every copy is
        // independent, so a change to event or ticket mapping must be repeated in each.
        // EventTicketInfoFieldQuestionChoiceMapper sits in a NullableListMapper under the event
        // trees but in a NullableItemMapper under buyer info.
        EventRepositoryImpl(
            get(),
            PagedListMapper(
                MetaMapper(),
                NullableListMapper(
                    EventMapper(
                        NullableListMapper(EventAttractionMapper()),
                        NullableListMapper(EventScheduleMapper()),
                        NullableListMapper(EventTicketTypeMapper()),
                        NullableListMapper(EventImageMapper()),
                        NullableItemMapper(PaymentOptionResponseToEntity()),
                        NullableListMapper(
                            EventTicketInfoFieldMapper(
                                NullableItemMapper(
                                    EventTicketInfoFieldQuestionMapper(
                                        NullableListMapper(EventTicketInfoFieldQuestionChoiceMapper())
                                    )
                                )
                            )
                        )
                    )
                )
            ),
            EventMapper(
                NullableListMapper(EventAttractionMapper()),
                NullableListMapper(EventScheduleMapper()),
                NullableListMapper(EventTicketTypeMapper()),
                NullableListMapper(EventImageMapper()),
                NullableItemMapper(PaymentOptionResponseToEntity()),
                NullableListMapper(
                    EventTicketInfoFieldMapper(
                        NullableItemMapper(
                            EventTicketInfoFieldQuestionMapper(
                                NullableListMapper(EventTicketInfoFieldQuestionChoiceMapper())
                            )
                        )
                    )
                )
            ),
            PagedListMapper(
                MetaMapper(),
                NullableListMapper(EventCategoryMapper())
            ),
            EventTicketInfoFieldFileRequestMapper(),
            EventTicketInfoFieldFileMapper(),
            PagedListMapper(
                MetaMapper(),
                NullableListMapper(
                    EventTicketMapper(
                        NullableItemMapper(EventTicketUserMapper()),
                        NullableItemMapper(EventTicketTypeMapper()),
                        NullableItemMapper(
                            EventTicketEventMapper(NullableItemMapper(EventTicketEventLocationMapper()))
                        ),
                        NullableItemMapper(EventTicketTransactionMapper())
                    )
                )
            ),
            EventTransactionRequestMapper(
                ListMapper(EventTransactionTicketRequestMapper(ListMapper(EventTransactionTicketAdditionalInfoRequestMapper()))),
                NullableItemMapper(PaymentDetailsToRequest())
            ),
            PagedListMapper(
                MetaMapper(),
                NullableListMapper(
                    EventTicketBuyerInfoMapper(
                        NullableItemMapper(
                            EventTicketInfoFieldQuestionChoiceMapper()
                        )
                    )
                )
            ),
            EventTransactionRequestResponseMapper(),
            PagedListMapper(
                MetaMapper(),
                NullableListMapper(
                    EventTransactionResponseMapper(
                        NullableListMapper(
                            EventTicketMapper(
                                NullableItemMapper(EventTicketUserMapper()),
                                NullableItemMapper(EventTicketTypeMapper()),
                                NullableItemMapper(
                                    EventTicketEventMapper(NullableItemMapper(EventTicketEventLocationMapper()))
                                ),
                                NullableItemMapper(EventTicketTransactionMapper())
                            )
                        ),
                        NullableItemMapper(
                            EventTicketEventMapper(NullableItemMapper(EventTicketEventLocationMapper()))
                        )
                    )
                )
            )
        )
    }
    // ShareRepository resolves to ShareRepositoryImpl, built from an inline remote source around a
    // container dependency.
    single<ShareRepository> {
        // One response mapper and one request mapper are passed bare; neither is wrapped in a list
        // or page mapper.
        ShareRepositoryImpl(
            ShareRemoteDataSourceImpl(get()),
            ShareContentResponseMapper(),
            ShareContentRequestMapper()
        )
    }

    // The series and preach mappers come from the container and are each used twice, directly for
    // single items and inside PagedListMapper for pages, so one binding covers both. The last
    // argument is the dispatcher from Dispatchers.IO.
    single<PreachRepository> {
        // Besides the container lookups, PreachFilterDataSourceImpl is constructed with no
        // arguments, so it depends on nothing from the container. The nine positional arguments
        // must follow the constructor order. The series and preach paged mappers share the same
        // outer shape and differ only in their element mapper. The category mapper is used only
        // inside a page, never bare.
        PreachRepositoryImpl(
            PreachFilterDataSourceImpl(),
            PreachRemoteDataSourceImpl(get()),
            get<PreachSeriesResponseToEntity>(),
            get<PreachResponseToEntityMapper>(),
            PagedListMapper(MetaMapper(), NullableListMapper(get<PreachSeriesResponseToEntity>())),
            PagedListMapper(MetaMapper(), NullableListMapper(get<PreachResponseToEntityMapper>())),
            get<PreachPlayToRequest>(),
            PagedListMapper(MetaMapper(), NullableListMapper(get<PreachCategoryToEntity>())),
            Dispatchers.IO
        )
    }

    // SmallGroupRepository resolves to SmallGroupRepositoryImpl, with its remote source built
    // inline around a container dependency.
    single<SmallGroupRepository> {
        // SmallGroupResponseMapper is looked up from the container and used only as the element
        // mapper of the paged mapper, never on its own.
        SmallGroupRepositoryImpl(
            SmallGroupRemoteDataSourceImpl(get()),
            PagedListMapper(
                MetaMapper(),
                NullableListMapper(get<SmallGroupResponseMapper>())
            ),
            Dispatchers.IO
        )
    }

    // This repository receives only its data source and the dispatcher from Dispatchers.IO.
    single<TermsOfUseRepository> {
        // TermsOfUseDataSourceImpl is built inline with one dependency resolved by inferred type,
        // and no mapper is involved.
        TermsOfUseRepositoryImpl(
            TermsOfUseDataSourceImpl(get()),
            Dispatchers.IO
        )
    }

    // SearchRepositoryImpl gets a local data source, the import alias for LocalDataSourceImpl,
    // built around a Room DAO, plus two mappers from the container.
    single<SearchRepository> {
        // The DAO comes from SearchRoomDatabase.getDatabase with the Application from
        // androidApplication(). The call runs on this repository's first resolution and fails if
        // Koin was started without an Android context. The domain mapper is wrapped in ListMapper,
        // while the entity mapper is passed bare.
        SearchRepositoryImpl(
            SearchLocalDataSourceImpl(SearchRoomDatabase.getDatabase(androidApplication()).searchDao()),
            ListMapper(get<SearchHistoryToDomainMapper>()),
            get<SearchHistoryToEntityMapper>()
        )
    }
}

/**
 * Returns the same module object on every call, because repositoryModules is a top-level val.
 * Callers therefore always receive one shared module instance rather than a new one.
 */
fun repositoryModule() = repositoryModules

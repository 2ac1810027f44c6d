package br.com.velrerix.data.network.service

import org.koin.dsl.module

/**
 * One ApiClient is shared by every service below, so all of them use the same base URL, timeouts
 * and interceptors.
 */
val apiModules = module {
    // The base URL is the koin property api_base_url (assets/koin.properties, or a run or test that
    // sets it); the fixed host is only the default when the property is absent.
    single { ApiClient(getProperty("api_base_url", "https://www.api.example")) }
    // Each service is a Koin singleton built by Retrofit from its interface, so injection sites
    // share one proxy per interface.
    single { get<ApiClient>().createService(GeneralService::class.java) }
    single { get<ApiClient>().createService(CellService::class.java) }
    single { get<ApiClient>().createService(DonationService::class.java) }
    single { get<ApiClient>().createService(SubgroupService::class.java) }
    single { get<ApiClient>().createService(NomenclatureService::class.java) }
    single { get<ApiClient>().createService(NewsService::class.java) }
    single { get<ApiClient>().createService(DownloadService::class.java) }
    single { get<ApiClient>().createService(ShareService::class.java) }
    single { get<ApiClient>().createService(TermsOfUseService::class.java) }
    single { get<ApiClient>().createService(PreachService::class.java) }
    single { get<ApiClient>().createService(SmallGroupService::class.java) }
    single { get<ApiClient>().createService(EventService::class.java) }
    single { get<ApiClient>().createService(LiveService::class.java) }
    single { get<ApiClient>().createService(InstitutionalPageService::class.java) }
}

fun serviceModule() = apiModules

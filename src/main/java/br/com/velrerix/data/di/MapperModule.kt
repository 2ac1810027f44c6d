/*
 * Registers each data-layer mapper as a Koin singleton. Most definitions build their nested
 * mappers inline instead of resolving them from the container, so the mappers they hold are
 * separate instances from the registered singletons. Only the folder content mapper takes its
 * dependencies through get().
 */
package br.com.velrerix.data.di

import br.com.velrerix.mapper.ListMapper
import br.com.velrerix.mapper.NullableListMapper
import br.com.velrerix.mapper.paged.MetaMapper
import br.com.velrerix.mapper.paged.PagedListMapper2
import br.com.velrerix.mapper.download.DownloadCategoryMapper
import br.com.velrerix.mapper.download.DownloadFolderContentMapper
import br.com.velrerix.mapper.download.DownloadFolderMapper
import br.com.velrerix.mapper.download.DownloadMapper
import br.com.velrerix.mapper.preach.PreachCategoryToEntity
import br.com.velrerix.mapper.preach.PreachMediaProgressToEntity
import br.com.velrerix.mapper.preach.PreachPlayToRequest
import br.com.velrerix.mapper.preach.PreachResponseToEntity
import br.com.velrerix.mapper.preach.PreachSeriesResponseToEntity
import br.com.velrerix.mapper.smallgroup.SmallGroupResponseMapper
import br.com.velrerix.cache.mapper.SearchHistoryToDomainMapper
import br.com.velrerix.cache.mapper.SearchHistoryToEntityMapper

import org.koin.dsl.module

/**
 * Koin module for data mappers.
 */
internal val mapperModules = module {
    single {
        DownloadCategoryMapper()
    }

    single {
        // The inner DownloadCategoryMapper is a new instance, not the singleton registered above.
        DownloadMapper(NullableListMapper(DownloadCategoryMapper()))
    }

    single {
        val downloadMapper =
            ListMapper(DownloadMapper(NullableListMapper(DownloadCategoryMapper())))
        val downloadCategoryMapper =
            ListMapper(DownloadCategoryMapper())
        val progressMapper =
            ListMapper(PreachMediaProgressToEntity())

        // Receives three separately built list mappers for downloads, download categories and
        // media progress.
        PreachResponseToEntity(downloadMapper, downloadCategoryMapper, progressMapper)
    }

    single {
        val downloadCategoryMapper =
            NullableListMapper(DownloadCategoryMapper())

        val metaMapper = MetaMapper()

        // Duplicates the PreachResponseToEntity construction above rather than resolving that
        // singleton, so a change to one needs the same change here.
        val preachMapper =
            NullableListMapper(
                PreachResponseToEntity(
                    ListMapper(DownloadMapper(NullableListMapper(DownloadCategoryMapper()))),
                    ListMapper(DownloadCategoryMapper()),
                    ListMapper(PreachMediaProgressToEntity())
                )
            )

        // Combines the meta mapper with the nullable preach list mapper for paged results.
        val pagedListMapper = PagedListMapper2(metaMapper, preachMapper)

        PreachSeriesResponseToEntity(downloadCategoryMapper, pagedListMapper)
    }

    single {
        SmallGroupResponseMapper()
    }

    single { PreachPlayToRequest() }

    single { PreachCategoryToEntity() }

    single { SearchHistoryToDomainMapper() }

    single { SearchHistoryToEntityMapper() }

    single {
        PreachMediaProgressToEntity()
    }

    single { DownloadFolderMapper() }

    single {
        // Koin resolves both instances when this singleton is first created, so declaration order
        // inside the module does not matter.
        DownloadFolderContentMapper(get<DownloadMapper>(), get<DownloadFolderMapper>())
    }
}

/**
 * Public accessor for the internal module value.
 */
fun mapperModule() = mapperModules

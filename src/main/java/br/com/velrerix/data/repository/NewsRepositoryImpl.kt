/*
 * Reads pages of news, news within a date range, and the news categories from the remote source,
 * mapping each answer. Failures surface as Result.Error through safeApiCall.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.news.NewsRemoteDataSource
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.repository.NewsRepository
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.mapper.ListToListMapper
import br.com.velrerix.mapper.paged.PagedListMapper
import br.com.velrerix.models.News
import br.com.velrerix.models.NewsCategory
import br.com.velrerix.presentation.base.components.CategoryType

/**
 * News from the remote source. The query is the category id; a blank query lists every category.
 * Pages are PAGE_SIZE items long, so page 2 starts at offset 20.
 */
internal class NewsRepositoryImpl(
    private val remoteDataSource: NewsRemoteDataSource,
    private val newsPagedListMapper: PagedListMapper<News, News>,
    private val newsCategoryListMapper: ListToListMapper<NewsCategory, CategoryType>,
) : NewsRepository {

    override suspend fun getNewsList(query: String, page: Long): Result<PagedList<News>> =
        safeApiCall {
            // page counts from 0, so page 0 asks for offset 0 and page 3 for offset 30, each with
            // limit PAGE_SIZE. page is a Long, so the product is a Long too.
            val response = remoteDataSource.getNewsList(query.ifBlank { null }, PAGE_SIZE, page * PAGE_SIZE)
            Result.Success(newsPagedListMapper.map(response))
        }

    override suspend fun getNewsListByDate(query: String, startDate: Long, endDate: Long): Result<PagedList<News>> =
        safeApiCall {
            // No paging arguments go out for the date range, only the category and the two dates.
            val response = remoteDataSource.getNewsListByDate(query.ifBlank { null }, startDate, endDate)
            Result.Success(newsPagedListMapper.map(response))
        }

    override suspend fun getNewsCategories(): Result<List<CategoryType>> =
        safeApiCall {
            // Categories are mapped to CategoryType, the type the shared category components take.
            Result.Success(newsCategoryListMapper.map(remoteDataSource.getNewsCategories()))
        }

    companion object {
        const val PAGE_SIZE = 10
    }
}

/*
 * Sends a ShareContent to the remote data source and maps the reply back into a domain
 * ShareContent, returned as Result.Success inside safeApiCall. Two mappers work in opposite
 * directions: domain to request before the call, and response to domain after it.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSource
import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.domain.repository.ShareRepository

internal class ShareRepositoryImpl(
    private val remoteDataSource: ShareRemoteDataSource,
    private val shareContentResponseToEntityMapper: Mapper<ShareContentResponse, ShareContent>,
    private val shareContentToRequestMapper: Mapper<ShareContent, ShareContentRequest>,
) : ShareRepository {
    override suspend fun postShare(shareContent: ShareContent): Result<ShareContent> =
        safeApiCall {
            // Unlike the repositories here that check isSuccessful, no status is inspected. The
            // data source hands back the response model directly, so any failure has to surface
            // from it or from the mappers as an exception within safeApiCall's block.
            val shareContentResponse = remoteDataSource.postShare(shareContentToRequestMapper.map(shareContent))
            val shareContentEntity = shareContentResponseToEntityMapper.map(shareContentResponse)
            Result.Success(shareContentEntity)
        }
}

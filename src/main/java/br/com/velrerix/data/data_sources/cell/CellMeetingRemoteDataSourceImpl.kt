package br.com.velrerix.data.data_sources.cell

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest
import br.com.velrerix.data.network.model.cell.CellMeetingResponse
import br.com.velrerix.data.network.service.CellService
import retrofit2.HttpException

/**
 * Every call turns a non-2xx response into an HttpException carrying the response, so callers get
 * either the body (nothing, for the cancel call) or an exception.
 */
class CellMeetingRemoteDataSourceImpl(private val service: CellService) :
    CellMeetingRemoteDataSource {
    override suspend fun getCellMeeting(id: Int): CellMeetingResponse {
        val response = service.getCellMeetingDetail(id)
        if (response.isSuccessful) {
            // A successful response with a null body throws NullPointerException here, not
            // HttpException.
            return response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun getCellMeetingList(
        id: Long,
        page: Int,
        pageSize: Int,
        query: String,
        sort: String?,
        reported: Boolean?,
        canceled: Boolean?
    ): PagedListResponse<CellMeetingResponse> {
        // Query is required, while sort, reported and canceled may be null and are passed on
        // unchanged.
        val response =
            service.getReportCellMeeting(id, page, pageSize, query, sort, reported, canceled)
        if (response.isSuccessful) {
            return response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun patchReportCellMeeting(
        id: Int,
        request: CellMeetingReportedRequest
    ): CellMeetingResponse {
        val response = service.patchReportCellMeeting(id, request)
        if (response.isSuccessful) {
            return response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun patchCancelCellMeeting(id: Int, request: CellMeetingCanceledRequest) {
        val response = service.patchCancelCellMeeting(id, request)
        if (response.isSuccessful) {
            // Returns Unit, so any body content is dropped and an empty successful reply counts as
            // success.
            return
        } else {
            throw HttpException(response)
        }
    }
}

/*
 * Implements the cell-management repository by calling a cell data source and a cell-meeting data
 * source, converting network responses to domain models through injected mappers, and returning
 * each outcome as a Result. Every method runs its remote call and response mapping inside
 * safeApiCall, and the block yields Result.Success, or Result.Error when a membership lookup finds
 * no member. The methods that send a body map it from the domain model before entering
 * safeApiCall, so those request mappers run outside that block. The class keeps no mutable state
 * of its own; it only holds its constructor dependencies.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.mapper.CollectionMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.data_sources.cell.CellMeetingRemoteDataSource
import br.com.velrerix.data.data_sources.cell.CellRemoteDataSource
import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest
import br.com.velrerix.data.network.model.cell.CellMeetingResponse
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipRequest
import br.com.velrerix.data.network.model.cell.CellResponse
import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.cell.Cell
import br.com.velrerix.domain.model.cell.CellMaterial
import br.com.velrerix.domain.model.cell.CellMeeting
import br.com.velrerix.domain.model.cell.CellMeetingCancelation
import br.com.velrerix.domain.model.cell.CellMeetingReported
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.model.cell.CellMembership
import br.com.velrerix.domain.model.cell.SearchMemberCellMembership
import br.com.velrerix.domain.model.date.DateModel
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.mapper.paged.PagedListMapper

/**
 * Mapper instances convert single objects, the CollectionMapper converts a plain list of cells,
 * and each PagedListMapper turns a paged network response into a PagedList of domain models.
 */
class CellManagementRepositoryImpl(
    private val cellRemoteDataSource: CellRemoteDataSource,
    private val cellMeetingRemoteDataSource: CellMeetingRemoteDataSource,
    private val cellResponseToEntityMapper: Mapper<CellResponse, Cell>,
    private val cellResponseListToEntityMapper: CollectionMapper<CellResponse, Cell>,
    private val cellMeetingResponseToEntityMapper: Mapper<CellMeetingResponse, CellMeeting>,
    private val cellMeetingPagedListResponseToEntityMapper: PagedListMapper<CellMeetingResponse, CellMeeting>,
    private val cellMaterialResponseToEntityMapper: Mapper<CellMaterialResponse, CellMaterial>,
    private val cellMaterialPagedListResponseToEntityMapper: PagedListMapper<CellMaterialResponse, CellMaterial>,
    private val cellMeetingCanceledEntityToRequestMapper: Mapper<CellMeetingCancelation, CellMeetingCanceledRequest>,
    private val cellMeetingReportedEntityToRequestMapper: Mapper<CellMeetingReported, CellMeetingReportedRequest>,
    private val cellMembershipToCellMembershipRequestMapper: Mapper<CellMembership, CellMembershipRequest>,
    private val searchMemberCellMembershipPagedListResponseToEntity: PagedListMapper<SearchMemberCellMembershipResponse, SearchMemberCellMembership>,
) : CellManagementRepository {

    /**
     * Fetches one meeting by id and maps the response straight into a CellMeeting.
     */
    override suspend fun getCellMeeting(cellMeetingId: Int): Result<CellMeeting> {
        return safeApiCall {
            cellMeetingResponseToEntityMapper.map(cellMeetingRemoteDataSource.getCellMeeting(cellMeetingId))
                .let {
                    Result.Success(it)
                }
        }
    }

    /**
     * This overload creates a membership for a new member: the domain membership is mapped to a
     * request and sent with the cell URI and the caller's status.
     */
    override suspend fun postMeetingMembership(
        cellResourceUri: String,
        status: String,
        membership: CellMembership
    ): Result<CellMember> {
        // This mapping runs before safeApiCall, so anything it throws is not inside that block.
        val cellMembershipRequest = cellMembershipToCellMembershipRequestMapper.map(membership)

        val cellMembershipPageRequest = CellMembershipNewPageRequest(
            cell = cellResourceUri,
            member = cellMembershipRequest,
            status = status,
        )

        return safeApiCall {
            val cellMembershipPageResponse = cellRemoteDataSource.postCellMembership(cellMembershipPageRequest)

            // The response carries the whole updated cell, and mapping it lets the new member be
            // located in the cell's member lists.
            val cell = cellResponseToEntityMapper.map(cellMembershipPageResponse.cell)

            // Any status other than "participant" is looked up among the visitors, then the
            // leaders. If no member in the returned cell matches the response's resourceUri, a
            // GENERIC error is returned even though the request itself succeeded.
            val memberData = if (cellMembershipPageResponse.status == "participant") {
                // The branch is chosen by the status in the response, not the status argument; for
                // example a response with status "participant" and resourceUri X succeeds only if
                // a participant has resourceUri X, even if a visitor also has X.
                cell.participants.firstOrNull { it.resourceUri == cellMembershipPageResponse.resourceUri }
            } else {
                (cell.visitors + cell.leaders).firstOrNull { it.resourceUri == cellMembershipPageResponse.resourceUri }
            }

            // A found member becomes Success; no match becomes an Error of type GENERIC.
            memberData?.let { Result.Success(it) } ?: Result.Error(Result.Error.Type.GENERIC)
        }
    }

    /**
     * This overload links an existing person: personResourceUri is sent as the member field and
     * identifier is sent as the status field.
     */
    override suspend fun postMeetingMembership(
        cellResourceUri: String,
        identifier: String,
        personResourceUri: String,
    ): Result<CellMember> {
        val cellMembershipPageRequest = CellMembershipExistentPageRequest(
            cell = cellResourceUri,
            member = personResourceUri,
            status = identifier,
        )

        return safeApiCall {
            // Both overloads post to the same postCellMembership call and differ only in the
            // request type.
            val cellMembershipPageResponse = cellRemoteDataSource.postCellMembership(cellMembershipPageRequest)

            val cell = cellResponseToEntityMapper.map(cellMembershipPageResponse.cell)

            // Same lookup as the new-membership overload: "participant" searches participants, any
            // other status searches visitors then leaders, and no match gives a GENERIC error.
            val memberData = if (cellMembershipPageResponse.status == "participant") {
                cell.participants.firstOrNull { it.resourceUri == cellMembershipPageResponse.resourceUri }
            } else {
                (cell.visitors + cell.leaders).firstOrNull { it.resourceUri == cellMembershipPageResponse.resourceUri }
            }

            memberData?.let { Result.Success(it) } ?: Result.Error(Result.Error.Type.GENERIC)
        }
    }

    /**
     * Loads a page of cell materials filtered by one date query parameter whose key depends on
     * materialType.
     */
    override suspend fun getCellMaterialList(
        cellId: Long,
        date: DateModel,
        offset: Long,
        materialType: CellManagementRepository.MaterialType
    ): Result<PagedList<CellMaterial>> {
        return safeApiCall {
            // The date is formatted with the pattern "yyyy-MM-dd" before being sent.
            val formattedDate = date.format("yyyy-MM-dd")
            val queryParams = mapOf(
                when (materialType) {
                    // Only NEXT maps to "next_pub"; every other MaterialType value falls to the
                    // else branch and maps to "previous_pub", including any constant added later.
                    CellManagementRepository.MaterialType.NEXT -> "next_pub" to formattedDate
                    else -> "previous_pub" to formattedDate
                }
            )

            cellMaterialPagedListResponseToEntityMapper.map(
                cellRemoteDataSource.getCellMaterialList(
                    cellId = cellId,
                    offset = offset,
                    params = queryParams
                )
            ).let {
                Result.Success(it)
            }
        }
    }

    /**
     * Deletes a membership by id and always reports Success carrying Unit.
     */
    override suspend fun deleteCellMembership(cellMembershipId: Int): Result<Unit> {
        return safeApiCall {
            cellRemoteDataSource.deleteCellMembership(cellMembershipId).let {
                // A null value from the data source is replaced with Unit, so the success value is
                // never null.
                Result.Success(it ?: Unit)
            }
        }
    }

    /**
     * Sends a meeting report and returns the meeting as the server sends it back after the patch.
     */
    override suspend fun patchCellMeetingReport(
        cellMeetingId: Int,
        cellMeetingReport: CellMeetingReported
    ): Result<CellMeeting> {
        val cellMeetingReportRequest = cellMeetingReportedEntityToRequestMapper.map(cellMeetingReport)

        return safeApiCall {
            cellMeetingResponseToEntityMapper.map(
                cellMeetingRemoteDataSource.patchReportCellMeeting(
                    id = cellMeetingId,
                    request = cellMeetingReportRequest
                )
            ).let { meeting ->
                Result.Success(meeting)
            }
        }
    }

    /**
     * Checks that the filters required by meetingType are present before any request is made; a
     * missing one throws a bare Throwable inside safeApiCall, so no network call happens.
     */
    override suspend fun getCellMeetingList(
        cellId: Long,
        limit: Int,
        offset: Int,
        orderBy: String,
        date: String?,
        isReported: Boolean?,
        canceled: Boolean?,
        meetingType: CellManagementRepository.MeetingType
    ): Result<PagedList<CellMeeting>> {
        return safeApiCall {
            when (meetingType) {
                // ALL needs only date; isReported and canceled may be null and are forwarded as
                // null.
                CellManagementRepository.MeetingType.ALL -> {
                    if (date == null) throw Throwable()
                }
                // PENDING needs date, isReported and canceled all non-null.
                CellManagementRepository.MeetingType.PENDING -> {
                    if (date == null || isReported == null || canceled == null) {
                        throw Throwable()
                    }
                }
                // FILLED needs isReported and canceled but allows a null date, e.g. date null,
                // isReported true, canceled false passes and sends meetingDate as null.
                CellManagementRepository.MeetingType.FILLED -> {
                    if (isReported == null || canceled == null) throw Throwable()
                }
            }

            // Every argument is forwarded unchanged, including the nulls the chosen meeting type
            // allows.
            cellMeetingPagedListResponseToEntityMapper.map(
                cellMeetingRemoteDataSource.getCellMeetingList(
                    cellId = cellId,
                    limit = limit,
                    offset = offset,
                    orderBy = orderBy,
                    meetingDate = date,
                    isReported = isReported,
                    canceled = canceled,
                )
            ).let {
                Result.Success(it)
            }
        }
    }

    /**
     * Sends a cancellation for one meeting; the cancellation is mapped to a request before
     * safeApiCall.
     */
    override suspend fun patchMeetingCancel(
        cellMeetingId: Int,
        cancelation: CellMeetingCancelation
    ): Result<Unit> {
        val cellMeetingRequest = cellMeetingCanceledEntityToRequestMapper.map(cancelation)

        return safeApiCall {
            // The patch response is ignored, and success is always reported as Unit.
            cellMeetingRemoteDataSource.patchCancelCellMeeting(
                id = cellMeetingId,
                request = cellMeetingRequest
            ).let {
                Result.Success(Unit)
            }
        }
    }

    /**
     * Fetches one cell by id and maps it to a Cell.
     */
    override suspend fun getCell(cellId: Int): Result<Cell> {
        return safeApiCall {
            cellResponseToEntityMapper.map(cellRemoteDataSource.getCell(cellId)).let {
                Result.Success(it)
            }
        }
    }

    override suspend fun getCellList(): Result<List<Cell>> {
        return safeApiCall {
            // Only the objects field of the list response is mapped; no other field of that
            // response is used.
            cellResponseListToEntityMapper.map(cellRemoteDataSource.getCellList().objects).let {
                Result.Success(it)
            }
        }
    }

    override suspend fun getCellMaterial(resourceUri: String): Result<CellMaterial> {
        return safeApiCall {
            cellMaterialResponseToEntityMapper.map(cellRemoteDataSource.getCellMaterial(resourceUri)).let {
                // isAvailable is set to true on the mapped object after mapping, overriding
                // whatever value the mapper produced.
                it.isAvailable = true

                Result.Success(it)
            }
        }
    }

    /**
     * Searches member profiles for memberships, passing ordering, field selection, optional search
     * text and paging through to the data source as given.
     */
    override suspend fun getCellMemberProfiles(
        orderBy: String,
        fields: String,
        search: String?,
        limit: Long,
        offset: Long,
    ): Result<PagedList<SearchMemberCellMembership>> {
        return safeApiCall {
            // The paged response is converted by its PagedListMapper, so the result keeps the
            // page's items together with its paging data.
            searchMemberCellMembershipPagedListResponseToEntity.map(
                cellRemoteDataSource.getCellMemberProfiles(
                    orderBy = orderBy,
                    fields = fields,
                    search = search,
                    limit = limit,
                    offset = offset,
                )
            ).let {
                Result.Success(it)
            }
        }
    }
}

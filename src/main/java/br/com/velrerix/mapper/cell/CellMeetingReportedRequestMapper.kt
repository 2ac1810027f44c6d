/*
 * Builds the reported-meeting request from a domain CellMeetingReported. It copies the reported
 * flag, the presence and accepted lists, the observation and the contribution unchanged.
 */
package br.com.velrerix.mapper.cell

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest
import br.com.velrerix.domain.model.cell.CellMeetingReported

class CellMeetingReportedRequestMapper : Mapper<CellMeetingReported, CellMeetingReportedRequest> {

    override fun map(input: CellMeetingReported) =
        with(input) {
            // Arguments are positional, so their order must follow CellMeetingReportedRequest's
            // constructor.
            CellMeetingReportedRequest(
                isReported,
                presenceList,
                acceptedJesusList,
                observation,
                contribution
            )
        }
}

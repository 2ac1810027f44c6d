/*
 * Copies a domain CellMeetingCancelation into a CellMeetingCanceledRequest field by field, with no
 * conversion.
 */
package br.com.velrerix.mapper.cell

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest
import br.com.velrerix.domain.model.cell.CellMeetingCancelation

class CellMeetingCanceledRequestMapper : Mapper<CellMeetingCancelation, CellMeetingCanceledRequest> {

    override fun map(input: CellMeetingCancelation) =
        with(input) {
            // with(input) lets the four properties be read without a prefix. Their order must
            // match the request constructor's parameters.
            CellMeetingCanceledRequest(
                isReported,
                canceled,
                cancelReason,
                cancelReasonText
            )
        }
}

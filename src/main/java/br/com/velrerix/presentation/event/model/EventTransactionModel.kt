/*
 * A transaction model that adds only a caller-assigned closeDialog lambda, which is empty by
 * default.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.event.ticket.EventTransactionOutput

class EventTransactionModel(entity: EventTransactionOutput) :
    EventTransactionBaseModel(entity) {

    var closeDialog: () -> Unit = {}
}

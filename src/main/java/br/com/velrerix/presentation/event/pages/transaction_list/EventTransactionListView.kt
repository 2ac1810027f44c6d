/*
 * Actions a transaction item needs from its host screen: cancel confirmation, copy hints and
 * ticket QR dialogs; EventTransactionListActivity implements all five.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import br.com.velrerix.presentation.event.model.EventTransactionListModel

interface EventTransactionListView {

    fun showCancelTransactionDialog(model: EventTransactionListModel)
    fun showPixCopiedHint(model: EventTransactionListModel)
    fun openEventTicketDetail(model: EventTransactionListModel)
    fun showBilletBarcodeHint(model: EventTransactionListModel)
    fun openQrCode(model: EventTransactionListModel)
}

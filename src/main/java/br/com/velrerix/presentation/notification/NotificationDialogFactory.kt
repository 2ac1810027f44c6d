package br.com.velrerix.presentation.notification

import android.content.Context
import br.com.velrerix.models.Notification

/**
 * Factory para criar instâncias de [NotificationDetailDialog] com configurações específicas.
 *
 * Usage:
 * ```
 * val dialog = NotificationDialogFactory(context, notification).createDialog()
 * dialog.show()
 * ```
 */
class NotificationDialogFactory(
    private val context: Context,
    private val notification: Notification
) {

    /**
     * Cria uma instância do dialog de notificação com a notificação fornecida.
     *
     * @return [NotificationDetailDialog] configurado com a notificação.
     */
    fun createDialog(): NotificationDetailDialog {
        // Each call builds a new dialog and binds the notification before returning it, so callers
        // only need to call show().
        return NotificationDetailDialog(context).apply {
            bind(notification)
        }
    }
}

package br.com.velrerix.presentation.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.startActivity
import br.com.velrerix.ui.dialog.BaseDialog
import br.com.velrerix.common.ui.extensions.invisible
import br.com.velrerix.domain.model.date.DateModelImpl
import br.com.velrerix.domain.model.date.TimeFormat
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.Notification
import br.com.velrerix.presentation.base.module.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Dialog para exibir os detalhes de uma notificação, incluindo:
 * - Título
 * - Conteúdo
 * - Horário da notificação
 * - Imagem de capa (se disponível)
 * - Botão de confirmação (para leitura ou redirecionamento)
 *
 * Usage:
 * ```
 * val dialog = NotificationDetailDialog(context)
 * dialog.bind(notification)
 * dialog.show()
 * ```
 */
open class NotificationDetailDialog(
    context: Context
) : BaseDialog(context) {

    private lateinit var titleTextView: TextView
    private lateinit var contentTextView: TextView
    private lateinit var arrivedAtTextView: TextView
    private lateinit var coverImageView: ImageView
    private lateinit var confirmButton: Button

    override fun getLayoutResId(): Int = R.layout.notification_detail_dialog

    /**
     * Must run before bind(): every view field is lateinit and is assigned only here.
     */
    override fun bindViews(view: View?) {
        view?.run {
            titleTextView = findViewById(R.id.notification_detail_title)
            contentTextView = findViewById(R.id.notification_detail_content)
            arrivedAtTextView = findViewById(R.id.notification_detail_arrived_at)
            coverImageView = findViewById(R.id.notification_detail_image_view)
            confirmButton = findViewById(R.id.notification_detail_confirm_button)
        }
    }

    /**
     * Vincula os dados da notificação aos elementos do dialog.
     *
     * @param notification A notificação que será exibida no dialog.
     */
    fun bind(notification: Notification) {
        with(notification) {

            // Exibir título e conteúdo
            titleTextView.text = notificationInfo.title
            contentTextView.text = notificationInfo.content

            // Exibir horário da notificação
            val date = DateModelImpl(notificationInfo.sendDate)
            with(date) {
                val timeFormat = date.formatTime()

                // Day and month are padded to two digits, e.g. day 5 and month 3 become "05/03",
                // followed by the year as is. The resource combines this with the formatted time.
                arrivedAtTextView.text = context.resources.getString(
                    R.string.notification_detail_date,
                    timeFormat,
                    "${TimeFormat.padTwoDigits(day)}/${TimeFormat.padTwoDigits(month)}/$year"
                )
            }

            // Carregar imagem de capa, se disponível
            if (notificationInfo.image.isNullOrBlank()) {
                // Zeroing the top margin before hiding the image keeps that margin from adding
                // space to the layout.
                val params = coverImageView.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 0
                coverImageView.invisible()
            } else {
                ImageLoader.with(context)
                    .load(notificationInfo.image)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .into(coverImageView)
            }

            // Configurar botão de confirmação
            if (!notificationInfo.redirectUrl.isNullOrBlank()) {
                // Both branches set the listener and the label, so binding again replaces the
                // previous state. With a link, the dialog stays open after the link opens.
                confirmButton.setOnClickListener { openRedirectUrl(notification) }
                confirmButton.setText(R.string.notification_detail_access_link)
            } else {
                confirmButton.setOnClickListener { dismiss() }
                confirmButton.setText(R.string.notification_detail_confirm)
            }
        }
    }

    /**
     * Abre o link associado à notificação.
     * Adiciona o protocolo HTTPS, se necessário.
     *
     * @param notification A notificação que contém o link de redirecionamento.
     */
    private fun openRedirectUrl(notification: Notification) {
        val redirectUrl = notification.notificationInfo.redirectUrl.let {
            if (it.startsWith("http")) it else "https://$it"
        }

        Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)).also {
            startActivity(context, it, null)
        }
    }
}

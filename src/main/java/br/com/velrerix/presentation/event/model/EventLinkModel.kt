/*
 * Exposes an event's contact channels to the screen. The has-checks report which fields are
 * non-blank, and each action method turns one field into email text or a Uri and hands it to the
 * optional callback. A null listener turns every action into a no-op, and a null field skips its
 * action. Actions test only for null, so a blank but non-null value is still sent.
 */
package br.com.velrerix.presentation.event.model

import android.net.Uri
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.presentation.utils.UrlUtils

class EventLinkModel(
    private val entity: Event,
    private val listener: EventUploadCallback?
) {
    val phone: String?
        get() {
            return entity.phone
        }

    val email: String?
        get() {
            return entity.email
        }

    val whatsappPhone: String?
        get() {
            return entity.whatsappPhone
        }

    fun hasPhone(): Boolean {
        return !entity.phone.isNullOrBlank()
    }

    fun hasEmail(): Boolean {
        return !entity.email.isNullOrBlank()
    }

    fun hasFacebook(): Boolean {
        return !entity.facebookUrl.isNullOrBlank()
    }

    fun hasTwitter(): Boolean {
        return !entity.twitterUrl.isNullOrBlank()
    }

    fun hasWhatsapp(): Boolean {
        return !entity.whatsappPhone.isNullOrBlank()
    }

    fun hasYoutube(): Boolean {
        return !entity.youtubeUrl.isNullOrBlank()
    }

    // True when at least one contact channel is filled in
    fun hasNoContact(): Boolean {
        return hasEmail() || hasPhone() || hasWhatsapp() || hasFacebook() || hasTwitter() || hasYoutube()
    }

    fun sendEmail() {
        entity.email?.let {
            listener?.onTextEntered(it)
        }
    }

    fun openFacebook() {
        entity.facebookUrl?.let {
            listener?.onUriSelected(UrlUtils.getUriFromLink(it))
        }
    }

    fun callPhone() {
        entity.phone?.let {
            // The phone number goes straight into a tel: Uri and does not pass through UrlUtils.
            listener?.onUriSelected(Uri.parse("tel:$it"))
        }
    }

    fun openWhatsapp() {
        // The stored number is prefixed with +55 inside a WhatsApp send link, so 11987654321
        // becomes phone=+5511987654321.
        entity.whatsappPhone?.let {
            listener?.onUriSelected(UrlUtils.getUriFromLink("https://api.whatsapp.com/send?phone=+55$it"))
        }
    }

    fun openTwitter() {
        entity.twitterUrl?.let {
            listener?.onUriSelected(UrlUtils.getUriFromLink(it))
        }
    }

    fun openYoutube() {
        entity.youtubeUrl?.let {
            listener?.onUriSelected(UrlUtils.getUriFromLink(it))
        }
    }
}

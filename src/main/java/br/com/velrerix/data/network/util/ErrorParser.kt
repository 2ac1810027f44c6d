/*
 * Turns a failed response into a Message for display, reading the error body through
 * ResponseParser and falling back to the caller's text.
 */
package br.com.velrerix.data.network.util

import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import retrofit2.Response

object ErrorParser {

    /**
     * Reads the error body as a Message; an empty or unreadable body, or one without a message,
     * gives defaultMessage.
     */
    @JvmStatic
    fun parse(response: Response<*>, defaultMessage: String): Message {
        val message = ResponseParser.parse(response, Message::class.java)

        return if (message?.error?.message.isNullOrBlank()) {
            Message(MessageError(defaultMessage))
        } else {
            // message cannot be null here: a null message makes the ?. chain above null, which
            // isNullOrBlank counts as blank.
            message!!
        }
    }
}

/*
 * Decodes a response's error body with Gson into a type the caller picks. ErrorParser builds on
 * parse, and parseMessage forwards to ErrorParser.
 */
package br.com.velrerix.data.network.util

import br.com.velrerix.models.Message
import com.google.gson.Gson
import retrofit2.Response

object ResponseParser {

    /**
     * Reads the error body as the given type, or null when there is none or it does not parse.
     * The body is peeked, so it can be read again.
     */
    @JvmStatic
    fun <T> parse(response: Response<*>, clazz: Class<T>): T? {
        return try {
            // A successful response has no error body and gives null, and Gson also answers null
            // for an empty body. Malformed JSON or a read failure lands in the catch below.
            response.errorBody()?.source()?.peek()?.readUtf8()?.let { Gson().fromJson(it, clazz) }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun parseMessage(response: Response<*>, defaultMessage: String): Message =
        ErrorParser.parse(response, defaultMessage)
}

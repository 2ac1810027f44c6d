/*
 * Holds the text of an API error; message is nullable, so callers must handle a reply that has
 * none.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageError(
    @SerializedName("message") val message: String?
) : Serializable

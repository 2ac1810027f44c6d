package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An error reply of the API, {"error": {"message": "..."}}; open so use cases can name their own
 * failures.
 */
open class Message(
    @SerializedName("error") val error: MessageError
) : Serializable

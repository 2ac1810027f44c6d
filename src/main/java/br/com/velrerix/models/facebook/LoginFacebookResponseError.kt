/*
 * Both additional and its fields are nullable, so a sign-up prefill must check each one before
 * using it.
 */
package br.com.velrerix.models.facebook

import com.google.gson.annotations.SerializedName

/**
 * Body of a 401 for a Facebook account with no user yet; additional carries what sign-up
 * prefills.
 */
data class LoginFacebookResponseError(
    @SerializedName("additional") val additional: Additional?
) {
    data class Additional(
        @SerializedName("email") val email: String?,
        @SerializedName("name") val name: String?
    )
}

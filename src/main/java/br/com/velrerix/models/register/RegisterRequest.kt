package br.com.velrerix.models.register

import com.google.gson.annotations.SerializedName

/**
 * A sign-up; facebookToken is set when the account is made from a Facebook login.
 */
data class RegisterRequest(
    @SerializedName("full_name") val fullName: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("facebook_token") val facebookToken: String?
)

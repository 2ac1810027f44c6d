/*
 * Body that sends a Facebook access token to the API under access_token.
 */
package br.com.velrerix.models.facebook

import com.google.gson.annotations.SerializedName

data class LoginFacebookRequest(
    @SerializedName("access_token") val accessToken: String
)

package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName

/**
 * Unread notifications of the signed-in user; zero when logged out.
 */
data class HomeNotificationResponse(
    @SerializedName("total_unread") val totalUnread: Int
)

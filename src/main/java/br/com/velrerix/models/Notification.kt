package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A notification sent to the signed-in person; what it says is in notificationInfo.
 */
data class Notification(
    @SerializedName("id") val id: Long,
    @SerializedName("read") val read: Boolean,
    @SerializedName("notification_info") val notificationInfo: NotificationInfo
) : Serializable

/**
 * sendDate is ISO local date-time text; redirectUrl is blank when the notification links nowhere.
 */
data class NotificationInfo(
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("send_date") val sendDate: String,
    @SerializedName("image") val image: String?,
    @SerializedName("redirect_url") val redirectUrl: String
) : Serializable

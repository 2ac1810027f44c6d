package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * Whether a live event is on today; Java callers read the field directly.
 */
class CheckLiveEvent(
    @JvmField @SerializedName("has_live") val hasLive: Boolean
)

/*
 * Gson request body carrying a required verify_plans flag and an optional plan_id that defaults to
 * null.
 */
package br.com.velrerix.data.network.model.subscription

import com.google.gson.annotations.SerializedName

data class PostDownloadCountBody(
    @SerializedName("verify_plans") val verifyPlans: Boolean,
    @SerializedName("plan_id") val id: Long? = null,
)

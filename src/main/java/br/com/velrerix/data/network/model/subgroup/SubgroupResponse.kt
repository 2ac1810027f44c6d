/*
 * Gson-mapped JSON record whose snake_case keys map onto camelCase properties through
 * SerializedName.
 */
package br.com.velrerix.data.network.model.subgroup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets instances travel through Java serialization; only id and
 * resourceUri are declared non-null.
 */
data class SubgroupResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("app_id") val appId: String?,
    @SerializedName("group") val group: String?,
    @SerializedName("bonus_url") val bonusUrl: String?,
    @SerializedName("visitors_group") val visitorsGroup: String?,
    @SerializedName("master_church_group") val masterChurchGroup: String?,
    @SerializedName("total_tertiary_groups") val totalTertiaryGroups: Int?,
    @SerializedName("resource_uri") val resourceUri: String,
) : Serializable

package br.com.velrerix.models.smallgroup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's membership in a small group; only groups with a membership card are listed.
 */
data class SmallGroupMembership(
    @SerializedName("id") val id: Long,
    @SerializedName("has_membership_card") val hasMembershipCard: Boolean,
    @SerializedName("small_group") val smallGroup: SmallGroup
) : Serializable

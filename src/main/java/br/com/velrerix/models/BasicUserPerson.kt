package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The signed-in person as the login call returns it and PreferencesWrapper keeps it.
 */
data class BasicUserPerson(
    @SerializedName("id") val id: Long,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("cpf") var cpf: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("mobile_phone") val mobilePhone: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("user_type") val userType: String?,
    @SerializedName("membership_id") val membershipId: String?,
    @SerializedName("shepherd") val shepherd: Boolean,
    @SerializedName("member") val member: Boolean,
    @SerializedName("is_cell_leader") val isCellLeader: Boolean,
    @SerializedName("user") val user: User?,
    @SerializedName("tertiary_group") val tertiaryGroup: TertiaryGroup?,
    @SerializedName("subgroup") val subgroup: SubGroup?,
    @SerializedName("location") val location: Location?,
    @SerializedName("resource_uri") val resourceUri: String
) : Serializable

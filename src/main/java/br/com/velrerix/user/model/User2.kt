/*
 * Immutable user record; only id and resourceUri are non-null, and every other field is an
 * optional string.
 */
package br.com.velrerix.user.model

data class User2(
    val id: Long,
    val email: String?,
    val fullName: String?,
    val cpf: String?,
    val photo: String?,
    val phone: String?,
    val mobilePhone: String?,
    val birthday: String?,
    val userType: String?,
    val resourceUri: String
)

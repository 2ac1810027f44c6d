/*
 * Plain value type holding a prayer request's three required text fields.
 */
package br.com.velrerix.prayer.request

data class RequestPrayer(
    val user: String,
    val description: String,
    val requestType: String
)

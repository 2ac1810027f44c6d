/*
 * Value type for a plan in which every field, including id, may be null.
 */
package br.com.velrerix.subscription.plan

data class SubscriptionPlan(
    val downloads: Long?,
    val id: Long?,
    val limit: Long?,
    val title: String?
)

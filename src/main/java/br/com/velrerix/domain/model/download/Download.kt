/*
 * Models a downloadable item with every property optional, nesting related downloads, categories
 * and subscription plans; Java serialization walks that whole nested graph.
 */
package br.com.velrerix.domain.model.download

import br.com.velrerix.presentation.base.components.CustomColor
import br.com.velrerix.subscription.plan.SubscriptionPlan

import java.io.Serializable

/**
 * Every property defaults to null, so Download() with no arguments builds a valid empty instance.
 */
data class Download(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val totalActions: Int? = null,
    val totalRecords: Int? = null,
    val fileName: DownloadFile? = null,
    val file: DownloadFile? = null,
    val mainColor: CustomColor? = null,
    val fileExtension: FileExtension? = null,
    val categories: List<DownloadCategory>? = null,
    val moreDownloads: List<Download>? = null,
    val subscriptionsList: List<SubscriptionPlan>? = null
) : Serializable {
    /**
     * True whenever the plan list is non-null, even when it is empty; only a null list yields
     * false.
     */
    val isSubscriptionLimited: Boolean
        get() = subscriptionsList != null
}

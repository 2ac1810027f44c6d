/*
 * Converts a download response to the domain Download and follows its nested data. Categories go
 * through the injected list mapper, related downloads are mapped back through this same mapper,
 * and subscription plans are rebuilt inline. Optional file names, files and colors are wrapped
 * only when present, and the extension text is parsed into a FileExtension.
 */
package br.com.velrerix.mapper.download

import br.com.velrerix.mapper.ListToListMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.mapper.NullableListMapper
import br.com.velrerix.subscription.plan.SubscriptionPlan
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.download.DownloadFile
import br.com.velrerix.domain.model.download.FileExtension
import br.com.velrerix.presentation.base.components.CustomColor

class DownloadMapper(
    private val downloadCategoryMapper: ListToListMapper<DownloadCategoryResponse, DownloadCategory>,
) : Mapper<DownloadResponse, Download> {
    override fun map(input: DownloadResponse) = with(input) {
        // A new wrapper around this mapper is built on each call, so moreDownloads entries are
        // mapped by the same rules and the mapping recurses as deep as the response nests them.
        val moreDownloadsMapper = NullableListMapper<DownloadResponse, Download>(this@DownloadMapper)

        // Subscription plans keep downloads, id and limit, and their name is stored as title; a
        // null plan list stays null.
        Download(
            id = input.id,
            title = input.title,
            description = input.description,
            image = input.image,
            totalActions = input.totalActions,
            totalRecords = input.totalRecords,
            fileName = input.fileName?.let { DownloadFile(uri = it) },
            // Unknown or missing extensions fall back to NONE
            fileExtension = try {
                // Only the text after the last dot is uppercased, so "report.pdf" looks up PDF.
                // Without a dot the whole string is used, and a null extension becomes an empty
                // name that valueOf rejects.
                FileExtension.valueOf(
                    input.fileExtension?.substringAfterLast(".")?.uppercase().orEmpty(),
                )
            } catch (error: Throwable) {
                FileExtension.NONE
            },
            file = input.file?.let { DownloadFile(uri = it) },
            mainColor = input.mainColor?.let { CustomColor(it) },
            categories = downloadCategoryMapper.map(input.categories),
            moreDownloads = moreDownloadsMapper.map(input.moreDownloads),
            subscriptionsList = input.subscriptionPlans?.map { subscriptionPlanResponse ->
                SubscriptionPlan(
                    downloads = subscriptionPlanResponse.downloads,
                    id = subscriptionPlanResponse.id,
                    limit = subscriptionPlanResponse.limit,
                    title = subscriptionPlanResponse.name,
                )
            },
        )
    }
}

/*
 * Names one download category; it is serializable so it can travel inside Download.
 */
package br.com.velrerix.domain.model.download

import java.io.Serializable

data class DownloadCategory(
    val id: Int,
    val title: String,
    val resourceUri: String
) : Serializable

package br.com.velrerix.data.network.model.bible

import com.google.gson.annotations.SerializedName

/**
 * One book of the Bible download: chapters hold the verse texts, chapter 1 and verse 1 first.
 */
data class BibleBookResponse(
    @SerializedName("abbrev") val abbrev: String,
    @SerializedName("name") val name: String,
    @SerializedName("chapters") val chapters: List<List<String>>
)

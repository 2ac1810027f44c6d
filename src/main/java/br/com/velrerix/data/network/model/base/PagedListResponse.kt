/*
 * Generic page envelope: meta carries paging state read through MetaResponse, and objects holds
 * one page of items of type T.
 */
package br.com.velrerix.data.network.model.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PagedListResponse<T>(
    @SerializedName("meta") val meta: MetaResponse,
    @SerializedName("objects") val objects: List<T>,
) : Serializable

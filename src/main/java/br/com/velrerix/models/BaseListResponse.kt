package br.com.velrerix.models

import br.com.velrerix.data.network.model.base.MetaResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of a legacy list call: paging meta and the page's objects.
 */
data class BaseListResponse<T>(
    @SerializedName("meta") val meta: MetaResponse,
    @SerializedName("objects") val objects: List<T>
) : Serializable

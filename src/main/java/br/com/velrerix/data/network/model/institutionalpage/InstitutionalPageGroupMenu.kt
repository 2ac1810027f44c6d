/*
 * Gson model for one institutional page menu entry. Submenus can nest to any depth, and the type
 * is Serializable.
 */
package br.com.velrerix.data.network.model.institutionalpage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A menu entry of the church's institutional pages: a page of its own (url) or a group of
 * submenus.
 */
data class InstitutionalPageGroupMenu(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String?,
    @SerializedName("submenu") val subMenu: List<InstitutionalPageGroupMenu>?
) : Serializable {

    /**
     * A null submenu and an empty one both count as no submenu, so callers need no separate null
     * check.
     */
    fun hasSubMenu(): Boolean = !subMenu.isNullOrEmpty()
}

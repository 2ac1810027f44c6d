/*
 * Category with an id and a title given as text or a resource.
 */
package br.com.velrerix.presentation.base.components

import androidx.annotation.StringRes

data class CategoryType(
    val id: Long,
    val title: String? = null,
    @StringRes val titleRes: Int? = null
)

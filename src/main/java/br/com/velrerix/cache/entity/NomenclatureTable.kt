/*
 * Room row for the nomenclatures table, keyed by id; only description may be null.
 */
package br.com.velrerix.cache.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "nomenclatures")
data class NomenclatureTable(
    @PrimaryKey val id: Int,
    val resourceUri: String,
    val field: String,
    val description: String?,
    val gender: String,
    val singular: String,
    val plural: String,
)

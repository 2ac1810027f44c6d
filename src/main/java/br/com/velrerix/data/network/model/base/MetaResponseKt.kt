/*
 * Paging helpers over MetaResponse, exposed to Java as MetaResponseKt.
 */
@file:JvmName("MetaResponseKt")

package br.com.velrerix.data.network.model.base

/**
 * For example, offset 20 with limit 10 gives 30.
 */
fun MetaResponse.getNextOffset(): Long = offset + limit

/**
 * A null, empty or whitespace-only next means no further page.
 */
fun MetaResponse.hasNext(): Boolean = !next.isNullOrBlank()

/*
 * Fetches the news categories through the repository and returns its Result as is, so failures
 * reach the caller unchanged.
 */
package br.com.velrerix.core.usecase.event

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.NewsRepository
import br.com.velrerix.presentation.base.components.CategoryType

/**
 * The news categories the list can be filtered by.
 */
class EventCreateUseCase(private val repository: NewsRepository) {
    suspend fun execute(): Result<List<CategoryType>> = repository.getNewsCategories()
}

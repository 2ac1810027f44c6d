package br.com.velrerix.domain.usecase.receipt

import br.com.velrerix.domain.model.preach.PreachCategory
import br.com.velrerix.domain.repository.PreachRepository
import br.com.velrerix.event.model.PagedList
import kotlinx.coroutines.flow.Flow

class GetPreachCategoriesUseCase(private val repository: PreachRepository) {

    /**
     * Despite the method name, this delegates to getPreachCategories and emits pages of categories;
     * null flags are passed through unchanged.
     */
    fun observePreaches(
        limit: Int,
        offset: Int,
        preachSeriesIsNull: Boolean?,
        preachSeriesPreachesIsNull: Boolean?
    ): Flow<PagedList<PreachCategory>> {
        return repository.getPreachCategories(limit, offset, preachSeriesIsNull, preachSeriesPreachesIsNull)
    }
}

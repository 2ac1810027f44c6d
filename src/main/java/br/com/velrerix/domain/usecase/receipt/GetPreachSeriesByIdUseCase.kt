/*
 * Looks up one preach series by id through the repository's getPreachDetail and returns that Flow,
 * whose emissions are typed non-null.
 */
package br.com.velrerix.domain.usecase.receipt

import br.com.velrerix.domain.model.preach.PreachSeries
import br.com.velrerix.domain.repository.PreachRepository
import kotlinx.coroutines.flow.Flow

class GetPreachSeriesByIdUseCase(private val repository: PreachRepository) {

    fun observePreachSeriesById(id: Int): Flow<PreachSeries> {
        return repository.getPreachDetail(id)
    }
}

/*
 * Builds a PreachCategory from a PreachCategoryResponse by copying its id and title unchanged,
 * with no defaults or conversion.
 */
package br.com.velrerix.mapper.preach

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.preach.PreachCategoryResponse
import br.com.velrerix.domain.model.preach.PreachCategory

class PreachCategoryToEntity : Mapper<PreachCategoryResponse, PreachCategory> {
    override fun map(input: PreachCategoryResponse): PreachCategory {
        return input.run {
            PreachCategory(
                id = id,
                title = title
            )
        }
    }
}

/*
 * Converts a network subgroup response into a Subgroup, filling gaps in the response with
 * defaults.
 */
package br.com.velrerix.mapper.subgroup

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.group.subgroup.Subgroup
import br.com.velrerix.data.network.model.subgroup.SubgroupResponse

class SubgroupResponseMapper : Mapper<SubgroupResponse, Subgroup> {

    override fun map(input: SubgroupResponse): Subgroup {
        // A missing name, app id or group becomes an empty string, and a missing tertiary-group
        // count becomes 1; other fields are copied as they are.
        return Subgroup(
            input.id,
            input.name ?: "",
            input.appId ?: "",
            input.group ?: "",
            input.bonusUrl,
            input.visitorsGroup,
            input.masterChurchGroup,
            input.totalTertiaryGroups ?: 1,
            input.resourceUri
        )
    }
}

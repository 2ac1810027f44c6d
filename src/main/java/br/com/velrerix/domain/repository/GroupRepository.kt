package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu

/**
 * The church's institutional pages.
 */
interface GroupRepository {
    /**
     * The page menus in display order, each with its submenus.
     */
    suspend fun getInstitutionalPages(): Result<List<InstitutionalPageGroupMenu>>
}

/*
 * Retrofit service that fetches the whole menu tree in one suspending call and returns the raw
 * Response.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import retrofit2.Response
import retrofit2.http.GET

interface InstitutionalPageService {

    /**
     * The church's page menus in display order, each with its submenus.
     */
    @GET("/api/v1/institutional_page/menu/")
    suspend fun getInstitutionalPages(): Response<List<InstitutionalPageGroupMenu>>
}

/*
 * Retrofit interface whose suspending GET to sideMenu/get yields the SideMenuResponse that
 * SideMenuMapper converts.
 */
package eu.mirivo.client.sidemenucore.network

import eu.mirivo.client.network.annotation.BoltApiService
import retrofit2.http.GET

@BoltApiService(name = "mobility")
interface SideMenuApi {

    @GET("sideMenu/get")
    suspend fun getSideMenu(): SideMenuResponse
}

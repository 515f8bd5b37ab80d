/*
 * Retrofit contract that asks the rides service for a link to share the current route, delivered
 * once as a Single.
 */
package eu.mirivo.rhsafety.core.data.network.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.rhsafety.core.data.network.model.ShareUrl
import io.reactivex.Single
import retrofit2.http.GET

@BoltApiService(name = "rides")
interface RouteSharingApi {

    @GET("order/getRouteSharingUrl")
    fun getRouteSharingUrl(): Single<ShareUrl>
}

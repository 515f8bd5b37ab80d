/*
 * Asks a lazily created network API for a route-sharing URL and returns it as an Rx Single.
 */
package eu.mirivo.rhsafety.core.data.repo

import dagger.Reusable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.rhsafety.core.data.network.api.RouteSharingApi
import eu.mirivo.rhsafety.core.data.network.model.ShareUrl
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@Reusable
class ShareEtaRepository @Inject constructor(
    apiCreator: BoltApiCreator,
    private val rxSchedulers: RxSchedulers,
) {

    private val routeSharingApi: RouteSharingApi by lazy {
        apiCreator.createApiForService(RouteSharingApi::class.java)
    }

    /**
     * Subscribing on the IO scheduler keeps the request off the caller's thread, and results and
     * errors arrive on the app's main scheduler.
     */
    fun getRouteSharingUrl(): Single<ShareUrl> =
        routeSharingApi
            .getRouteSharingUrl()
            .subscribeOn(Schedulers.io())
            .observeOn(rxSchedulers.main)
}

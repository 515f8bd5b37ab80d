/*
 * Holds the pending snackbar for each of two screens in behavior relays keyed by a string tag, so
 * an observer receives the latest pushed value when it subscribes. Each screen's public observe,
 * push and clean methods forward to private helpers that look up the relay by tag. Push stores the
 * notification wrapped in Optional, and clean replaces it with absent. Emissions go out on
 * rxSchedulers.relayEmissionScheduler.
 */
package eu.mirivo.client.inappcomm.data

import eu.mirivo.client.design.snackbar.DesignSnackbarNotification
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.client.tools.utils.rx.EmitOnSchedulerBehaviorRelay

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

class PendingSnackbarRepository @Inject constructor(rxSchedulers: RxSchedulers) {

    /**
     * Only these two tags have relays, and both start with Optional.absent(), so a new observer
     * first sees no snackbar. The map is never changed after construction.
     */
    private val snackbarRelays = ConcurrentHashMap(
        mapOf(
            TAG_HOME to eu.mirivo.client.tools.utils.rx.EmitOnSchedulerBehaviorRelay<Optional<DesignSnackbarNotification>>(
                rxSchedulers.relayEmissionScheduler, Optional.absent()
            ),
            TAG_DYNAMIC_MODAL_POST_REQUEST to eu.mirivo.client.tools.utils.rx.EmitOnSchedulerBehaviorRelay<Optional<DesignSnackbarNotification>>(
                rxSchedulers.relayEmissionScheduler, Optional.absent()
            ),
        )
    )

    // HOME

    fun observeHomeSnackbar(): Observable<Optional<DesignSnackbarNotification>> {
        return observe(TAG_HOME)
    }

    fun pushHomeSnackbar(snackbar: DesignSnackbarNotification) {
        push(TAG_HOME, snackbar)
    }

    fun cleanHomeSnackbar(): Completable {
        return clean(TAG_HOME)
    }

    // DYNAMIC_MODAL_POST_REQUEST

    fun observeDynamicModalPostRequestSnackbar(): Observable<Optional<DesignSnackbarNotification>> {
        return observe(TAG_DYNAMIC_MODAL_POST_REQUEST)
    }

    fun pushDynamicModalPostRequestSnackbar(snackbar: DesignSnackbarNotification) {
        push(TAG_DYNAMIC_MODAL_POST_REQUEST, snackbar)
    }

    fun cleanDynamicModalPostRequestSnackbar(): Completable {
        return clean(TAG_DYNAMIC_MODAL_POST_REQUEST)
    }

    // TODO: Modify the "snackbarRelays" when a new SCREEN_TAG is added
    private fun observe(tag: String): Observable<Optional<DesignSnackbarNotification>> {
        return relay(tag).observe()
    }

    /**
     * A null snackbar becomes absent, the same value clean sets, but push applies it at once
     * rather than when a Completable is subscribed.
     */
    private fun push(tag: String, snackbar: DesignSnackbarNotification?) {
        relay(tag).accept(Optional.fromNullable(snackbar))
    }

    private fun clean(tag: String): Completable {
        // Deferred: nothing is cleared until the Completable is subscribed, and every subscription
        // clears again.
        return Completable.fromAction { relay(tag).accept(Optional.absent()) }
    }

    private fun relay(tag: String): EmitOnSchedulerBehaviorRelay<Optional<DesignSnackbarNotification>> {
        // Throws IllegalArgumentException for a tag that has no relay; every caller passes one of
        // the two constants.
        return requireNotNull(snackbarRelays[tag])
    }

    companion object {
        private const val TAG_HOME = "rh_home"
        private const val TAG_DYNAMIC_MODAL_POST_REQUEST = "dynamic_modal_post_request"
    }
}

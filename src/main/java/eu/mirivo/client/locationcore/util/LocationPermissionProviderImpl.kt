/*
 * Keeps location permission state in a relay that replays its latest value and emits on the
 * configured relay scheduler. The initial value is read from PermissionHelper at construction.
 * permissionGranted and permissionDenied push new states. Rx and Flow observers both read the same
 * relay, so they see identical values.
 */
package eu.mirivo.client.locationcore.util

import eu.mirivo.client.helper.permission.PermissionHelper
import eu.mirivo.client.locationcore.domain.model.LocationCapability
import eu.mirivo.client.locationcore.domain.model.getGrantedLocationCapabilities
import eu.mirivo.client.locationcore.util.LocationPermissionProvider.PermissionState
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.tools.utils.rx.EmitOnSchedulerBehaviorRelay

import io.reactivex.Observable

import java.util.EnumSet

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class LocationPermissionProviderImpl @Inject constructor(
    permissionHelper: PermissionHelper,
    rxSchedulers: RxSchedulers,
) : LocationPermissionProvider {

    /**
     * The relay is created with a seed value, so it always holds a state. This is why
     * requireNotNull on relay.value in permissionState does not fail.
     */
    private val relay = EmitOnSchedulerBehaviorRelay<PermissionState>(
        rxSchedulers.relayEmissionScheduler,
        PermissionState(grantedCapabilities = permissionHelper.getGrantedLocationCapabilities()),
    )

    private fun publish(permissionState: PermissionState) {
        relay.accept(permissionState)
    }

    @Deprecated("Use observeFlow instead")
    override fun observe(): Observable<PermissionState> {
        return relay.observe()
    }

    /**
     * Converts the same Rx stream to a Flow, so Flow collectors also get the current state first
     * and then each later update.
     */
    override fun observeFlow(): Flow<PermissionState> {
        return relay.observe().asFlow()
    }

    override val permissionState: PermissionState
        get() = requireNotNull(relay.getValue())

    override fun permissionGranted(grantedCapabilities: EnumSet<LocationCapability>) {
        publish(PermissionState(grantedCapabilities))
    }

    override fun permissionDenied() {
        // Denial publishes an empty capability set, which makes isApproximateGranted,
        // isPrecisionGranted and isBackgroundGranted all false.
        publish(PermissionState(EnumSet.noneOf(LocationCapability::class.java)))
    }
}

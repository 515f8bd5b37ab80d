/*
 * Writes a location permission outcome into the shared LocationPermissionProvider. The caller
 * either passes in a capability set or asks for the current one to be resolved from
 * permissionHelper. An empty set is recorded as a denial, and any non-empty set as a grant.
 */
package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import eu.mirivo.client.helper.permission.PermissionHelper
import eu.mirivo.client.locationcore.domain.model.LocationCapability
import eu.mirivo.client.locationcore.domain.model.getGrantedLocationCapabilities
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import io.reactivex.Completable
import java.util.EnumSet
import javax.inject.Inject

class UpdateLocationPermissionStateUseCase @Inject constructor(
    private val locationPermissionProvider: LocationPermissionProvider,
    private val permissionHelper: PermissionHelper,
) : CompletableUseCaseWithArgs<UpdateLocationPermissionStateUseCase.Args> {

    /**
     * Update records a set the caller already knows. Resolve reads the current grants at the time
     * of subscription.
     */
    sealed class Args {
        class Update(val grantedCapabilities: EnumSet<LocationCapability>) : Args()

        object Resolve : Args()
    }

    /**
     * Completable.fromCallable defers the provider write until subscription. An empty set, for
     * example one where not even APPROXIMATE is granted, calls permissionDenied.
     */
    override fun execute(args: Args): Completable = Completable.fromCallable {
        val permission = getPermission(args)
        if (permission.grantedCapabilities.isNotEmpty()) {
            locationPermissionProvider.permissionGranted(permission.grantedCapabilities)
        } else {
            locationPermissionProvider.permissionDenied()
        }
    }

    private fun getPermission(args: Args): Permission = when (args) {
        is Args.Update -> Permission(args.grantedCapabilities)
        is Args.Resolve -> Permission(permissionHelper.getGrantedLocationCapabilities())
    }

    /**
     * This is a private holder for the resolved capability set. It is separate from the permission
     * types used by permissionHelper.
     */
    private class Permission(val grantedCapabilities: EnumSet<LocationCapability>)
}

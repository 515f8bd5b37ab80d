/*
 * Answers a location permission request with the capabilities that are actually granted. If the
 * capabilities already granted cover the requested set, the current set is returned and no prompt
 * is shown. Otherwise it builds a list of platform permissions and asks for them through
 * requestPermissionHelper. It then reads the granted capabilities back from permissionHelper and
 * passes them to UpdateLocationPermissionStateUseCase. The result also records whether a system
 * dialog was shown.
 */
package eu.mirivo.client.locationcore.domain.interactor

import android.os.Build
import eu.mirivo.client.core.base.usecase.SingleUseCaseWithArgs
import eu.mirivo.client.extensions.concatCompletable
import eu.mirivo.client.helper.permission.Permission
import eu.mirivo.client.helper.permission.Permission.LOCATION_APPROXIMATE
import eu.mirivo.client.helper.permission.Permission.LOCATION_BACKGROUND
import eu.mirivo.client.helper.permission.Permission.LOCATION_PRECISE
import eu.mirivo.client.helper.permission.PermissionHelper
import eu.mirivo.client.locationcore.domain.model.LocationCapability
import eu.mirivo.client.locationcore.domain.model.LocationCapability.APPROXIMATE
import eu.mirivo.client.locationcore.domain.model.LocationCapability.BACKGROUND
import eu.mirivo.client.locationcore.domain.model.LocationCapability.PRECISE
import eu.mirivo.client.locationcore.domain.model.getGrantedLocationCapabilities
import eu.mirivo.client.locationcore.domain.model.RequestLocationPermissionResult
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import eu.mirivo.client.permission.MissingPermissionAction
import eu.mirivo.client.permission.RequestPermissionHelper
import eu.mirivo.client.permission.RequestPermissionResult
import io.reactivex.Completable
import io.reactivex.Single
import java.util.EnumSet
import javax.inject.Inject

class RequestLocationPermissionUseCase @Inject constructor(
    private val updateLocationPermissionStateUseCase: UpdateLocationPermissionStateUseCase,
    private val requestPermissionHelper: RequestPermissionHelper,
    private val permissionHelper: PermissionHelper,
    private val locationPermissionProvider: LocationPermissionProvider,
): SingleUseCaseWithArgs<RequestLocationPermissionUseCase.Args, RequestLocationPermissionResult> {

    /**
     * Callers must supply missingPermissionAction because it has no default. The requested set
     * defaults to APPROXIMATE plus PRECISE.
     */
    class Args(
        val requestedCapabilities: EnumSet<LocationCapability> = EnumSet.of(APPROXIMATE, PRECISE),
        val ignoreMissingPreciseLocation: Boolean = false,
        val missingPermissionAction: MissingPermissionAction,
    )

    /**
     * Single.defer reads the provider's state when the Single is subscribed, not when execute is
     * called, so a Single that is kept and re-subscribed checks the state again.
     */
    override fun execute(args: Args): Single<RequestLocationPermissionResult> = Single.defer {
        val currentCapabilities = locationPermissionProvider.permissionState.grantedCapabilities
        /**
         * The set is copied, so removing PRECISE never changes the caller's set. Example: the
         * request is {APPROXIMATE, PRECISE} with the ignore flag set, and only {APPROXIMATE} is
         * granted; the check is then against {APPROXIMATE}, containsAll is true, and the result is
         * {APPROXIMATE} with false.
         */
        val requestedCapabilities = EnumSet.copyOf(args.requestedCapabilities).apply {
            if (args.ignoreMissingPreciseLocation) {
                remove(PRECISE)
            }
        }
        if (currentCapabilities.containsAll(requestedCapabilities)) {
            Single.just(RequestLocationPermissionResult(grantedCapabilities = currentCapabilities, false))
        } else {
            // This receives the original args, so PRECISE stays in the requested set here even
            // when ignoreMissingPreciseLocation is true.
            requestLocationPermissions(args)
        }
    }

    private fun requestLocationPermissions(args: Args): Single<RequestLocationPermissionResult> = buildList {
        // The approximate permission is always added, so the list passed on is never empty.
        add(LOCATION_APPROXIMATE)
        if (PRECISE in args.requestedCapabilities && !permissionHelper.isPreciseLocationGranted()) {
            add(LOCATION_PRECISE)
        }
        if (BACKGROUND in args.requestedCapabilities && !permissionHelper.isBackgroundLocationGranted()) {
            // The background permission is added only when the device runs exactly API 29. On any
            // other version, BACKGROUND is not requested here.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                add(LOCATION_BACKGROUND)
            }
        }
    }.let { permissions ->
        requestPermissions(permissions, args)
    }

    private fun requestPermissions(
        permissions: List<Permission>,
        args: Args,
    ): Single<RequestLocationPermissionResult> {
        // After the result is mapped, the granted set is passed to the state update through
        // concatCompletable.
        return requestPermissionHelper
            .requestAtLeastOnePermission(permissions, args.missingPermissionAction)
            .map(::mapPermissionResult)
            .concatCompletable { result ->
                updateLocationPermissionState(result.grantedCapabilities)
            }
    }

    /**
     * The granted capabilities are read again from permissionHelper instead of being taken from
     * the request result. The result therefore includes grants that existed before this request.
     * Only fromSystemDialog is taken from the request result.
     */
    private fun mapPermissionResult(result: RequestPermissionResult): RequestLocationPermissionResult =
        RequestLocationPermissionResult(
            grantedCapabilities = permissionHelper.getGrantedLocationCapabilities(),
            fromSystemDialog = result.fromSystemDialog,
        )

    /**
     * The already known set is wrapped in Args.Update, so the state use case records it without
     * querying permissions itself.
     */
    private fun updateLocationPermissionState(
        grantedCapabilities: EnumSet<LocationCapability>,
    ): Completable = updateLocationPermissionStateUseCase.execute(
        UpdateLocationPermissionStateUseCase.Args.Update(
            grantedCapabilities = grantedCapabilities,
        )
    )
}

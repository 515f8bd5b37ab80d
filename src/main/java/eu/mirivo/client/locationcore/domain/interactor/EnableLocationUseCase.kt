/*
 * Reads the location services status once, asks the in-app helper to switch location on when
 * services are off, and requests the precise location permission when it is missing. The use case
 * is also the helper's listener: when enabling fails and the user did not refuse, it opens the
 * system location settings.
 */
package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.intent.IntentRouter
import eu.mirivo.client.locationcore.util.EnableLocationInAppHelper
import eu.mirivo.client.permission.MissingPermissionAction
import eu.mirivo.client.tools.rx.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class EnableLocationUseCase @Inject constructor(
    private val getLocationServicesStatusUseCase: GetLocationServicesStatusUseCase,
    private val requestLocationPermissionUseCase: RequestLocationPermissionUseCase,
    private val enableLocationInAppHelper: EnableLocationInAppHelper,
    private val intentRouter: IntentRouter,
    private val rxSchedulers: RxSchedulers,
) : SuspendingUseCaseWithArgs<EnableLocationUseCase.Args, Unit>, EnableLocationInAppHelper.Listener {

    data class Args(
        val missingPermissionAction: MissingPermissionAction,
    )

    /**
     * Only the first status emission is used; it is produced on the computation scheduler and
     * handled on main, and execute resumes once the permission request, or the immediate
     * completion, finishes.
     */
    override suspend fun execute(args: Args) {
        getLocationServicesStatusUseCase.execute()
            .subscribeOn(rxSchedulers.computation)
            .observeOn(rxSchedulers.main)
            .firstOrError()
            .flatMapCompletable {
                if (!it.locationServicesEnabled) {
                    // This request is not awaited, so the permission step below runs whatever its
                    // outcome.
                    enableLocationInAppHelper.requestEnableLocationInApp(listener = this)
                }

                if (!it.preciseLocationPermissionGranted) {
                    requestLocationPermission(args.missingPermissionAction)
                } else {
                    Completable.complete()
                }
            }
            .await()
    }

    private fun requestLocationPermission(missingPermissionAction: MissingPermissionAction): Completable {
        return requestLocationPermissionUseCase.execute(
            RequestLocationPermissionUseCase.Args(
                missingPermissionAction = missingPermissionAction,
            )
        ).ignoreElement()
    }

    override fun onEnableLocationInAppFailed(userRejected: Boolean) {
        if (!userRejected) {
            intentRouter.openLocationSettings()
        }
    }
}

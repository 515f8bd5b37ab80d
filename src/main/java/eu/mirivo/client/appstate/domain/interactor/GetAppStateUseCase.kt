/*
 * Asks the repository for the startup app-state bundle. It combines the caller's args with
 * external payment methods, apps found on the device and Play Services availability. All of these
 * are computed again on every call.
 */
package eu.mirivo.client.appstate.domain.interactor

import eu.mirivo.client.appstate.data.AppStateRepository
import eu.mirivo.client.appstate.domain.model.AppStateOnStartupBundle
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.core.domain.model.appmode.AppMode
import eu.mirivo.client.kitsinfo.GetFeatureProviderDelegate
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.payments.interactors.GetExternalPaymentMethodsUseCase
import javax.inject.Inject

class GetAppStateUseCase @Inject constructor(
    private val appStateRepository: AppStateRepository,
    private val getExternalPaymentMethodsUseCase: GetExternalPaymentMethodsUseCase,
    private val getStartupAvailableAppsUseCase: GetStartupAvailableAppsUseCase,
    private val getFeatureProviderDelegate: GetFeatureProviderDelegate,
) : SuspendingUseCaseWithArgs<GetAppStateUseCase.Args, AppStateOnStartupBundle> {

    override suspend fun execute(args: Args): AppStateOnStartupBundle {
        // These two lookups run one after the other, and both finish before the repository call
        // starts.
        val externalPaymentMethods = getExternalPaymentMethodsUseCase.execute()
        val startupAvailableApps = getStartupAvailableAppsUseCase.execute()

        // Arguments are passed by position and must follow the repository's parameter order.
        // Several share a type, so swapping phone with phoneUuid, or authToken with authUsername,
        // would still compile.
        return appStateRepository.getAppStateOnStartup(
            args.phone,
            args.phoneUuid,
            args.lastAppMode,
            args.lastLocation,
            externalPaymentMethods,
            args.authToken,
            args.authUsername,
            startupAvailableApps,
            getFeatureProviderDelegate.hasPlayServices()
        )
    }

    /**
     * Every field may be null, and nulls are passed on to the repository unchanged.
     */
    class Args(
        val phone: String?,
        val phoneUuid: String?,
        val lastAppMode: AppMode?,
        val lastLocation: LatLngModel?,
        val authToken: String?,
        val authUsername: String?
    )
}

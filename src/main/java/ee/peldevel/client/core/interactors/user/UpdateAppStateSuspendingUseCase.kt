/*
 * Applies a freshly fetched app start state to local repositories and session services in a fixed
 * order, then restores the order, contact settings, initial-location services and payment info,
 * but only when auth info is present. execute is the single entry point, and it awaits every Rx
 * Completable, Single or Observable before it moves on, so no two steps overlap. If any awaited
 * step fails, it throws out of execute and all later steps are skipped. Log lines mark progress,
 * so the last one written shows how far a failed run got.
 */
package ee.peldevel.client.core.interactors.user

import ee.peldevel.client.core.interactors.auth.InitPickupLocationUseCase
import ee.peldevel.client.core.interactors.auth.UpdateOrderOnAuthUseCase
import ee.peldevel.client.core.interactors.location.GetInitialLocationAvailableServicesUseCase
import ee.peldevel.client.core.interactors.payment.FetchPaymentInfoUseCase
import eu.mirivo.client.appstate.data.SavedAppStateRepository
import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository
import eu.mirivo.client.appstate.domain.model.AppStartState
import eu.mirivo.client.appstate.domain.model.AuthInfo
import eu.mirivo.client.appstate.domain.model.ServiceAvailabilityInfo
import eu.mirivo.client.consentscore.di.ConsentsComponentProvider
import eu.mirivo.client.contactoptionscore.domain.interactor.SaveAllContactConfigurationsUseCase
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.core.home.data.HomeDataRepository
import eu.mirivo.client.extensions.concatCompletable
import eu.mirivo.client.login.domain.interactor.FetchJwtTokensUseCase
import eu.mirivo.client.login.domain.interactor.RotateRefreshTokenUseCase
import eu.mirivo.client.targeting.TargetingLoader
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.theme.domain.usecase.DisableDarkThemeIfUnavailableUseCase
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.interactor.order.UpdateOrderOnPollingUseCase
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import javax.inject.Inject

class UpdateAppStateSuspendingUseCase @Inject constructor(
    private val targetingLoader: TargetingLoader,
    private val saveAllContactConfigurationsUseCase: SaveAllContactConfigurationsUseCase,
    private val updateOrderOnAuthUseCase: UpdateOrderOnAuthUseCase,
    private val initPickupLocationUseCase: InitPickupLocationUseCase,
    private val fetchPaymentInfoUseCase: FetchPaymentInfoUseCase,
    private val serviceAvailabilityInfoRepository: ServiceAvailabilityInfoRepository,
    private val updateOrderOnPollingUseCase: UpdateOrderOnPollingUseCase,
    private val getInitialLocationAvailableServicesUseCase: GetInitialLocationAvailableServicesUseCase,
    private val savedAppStateRepository: SavedAppStateRepository,
    private val orderRepository: OrderRepository,
    private val homeDataRepository: HomeDataRepository,
    private val fetchJwtTokensUseCase: FetchJwtTokensUseCase,
    private val rotateRefreshTokenUseCase: RotateRefreshTokenUseCase,
    private val targetingManager: TargetingManager,
    private val disableDarkThemeIfUnavailableUseCase: DisableDarkThemeIfUnavailableUseCase
) : SuspendingUseCaseWithArgs<UpdateAppStateSuspendingUseCase.Args, Unit> {

    /**
     * Resolved from ConsentsComponentProvider on first use rather than at injection, so that
     * component only has to exist once execute reaches the consents step.
     */
    private val setPrivacyConsentsProvidersUseCase by lazy { ConsentsComponentProvider.get().setPrivacyConsentsProvidersUseCase() }

    private val logger: Logger = Loggers.Services.auth

    override suspend fun execute(args: Args) {
        val startState = args.startState

        logger.i("UpdateAppState: Set targeting parameters")

        // Runs before the RotateRefreshToken experiment is read further down, which keeps that
        // lookup after the new parameters are set.
        targetingLoader.setParameters(startState.targetingParams)

        logger.i("UpdateAppState: Reset theme")

        disableDarkThemeIfUnavailableUseCase.execute()

        logger.i("UpdateAppState: Update available services")

        // A null locationConfig makes this a no-op and leaves the repository's current service
        // info as it is.
        updateAvailableServices(startState.locationConfig)

        logger.i("UpdateAppState: Set privacy consents")

        // When privacyConsents is absent, null providers are passed through rather than the step
        // being skipped.
        setPrivacyConsentsProvidersUseCase.execute(startState.privacyConsents?.providers)

        logger.i("UpdateAppState: Save app mode and version")

        // Suspends until the save completes; a failed save throws here, before any token work
        // starts.
        savedAppStateRepository.saveAppModeAndVersionState(
                appMode = startState.appMode,
                versionStateInfo = startState.versionStateInfo
            )
            .await()

        // Exactly one token call runs, and the boolean experiment decides which one.
        if (targetingManager[Experiment.BoolExperiment.RotateRefreshToken]) {
            logger.i("UpdateAppState: Rotate refresh token")

            rotateRefreshTokenUseCase.execute()
        } else {
            logger.i("UpdateAppState: Fetch JWT tokens")

            fetchJwtTokensUseCase.execute()
        }

        // Home content is only replaced when the start state carries some; otherwise the
        // repository keeps what it had.
        startState.homeScreenContent?.let {
            logger.i("UpdateAppState: Set home screen content data")

            homeDataRepository.setHomeScreenContent(it)
        }

        logger.i("UpdateAppState: Init pickup location")

        // Pickup location is set up for every run, signed in or not.
        initPickupLocationUseCase.execute().await()

        // The order, contacts, location and payment steps run in this order and only for a
        // non-null authInfo.
        args.authInfo?.let { authInfo ->
            logger.i("UpdateAppState: Init pickup location")

            updateOrder(authInfo)

            logger.i("UpdateAppState: Save contact configurations")

            saveAllContactConfigurationsUseCase.execute(
                SaveAllContactConfigurationsUseCase.Args(
                    voip = startState.voipConfig,
                    chat = startState.chatConfig
                )
            )
                .await()

            logger.i("UpdateAppState: Get initial location")

            // awaitFirst resumes on the first emission and cancels the rest; if the stream
            // completes empty it throws NoSuchElementException.
            getInitialLocationAvailableServicesUseCase.execute().awaitFirst()

            logger.i("UpdateAppState: Fetch payment info")

            fetchPaymentInfoUseCase.execute().await()
        } ?: kotlin.run {
            logger.i("UpdateAppState: auth info is null")
        }

        logger.i("UpdateAppState: done")
    }

    /**
     * Chains the auth-time order update and the polling update, so polling starts only after the
     * first completes. onInitialFetchCompleted fires only if both succeed, and any error skips it
     * and is rethrown by await.
     */
    private suspend fun updateOrder(
        authInfo: AuthInfo
    ) {
        updateOrderOnAuthUseCase.execute(authInfo)
            .concatCompletable {
                updateOrderOnPollingUseCase.execute(
                    UpdateOrderOnPollingUseCase.Args(
                        order = authInfo.activeOrderInfo?.order
                    )
                )
            }
            .doOnComplete {
                orderRepository.onInitialFetchCompleted()
            }
            .await()
    }

    private fun updateAvailableServices(info: ServiceAvailabilityInfo?) {
        info?.let {
            serviceAvailabilityInfoRepository.updateServicesInfo(info)
        }
    }

    /**
     * A null authInfo selects the signed-out path, which applies the start state but skips every
     * per-user step.
     */
    class Args(
        val startState: AppStartState,
        val authInfo: AuthInfo?
    )
}

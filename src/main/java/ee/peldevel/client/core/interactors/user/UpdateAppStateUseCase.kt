/*
 * Applies an app start state, plus optional auth info, to local repositories and services as one
 * ordered Completable chain. The suspend block runs first: it sets targeting parameters, checks
 * dark theme availability and obtains JWT tokens by rotation or a plain fetch. The later steps are
 * chained in order after it: available services, privacy consents, home screen content, app mode
 * and version, and pickup location. Only when auth info is present does the chain go on to order
 * and contact data, then initial services and payment info. A failing step errors the whole
 * Completable, and the steps after it do not run.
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
import eu.mirivo.client.consentscore.data.usecase.SetPrivacyConsentsProvidersUseCase
import eu.mirivo.client.consentscore.di.ConsentsComponentProvider
import eu.mirivo.client.contactoptionscore.domain.interactor.SaveAllContactConfigurationsUseCase
import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import eu.mirivo.client.core.home.data.HomeDataRepository
import eu.mirivo.client.core.home.domain.HomeScreenContent
import eu.mirivo.client.extensions.concatCompletable
import eu.mirivo.client.extensions.transactionCompletable
import eu.mirivo.client.login.domain.interactor.FetchJwtTokensUseCase
import eu.mirivo.client.login.domain.interactor.RotateRefreshTokenUseCase
import eu.mirivo.client.targeting.TargetingLoader
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.theme.domain.usecase.DisableDarkThemeIfUnavailableUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.interactor.order.UpdateOrderOnPollingUseCase
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

class UpdateAppStateUseCase @Inject constructor(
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
    private val disableDarkThemeIfUnavailableUseCase: DisableDarkThemeIfUnavailableUseCase,
) : CompletableUseCaseWithArgs<UpdateAppStateUseCase.Args> {

    /**
     * Resolved from ConsentsComponentProvider on first access rather than injected, so the lookup
     * happens only when the consents step actually runs.
     */
    private val setPrivacyConsentsProvidersUseCase: SetPrivacyConsentsProvidersUseCase by
    lazy { ConsentsComponentProvider.get().setPrivacyConsentsProvidersUseCase() }

    /**
     * Reads startState and authInfo once, and every chained step below captures them, so all steps
     * apply the same snapshot of the start state.
     */
    override fun execute(args: Args): Completable {
        return transactionCompletable {
            val startState = args.startState
            val authInfo = args.authInfo

            // Targeting parameters are set before the experiment flag is read below, so the flag
            // is looked up only after this start state's parameters are applied.
            rxCompletable {
                targetingLoader.setParameters(startState.targetingParams)
                disableDarkThemeIfUnavailableUseCase.execute()

                // Exactly one token call runs: rotation when the experiment is on, otherwise a
                // fresh JWT fetch.
                if (targetingManager[Experiment.BoolExperiment.RotateRefreshToken]) {
                    rotateRefreshTokenUseCase.execute()
                } else {
                    fetchJwtTokensUseCase.execute()
                }
            }
                // Set available services to have initial data in DB
                .concatCompletable { updateAvailableServices(startState.locationConfig) }
                .concatCompletable {
                    Completable.fromAction {
                        // A null privacyConsents passes null providers straight through, and
                        // fromAction defers both the call and the lazy lookup until subscription.
                        setPrivacyConsentsProvidersUseCase.execute(startState.privacyConsents?.providers)
                    }
                }
                .concatCompletable { setHomeScreenContent(startState.homeScreenContent) }
                .concatCompletable {
                    savedAppStateRepository
                        .saveAppModeAndVersionState(
                            appMode = startState.appMode,
                            versionStateInfo = startState.versionStateInfo,
                        )
                }
                .concatCompletable { initPickupLocationUseCase.execute() }
                .concatCompletable {
                    // Order and contact data depend on an authenticated session, so a null
                    // authInfo completes this last step at once.
                    if (authInfo != null) {
                        // mergeArray subscribes to both sources together and completes only after
                        // both complete, while an error from either one ends it.
                        Completable.mergeArray(
                            updateOrder(authInfo),
                            saveAllContactConfigurationsUseCase.execute(
                                SaveAllContactConfigurationsUseCase.Args(
                                    voip = startState.voipConfig,
                                    chat = startState.chatConfig,
                                )
                            ),
                        )
                            // Get initial available services and Payment Info data in DB
                            .concatCompletable {
                                // take(1) lets the chain continue after the first emission of
                                // available services, and ignoreElements turns that into a
                                // Completable. A source that never emits keeps the payment fetch
                                // waiting.
                                getInitialLocationAvailableServicesUseCase
                                    .execute()
                                    // Wait for the initial available services to be ready, since we want all the data, all the services in DB
                                    .take(1)
                                    .ignoreElements()
                            }
                            .concatCompletable { fetchPaymentInfoUseCase.execute() }
                    } else {
                        // If did not reach authenticated state, nothing more to do here.
                        Completable.complete()
                    }
                }
        }
    }

    /**
     * Applies the auth order update, then the polling update with the active order, which is null
     * when authInfo has no active order info. onInitialFetchCompleted is signalled only after both
     * succeed, because doOnComplete does not fire on error.
     */
    private fun updateOrder(authInfo: AuthInfo): Completable {
        return updateOrderOnAuthUseCase
            .execute(authInfo)
            .concatCompletable {
                updateOrderOnPollingUseCase.execute(
                    UpdateOrderOnPollingUseCase.Args(
                        order = authInfo.activeOrderInfo?.order
                    )
                )
            }
            .doOnComplete { orderRepository.onInitialFetchCompleted() }
    }

    /**
     * A null info completes without touching the repository. For example, a start state with no
     * locationConfig skips the services update but still lets the chain proceed.
     */
    private fun updateAvailableServices(info: ServiceAvailabilityInfo?): Completable =
        Completable.fromCallable {
            info?.let {
                serviceAvailabilityInfoRepository.updateServicesInfo(info)
            }
        }

    /**
     * Same pattern as updateAvailableServices: null content is skipped and the step still
     * completes.
     */
    private fun setHomeScreenContent(homeScreenContent: HomeScreenContent?): Completable {
        return Completable.fromCallable {
            homeScreenContent?.let { homeDataRepository.setHomeScreenContent(it) }
        }
    }

    /**
     * authInfo is null when the start did not reach an authenticated state, which limits execute
     * to the unauthenticated steps.
     */
    class Args(
        val startState: AppStartState,
        val authInfo: AuthInfo?,
    )
}

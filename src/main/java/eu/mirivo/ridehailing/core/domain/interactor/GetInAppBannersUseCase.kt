/*
 * Decides from two targeting flags whether banners may be shown. If they may, it fetches banner
 * messages for the first available pickup location and keeps only the Banner items from the
 * repository result. All of this runs inside Single.defer, so the flags are read at subscription
 * time rather than at construction.
 */
package eu.mirivo.ridehailing.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SingleUseCaseWithArgs
import eu.mirivo.client.inappcomm.data.InAppCommunicationRepository
import eu.mirivo.client.inappcomm.data.network.model.InAppMessageNetworkTypes
import eu.mirivo.client.inappcomm.domain.model.InAppMessage
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObserveNonEmptyPickupUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Gets In-App banners for the current pickup location.
 */
class GetInAppBannersUseCase @Inject constructor(
    private val targetingManager: TargetingManager,
    private val observeNonEmptyPickupUseCase: ObserveNonEmptyPickupUseCase,
    private val inAppCommunicationRepository: InAppCommunicationRepository,
) : SingleUseCaseWithArgs<GetInAppBannersUseCase.Args, List<InAppMessage.Banner>> {

    override fun execute(args: Args): Single<List<InAppMessage.Banner>> = Single.defer {
        // The args flag skips only the InAppBanner experiment check. ActiveRideMapBannersDisabled
        // still blocks banners even when that flag is set.
        val canShowBanner =
            args.ignoreInAppBannerExperiment || targetingManager.get(Experiment.BoolExperiment.InAppBanner)
        val disabledFromConfig =
            targetingManager.get(Experiment.BoolExperiment.ActiveRideMapBannersDisabled)
        if (canShowBanner && !disabledFromConfig) {
            // Only the first pickup emission is used. requireNotNull throws if that location has
            // no latLngModel, which fails the Single.
            observeNonEmptyPickupUseCase.execute().firstOrError()
                .flatMap { location ->
                    inAppCommunicationRepository.getMessages(
                        arrayOf(InAppMessageNetworkTypes.BANNER),
                        args.event,
                        requireNotNull(location.latLngModel)
                    ).map { it.filterIsInstance<InAppMessage.Banner>() }
                }
        } else {
            // If either flag blocks banners, this returns an empty list without touching the
            // pickup stream or the repository.
            Single.just(emptyList())
        }
    }

    class Args(
        val event: String,
        val ignoreInAppBannerExperiment: Boolean = false,
    )
}

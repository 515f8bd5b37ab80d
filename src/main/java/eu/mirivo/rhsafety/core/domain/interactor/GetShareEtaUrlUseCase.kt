/*
 * Exposes the ETA route-sharing URL as an Observable by converting the repository result and
 * logging any failure before it reaches subscribers.
 */
package eu.mirivo.rhsafety.core.domain.interactor

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import eu.mirivo.rhsafety.core.data.network.model.ShareUrl
import eu.mirivo.rhsafety.core.data.repo.ShareEtaRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetShareEtaUrlUseCase @Inject constructor(
    private val repository: ShareEtaRepository
) : ObservableUseCase<ShareUrl> {
    private val logger: Logger = Loggers.RideHailing.activeOrder
    override fun execute(): Observable<ShareUrl> =
        repository.getRouteSharingUrl().toObservable().doOnError {
            logger.e(it, "Failed to get URL for ETA sharing")
        }
}

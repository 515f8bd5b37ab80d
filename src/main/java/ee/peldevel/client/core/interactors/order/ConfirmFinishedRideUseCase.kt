/*
 * Confirms a finished ride by passing the rating, feedback, comment, tip and order handle from
 * Args straight to the order repository's suspending call, exposed as an RxJava Single.
 */
package ee.peldevel.client.core.interactors.order

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.base.usecase.SingleUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.network.model.FeedbackRequest
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.ConfirmFinishedRideEntity
import eu.mirivo.ridehailing.core.domain.model.SelectedTipEntity
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class ConfirmFinishedRideUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) : SingleUseCaseWithArgs<ConfirmFinishedRideUseCase.Args, ConfirmFinishedRideEntity> {

    /**
     * rxSingle starts the coroutine only on subscription, so the repository is not called until
     * then; its return value becomes the success value and any thrown exception becomes the error.
     */
    override fun execute(args: Args): Single<ConfirmFinishedRideEntity> = rxSingle {
        orderRepository.confirmFinishedRide(
            rating = args.rating,
            feedbackRequest = args.feedback,
            comment = args.comment,
            selectedTipEntity = args.tip,
            orderHandle = args.orderHandle
        )
    }

    /**
     * Only orderHandle is required; the rest default to rating 0, no comment, no tip and an empty
     * feedback list.
     */
    data class Args(
        val rating: Int = 0,
        val comment: String? = null,
        val tip: SelectedTipEntity? = null,
        val feedback: List<FeedbackRequest> = emptyList(),
        val orderHandle: OrderHandle
    )

    private companion object {
        @Deprecated(message = "Deprecated")
        const val MIN_RATING = 0L

        @Deprecated(message = "Deprecated")
        const val MAX_RATING = 5L
    }
}

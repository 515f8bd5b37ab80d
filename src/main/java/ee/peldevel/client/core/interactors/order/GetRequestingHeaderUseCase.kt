/*
 * Builds the header state shown while an order is being requested, as a flow that updates whenever
 * the order or the payment challenge result changes. Order and challenge data are paired into
 * OrderData and mapped into a Result by mapResult on the default dispatcher. A separate flow loads
 * the presentation icon. execute merges the two and attaches the icon once it has loaded. Subtitle
 * selection passes through the intermediate BackendSubtitle before mapSubtitle turns it into the
 * public Result.Subtitle.
 */
package ee.peldevel.client.core.interactors.order

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import eu.mirivo.client.core.base.usecase.FlowUseCaseWithArgs
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.loadDrawable
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.Order
import eu.mirivo.ridehailing.core.domain.model.OrderState
import eu.mirivo.ridehailing.core.domain.model.order.DriverAvatar
import eu.mirivo.ridehailing.core.domain.model.order.OrderConfirmationModel
import eu.mirivo.ridehailing.core.domain.model.order.PaymentChallengeResult
import eu.mirivo.ridehailing.core.domain.model.order.TypedOrderPresentation
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class GetRequestingHeaderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    private val context: Context,
    internal val dispatchersBundle: DispatchersBundle
) : FlowUseCaseWithArgs<GetRequestingHeaderUseCase.Args, GetRequestingHeaderUseCase.Result> {

    /**
     * TIME_MILLISECONDS_IN_SEC converts the backend's subtitle delay from seconds to milliseconds,
     * and ICON_SIZE_DP is the icon's width and height before conversion to pixels.
     */
    private companion object {
        const val TIME_MILLISECONDS_IN_SEC = 1000L

        const val ICON_SIZE_DP = 24f
    }

    /**
     * These are the caller's current flags, and mapResult may override both of them once the order
     * has left the requesting state.
     */
    class Args(
        val initialMatchDone: Boolean,
        val isMatchingDriver: Boolean
    )

    /**
     * Records the subtitle decision before it is mapped. Optional may hold null text, which
     * mapSubtitle turns into an empty Default.
     */
    sealed class BackendSubtitle {
        object Hidden : BackendSubtitle()
        data class Optional(val textHtml: String? = null) : BackendSubtitle()
        data class Delayed(val textHtml: String, val delayMs: Long) : BackendSubtitle()
    }

    /**
     * mapResult always leaves titleIcon null, and execute fills it in when the icon flow has a
     * drawable.
     */
    data class Result(
        val initialMatchDone: Boolean,
        val isMatchingDriver: Boolean,
        val title: CharSequence,
        val subtitle: Subtitle,
        val titleIcon: Drawable?,
        val progressBar: TypedOrderPresentation.ProgressBar?,
        val driverInfo: DriverInfo?,
        val priceConfirmationButton: OrderConfirmationModel.UiDataModel.BottomSheetConfirmationRequest.PreviewModel.ButtonConfirmationRequestPreview.ConfirmationRequestUiModalButton?,
        val categoryUpgradeBanner: OrderConfirmationModel.UiDataModel.BottomSheetConfirmationRequest.PreviewModel.BannerConfirmationRequestPreview.ConfirmationRequestPreviewBanner?,
        val isEditPickupButtonEnabled: Boolean
    ) {
        data class DriverInfo(
            val driverName: String?,
            val driverAvatar: DriverAvatar?
        )

        sealed class Subtitle {
            data class Default(val textHtml: String) : Subtitle()
            data class Delayed(val textHtml: String, val delayMs: Long) : Subtitle()
            object Hidden : Subtitle()
        }
    }

    /**
     * combine emits nothing until both sources have emitted. Because iconFlow starts with null, a
     * Result appears as soon as the first order is mapped, and it is emitted again with the icon
     * once loading succeeds.
     */
    override fun execute(args: Args): Flow<Result> = combine(simpleOrderResultFlow(args), iconFlow()) { result, icon ->
        when {
            icon != null -> result.copy(titleIcon = icon)
            else -> result
        }
    }.distinctUntilChanged()

    /**
     * Any new emission from the order flow or from the payment challenge flow triggers a fresh
     * mapResult. The mapping runs on the default dispatcher so that building the spannable title
     * stays off the caller's context.
     */
    private fun simpleOrderResultFlow(args: Args): Flow<Result> = orderRepository
        .orderFlow()
        .combine(orderRepository.observePaymentChallengeResult()) { order, challengeResult ->
            OrderData(order, challengeResult)
        }
        .map { data -> withContext(dispatchersBundle.default) { mapResult(args, data) } }
        .distinctUntilChanged()

    /**
     * Only a change of icon URL restarts loading. mapLatest cancels a load that is still running
     * when a newer URL arrives, and onStart emits null first so that execute's combine is not held
     * back by a slow load.
     */
    private fun iconFlow(): Flow<Drawable?> = orderRepository
        .orderFlow()
        .map { it.presentation?.icon }
        .distinctUntilChanged()
        .mapLatest { iconUrl ->
            iconUrl ?: return@mapLatest null
            val sizePx = context.dpToPx(ICON_SIZE_DP)
            try {
                loadDrawable(context = context, url = iconUrl, targetWidth = sizePx, targetHeight = sizePx)
            } catch (_: TimeoutCancellationException) {
                // A load timeout is a TimeoutCancellationException, which is a
                // CancellationException. This catch comes first, so a timeout yields no icon
                // instead of cancelling the flow.
                null
            } catch (e: CancellationException) {
                // Other cancellations are rethrown so that mapLatest and collector cancellation
                // keep working. The general Exception catch below would otherwise swallow them.
                throw e
            } catch (e: Exception) {
                // A failed icon load leaves the header without an icon
                null
            }
        }
        .onStart { emit(null) }

    /**
     * Pairs the latest order with the latest payment challenge result. The challenge result may be
     * null.
     */
    class OrderData(
        val order: Order,
        val paymentChallengeResult: PaymentChallengeResult?
    )

    internal fun mapResult(
        args: Args,
        orderData: OrderData
    ): Result {
        val order = orderData.order

        /**
         * The order counts as requesting only in the Requesting state and only if no driver has
         * refused it.
         */
        val isRequesting = order.state is OrderState.Requesting
            && !order.state.hasDriverRefused

        var initialMatchDone = args.initialMatchDone
        val isMatchingDriver = args.isMatchingDriver
        val presentation = order.presentation
        val titleFromBackend = presentation?.title
        val subtitle = order.presentation?.subtitle

        /**
         * With no delaySec, the subtitle is Optional and its text may be null. With a delay, it is
         * shown only after a successful payment challenge, for example delaySec 3 gives Delayed
         * with 3000 ms. Any other challenge result, including null, hides it.
         */
        val backendSubtitle = when (subtitle?.delaySec == null) {
            true -> BackendSubtitle.Optional(subtitle?.textHtml)
            false -> when (orderData.paymentChallengeResult) {
                is PaymentChallengeResult.Success -> BackendSubtitle.Delayed(subtitle!!.textHtml, subtitle.delaySec!! * TIME_MILLISECONDS_IN_SEC)
                else -> BackendSubtitle.Hidden
            }
        }

        /**
         * While requesting, the driver-matching flag is true only if the initial match is not done
         * and the caller reports matching. Once the order leaves requesting, both flags are forced
         * to true.
         */
        val isMatchingDriverImpl = when (isRequesting) {
            true -> !initialMatchDone && isMatchingDriver
            else -> {
                initialMatchDone = true
                true
            }
        }
        return Result(
            initialMatchDone = initialMatchDone,
            isMatchingDriver = isMatchingDriverImpl,
            title = SpannableStringBuilder(titleFromBackend.orEmpty()),
            subtitle = mapSubtitle(backendSubtitle),
            titleIcon = null,
            progressBar = order.presentation?.progressBar,
            driverInfo = when (isRequesting) {
                // Driver name and avatar are exposed only while requesting.
                true -> Result.DriverInfo(
                    driverName = order.presentation?.driverName,
                    driverAvatar = order.presentation?.driverAvatar
                )
                false -> null
            },
            priceConfirmationButton = (previewModel(order) as? OrderConfirmationModel.UiDataModel.BottomSheetConfirmationRequest.PreviewModel.ButtonConfirmationRequestPreview)
                ?.button,
            categoryUpgradeBanner = (previewModel(order) as? OrderConfirmationModel.UiDataModel.BottomSheetConfirmationRequest.PreviewModel.BannerConfirmationRequestPreview)
                ?.banner,
            isEditPickupButtonEnabled = order.orderConfigs.canChangePickupLocation
        )
    }

    /**
     * Maps each BackendSubtitle case one-to-one to a Result.Subtitle, with a null Optional text
     * becoming an empty Default.
     */
    private fun mapSubtitle(backendSubtitle: BackendSubtitle): Result.Subtitle {
        return when (backendSubtitle) {
            is BackendSubtitle.Delayed -> Result.Subtitle.Delayed(backendSubtitle.textHtml, backendSubtitle.delayMs)
            is BackendSubtitle.Optional -> Result.Subtitle.Default(backendSubtitle.textHtml.orEmpty())
            is BackendSubtitle.Hidden -> Result.Subtitle.Hidden
        }
    }

    /**
     * Returns null unless the confirmation request's UI data is a bottom sheet. mapResult then
     * casts the preview to either the button or the banner variant, and the field for the other
     * variant stays null.
     */
    private fun previewModel(order: Order) =
        (order.confirmationRequest?.uiData as? OrderConfirmationModel.UiDataModel.BottomSheetConfirmationRequest)
            ?.preview
}

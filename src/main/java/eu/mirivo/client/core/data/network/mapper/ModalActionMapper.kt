/*
 * Translates each kind of network modal action into its domain action, with one private helper per
 * variant chosen by an exhaustive when in map. Missing optional fields get fixed defaults: an
 * empty analytics event and, where the field exists, closing the modal. AuthorisePayment sends its
 * body through ModalPostRequestMapper, and Flow actions go through SequenceFlowMapper.
 */
package eu.mirivo.client.core.data.network.mapper

import dagger.Reusable
import eu.mirivo.client.core.data.network.model.modal.DynamicModalActionResponse
import eu.mirivo.client.core.domain.mapper.SequenceFlowMapper
import eu.mirivo.client.core.domain.model.DynamicModalParams
import javax.inject.Inject

@Reusable
class ModalActionMapper @Inject constructor(
    private val modalPostRequestMapper: ModalPostRequestMapper,
    private val flowMapper: SequenceFlowMapper,
) {
    fun map(from: DynamicModalActionResponse?): DynamicModalParams.Action? {
        return when (from) {
            is DynamicModalActionResponse.OpenUrl -> mapOpenUrl(from)
            is DynamicModalActionResponse.OpenDeeplink -> mapOpenDeepLink(from)
            is DynamicModalActionResponse.Text -> mapText(from)
            is DynamicModalActionResponse.SendPostRequest -> mapSendPostRequest(from)
            is DynamicModalActionResponse.AuthorisePayment -> mapAuthorisePayment(from)
            is DynamicModalActionResponse.Custom -> mapCustom(from)
            is DynamicModalActionResponse.Flow -> mapFlow(from)
            // The explicit None action and a missing action both give null, so the slot that asked
            // for it ends up with no action.
            DynamicModalActionResponse.None, null -> null
        }
    }

    /**
     * The domain Flow action takes its id from the mapped flow, not from the network action.
     */
    private fun mapFlow(from: DynamicModalActionResponse.Flow) =
        flowMapper.map(from.flow).let { flow -> DynamicModalParams.Action.Flow(flow.id, flow = flow) }

    private fun mapOpenUrl(openUrlResponse: DynamicModalActionResponse.OpenUrl): DynamicModalParams.Action {
        val shouldCloseModal = openUrlResponse.shouldCloseModal ?: true
        val analyticsEvent = openUrlResponse.analyticsEvent ?: ""

        // Only an explicit true gives OpenWebView; false or null gives OpenUrl. Both carry the
        // same id, url, analytics event and close flag.
        return if (openUrlResponse.useWebview == true) {
            DynamicModalParams.Action.OpenWebView(
                id = openUrlResponse.id,
                analyticsEvent = analyticsEvent,
                url = openUrlResponse.url,
                shouldCloseModal = shouldCloseModal,
            )
        } else {
            DynamicModalParams.Action.OpenUrl(
                id = openUrlResponse.id,
                analyticsEvent = analyticsEvent,
                url = openUrlResponse.url,
                shouldCloseModal = shouldCloseModal,
            )
        }
    }

    private fun mapOpenDeepLink(from: DynamicModalActionResponse.OpenDeeplink) =
        DynamicModalParams.Action.OpenDeeplink(
            id = from.id,
            url = from.url,
            analyticsEvent = from.analyticsEvent ?: "",
            shouldCloseModal = from.shouldCloseModal ?: true,
        )

    private fun mapText(from: DynamicModalActionResponse.Text) =
        DynamicModalParams.Action.Text(
            id = from.id,
            analyticsEvent = from.analyticsEvent ?: "",
        )

    /**
     * The body is stringified with toString, whereas AuthorisePayment's body is converted by
     * modalPostRequestMapper.
     */
    private fun mapSendPostRequest(from: DynamicModalActionResponse.SendPostRequest) =
        DynamicModalParams.Action.SendPostRequest(
            id = from.id,
            analyticsEvent = from.analyticsEvent ?: "",
            shouldCloseModal = from.shouldCloseModal ?: true,
            path = from.path,
            bodyJson = from.body.toString(),
        )

    /**
     * No close flag is carried here. The payment method selector is copied field by field in
     * mapPaymentMethodSelector.
     */
    private fun mapAuthorisePayment(from: DynamicModalActionResponse.AuthorisePayment) =
        DynamicModalParams.Action.AuthorisePayment(
            id = from.id,
            analyticsEvent = from.analyticsEvent ?: "",
            paymentMethodSelector = mapPaymentMethodSelector(from.paymentMethodSelector),
            path = from.path,
            body = modalPostRequestMapper.mapBodyNetworkToDomain(from.body),
        )

    /**
     * The safe call keeps a missing payload as null instead of turning it into a string.
     */
    private fun mapCustom(from: DynamicModalActionResponse.Custom) =
        DynamicModalParams.Action.Custom(
            id = from.id,
            analyticsEvent = from.analyticsEvent ?: "",
            payloadStringified = from.payload?.toString(),
        )

    private fun mapPaymentMethodSelector(from: DynamicModalActionResponse.AuthorisePayment.PaymentMethodSelector) =
        DynamicModalParams.PaymentMethodSelector(
            title = from.title,
            subtitle = from.subtitle,
            flow = from.flow,
        )
}

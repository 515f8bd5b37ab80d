/*
 * Converts an optional information-message response into a snackbar or a modal order message, and
 * returns null for anything it cannot build.
 */
package ee.peldevel.client.core.data.network.mappers.order

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsBottomSheetNetworkMapper
import eu.mirivo.ridehailing.core.data.network.model.activeorder.InformationMessageResponse
import eu.mirivo.ridehailing.core.domain.model.Order
import javax.inject.Inject

class InformationMessageResponseMapper @Inject constructor(
    private val dynamicModalParamsBottomSheetNetworkMapper: DynamicModalParamsBottomSheetNetworkMapper,
) {
    fun map(from: InformationMessageResponse?): Order.InformationMessage? {
        // A null response or a null id both give null. The id is then reused for whichever message
        // type gets built.
        val id = from?.id ?: return null
        // Snackbar fields are copied directly, and dismissing is allowed only when the flag is
        // exactly true, so a null flag counts as false. Any subtype other than Snackbar or
        // BottomSheet maps to null.
        return when (from) {
            is InformationMessageResponse.Snackbar -> Order.InformationMessage.Snackbar(
                id = id,
                titleHtml = from.data.titleHtml,
                textHtml = from.data.textHtml,
                isDismissible = from.data.dismissByUserAllowed == true,
                autoDismissSec = from.data.autoDismissSec,
                analyticsEvent = from.data.analyticsEvent,
            )
            is InformationMessageResponse.BottomSheet -> {
                // If the bottom-sheet mapper returns null, the whole message is dropped rather
                // than building a modal without content.
                val bottomSheet = dynamicModalParamsBottomSheetNetworkMapper.map(from.data) ?: return null
                Order.InformationMessage.Modal(id, bottomSheet)
            }
            else -> null
        }
    }
}

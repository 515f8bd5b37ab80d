/*
 * Converts an order change confirmation from the network into its domain form, including its
 * buttons, its dismiss action and an optional counter offer. Button and dismiss actions both go
 * through one string-based action mapper, which picks Confirm, Reject or Wait and converts the UI
 * style. For counter offers, the injected avatar mapper converts the driver avatar, and each info
 * line is mapped element by element.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder

import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.network.mapper.DriverAvatarMapper
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderChangeConfirmationNetworkModel
import eu.mirivo.ridehailing.core.domain.model.order.CounterOffer
import eu.mirivo.ridehailing.core.domain.model.order.CounterOfferInfoElement
import eu.mirivo.ridehailing.core.domain.model.order.OrderChangeAction
import eu.mirivo.ridehailing.core.domain.model.order.OrderChangeConfirmation
import javax.inject.Inject

class OrderChangeConfirmationMapper @Inject constructor(
    private val driverAvatarMapper: DriverAvatarMapper,
) {

    /**
     * A null input returns null. Each optional part stays null when it is absent, and an action
     * also stays null when its type is not recognised.
     */
    fun map(from: OrderChangeConfirmationNetworkModel?): OrderChangeConfirmation? {
        if (from == null) {
            return null
        }
        return OrderChangeConfirmation(
            confirmationId = from.confirmationId,
            title = from.title,
            message = from.message,
            primaryAction = from.primaryAction?. let { mapButtonAction(it) },
            secondaryAction = from.secondaryAction?. let { mapButtonAction(it) },
            dismissAction = from.dismissAction?. let { mapDismissAction(it) },
            counterOffer = from.counterOffer?.let { mapCounterOffer(it) },
            analyticScreenType = from.analyticsScreenType,
        )
    }

    /**
     * Dismiss actions carry no title or UI type, so the defaults apply and the resulting action
     * always gets the SECONDARY style.
     */
    private fun mapDismissAction(dismissAction: OrderChangeConfirmationNetworkModel.DismissAction): OrderChangeAction? {
        return mapAction(
            type = dismissAction.type,
            analyticsEvent = dismissAction.analyticsEvent,
        )
    }

    private fun mapButtonAction(from: OrderChangeConfirmationNetworkModel.Action): OrderChangeAction? {
        return mapAction(
            type = from.type,
            title = from.title,
            uiType = from.uiType,
            analyticsEvent = from.analyticsEvent,
        )
    }

    private fun mapAction(type: String, title: String? = null, uiType: String? = null, analyticsEvent: String?): OrderChangeAction? {
        // Matching is on exact strings. For example, type "reject" with uiType "primary" gives a
        // Reject with PRIMARY style and the given title.
        return when (type) {
            "accept" -> OrderChangeAction.Confirm(
                title = title,
                uiType = mapActionUiType(uiType),
                analyticsEvent = analyticsEvent,
            )

            "reject" -> OrderChangeAction.Reject(
                title = title,
                uiType = mapActionUiType(uiType),
                analyticsEvent = analyticsEvent,
            )

            "wait" -> OrderChangeAction.Wait(
                title = title,
                uiType = mapActionUiType(uiType),
                analyticsEvent = analyticsEvent,
            )

            else -> {
                // Unknown types are reported through the logger's throwInDebug and then yield null
                // instead of an action.
                Loggers.RideHailing.activeOrder.throwInDebug("Unsupported confirmation action: [${type}]")
                null
            }
        }
    }

    private fun mapActionUiType(uiType: String?): OrderChangeAction.UiType {
        // Anything other than "primary", including null, becomes SECONDARY.
        return when (uiType) {
            "primary" -> OrderChangeAction.UiType.PRIMARY
            "secondary" -> OrderChangeAction.UiType.SECONDARY
            else -> OrderChangeAction.UiType.SECONDARY
        }
    }

    /**
     * Missing secondary or tertiary info becomes an empty list. The background colour is read
     * without a null check, and the avatar is mapped only when present.
     */
    private fun mapCounterOffer(from: OrderChangeConfirmationNetworkModel.CounterOffer): CounterOffer {
        return CounterOffer(
            driverAvatar = from.driverAvatar?.let { driverAvatarMapper.map(it) },
            primaryLineHtml = from.primaryLineHtml,
            secondaryInfo = from.secondaryInfo?.map { mapCounterOfferInfoElement(it) }.orEmpty(),
            tertiaryInfo = from.tertiaryInfo?.map { mapCounterOfferInfoElement(it) }.orEmpty(),
            backgroundColor = from.backgroundColor.color,
            offerExpiryTimestamp = from.offerExpiryTimestamp,
        )
    }

    private fun mapCounterOfferInfoElement(element: OrderChangeConfirmationNetworkModel.CounterOfferInfoElement): CounterOfferInfoElement {
        return CounterOfferInfoElement(
            text = element.text,
            iconUrl = element.iconUrl,
        )
    }
}

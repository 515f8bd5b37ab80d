/*
 * Maps the response with the set-up options for payment instruments to its domain model. It
 * converts each option's network action and each page-level action into domain action types. The
 * injected ButtonUiTypeMapper converts button styles. Titles, descriptions and icons are copied
 * unchanged.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper
import eu.mirivo.client.payments.data.network.model.response.SetUpPaymentInstrumentOptionsResponse
import eu.mirivo.client.payments.data.network.model.v2.BasePaymentInstrumentActionNetworkModel
import eu.mirivo.client.payments.data.network.model.v2.BasePaymentInstrumentOptionPageSetupAction
import eu.mirivo.client.payments.domain.model.BasePaymentInstrumentAction
import eu.mirivo.client.payments.domain.model.BasePaymentInstrumentPageAction
import eu.mirivo.client.payments.domain.model.SetUpPaymentInstrumentOptions
import javax.inject.Inject

class SetUpPaymentMapper @Inject constructor(
    private val uiTypeMapper: ButtonUiTypeMapper,
) {

    /**
     * A missing actions list stays null and does not become empty, so consumers can tell absence
     * apart from an empty list.
     */
    fun map(from: SetUpPaymentInstrumentOptionsResponse): SetUpPaymentInstrumentOptions =
        SetUpPaymentInstrumentOptions(
            titleHtml = from.titleHtml,
            descriptionHtml = from.descriptionHtml,
            paymentItems = from.paymentInstrumentOptionsNetworkModels.map { mapPaymentItems(it) },
            actions = from.actions?.map { mapPaymentAction(it) },
        )

    private fun mapPaymentItems(item: SetUpPaymentInstrumentOptionsResponse.PaymentInstrumentOptionsNetworkModel): SetUpPaymentInstrumentOptions.PaymentItem =
        SetUpPaymentInstrumentOptions.PaymentItem(
            iconUrl = item.iconUrl,
            name = item.name,
            description = item.description,
            action = mapPaymentItemAction(item.action)
        )

    /**
     * This when is an expression with no else branch, so it must cover every network action type,
     * and a new subtype stops compilation until it is mapped here.
     */
    private fun mapPaymentItemAction(action: BasePaymentInstrumentActionNetworkModel): BasePaymentInstrumentAction =
        when (action) {
            // AddCard is matched by equality as a single object. The other types are matched by
            // type and carry their id or initiation URL across.
            BasePaymentInstrumentActionNetworkModel.AddCard -> BasePaymentInstrumentAction.AddCard
            is BasePaymentInstrumentActionNetworkModel.SetDefault -> BasePaymentInstrumentAction.SetDefault(action.id)
            is BasePaymentInstrumentActionNetworkModel.Redirect -> BasePaymentInstrumentAction.Redirect(action.initiationUrl)
        }

    /**
     * Only the set-up-later action exists. Its title becomes the button text, and its style goes
     * through uiTypeMapper.
     */
    private fun mapPaymentAction(action: BasePaymentInstrumentOptionPageSetupAction): BasePaymentInstrumentPageAction =
        when (action) {
            is BasePaymentInstrumentOptionPageSetupAction.SetUpLaterActionNetworkModel -> BasePaymentInstrumentPageAction.SetUpLaterAction(
                analyticsEvent = action.analyticsEvent,
                buttonStyle = uiTypeMapper.map(action.buttonStyle),
                title = action.title
            )
        }

}

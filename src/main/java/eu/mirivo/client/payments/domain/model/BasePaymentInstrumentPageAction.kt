/*
 * Sealed, Serializable page-level actions, each carrying an analytics event name and a button
 * style.
 */
package eu.mirivo.client.payments.domain.model

import eu.mirivo.client.core.domain.model.ButtonUiType
import java.io.Serializable

sealed class BasePaymentInstrumentPageAction(
    val analyticsEvent: String,
    val buttonStyle: ButtonUiType,
) : Serializable {

    /**
     * Adds a button title and passes the shared event name and style up to the base constructor.
     */
    class SetUpLaterAction(
        analyticsEvent: String,
        buttonStyle: ButtonUiType,
        val title: String,
    ) : BasePaymentInstrumentPageAction(
        analyticsEvent = analyticsEvent,
        buttonStyle = buttonStyle,
    )
}

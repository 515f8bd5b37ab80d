/*
 * Carries the provider consent list in two forms: Concerted holds only the list, while Modal also
 * carries a modal page.
 */
package eu.mirivo.client.appstate.domain.model

import eu.mirivo.client.core.domain.model.DynamicModalParams
import java.io.Serializable

sealed class PrivacyConsents(
    val providers: List<PrivacyConsentProvider>
) : Serializable {
    class Concerted(
        providers: List<PrivacyConsentProvider>,
    ) : PrivacyConsents(providers)

    class Modal(
        providers: List<PrivacyConsentProvider>,
        val modal: DynamicModalParams.ModalPage
    ) : PrivacyConsents(providers)
}

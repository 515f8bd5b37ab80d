package eu.mirivo.client.payments.domain.model

/**
 * Determine the UI for select payment method flow.
 */
data class SelectPaymentMethodConfig(
    val title: String,
    val subtitle: String,

    /**
     * Specifies if the user selection of payment method is one-time only
     */
    val oneTimeSelectionTag: String? = null,
)

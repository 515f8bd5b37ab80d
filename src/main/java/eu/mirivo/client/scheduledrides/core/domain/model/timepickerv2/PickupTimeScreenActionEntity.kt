/*
 * Models a closed set of screen actions that share HTML text, a UI type string and optional
 * analytics, so a `when` over the sealed interface must handle each variant.
 */
package eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2

import java.io.Serializable

/**
 * Extending Serializable here makes every variant Java-serializable, since all of their fields are
 * strings.
 */
sealed interface PickupTimeScreenActionEntity : Serializable {
    val textHtml: String
    val uiType: String
    val analytics: String?

    data class Continue(
        override val textHtml: String,
        override val uiType: String,
        override val analytics: String?,
    ) : PickupTimeScreenActionEntity

    /**
     * Only this variant carries a target URL beyond the shared fields.
     */
    data class Url(
        override val textHtml: String,
        override val uiType: String,
        override val analytics: String?,
        val url: String,
    ) : PickupTimeScreenActionEntity

    data class AddFlight(
        override val textHtml: String,
        override val uiType: String,
        override val analytics: String?,
    ) : PickupTimeScreenActionEntity

    data class OrderForNow(
        override val textHtml: String,
        override val uiType: String,
        override val analytics: String?,
    ) : PickupTimeScreenActionEntity
}

/*
 * Describes a button in an order change confirmation as one of three closed variants (Confirm,
 * Wait or Reject), so a when over it needs no else branch. Each variant is Serializable, so it can
 * be stored inside an OrderChangeConfirmation.
 */
package eu.mirivo.ridehailing.core.domain.model.order

import java.io.Serializable

/**
 *  Model class that represent a button action stored in
 *  [OrderChangeConfirmation] data class
 */
sealed interface OrderChangeAction : Serializable {

    /**
     * Every property may be null, so callers must handle a button that has no title, no style or
     * no analytics event.
     */
    val title: String?
    val uiType: UiType?
    val analyticsEvent: String?

    /**
     * Types of UI representation we provide for the button
     */
    enum class UiType {
        PRIMARY,
        SECONDARY,
    }

    /**
     * Models representation of **accept** button.
     */
    data class Confirm(
        override val title: String?,
        override val uiType: UiType?,
        override val analyticsEvent: String?,
    ) : OrderChangeAction

    data class Wait(
        override val title: String?,
        override val uiType: UiType?,
        override val analyticsEvent: String?,
    ) : OrderChangeAction

    data class Reject(
        override val title: String?,
        override val uiType: UiType?,
        override val analyticsEvent: String?,
    ) : OrderChangeAction
}

/*
 * Serializable choice of which screen follows a ride cancellation.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderConfig
import java.io.Serializable

sealed class CancelRideNavigationScreen : Serializable {

    /**
     * Category selection needs the pre-order config to build its screen.
     */
    data class CategorySelection(val preOrderConfig: PreOrderConfig) : CancelRideNavigationScreen()

    /**
     * A plain singleton object that carries no data.
     */
    object Overview : CancelRideNavigationScreen()
}

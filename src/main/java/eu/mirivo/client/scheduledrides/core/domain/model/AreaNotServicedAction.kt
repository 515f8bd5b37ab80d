/*
 * Two serializable singletons; because the interface is sealed, a when over them is exhaustive
 * without an else branch.
 */
package eu.mirivo.client.scheduledrides.core.domain.model

import java.io.Serializable

sealed interface AreaNotServicedAction : Serializable {
    data object ChangePickupAddress : AreaNotServicedAction

    data object ResetPickupDate : AreaNotServicedAction
}

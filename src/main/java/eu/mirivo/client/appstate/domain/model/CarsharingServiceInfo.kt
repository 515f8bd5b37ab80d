/*
 * Models carsharing state as three variants, of which only Active reports isAvailable as true.
 */
package eu.mirivo.client.appstate.domain.model

import eu.mirivo.client.displaycontent.domain.model.DisplayContent

sealed class CarsharingServiceInfo private constructor(val isAvailable: Boolean) {

    data object Inactive : CarsharingServiceInfo(false)

    data class Active(val displayContent: DisplayContent?) : CarsharingServiceInfo(true)

    /**
     * Reports unavailable like Inactive, but can carry optional content.
     */
    data class TemporaryDisabled(val disabledDisplayContent: DisplayContent?) : CarsharingServiceInfo(false)
}

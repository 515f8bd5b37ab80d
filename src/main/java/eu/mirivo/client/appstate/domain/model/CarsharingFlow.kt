/*
 * Separates regular from scheduled carsharing; it is Serializable, so values can go through Java
 * serialization.
 */
package eu.mirivo.client.appstate.domain.model

import java.io.Serializable

sealed class CarsharingFlow : Serializable {
    data object Regular : CarsharingFlow()
    data object Scheduled : CarsharingFlow()
}

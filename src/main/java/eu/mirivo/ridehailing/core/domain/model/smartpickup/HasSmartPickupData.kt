/*
 * Contract for models that expose a read-only integer index.
 */
package eu.mirivo.ridehailing.core.domain.model.smartpickup

interface HasSmartPickupData {
    val index: Int
}

/*
 * Lists the two order kinds, scheduled and regular.
 */
package eu.mirivo.client.carsharing.domain.model.order

enum class CarsharingOrderType {
    SCHEDULED, REGULAR
}

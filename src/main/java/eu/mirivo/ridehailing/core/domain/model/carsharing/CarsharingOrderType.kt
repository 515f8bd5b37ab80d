/*
 * Only two kinds of carsharing order exist, scheduled and regular; a `when` over them needs just
 * these cases.
 */
package eu.mirivo.ridehailing.core.domain.model.carsharing

enum class CarsharingOrderType {
    SCHEDULED, REGULAR
}

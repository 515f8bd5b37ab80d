/*
 * Enumerates the carsharing contexts a user message can be scoped to.
 */
package eu.mirivo.client.carsharing.domain.model.usermessage

enum class CarsharingUserMessageScope {
    PRE_ORDER_VEHICLE_DETAILS,
    ACTIVE_ORDER,
    MAP_OBJECTS,
    SCHEDULED_OFFERS,
    SELECTED_OPTION_DETAILS,
    SCHEDULED_ORDER_DETAILS,
}

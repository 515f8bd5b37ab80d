/*
 * Sorts experiments into product areas; ExperimentInfo.type holds one of these values, and title
 * holds a readable name.
 */
package eu.mirivo.client.targeting.experiment.model

enum class ExperimentType(val title: String) {
    ROADRUNNERS(title = "Roadrunners"),
    USER_DOMAINS(title = "User Domains"),
    JOURNEYS(title = "Journeys"),
    ACTIVE_ORDER(title = "Active Order"),
    RH(title = "Ride-Hailing"),
    RENTALS(title = "Rentals"),
    CARSHARING(title = "Carsharing"),
    PLATFORM(title = "Platform"),
    MAP(title = "Map"),
    HACKS(title = "Hacks"),
}

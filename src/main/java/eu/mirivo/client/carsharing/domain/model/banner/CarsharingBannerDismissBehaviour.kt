/*
 * Lists how long a dismissed banner stays hidden: the current session or forever.
 */
package eu.mirivo.client.carsharing.domain.model.banner

enum class CarsharingBannerDismissBehaviour {
    CURRENT_SESSION,
    FOREVER
}

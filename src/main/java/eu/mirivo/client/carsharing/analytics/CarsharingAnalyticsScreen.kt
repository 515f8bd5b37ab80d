/*
 * Serializable holder for the name of the analytics screen the backend assigns to a piece of
 * carsharing content.
 */
package eu.mirivo.client.carsharing.analytics

import java.io.Serializable

data class CarsharingAnalyticsScreen(val name: String) : Serializable

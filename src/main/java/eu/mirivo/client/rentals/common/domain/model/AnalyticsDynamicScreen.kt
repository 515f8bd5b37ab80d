/*
 * Holds a screen name and its parameters as name-value pairs.
 */
package eu.mirivo.client.rentals.common.domain.model

import java.io.Serializable

data class AnalyticsDynamicScreen(
    val name: String,
    val params: List<Pair<String, Serializable>>,
) : Serializable

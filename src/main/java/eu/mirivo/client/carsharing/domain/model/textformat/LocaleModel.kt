/*
 * Pairs a language string and a country string as one serializable locale value.
 */
package eu.mirivo.client.carsharing.domain.model.textformat

import java.io.Serializable

data class LocaleModel(
    val language: String,
    val country: String
): Serializable

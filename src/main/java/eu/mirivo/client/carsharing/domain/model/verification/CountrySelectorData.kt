/*
 * Serializable modal content: a title plus the country options to pick from.
 */
package eu.mirivo.client.carsharing.domain.model.verification

import java.io.Serializable

data class CountrySelectorData(
    val title: String,
    val countryOptions: List<CountrySelectorModalCountryOption>,
) : Serializable

/*
 * One selectable country entry: code and title, with an optional subtitle.
 */
package eu.mirivo.client.carsharing.domain.model.verification

import java.io.Serializable

data class CountrySelectorModalCountryOption(
    val countryCode: String,
    val title: String,
    val subtitle: String?,
) : Serializable

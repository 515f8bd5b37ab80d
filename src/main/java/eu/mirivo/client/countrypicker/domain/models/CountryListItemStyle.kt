/*
 * Internal enum naming the two styles a country list row can use.
 */
package eu.mirivo.client.countrypicker.domain.models

internal enum class CountryListItemStyle {
    DEFAULT, CARSHARING_VERIFICATION_FLOW
}

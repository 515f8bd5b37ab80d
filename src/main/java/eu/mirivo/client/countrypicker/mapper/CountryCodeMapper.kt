/*
 * Turns country picker items into adapter rows: each item becomes a CountryListItem, and the rows
 * are then either grouped under first-letter headers or laid out flat, with a divider between
 * neighbouring rows. The showCountryCodes flag is the mapper's only state and picks which country
 * field fills the "+" code text. mapFromDefault builds picker items from plain countries.
 */
package eu.mirivo.client.countrypicker.mapper

import eu.mirivo.client.core.data.constants.Country
import eu.mirivo.client.countrypicker.adapter.item.CountryListItem
import eu.mirivo.client.countrypicker.adapter.item.DividerItem
import eu.mirivo.client.countrypicker.adapter.item.IndexLetterItem
import eu.mirivo.client.countrypicker.adapter.item.ListItem
import eu.mirivo.client.countrypicker.domain.models.CountryPickerItem
import java.util.SortedMap

internal class CountryCodeMapper(
    private val showCountryCodes: Boolean
) {
    private companion object {
        /**
         * Inputs of 10 or more items get letter headers, and 9 or fewer stay flat; the count is
         * taken before empty names are filtered out.
         */
        private const val THRESHOLD_FOR_INDEX_DISPLAY = 10
    }

    /**
     * Always takes the code from countryCode and ignores showCountryCodes, unlike the list
     * overload.
     */
    fun map(from: CountryPickerItem): ListItem {
        return mapFirst(from)
    }

    fun map(from: List<CountryPickerItem>): List<ListItem> {
        val countryItems = if (showCountryCodes) {
            from.expandCountriesList()
        } else {
            from.map(::mapFirst)
        }
        return if (from.size >= THRESHOLD_FOR_INDEX_DISPLAY) {
            createIndexedList(countryItems)
        } else {
            createNonIndexedList(countryItems)
        }
    }

    /**
     * Prepare list with headers and separators
     *
     * @param countryItems List with country items
     * @return List with countryItems, headers (index letters) and separators
     */
    private fun createIndexedList(countryItems: List<CountryListItem>): List<ListItem> {
        // Only this path drops rows with empty names. Grouping uses the exact first character, so
        // case matters, and the headers follow Char order.
        val groups: SortedMap<Char, List<CountryListItem>> = countryItems
                .filter { it.countryName.isNotEmpty() }
                .groupBy { it.countryName[0] }
                .toSortedMap()

        return buildList {
            groups.entries.forEach { group ->
                val rowNameStartLetter = group.key.toString()
                val listItem = IndexLetterItem(rowNameStartLetter)
                // With Austria and Albania under 'A', this builds [A, Albania, divider, Austria,
                // divider], and dropLast removes the trailing divider, so no divider comes before
                // the next header.
                addAll((listOf(listItem) + group.value.sortedBy { it.countryName }.flatMap { listOf(it, DividerItem) }).dropLast(1))
            }
        }
    }

    private fun createNonIndexedList(countryItems: List<CountryListItem>): List<ListItem> {
        // Keeps the input order, and an empty input gives an empty result.
        return countryItems.flatMap { listOf(it, DividerItem) }.dropLast(1)
    }

    /**
     * Every item produced is enabled and has no subtitle.
     */
    fun mapFromDefault(from: List<Country>, useLocalizedCountryNames: Boolean): List<CountryPickerItem> {
        return from.map {
            CountryPickerItem(
                    it,
                    if (useLocalizedCountryNames) it.countryNameLocalised else it.countryName,
                    false,
                    null
            )
        }
    }

    private fun mapFirst(item: CountryPickerItem): CountryListItem {
        return CountryListItem(
                item.country,
                item.countryDisplayName,
                "+${item.country.countryCode}",
                item.country.flagRes,
                item.isDisabled,
                item.subtitle
        )
    }

    /**
     * Matches mapFirst except that the code text comes from phonePrefix.
     */
    private fun List<CountryPickerItem>.expandCountriesList(): List<CountryListItem> {
        return map { countryItem ->
            CountryListItem(
                    countryItem.country,
                    countryItem.countryDisplayName,
                    "+${countryItem.country.phonePrefix}",
                    countryItem.country.flagRes,
                    countryItem.isDisabled,
                    countryItem.subtitle
            )
        }
    }
}

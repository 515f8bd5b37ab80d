/*
 * Filters the country picker list by a typed query on the default dispatcher. It normalises the
 * query once and keeps each country whose name word, phone prefix or code starts with it. An empty
 * query returns the list unchanged.
 */
package eu.mirivo.client.countrypicker.domain.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.countrypicker.domain.models.CountryPickerItem
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject

class PhonePrefixCodeQueryUseCase @Inject constructor(
    private val dispatchersBundle: DispatchersBundle,
) : SuspendingUseCaseWithArgs<PhonePrefixCodeQueryUseCase.Args, List<CountryPickerItem>> {

    data class Args(val query: CharSequence, val countries: List<CountryPickerItem>)

    override suspend fun execute(args: Args): List<CountryPickerItem> {
        return withContext(dispatchersBundle.default) {
            if (args.query.isNotEmpty()) {
                // Lowercases the query and removes only the first plus, so a typed "+372" is
                // compared as "372".
                val formattedQuery = args.query.toString()
                    .lowercase(Locale.getDefault())
                    .replaceFirst("+", "")

                args.countries.filter { country ->
                    startWith(country, formattedQuery)
                }
            } else {
                args.countries
            }
        }
    }

    private fun startWith(
        countryPickerItem: CountryPickerItem,
        query: String,
    ): Boolean {
        // The phone prefix check is case-sensitive; the name words and the country code ignore
        // case.
        return countryPickerItem.countryDisplayName.startWithSplit(query)
            || countryPickerItem.country.phonePrefix.startsWith(query)
            || countryPickerItem.country.countryCode.startsWith(query, ignoreCase = true)
    }

    private fun String.startWithSplit(query: String): Boolean {
        // Splits on spaces and hyphens so that any word can match, e.g. "lanka" matches "Sri
        // Lanka".
        return this.startsWith(query, ignoreCase = true)
            || this.split(" ", "-").any { word -> word.startsWith(query, ignoreCase = true) }
    }
}

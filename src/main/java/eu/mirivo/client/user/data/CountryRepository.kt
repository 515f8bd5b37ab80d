/*
 * Contract for storing a country, reading it once as a nullable value, or observing it as a flow.
 */
package eu.mirivo.client.user.data

import eu.mirivo.client.core.data.constants.Country
import kotlinx.coroutines.flow.Flow

interface CountryRepository {
    fun observe(): Flow<Country>
    fun setCountry(country: Country)
    fun getCountry(): Country?
}

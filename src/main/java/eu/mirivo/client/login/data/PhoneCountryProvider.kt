/*
 * Supplies the phone number country as a Flow of Country values.
 */
package eu.mirivo.client.login.data

import eu.mirivo.client.core.data.constants.Country

import kotlinx.coroutines.flow.Flow

interface PhoneCountryProvider {
    fun observePhoneCountry(): Flow<Country>
}

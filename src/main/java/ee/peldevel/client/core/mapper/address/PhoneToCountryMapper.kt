/*
 * Declares a contract turning an optional phone string into an optional Country.
 */
package ee.peldevel.client.core.mapper.address

import eu.mirivo.client.core.data.constants.Country

interface PhoneToCountryMapper {

    fun map(phone: String?): Country?

}

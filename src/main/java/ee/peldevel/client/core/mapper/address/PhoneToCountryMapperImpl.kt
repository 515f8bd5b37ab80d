package ee.peldevel.client.core.mapper.address

import eu.mirivo.client.core.data.constants.Country

/**
 * The country whose phone prefix the number starts with (the longest prefix that matches, so "+3725…" is Estonia,
 * not a "+37" country); numbers are read with spaces and dashes dropped and "00" as "+".
 */
class PhoneToCountryMapperImpl : PhoneToCountryMapper {

    override fun map(phone: String?): Country? {
        val digits = phone?.filterNot { it == ' ' || it == '-' }?.takeIf { it.isNotEmpty() } ?: return null
        val number = if (digits.startsWith("00")) "+" + digits.drop(2) else digits
        return Country.values().filter { number.startsWith("+${it.phonePrefix}") }.maxByOrNull { it.phonePrefix.length }
    }
}

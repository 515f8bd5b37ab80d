/*
 * Checks how CardType tells a card brand from its leading digits through each type's regex,
 * together with each type's security code length, its shortest formatted number length and a
 * branded type tied to one BIN.
 */
package eu.mirivo.client.creditcard.core.domain.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CardTypeTest {

    /**
     * Returns the first type in CardType.values whose pattern matches the whole string, so the
     * order of values decides overlaps; first{} throws NoSuchElementException if nothing matches.
     */
    private fun typeOf(firstDigits: String) = CardType.values.first { it.typeRegexPattern.matcher(firstDigits).matches() }

    @Test
    fun cardBrandIsToldFromTheFirstDigitsAndSetsTheSecurityCode() {
        assertEquals(CardType.Visa, typeOf("4111"))
        assertEquals(CardType.Mastercard, typeOf("5500"))
        // 2221 also counts as Mastercard, next to the 5-prefixed 5500.
        assertEquals(CardType.Mastercard, typeOf("2221"))
        assertEquals(CardType.Amex, typeOf("3712"))
        assertEquals(4, typeOf("3712").securityCodeLength)
        assertEquals(3, typeOf("4111").securityCodeLength)
        // No brand matches these 16 digits, so the first match is Unknown.
        assertEquals(CardType.Unknown, typeOf("9999888877776666"))
    }

    @Test
    fun unknownCardsNeedTwelveToNineteenDigitsAndAmexIsFormattedShorter() {
        val unknown = CardType.Unknown.typeRegexPattern
        assertTrue(unknown.matcher("123456789012").matches())
        assertFalse(unknown.matcher("12345678901").matches())
        // Spaces make it fail, because the pattern accepts digits only.
        assertFalse(unknown.matcher("4111 1111 1111 1111").matches())
        // The shortest formatted lengths are 17 for Amex and 14 for Unknown.
        assertEquals(17, CardType.Amex.minFormattedNumberLength())
        assertEquals(14, CardType.Unknown.minFormattedNumberLength())
    }

    @Test
    fun brandedCardMatchesOnlyItsOwnBin() {
        val branded = CardType.Branded(CardType.Visa.icon, 3, null, listOf(CardType.CardPattern.CLASSIC), "411111")
        assertTrue(branded.typeRegexPattern.matcher("411111").matches())
        // Only the exact BIN string matches; a neighbouring value does not.
        assertFalse(branded.typeRegexPattern.matcher("411112").matches())
    }
}

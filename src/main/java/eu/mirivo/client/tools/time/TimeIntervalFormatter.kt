/*
 * Turns a duration in milliseconds into text by a pattern. The constructor parses the pattern once
 * into tokens with Decoder and records the highest unit order present. format then walks the
 * tokens in order, emitting literal text unchanged and each unit zero-padded to the length of its
 * letter run. Only the highest unit present keeps its full count, and lower units wrap by their
 * modulus.
 */
package eu.mirivo.client.tools.time

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Formatter for time intervals.
 *
 * Pattern string supports five different symbols [Token].
 * - "s" symbol represents seconds
 * - "m" symbol represents minutes
 * - "H" symbol represents hours
 * - "d" symbol represents days
 * - "'" symbol represents extract text (order of symbol sequence is not affected)
 *
 * For example,
 * ```
 * TimeIntervalFormatter("mm:ss").format(TimeUnit.HOURS.toMillis(1) + 70_000) // 61:10
 * TimeIntervalFormatter("mm:ss").format(TimeUnit.HOURS.toMillis(1) + 90_000) // 61:30
 * TimeIntervalFormatter("sss 'seconds'").format(16_000) // 016 seconds
 * TimeIntervalFormatter("'Question will expire after' mm:ss").format(310_000) // Question will expire after 05:10
 * ```
 * The largest unit present in the pattern is not wrapped, lower units are. For example, for time `TimeUnit.HOURS.toMillis(2) + 70_000`:
 * ```
 * TimeIntervalFormatter("mm:ss").format(TimeUnit.HOURS.toMillis(2) + 70_000) // 121:10
 * TimeIntervalFormatter("H:mm:ss").format(TimeUnit.HOURS.toMillis(2) + 70_000) // 2:01:10
 * ```
 */
class TimeIntervalFormatter(
    format: String
) {

    /**
     * order ranks the units so the largest one present can be found. Text has 0, so a text-only
     * pattern gives a highest order that no unit token matches.
     */
    private sealed class Token(val order: Int) {

        // Order is important to find the largest time unit present in the pattern
        data class Text(val value: String) : Token(0)

        data class Seconds(val value: String) : Token(1)

        data class Minutes(val value: String) : Token(2)

        data class Hours(val value: String) : Token(3)

        data class Days(val value: String) : Token(4)
    }

    /**
     * Meant for one use: position and buffer carry state between reads, and decode consumes the
     * whole input.
     */
    private class Decoder(private val input: String) {

        private var position = 0

        /**
         * This scratch builder is shared by all reads, and flush empties it after each one, so no
         * token carries leftover characters.
         */
        private val buffer = StringBuilder()

        /**
         * Tries a unit, then quoted text, then a plain delimiter. Each branch consumes at least
         * one character, so the loop always ends. For example, "H:mm" gives Hours("H"), Text(":"),
         * Minutes("mm").
         */
        fun decode(): List<Token> {
            return mutableListOf<Token>().apply {
                while (position < input.length) {
                    val unit = tryReadUnit()
                    if (unit != null) {
                        add(unit)
                        continue
                    }

                    val text = tryReadText()
                    if (text != null) {
                        add(text)
                        continue
                    }

                    add(readDelimiter())
                }
            }
        }

        /**
         * A run of the same letter becomes one token, so "mm" becomes Minutes("mm"), and its
         * length later sets the padding width.
         */
        private fun tryReadUnit(): Token? {
            val currentChar = input[position]
            return when (currentChar) {
                'd' -> Token.Days(readSequenceOf(currentChar))
                'H' -> Token.Hours(readSequenceOf(currentChar))
                'm' -> Token.Minutes(readSequenceOf(currentChar))
                's' -> Token.Seconds(readSequenceOf(currentChar))
                else -> null
            }
        }

        /**
         * An unclosed quote reads to the end of the input. Skipping the absent closing quote then
         * moves position past the length, which still stops decode's loop. Two adjacent quotes
         * give an empty Text.
         */
        private fun tryReadText(): Token? {
            val currentChar = input[position]
            if (currentChar != '\'') return null

            ++position // Skip opening quote

            return Token.Text(readSequenceUntil(setOf(currentChar)))
                .apply { ++position } // Skip closing quote
        }

        /**
         * This is reached only when the current character is neither a unit letter nor a quote, so
         * that character is always consumed. Reading stops before the next unit letter or quote,
         * so in "mm:ss" it yields ":".
         */
        private fun readDelimiter(): Token {
            return Token.Text(readSequenceUntil(setOf('s', 'm', 'H', 'd', '\'')))
        }

        private fun readSequenceOf(char: Char): String {
            while (position < input.length && input[position] == char) {
                buffer.append(input[position++])
            }
            return buffer.flush()
        }

        private fun readSequenceUntil(endChars: Set<Char>): String {
            while (position < input.length && !endChars.contains(input[position])) {
                buffer.append(input[position++])
            }
            return buffer.flush()
        }

        private fun StringBuilder.flush(): String {
            return toString().also { clear() }
        }
    }

    private companion object {

        private const val MODULO_SECONDS = 60

        private const val MODULO_MINUTES = 60

        private const val MODULO_HOURS = 24
    }

    /**
     * The pattern is parsed once here, and every format call reuses the tokens.
     */
    private val tokens: List<Token> = Decoder(format).decode()
    /**
     * This is null only for an empty pattern, and then format returns an empty string.
     */
    private val highestOrder: Int? = tokens.maxByOrNull(Token::order)?.order

    /**
     * Example: "H:mm:ss" with 7,270,000 ms has highestOrder 3. Hours are 2 and unwrapped, minutes
     * are 121 % 60 = 1, printed "01", and seconds are 7270 % 60 = 10, giving "2:01:10". Days
     * always keep their full count, because no unit ranks above them.
     */
    fun format(timeMs: Long): String {
        return buildString {
            tokens.forEach { token ->
                val value = when (token) {
                    is Token.Text -> token.value
                    is Token.Seconds -> calculateSeconds(timeMs, token.value, token.order == highestOrder)
                    is Token.Minutes -> calculateMinutes(timeMs, token.value, token.order == highestOrder)
                    is Token.Hours -> calculateHours(timeMs, token.value, token.order == highestOrder)
                    is Token.Days -> calculateDays(timeMs, token.value)
                }
                append(value)
            }
        }
    }

    /**
     * The TimeUnit conversions truncate, so 1,999 ms counts as 1 second.
     */
    private fun calculateSeconds(timeMs: Long, unit: String, allowOverflow: Boolean): String {
        return padLeft(
            value = if (allowOverflow) TimeUnit.MILLISECONDS.toSeconds(timeMs) else TimeUnit.MILLISECONDS.toSeconds(timeMs) % MODULO_SECONDS,
            width = unit.length
        )
    }

    private fun calculateMinutes(timeMs: Long, unit: String, allowOverflow: Boolean): String {
        return padLeft(
            value = if (allowOverflow) TimeUnit.MILLISECONDS.toMinutes(timeMs) else TimeUnit.MILLISECONDS.toMinutes(timeMs) % MODULO_MINUTES,
            width = unit.length
        )
    }

    private fun calculateHours(timeMs: Long, unit: String, allowOverflow: Boolean): String {
        return padLeft(
            value = if (allowOverflow) TimeUnit.MILLISECONDS.toHours(timeMs) else TimeUnit.MILLISECONDS.toHours(timeMs) % MODULO_HOURS,
            width = unit.length
        )
    }

    private fun calculateDays(timeMs: Long, unit: String): String {
        return padLeft(TimeUnit.MILLISECONDS.toDays(timeMs), width = unit.length)
    }

    /**
     * The width is only a minimum: 125 with width 2 prints "125". The number is formatted with the
     * default locale.
     */
    private fun padLeft(value: Long, width: Int): String {
        return String.format(Locale.getDefault(), "%0${width}d", value)
    }
}

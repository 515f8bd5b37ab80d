/*
 * Turns a hex color string, with or without a leading #, into an Android color int. Six digits
 * parse as RGB, while eight digits are read as RRGGBBAA and reordered to the AARRGGBB form that
 * Color.parseColor expects.
 */
package eu.mirivo.client.utils

import android.graphics.Color
import eu.mirivo.client.utils.logger.Loggers

object ColorParser {
    private val loggers = Loggers.Core.logger
    private const val RGBA_LENGTH = 8
    private const val RGB_LENGTH = 6


    fun parse(hexColor: String?, fallbackColor: Int = Color.WHITE): Int? {
        val trimmed = hexColor?.removePrefix("#")

        return when(trimmed?.length) {
            // A null input or any length other than 6 or 8 returns null, not the fallback; the
            // fallback applies only when the digits fail to parse.
            null -> null
            RGBA_LENGTH -> {
                return parseRgba(trimmed, fallbackColor)
            }
            RGB_LENGTH -> {
                return parseRgb(trimmed, fallbackColor)
            }
            else -> null
        }
    }

    private fun parseRgba(rgba: String, fallbackColor: Int): Int =
        runCatching {
            val substring = rgba.substring(0, 6)
            val rgb = rgba.substring(6)
            // Moves the last two digits to the front, so 11223380 becomes #80112233.
            Color.parseColor("#${rgb}$substring")
        }.getOrElse {
            loggers.throwInDebug("Wrong encoded RGBA color string provided $rgba")
            fallbackColor
        }

    private fun parseRgb(rgb: String, fallbackColor: Int): Int =
        runCatching {
            Color.parseColor("#${rgb}")
        }.getOrElse {
            loggers.throwInDebug("Wrong encoded RGB color string provided $rgb")
            fallbackColor
        }
}

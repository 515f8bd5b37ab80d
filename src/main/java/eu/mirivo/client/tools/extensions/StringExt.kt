/*
 * String helpers for names sent to outside services, which limit their length and characters.
 */
package eu.mirivo.client.tools.extensions

/**
 * The first [maxLength] characters when the string is longer, else the string itself.
 */
fun String.shortenIfNeeded(maxLength: Int): String = if (length > maxLength) substring(0, maxLength) else this

/**
 * Each run of whitespace becomes one underscore: "Ride finished now" gives "Ride_finished_now".
 */
fun String.whitespaceToUnderscore(): String = replace(WHITESPACE, "_")

private val WHITESPACE = Regex("\\s+")

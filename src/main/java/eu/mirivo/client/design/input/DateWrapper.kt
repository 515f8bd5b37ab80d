package eu.mirivo.client.design.input

import java.util.Date

/**
 * A wrapper around a [java.util.Date] that tells whether it is valid.
 */
internal class DateWrapper(val date: Date, val isValid: Boolean)

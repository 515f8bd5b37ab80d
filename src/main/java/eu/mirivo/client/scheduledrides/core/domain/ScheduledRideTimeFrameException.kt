/*
 * Wraps a TaxifyException as this exception's cause and also exposes it as a typed property.
 */
package eu.mirivo.client.scheduledrides.core.domain

import eu.mirivo.client.network.exceptions.TaxifyException

class ScheduledRideTimeFrameException(
    logMessage: String,
    val taxifyException: TaxifyException,
) : Exception(logMessage, taxifyException)

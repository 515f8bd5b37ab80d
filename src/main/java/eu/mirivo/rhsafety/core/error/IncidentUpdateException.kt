package eu.mirivo.rhsafety.core.error

import eu.mirivo.client.network.exceptions.TaxifyException

/**
 * Thrown when an incident can't be updated.
 * The [taxifyException]'s response code is part of the message.
 */
class IncidentUpdateException(taxifyException: TaxifyException) : RuntimeException("Incident can't be updated ${taxifyException.response.responseCode}", taxifyException)

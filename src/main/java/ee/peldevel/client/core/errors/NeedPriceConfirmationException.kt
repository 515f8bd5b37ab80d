/*
 * Exception requiring a message and keeping the network exception as a non-null typed cause.
 */
package ee.peldevel.client.core.errors

import eu.mirivo.client.network.exceptions.TaxifyException

class NeedPriceConfirmationException(message: String, override val cause: TaxifyException) :
    Exception(message, cause)

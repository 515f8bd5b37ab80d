/*
 * Timeout exception for a pre-order transaction, built from a message only.
 */
package ee.peldevel.client.core.errors.timeout

class PreOrderTransactionTimeoutException : Exception {
    constructor(message: String) : super(message)
}

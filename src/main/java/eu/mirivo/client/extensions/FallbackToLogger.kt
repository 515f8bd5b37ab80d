/*
 * Error callback that passes every throwable to logger.e and does nothing else.
 */
package eu.mirivo.client.extensions

private object FallbackToLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        logger.e(it)
    }
}

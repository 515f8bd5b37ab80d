/*
 * Default error callback that hands each throwable to logger.throwInDebug with a fixed message.
 */
package eu.mirivo.client.extensions

private object EmptyOnError : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        logger.throwInDebug(it, "Default error handler")
    }
}

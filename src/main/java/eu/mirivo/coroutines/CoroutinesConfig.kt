/*
 * Settings shared by the coroutine helpers. With failFast on (tests), logOrThrow rethrows errors
 * instead of logging them.
 */
package eu.mirivo.coroutines

object CoroutinesConfig {

    @Volatile
    var failFast: Boolean = false
}

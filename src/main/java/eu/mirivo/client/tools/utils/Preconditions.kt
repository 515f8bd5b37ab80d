/*
 * Argument checks for the Java utilities in this package.
 */
package eu.mirivo.client.tools.utils

object Preconditions {

    /**
     * Returns [reference], or throws NullPointerException when it is null.
     */
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T {
        if (reference == null) {
            throw NullPointerException()
        }
        return reference
    }
}

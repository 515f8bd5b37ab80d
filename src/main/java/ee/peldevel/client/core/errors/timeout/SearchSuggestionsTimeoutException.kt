/*
 * Sealed timeout exception for search suggestions, with nested Destination and Pickup classes that
 * each wrap a cause.
 */
package ee.peldevel.client.core.errors.timeout

sealed class SearchSuggestionsTimeoutException(cause: Throwable) : Exception(cause) {
    class Destination(cause: Throwable) : SearchSuggestionsTimeoutException(cause)
    class Pickup(cause: Throwable) : SearchSuggestionsTimeoutException(cause)
}

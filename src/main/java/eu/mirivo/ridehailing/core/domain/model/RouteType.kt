/*
 * Maps route type strings to entries by exact, case-sensitive match.
 */
package eu.mirivo.ridehailing.core.domain.model

enum class RouteType(
    val value: String,
) {
    DRIVING("driving"),
    WALKING("walking"),
    UNKNOWN("any"),
    ;

    companion object {
        fun find(value: String): RouteType {
            // Unmatched strings fall back to UNKNOWN, never null.
            return entries.find { it.value == value } ?: UNKNOWN
        }
    }
}

/*
 * Wraps a context string in an inline value class; fromNullable maps null to null.
 */
package eu.mirivo.client.carsharing.domain.model.context

@JvmInline
value class MapObjectContext(
    val value: String,
) {

    companion object {

        fun fromNullable(value: String?): MapObjectContext? {
            return value?.let(::MapObjectContext)
        }
    }
}

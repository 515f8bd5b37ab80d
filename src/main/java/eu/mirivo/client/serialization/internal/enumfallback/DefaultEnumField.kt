package eu.mirivo.client.serialization.internal.enumfallback

/**
 * Represents enum field, which should be inserted with specified enum value [enumValue] to JSON with key [name].
 */
internal data class DefaultEnumField<T>(val name: String, val enumValue: T)

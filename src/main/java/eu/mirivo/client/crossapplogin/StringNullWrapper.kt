package eu.mirivo.client.crossapplogin

/**
 * Maps null and "" to the literal "null", so a real value "null" cannot be told apart after
 * unwrapping.
 */
object StringNullWrapper {

    /**
     * Wraps null or empty values into the "null" string representation.
     */
    fun wrapToNullIfEmpty(value: String?): String = if (value.isNullOrEmpty()) "null" else value

    /**
     * Unwraps the value wrapped by [wrapToNullIfEmpty].
     * If the value equals the string representation of null, null is returned.
     */
    fun unwrapNullableString(value: String): String? = if (value == "null") null else value

}

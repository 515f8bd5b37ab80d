package eu.mirivo.client.serialization

import java.io.IOException

/**
 * Exception thrown when multiple fallback enums are found in the same enum class.
 *
 * @param enumClass The enum class that contains multiple fallback enums.
 */
internal class MultipleFallbackEnumsException(enumClass: Class<*>) :
    IOException("Multiple enums annotated with @FallbackEnum found in the $enumClass")

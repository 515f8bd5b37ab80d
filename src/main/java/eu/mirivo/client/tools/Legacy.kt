/*
 * Source-retention marker annotation: it is dropped at compile time, so nothing can read it at
 * runtime by reflection.
 */
package eu.mirivo.client.tools

/**
 * Mark a code part as a legacy with optional message.
 */
@MustBeDocumented
@Retention(
    AnnotationRetention.SOURCE,
)
annotation class Legacy(
    /**
     * Explanation of why it is a legacy & how you can re-write it to make it in modern way.
     */
    val explanation: String = "It is the legacy, please, do not use it as reference for a new code",
)

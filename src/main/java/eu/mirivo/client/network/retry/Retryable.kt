package eu.mirivo.client.network.retry

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Network request can be marked with Retryable annotation to retry in case of a network error
 * maxRetries defines how many retries can be performed
 * retryDelayMs defines delay between retries
 */
@Retention(value = AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Retryable(
    val incrementalBackoff: Boolean = false,
    val maxRetries: Int = 3,
    val retryDelayMs: Long = 1000
)

/*
 * Marks the enum constant that FallbackEnumAdapterFactory reads at runtime as the fallback.
 */
package eu.mirivo.client.serialization

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD

@Retention(RUNTIME)
@Target(FIELD)
annotation class FallbackEnumValue

/*
 * Runtime-visible marker annotation for classes, carrying no parameters.
 */
package eu.mirivo.client.serialization

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS

@Target(CLASS)
@Retention(RUNTIME)
annotation class ConsistentKotlinObjectSerialization

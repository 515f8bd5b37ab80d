/*
 * Runtime annotations for serializing a class hierarchy. The base names the discriminator field,
 * and each Subtype gives its discriminator value and may flag itself as the fallback.
 */
package eu.mirivo.client.serialization

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS

@Target(CLASS)
@Retention(RUNTIME)
annotation class HierarchySerialization(val typeDiscriminatorFieldName: String) {

    @Target(CLASS)
    @Retention(RUNTIME)
    annotation class Subtype(val typeDiscriminator: String, val isFallback: Boolean = false)

    @Target(CLASS)
    @Retention(RUNTIME)
    annotation class NestedHierarchy
}

/*
 * Gives Gson an adapter for any class in an annotated sealed hierarchy. It walks up from the
 * requested type to the sealed root, gathers every subtype discriminator beneath that root, and
 * passes the result to DiscriminatorAwareTypeAdapterWrapper. The upward helpers validate each
 * nested or root level they pass through. The list builder recurses down through nested sealed
 * levels, so one class may be inspected from both directions. Every problem with the hierarchy's
 * shape surfaces as HierarchySerializationException from create, the first time Gson asks for an
 * adapter for that type.
 */
package eu.mirivo.client.serialization

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import eu.mirivo.client.serialization.internal.DiscriminatorAwareTypeAdapterWrapper
import eu.mirivo.client.serialization.internal.hierarchySerializationAnnotationName
import eu.mirivo.client.serialization.internal.nestedHierarchyAnnotationName
import eu.mirivo.client.serialization.internal.subtypeAnnotationName
import kotlin.reflect.KClass
import kotlin.reflect.full.superclasses

/**
 * strictTypeDeserialization is only forwarded to the wrapper; nothing in this class reads it.
 */
internal class HierarchyTypeAdapterFactory(
    private val strictTypeDeserialization: Boolean,
) : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val kClass = type.rawType.kotlin
        // A type with none of the three markers gets null, which lets Gson try its other
        // factories; a top annotation on an unsealed class without Subtype also ends here.
        if (kClass.getTypeDiscriminator() == null
            && !kClass.isNestedHierarchyTop()
            && !kClass.isHierarchyTop()
        ) return null

        // For example, a Subtype class Car under a sealed NestedHierarchy Vehicle under a sealed
        // HierarchySerialization Root resolves to Root, so Car, Vehicle and Root each get an
        // adapter built from Root's full tree.
        val sealedHierarchyTop = kClass.findSealedHierarchyTop()
        val discriminatorToTypeMap = buildDiscriminatorToTypeMap(sealedHierarchyTop)
        // Filtering on the flag stored in each DiscriminatorKey yields the classes marked as
        // fallback; more than one aborts adapter creation.
        val fallbackCandidates = discriminatorToTypeMap
            .filterKeys { it.isFallback }
            .values
        if (fallbackCandidates.size > 1) {
            throw HierarchySerializationException(
                "Multiple fallback types found in hierarchy: "
                        + fallbackCandidates.joinToString(separator = ", ")
            )
        }

        // findSealedHierarchyTop only returns classes that carry the HierarchySerialization
        // annotation, so this lookup is expected to succeed.
        val typeDiscriminatorFieldName = requireNotNull(sealedHierarchyTop.getTypeDiscriminatorFieldName()) {
            "$sealedHierarchyTop has passed all the checks, but has missing type discriminator field name. This should not happen - please report a bug."
        }

        return DiscriminatorAwareTypeAdapterWrapper(
            parentTypeAdapterFactory = this,
            strictTypeDeserialization = strictTypeDeserialization,
            typeDiscriminatorFieldName = typeDiscriminatorFieldName,
            discriminatorToConcreteTypeMap = discriminatorToTypeMap
                .mapKeys { it.key.discriminator },
            type = type,
            gson = gson,
            fallbackType = fallbackCandidates.singleOrNull(),
        )
    }

    /**
     * Equality includes isFallback, so two entries with the same string but different flags would
     * be distinct keys; the string-only duplicate check in buildDiscriminatorToTypeMap is what
     * catches them.
     */
    private data class DiscriminatorKey(
        val discriminator: String,
        val isFallback: Boolean,
    )

    /**
     * Builds a deterministic map of discriminator keys to their associated types.
     * The map preserves the insertion order by using [buildDiscriminatorToTypeList].
     * The returned keys pair discriminator values with their fallback status.
     */
    private fun buildDiscriminatorToTypeMap(kClass: KClass<*>): Map<DiscriminatorKey, Class<*>> {
        // Build a stable list first to preserve ordering; then convert to a map for adapter lookups.
        val discriminatorToTypeList = buildDiscriminatorToTypeList(kClass)
        val discriminators = discriminatorToTypeList.map { it.first.discriminator }
        /**
         * Grouping by the string alone, discriminators ["car", "bike", "car"] give {"car"}, so the
         * exception names each repeated value once.
         */
        val duplicateDiscriminators = discriminators
            .groupBy { it }
            .filter { it.value.size > 1 }
            .keys

        if (duplicateDiscriminators.isNotEmpty()) {
            throw HierarchySerializationException("Type discriminators ${duplicateDiscriminators.joinToString(", ")} are used more than once in the type hierarchy")
        }

        /**
         * toMap keeps the list order when iterating, so wrapper lookups and the fallback search
         * see subtypes in hierarchy order.
         */
        return discriminatorToTypeList.toMap()
    }

    /**
     * Builds an ordered list of discriminator keys to their associated types.
     * The list preserves the order of subclasses as they're found in the sealed hierarchy.
     * The returned keys pair discriminator values with their fallback status.
     */
    private fun buildDiscriminatorToTypeList(kClass: KClass<*>): List<Pair<DiscriminatorKey, Class<*>>> {
        val typeDiscriminatorList = mutableListOf<Pair<DiscriminatorKey, Class<*>>>()

        // Process each sealed subclass directly in order
        kClass.sealedSubclasses.forEach { sealedSubClass ->
            val typeDiscriminator: String? = sealedSubClass.getTypeDiscriminator()

            // Determine the discriminators mapping for this subclass
            val mappings: List<Pair<DiscriminatorKey, Class<*>>> = when {
                // A nested sealed level contributes its own subtypes in place rather than an entry
                // for itself, and any Subtype discriminator on it is ignored here.
                sealedSubClass.isNestedHierarchyTop() -> {
                    sealedSubClass.validateNestedHierarchyTop()
                    // Get the ordered list directly from recursion to preserve subclass order
                    buildDiscriminatorToTypeList(sealedSubClass)
                }

                // Every other subclass must carry Subtype; one lacking both markers stops the
                // whole build.
                typeDiscriminator == null -> {
                    throw HierarchySerializationException(
                        "$sealedSubClass is not a sealed class with ${nestedHierarchyAnnotationName} and doesn't have $subtypeAnnotationName annotation - please make it so it fits either of those options"
                    )
                }

                else -> {
                    val isFallback = sealedSubClass.isFallback()
                    listOf(DiscriminatorKey(typeDiscriminator, isFallback) to sealedSubClass.java)
                }
            }

            // Add all mappings in order
            typeDiscriminatorList.addAll(mappings)
        }

        return typeDiscriminatorList
    }

    /**
     * Recurses upward one annotated parent at a time until it reaches a sealed
     * HierarchySerialization class, validating nested levels on the way; a chain that never
     * reaches such a root throws.
     */
    private fun KClass<*>.findSealedHierarchyTop(): KClass<*> {
        if (isHierarchyTop()) {
            validateHierarchyTop()
            return this
        }

        if (isNestedHierarchyTop()) {
            validateNestedHierarchyTop()
        }

        val nextHierarchyTopCandidate = findNextHierarchyTopCandidate()
            ?: throw HierarchySerializationException(
                "$this is marked as a part of serialized hierarchy, but has no parents marked with either $nestedHierarchyAnnotationName or $hierarchySerializationAnnotationName"
            )

        return nextHierarchyTopCandidate.findSealedHierarchyTop()
    }

    /**
     * Both the annotation and the sealed modifier are required, so an annotated open class is not
     * treated as a top.
     */
    private fun KClass<*>.isHierarchyTop(): Boolean {
        return annotations.firstOrNull { it is HierarchySerialization } != null
                && this.isSealed
    }

    private fun KClass<*>.isNestedHierarchyTop(): Boolean {
        return annotations.firstOrNull { it is HierarchySerialization.NestedHierarchy } != null
                && this.isSealed
    }

    private fun KClass<*>.getTypeDiscriminatorFieldName(): String? {
        return annotations.firstOrNull { it is HierarchySerialization }
            ?.let { it as HierarchySerialization }
            ?.typeDiscriminatorFieldName
    }

    private fun KClass<*>.getTypeDiscriminator(): String? {
        return annotations.firstOrNull { it is HierarchySerialization.Subtype }
            ?.let { it as HierarchySerialization.Subtype }
            ?.typeDiscriminator
    }

    /**
     * A class without Subtype counts as not fallback.
     */
    private fun KClass<*>.isFallback(): Boolean {
        return annotations.firstOrNull { it is HierarchySerialization.Subtype }
            ?.let { it as HierarchySerialization.Subtype }
            ?.isFallback ?: false
    }

    private fun KClass<*>.validateHierarchyTop() {
        // superclasses also lists implemented interfaces, so a sealed interface parent also
        // disqualifies a root.
        val hasSealedParents = superclasses.any { it.isSealed }
        if (hasSealedParents) {
            throw HierarchySerializationException(
                "$this marked by $hierarchySerializationAnnotationName is not allowed to have sealed parent classes"
            )
        }
    }

    private fun KClass<*>.validateNestedHierarchyTop() {
        // A nested level is linked into its tree through its sealed parent; two sealed parents
        // would place it in more than one enclosing hierarchy.
        val sealedParentsCount = superclasses.count { it.isSealed }
        if (sealedParentsCount > 1) {
            throw HierarchySerializationException(
                "$this marked by $nestedHierarchyAnnotationName is not allowed to have multiple sealed parent classes"
            )
        }
    }

    private fun KClass<*>.findNextHierarchyTopCandidate(): KClass<*>? {
        // When several parents qualify, the first one listed by superclasses wins.
        return superclasses
            .firstOrNull { it.isHierarchyTop() || it.isNestedHierarchyTop() }
    }
}

/*
 * Builds the source-style names of the hierarchy annotations, each prefixed with "@".
 */
package eu.mirivo.client.serialization.internal

import eu.mirivo.client.serialization.HierarchySerialization

internal val hierarchySerializationAnnotationName = "@${HierarchySerialization::class.java.simpleName}"

internal val nestedHierarchyAnnotationName = "@${HierarchySerialization.NestedHierarchy::class.java.name.getHumanReadable()}"

internal val subtypeAnnotationName = "@${HierarchySerialization.Subtype::class.java.name.getHumanReadable()}"

/**
 * Keeps the last dotted segment and turns "$" into ".", so "pkg.HierarchySerialization$Subtype"
 * becomes "HierarchySerialization.Subtype".
 */
private fun String.getHumanReadable() = split(".").last().replace("$", ".")

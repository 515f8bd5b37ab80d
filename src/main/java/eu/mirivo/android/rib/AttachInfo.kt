/*
 * Reads canBeReplacedBy, treating a null receiver or set as empty.
 */
package eu.mirivo.android.rib

fun AttachInfo<*>?.canBeReplacedByOrEmpty(): Set<AttachInfo.CanBeReplacedBy> {
    return this?.canBeReplacedBy ?: emptySet()
}

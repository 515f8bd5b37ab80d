/*
 * Groups four per-side values of one type, such as padding.
 */
package ee.peldevel.map.internal.model

data class Alignment<T>(
    val left: T,
    val top: T,
    val right: T,
    val bottom: T
)

/*
 * Generic width and height pair of any value type.
 */
package ee.peldevel.map.internal.model

data class Size<T>(val width: T, val height: T)

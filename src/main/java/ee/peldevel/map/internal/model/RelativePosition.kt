/*
 * Generic pair of offsets along the x and y axes.
 */
package ee.peldevel.map.internal.model

data class RelativePosition<T>(val dx: T, val dy: T)

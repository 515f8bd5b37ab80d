/*
 * Generic pair of coordinates; WebMercator uses Point<Double> for projected metres.
 */
package ee.peldevel.map.internal.model

data class Point<T>(val x: T, val y: T)

/*
 * Closed set of stroke end styles for a polyline's start or end.
 */
package ee.peldevel.map.polyline

sealed class ExtendedCap {

    object RoundCap : ExtendedCap()

    object SquareCap : ExtendedCap()

    object ButtCap : ExtendedCap()
}

/*
 * Selects curved drawing with a bend angle, or straight plain segments.
 */
package ee.peldevel.map.polyline.internal.model

internal sealed class ExtendedPolylineType {
    class Curved(val angle: Double) : ExtendedPolylineType()
    object Plain: ExtendedPolylineType()
}

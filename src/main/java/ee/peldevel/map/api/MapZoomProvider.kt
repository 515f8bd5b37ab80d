/*
 * Exposes a map's adjustable zoom bounds and its read-only current zoom.
 */
package ee.peldevel.map.api

interface MapZoomProvider {

  var minZoomLevel: Float

  var maxZoomLevel: Float

  val currentZoom: Float
}

/*
 * A marker's screen position is either unconstrained or kept inside the screen, inset by four
 * per-side margins.
 */
package ee.peldevel.map.marker.internal.model

sealed class MarkerPositionConstraints {
    object None : MarkerPositionConstraints()

    data class KeepInScreen(
        val marginLeft: Int,
        val marginTop: Int,
        val marginRight: Int,
        val marginBottom: Int,
    ) : MarkerPositionConstraints()
}

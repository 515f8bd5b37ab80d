/*
 * Serializable pieces of a stroke pattern: a Dash or Gap that carries a length, and a single
 * shared Dot.
 */
package ee.peldevel.map.api.model

import java.io.Serializable

sealed class ExtendedStrokePattern : Serializable {
    class Dash(val length: Float) : ExtendedStrokePattern()
    object Dot : ExtendedStrokePattern() {
        // Keeps the singleton on deserialization
        private fun readResolve(): Any = Dot
    }
    class Gap(val length: Float) : ExtendedStrokePattern()
}

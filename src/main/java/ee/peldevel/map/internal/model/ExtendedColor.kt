/*
 * Models a serializable color as a sealed set of cases that each expose one packed ARGB int
 * through color. withAlpha rebuilds that int with a new alpha channel.
 */
package ee.peldevel.map.internal.model

import android.graphics.Color
import java.io.Serializable

sealed class ExtendedColor : Serializable {
    abstract val color: Int

    fun withAlpha(alpha: Float): Int {
        // An alpha of exactly 1 returns color with its own alpha; otherwise 0.5 gives alpha 127,
        // since 0.5 × 255 is truncated.
        return if (alpha != 1f) {
            Color.argb(
                (alpha * CHANNEL_FLOAT_TO_INT).toInt(),
                Color.red(color),
                Color.green(color),
                Color.blue(color),
            )
        } else {
            color
        }
    }

    data class Solid(private val actualColor: Int) : ExtendedColor() {
        override val color: Int
            get() = actualColor
    }

    data class SolidRaw(val color_2: String) : ExtendedColor() {
        /**
         * Parsed once at construction, so an unparseable string throws when the object is created.
         */
        private val actualColor = Color.parseColor(color_2)
        override val color: Int
            get() = actualColor

        override fun toString(): String = "SolidRaw(color=$color_2)"
    }

    data class Gradient(val startColorInt: Int, val endColorInt: Int) : ExtendedColor() {
        /**
         * Only the start color is exposed, so withAlpha ignores endColorInt.
         */
        override val color: Int
            get() = startColorInt
    }

    companion object {
        private const val CHANNEL_FLOAT_TO_INT = 255f
    }
}

/*
 * The shadow under a map pin: small while the pin stands on the map (collapse), wider and fainter
 * while the pin is raised (expand).
 */
package eu.mirivo.client.design.pin.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import eu.mirivo.client.design.R

class PinShadow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    init {
        setImageResource(R.drawable.design_pin_shadow)
    }

    fun expand() {
        animate().scaleX(EXPANDED_SCALE).scaleY(EXPANDED_SCALE).setDuration(ANIMATION_MS).start()
    }

    fun collapse() {
        animate().scaleX(COLLAPSED_SCALE).scaleY(COLLAPSED_SCALE).setDuration(ANIMATION_MS).start()
    }

    private companion object {
        const val EXPANDED_SCALE = 1f
        const val COLLAPSED_SCALE = 0.5f
        const val ANIMATION_MS = 200L
    }
}

/*
 * Describes one circular button as data: title, optional image and center text, an enabled flag,
 * an optional badge and progress indicator, and an untyped payload carried along unchanged.
 */
package eu.mirivo.client.design.circularbuttonslayout

import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.RawRes
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel

data class DesignCircularButtonUiModel(
    val id: String,
    val title: String,
    val image: ImageUiModel?,
    val isEnabled: Boolean,
    val badge: DesignCircularButtonUiModel.Badge?,
    val payload: Any?,
    val centerText: TextUiModel?,
    val progressIndicator: DesignCircularButtonUiModel.ProgressIndicator?
) {
    /**
     * Sealed, so a badge is exactly one of a counter, a text label or a Lottie animation.
     */
    sealed class Badge {

        data class Counter(
            val count: Int,
            @ColorInt val backgroundColor: Int? = null
        ) : Badge()

        data class Text(
            val text: TextUiModel,
            @ColorInt val backgroundColor: Int?,
            val gravity: HorizontalGravity = HorizontalGravity.END
        ) : Badge() {
            /**
             * Each entry wraps the android.view.Gravity constant exposed through value.
             */
            enum class HorizontalGravity(val value: Int) {
                START(Gravity.START),
                END(Gravity.END),
                CENTER(Gravity.CENTER)
            }
        }

        data class Lottie(@RawRes val animationRawRes: Int) : Badge()
    }

    data class ProgressIndicator(
        val progressPercentage: Int,

        @ColorInt
        val trackColor: Int
    )
}

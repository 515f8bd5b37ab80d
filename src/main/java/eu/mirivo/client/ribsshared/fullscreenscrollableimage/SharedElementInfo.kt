/*
 * Captures a view's absolute screen position and size to serve as the start point of the
 * full-screen image transition. It is Serializable so it can be stored in serialized form.
 */
package eu.mirivo.client.ribsshared.fullscreenscrollableimage

import android.view.View
import java.io.Serializable

data class SharedElementInfo(
    val positionX: Float,
    val positionY: Float,
    val width: Int,
    val height: Int,
) : Serializable {
    companion object {
        /**
         * Width and height are zero unless the view has already been laid out.
         */
        fun getFromView(view: View): SharedElementInfo {
            val locationIntArray = IntArray(2)
            view.getLocationOnScreen(locationIntArray)
            val (x, y) = locationIntArray
            return SharedElementInfo(
                positionX = x.toFloat(),
                positionY = y.toFloat(),
                width = view.width,
                height = view.height
            )
        }
    }
}

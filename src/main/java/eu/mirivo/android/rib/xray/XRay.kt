/*
 * Holds a global debug switch for labelled frame overlays on builder views: addOverlay attaches a
 * drawable that reads isEnabled on every draw, and changing isEnabled invalidates all tracked
 * views so their overlays redraw.
 */
package eu.mirivo.android.rib.xray

import android.view.View
import eu.mirivo.android.rib.ViewBuilder
import java.util.WeakHashMap

object XRay {

  private val presenceMarker = Any()
  /**
   * Weak keys let views be collected while tracked; the marker is only the map value.
   */
  private val viewsWithOverlays = WeakHashMap<View, Any>()

  var shouldAttach = false
  var isEnabled = false
    set(newIsEnabled) {
      val changed = newIsEnabled != field
      field = newIsEnabled
      if (changed) {
        updateViewOverlaysStatus()
      }
    }

  fun addOverlay(viewBuilder: ViewBuilder<*, *>, view: View) {
    val drawable = XRayDrawable(
        text = viewBuilder.getRibletName(),
        shouldDraw = { isEnabled }
    )
    viewsWithOverlays[view] = presenceMarker
    view.overlay.add(drawable)
  }

  private fun updateViewOverlaysStatus() {
    viewsWithOverlays.keys.forEach { it.invalidate() }
  }

  private fun ViewBuilder<*, *>.getRibletName(): String {
    // Every occurrence is removed, so LoginBuilder becomes "Login".
    return this::class.java.simpleName.replace("Builder", "")
  }
}

/*
 * Turns touch and text-input events into single-line log strings tagged "touch" or "text", and
 * parses such lines back into UserInputEvent objects. Each parser matches the whole line against a
 * regex compiled lazily on first use. It returns null when the line does not match or a number
 * fails to convert.
 */
package eu.mirivo.client.design.smartanalytics.logger.input.adapter

import android.view.View
import eu.mirivo.client.design.smartanalytics.logger.input.TrackedType
import eu.mirivo.client.design.smartanalytics.logger.input.UserInputEvent
import javax.inject.Inject

class UserInputAdapter @Inject constructor() {

  private companion object {
    const val TOUCH_PREFIX = "touch"

    const val TEXT_PREFIX = "text"

    /**
     * Group 1 is a whitespace-free type, and groups 2 and 3 are unsigned decimals. For example,
     * "touch type tap x=12.5 y=40" yields tap, 12.5 and 40.
     */
    val TOUCH_PATTERN by lazy { "$TOUCH_PREFIX type (\\S+) x=(\\d+\\.?\\d*) y=(\\d+\\.?\\d*)".toPattern() }

    /**
     * The input is greedy, so it takes the line up to the last " id=", spaces included.
     */
    val TEXT_PATTERN by lazy { "$TEXT_PREFIX input=(.+) id=(\\S+)".toPattern() }
  }

  fun serializeTouchEvent(trackedType: TrackedType, x: Float, y: Float): String {
    return "$TOUCH_PREFIX type ${trackedType.typeName} x=$x y=$y"
  }

  fun deserializeTouchEvent(log: String): UserInputEvent.TouchEvent? {
    val matcher = TOUCH_PATTERN.matcher(log)
    if (!matcher.matches()) {
      return null
    }

    val x = matcher.group(2)?.toFloatOrNull() ?: return null
    val y = matcher.group(3)?.toFloatOrNull() ?: return null
    val trackedType = matcher.group(1) ?: return null

    // A touch line names no element.
    return UserInputEvent.TouchEvent(
      x = x,
      y = y,
      type = TrackedType.getTrackedType(trackedType),
      elementResourceId = "NO_ID"
    )
  }

  fun serializeTextInput(text: String, view: View): String {
    return "$TEXT_PREFIX input=$text id=${view.getResourceId()}"
  }

  /**
   * Returns the entry name when the view has an id, "NO_ID" when it is View.NO_ID, and the raw int
   * id when the lookup throws, as it does for ids with no resource entry.
   */
  private fun View.getResourceId(): Any {
    return try {
      (if (this.id != View.NO_ID) this.context.resources.getResourceEntryName(this.id) else null) ?: "NO_ID"
    } catch (e: Exception) {
      this.id
    }
  }

  fun deserializeTextInput(log: String): UserInputEvent.TextEvent? {
    val matcher = TEXT_PATTERN.matcher(log)
    if (!matcher.matches()) {
      return null
    }

    val enteredText = matcher.group(1) ?: return null
    val resourceId = matcher.group(2) ?: return null

    return UserInputEvent.TextEvent(
      hashedText = enteredText.hashCode().toString(),
      enteredText = enteredText,
      elementResourceId = resourceId
    )
  }
}

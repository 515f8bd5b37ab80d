/*
 * Shapes one logged input read back from a log line, either typed text (its hash and the entered
 * text) or a touch with its coordinates and type, each with the resource id of the element.
 */
package eu.mirivo.client.design.smartanalytics.logger.input

sealed class UserInputEvent(open val elementResourceId: String) {

    data class TextEvent(val hashedText: String, val enteredText: String, override val elementResourceId: String) : UserInputEvent(elementResourceId)

    data class TouchEvent(val x: Float, val y: Float, val type: TrackedType, override val elementResourceId: String) : UserInputEvent(elementResourceId)
}

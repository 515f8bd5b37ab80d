/*
 * Contract that UserEventTracker calls to record touches and typed text; DefaultUserInputLogger
 * implements it.
 */
package eu.mirivo.client.design.smartanalytics.logger.input

import android.widget.EditText

interface UserInputLogger {

    fun logTouchEvent(trackedType: TrackedType, x: Float, y: Float)

    fun logTextInput(text: String, view: EditText)
}

/*
 * Turns each touch and text input into a string through the injected adapter and writes it at
 * verbose level to the smartReport logger.
 */
package eu.mirivo.client.design.smartanalytics.logger.input

import android.widget.EditText
import eu.mirivo.client.design.smartanalytics.logger.input.adapter.UserInputAdapter
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

class DefaultUserInputLogger @Inject constructor(
    private val adapter: UserInputAdapter
) : UserInputLogger {

    private val logger = Loggers.Core.smartReport

    override fun logTouchEvent(trackedType: TrackedType, x: Float, y: Float) {
        val touchEvent = adapter.serializeTouchEvent(trackedType, x, y)
        logger.v(touchEvent)
    }

    override fun logTextInput(text: String, view: EditText) {
        logger.v(adapter.serializeTextInput(text, view))
    }
}

/*
 * A way of noticing that the user took a screenshot; the app supplies one (for example
 * FileCreationScreenshotDetectionStrategy) to DetectScreenshotsUseCase.
 */
package eu.mirivo.client.screenshot.strategy

import kotlinx.coroutines.flow.Flow

interface ScreenshotDetectionStrategy {

    /**
     * Emits Unit each time a screenshot is detected.
     */
    fun screenshotDetectedFlow(): Flow<Unit>
}

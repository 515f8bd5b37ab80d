/*
 * Maps each domain haptic feedback type to a vibration effect. The when covers every enum value,
 * so a new type needs a branch here.
 */
package eu.mirivo.client.rentals.common.domain.mapper

import eu.mirivo.client.helper.vibration.VibrationHelper
import eu.mirivo.client.rentals.common.domain.model.HapticFeedbackType
import javax.inject.Inject

internal class HapticFeedbackTypeMapper @Inject constructor() {

    fun map(from: HapticFeedbackType): VibrationHelper.Effect = when (from) {
        HapticFeedbackType.LIGHT -> VibrationHelper.Effect.Tick()
        HapticFeedbackType.MEDIUM -> VibrationHelper.Effect.Click()
        // SUCCESS gives the same effect as MEDIUM; only LIGHT and FAILURE differ.
        HapticFeedbackType.SUCCESS -> VibrationHelper.Effect.Click()
        HapticFeedbackType.FAILURE -> VibrationHelper.Effect.DoubleClick()
    }
}

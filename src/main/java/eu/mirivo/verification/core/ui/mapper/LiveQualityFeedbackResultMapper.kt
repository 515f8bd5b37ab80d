package eu.mirivo.verification.core.ui.mapper

import android.content.Context
import androidx.annotation.ColorRes
import eu.mirivo.verification.R
import eu.mirivo.verification.core.domain.model.LiveQualityFeedbackResult
import javax.inject.Inject

/** The colour of the camera overlay's frame for what the live quality checks see in the preview. */
class LiveQualityFeedbackResultMapper @Inject constructor(
    private val context: Context,
) {

    @ColorRes
    fun map(result: LiveQualityFeedbackResult): Int {
        return when (result) {
            LiveQualityFeedbackResult.NONE -> R.color.verification_live_quality_none
            LiveQualityFeedbackResult.OK -> R.color.verification_live_quality_ok
            LiveQualityFeedbackResult.WARN -> R.color.verification_live_quality_warn
            LiveQualityFeedbackResult.BAD -> R.color.verification_live_quality_bad
        }
    }
}

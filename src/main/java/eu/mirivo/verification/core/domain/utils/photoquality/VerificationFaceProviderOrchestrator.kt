package eu.mirivo.verification.core.domain.utils.photoquality

import android.content.Context
import eu.mirivo.verification.core.domain.model.imagequality.FaceCheckConfig
import eu.mirivo.verification.face.data.model.FaceFeaturesEvaluationArgsV2
import eu.mirivo.verification.face.data.model.PerformanceMode
import eu.mirivo.verification.face.domain.model.FaceFeaturesResult
import eu.mirivo.verification.face.domain.repository.FaceFeaturesRepository
import javax.inject.Inject

/**
 * Asks the face detector module for the faces in a photo, with only the detection the face
 * checks need: landmarks for the coverage check, classification for the eyes check. Live preview
 * frames are detected in the fast mode, taken photos in the accurate one.
 */
internal class VerificationFaceProviderOrchestrator @Inject constructor(
    private val context: Context,
) {

    suspend fun orchestrate(
        faceRepository: FaceFeaturesRepository,
        source: FaceQualityEvaluator.Args.ImageSource,
        config: FaceCheckConfig,
        isLive: Boolean,
    ): FaceFeaturesResult {
        val args = FaceFeaturesEvaluationArgsV2(
            landmarks = config.coverage != null,
            classifications = config.eyesClosed != null,
            performanceMode = if (isLive) PerformanceMode.FAST else PerformanceMode.ACCURATE,
        )
        return when (source) {
            is FaceQualityEvaluator.Args.ImageSource.FileImage -> faceRepository.evaluateFaceFeaturesV2(context, source.file, args)
            is FaceQualityEvaluator.Args.ImageSource.BitmapImage -> faceRepository.evaluateFaceFeaturesV2(context, source.bitmap, args)
        }
    }
}

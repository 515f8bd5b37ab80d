/*
 * Declares face analysis of a photo file or an in-memory bitmap, with each call returning either
 * per-face features or an error. The V1 entry point takes the older argument type and ends in the
 * file-based V2 call. V2 adds a performance mode to the landmark and classification switches.
 * Callers pick the V2 overload that matches how they hold the image.
 */
package eu.mirivo.verification.face.domain.repository

import android.content.Context
import android.graphics.Bitmap
import eu.mirivo.verification.face.data.model.FaceFeaturesEvaluationArgs
import eu.mirivo.verification.face.data.model.FaceFeaturesEvaluationArgsV2
import eu.mirivo.verification.face.domain.model.FaceFeaturesResult
import java.io.File

/**
 * Repository class that handles collecting of the face features (landmarks and classifications).
 */
interface FaceFeaturesRepository {

    /**
     * Evaluates face features based on the specified [FaceFeaturesEvaluationArgs].
     * Delegates to [evaluateFaceFeaturesV2] with the accurate performance mode.
     */
    suspend fun evaluateFaceFeatures(
        context: Context,
        photo: File,
        args: FaceFeaturesEvaluationArgs,
    ): FaceFeaturesResult

    /**
     * Evaluates face features based on the specified [FaceFeaturesEvaluationArgsV2].
     * @return [FaceFeaturesResult.Success] containing a list of [FaceFeaturesResult.Success.FaceFeatures]
     * for every face found or [FaceFeaturesResult.Error] if an error occurred during processing.
     */
    suspend fun evaluateFaceFeaturesV2(
        context: Context,
        photo: File,
        args: FaceFeaturesEvaluationArgsV2,
    ): FaceFeaturesResult

    /**
     * Evaluates face features based on the specified [FaceFeaturesEvaluationArgsV2].
     * @return [FaceFeaturesResult.Success] containing a list of [FaceFeaturesResult.Success.FaceFeatures]
     * for every face found or [FaceFeaturesResult.Error] if an error occurred during processing.
     */
    suspend fun evaluateFaceFeaturesV2(
        context: Context,
        bitmap: Bitmap,
        args: FaceFeaturesEvaluationArgsV2,
    ): FaceFeaturesResult

    /**
     * Reports which evaluation version the V2 calls follow. The implementation returns the
     * constant 2.
     */
    fun getVersionV2(): Int
}

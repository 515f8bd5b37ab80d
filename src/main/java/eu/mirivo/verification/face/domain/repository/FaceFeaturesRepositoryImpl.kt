/*
 * Runs ML Kit face detection on an image and maps each detected face into the app's result model.
 * Both V2 overloads follow the same path: build or reuse a detector for the requested options,
 * turn the input into an InputImage, then suspend until the detection task finishes. Detector
 * clients live in a per-instance map keyed by options, so repeated calls with the same arguments
 * share one client. Failures while loading the image or running detection come back as
 * FaceFeaturesResult.Error instead of being thrown.
 */
package eu.mirivo.verification.face.domain.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.face.FaceLandmark
import eu.mirivo.verification.face.data.model.FaceFeaturesEvaluationArgs
import eu.mirivo.verification.face.data.model.FaceFeaturesEvaluationArgsV2
import eu.mirivo.verification.face.data.model.PerformanceMode
import eu.mirivo.verification.face.domain.model.FaceFeaturesResult
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * @property clientsCache keeps one [FaceDetector] per set of detector options, so a client is
 * created only when no cached one exists for those options.
 */
class FaceFeaturesRepositoryImpl : FaceFeaturesRepository {

    private val clientsCache: MutableMap<FaceDetectorOptions, FaceDetector> = mutableMapOf()

    override suspend fun evaluateFaceFeatures(
        context: Context,
        photo: File,
        args: FaceFeaturesEvaluationArgs,
    ): FaceFeaturesResult {
        // The V1 arguments have no performance mode, so ACCURATE is fixed here and the call goes
        // through the file-based V2 path.
        return evaluateFaceFeaturesV2(
            context = context,
            photo = photo,
            args = FaceFeaturesEvaluationArgsV2(
                landmarks = args.landmarks,
                classifications = args.classifications,
                performanceMode = PerformanceMode.ACCURATE,
            )
        )
    }

    override suspend fun evaluateFaceFeaturesV2(
        context: Context,
        photo: File,
        args: FaceFeaturesEvaluationArgsV2,
    ): FaceFeaturesResult {
        // The detector is built, and cached, before the image is loaded, so a client can be
        // created even when loading then fails.
        val detector = buildFaceDetector(args)
        // Reading from a file URI can throw, for example when the file is missing or unreadable.
        // That exception is returned as an Error result.
        val image = try {
            InputImage.fromFilePath(context, Uri.fromFile(photo))
        } catch (e: Exception) {
            return FaceFeaturesResult.Error(e)
        }
        return processImage(detector, image)
    }

    override suspend fun evaluateFaceFeaturesV2(
        context: Context,
        bitmap: Bitmap,
        args: FaceFeaturesEvaluationArgsV2,
    ): FaceFeaturesResult {
        val detector = buildFaceDetector(args)
        val image = try {
            // A rotation of 0 means the bitmap is analysed as it is, with no correction for
            // orientation.
            InputImage.fromBitmap(bitmap, 0)
        } catch (e: Exception) {
            return FaceFeaturesResult.Error(e)
        }
        return processImage(detector, image)
    }

    /**
     * Turns the callback-based ML Kit Task into a suspending call. The coroutine resumes once,
     * from whichever listener the task fires.
     */
    private suspend fun processImage(detector: FaceDetector, image: InputImage): FaceFeaturesResult {
        return suspendCoroutine { continuation ->
            detector.process(image)
                .addOnFailureListener {
                    // A detection failure is wrapped as a result, so callers never see the
                    // exception thrown.
                    continuation.resume(FaceFeaturesResult.Error(it))
                }
                .addOnSuccessListener { faces ->
                    continuation.resume(FaceFeaturesResult.Success(collectFeatures(faces)))
                }
        }
    }

    /**
     * Maps the arguments onto detector options. Requesting landmarks turns on both landmark and
     * contour detection. Classification, which supplies the eye-open probabilities, is turned on
     * only when requested.
     */
    private fun buildFaceDetector(args: FaceFeaturesEvaluationArgsV2): FaceDetector {
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(
                when (args.performanceMode) {
                    PerformanceMode.FAST -> FaceDetectorOptions.PERFORMANCE_MODE_FAST
                    PerformanceMode.ACCURATE -> FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE
                }
            )
            .apply {
                if (args.landmarks) {
                    setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                        .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
                }
                if (args.classifications) {
                    setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                }
            }
            .build()

        // Looks up an existing client for options equal to these. Otherwise it creates one and
        // stores it, so later calls with the same arguments reuse it.
        return clientsCache[options] ?: FaceDetection.getClient(options).also {
            clientsCache[options] = it
        }
    }

    /**
     * Produces one FaceFeatures entry per detected face, in the detector's order. No faces gives
     * an empty list inside a Success.
     */
    private fun collectFeatures(faces: List<Face>): List<FaceFeaturesResult.Success.FaceFeatures> {
        return faces.map {
            FaceFeaturesResult.Success.FaceFeatures(
                boundingBox = collectBoundingBox(it),
                eyesOpenness = collectEyesOpenness(it),
                position = collectPosition(it),
                coverage = collectCoverage(it)
            )
        }
    }

    private fun collectBoundingBox(face: Face): Rect {
        return face.boundingBox
    }

    /**
     * ML Kit gives these probabilities only when classification mode was enabled.
     */
    private fun collectEyesOpenness(face: Face): FaceFeaturesResult.Success.FaceFeatures.EyesOpenness {
        return FaceFeaturesResult.Success.FaceFeatures.EyesOpenness(
            leftProbability = face.leftEyeOpenProbability,
            rightProbability = face.rightEyeOpenProbability
        )
    }

    /**
     * The head Euler angles map as Y to yaw, X to pitch and Z to roll.
     */
    private fun collectPosition(face: Face): FaceFeaturesResult.Success.FaceFeatures.Position {
        return FaceFeaturesResult.Success.FaceFeatures.Position(
            yawAngle = face.headEulerAngleY,
            pitchAngle = face.headEulerAngleX,
            rollAngle = face.headEulerAngleZ
        )
    }

    /**
     * Lists the facial regions whose required landmarks were all found. Example: a face with both
     * eyes and the nose base found, but no MOUTH_RIGHT, yields EYES, CONTOUR and NOSE. CONTOUR
     * needs no landmarks, so it is always included.
     */
    private fun collectCoverage(face: Face): FaceFeaturesResult.Success.FaceFeatures.Coverage {
        return FaceFeaturesResult.Success.FaceFeatures.Coverage(
            landmarks = listOf(
                FaceFeaturesResult.Success.FaceFeatures.Coverage.Landmark.LIPS to listOf(
                    FaceLandmark.MOUTH_BOTTOM,
                    FaceLandmark.MOUTH_LEFT,
                    FaceLandmark.MOUTH_RIGHT,
                ),
                FaceFeaturesResult.Success.FaceFeatures.Coverage.Landmark.EYES to listOf(
                    FaceLandmark.LEFT_EYE,
                    FaceLandmark.RIGHT_EYE,
                ),
                FaceFeaturesResult.Success.FaceFeatures.Coverage.Landmark.CONTOUR to listOf(),
                FaceFeaturesResult.Success.FaceFeatures.Coverage.Landmark.NOSE to listOf(
                    FaceLandmark.NOSE_BASE,
                )
            ).mapNotNull { (coveredLandmark, landmarks) ->
                coveredLandmark.takeIf { areAllLandmarksPresentOnFace(face, landmarks) }
            }
        )
    }

    /**
     * Counts the landmarks the face returns as non-null and compares that with the list size. An
     * empty list therefore gives true.
     */
    private fun areAllLandmarksPresentOnFace(face: Face, landmarks: List<Int>): Boolean {
        return landmarks.count { face.getLandmark(it) != null } == landmarks.size
    }

    override fun getVersionV2(): Int = 2
}

// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): a detected face
// with only the members the verification face checks read.
package com.google.mlkit.vision.face

import android.graphics.Rect

class Face(
    val boundingBox: Rect,
    val headEulerAngleX: Float,
    val headEulerAngleY: Float,
    val headEulerAngleZ: Float,
    val leftEyeOpenProbability: Float?,
    val rightEyeOpenProbability: Float?,
    private val landmarks: Map<Int, FaceLandmark>,
) {
    fun getLandmark(landmarkType: Int): FaceLandmark? = landmarks[landmarkType]
}

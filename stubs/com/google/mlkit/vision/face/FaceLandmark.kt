// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): landmark types
// the verification coverage check asks for.
package com.google.mlkit.vision.face

class FaceLandmark(val landmarkType: Int) {

    companion object {
        const val MOUTH_BOTTOM = 0
        const val LEFT_EYE = 4
        const val MOUTH_LEFT = 5
        const val NOSE_BASE = 6
        const val MOUTH_RIGHT = 11
        const val RIGHT_EYE = 10
    }
}

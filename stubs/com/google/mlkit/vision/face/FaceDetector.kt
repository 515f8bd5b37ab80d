// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served). There is no
// detection model on this machine: every image comes back with no face found.
package com.google.mlkit.vision.face

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

class FaceDetector internal constructor(val options: FaceDetectorOptions) {

    fun process(image: InputImage): Task<List<Face>> = Tasks.forResult(emptyList())
}

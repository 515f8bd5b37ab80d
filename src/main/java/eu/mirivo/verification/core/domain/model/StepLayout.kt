/*
 * A step is either a form, whose elements are split between a main area and a footer, or a camera,
 * which gathers the capture settings.
 */
package eu.mirivo.verification.core.domain.model

import eu.mirivo.verification.core.domain.model.imagequality.ImageQualityCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.LiveImageQualityCheckConfig
import java.io.Serializable

/**
 * What a step shows: a form of elements, or the camera with its overlay and photo checks.
 */
sealed class StepLayout : Serializable {

    data class FormLayout(
        val mainElements: List<LayoutElement>,
        val footerElements: List<LayoutElement>,
        val alignment: Alignment,
        val textAlignment: TextAlignment,
    ) : StepLayout() {
        enum class Alignment { TOP, CENTER, BOTTOM, FILL }
    }

    /**
     * The face check inside either quality check config decides
     * FlowModel.isFaceRecognitionEnabled.
     */
    data class CameraLayout(
        val description: String?,
        val cameraType: CameraType,
        val overlay: CameraOverlay,
        val resolution: Resolution,
        val flashlight: CameraFlashlightMode,
        val imageQualityCheckConfig: ImageQualityCheckConfig?,
        val liveImageQualityCheckConfig: LiveImageQualityCheckConfig?,
        val autoshutterConfig: AutoshutterConfig?,
    ) : StepLayout()

    /**
     * Default gives no size, while Manual names an explicit width and height.
     */
    sealed class Resolution : Serializable {
        data object Default : Resolution()
        data class Manual(val width: Int, val height: Int) : Resolution()
    }

    sealed class CameraFlashlightMode : Serializable {
        /** The user switches the flashlight. */
        data object User : CameraFlashlightMode()
        /**
         * Fixes the flashlight lit or dark according to on, so unlike User it is not left to the
         * user.
         */
        data class Force(val on: Boolean) : CameraFlashlightMode()
    }
}

package eu.mirivo.uikit.util

import eu.mirivo.uikit.components.image.BoltImageUiModel

/**
 * True for both remote and local Lottie models; false for null.
 */
internal fun BoltImageUiModel?.isLottieImage() =
    this is BoltImageUiModel.Lottie || this is BoltImageUiModel.LottieLocal

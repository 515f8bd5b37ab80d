package eu.mirivo.verification.core.domain.model

/**
 * What the photo-quality checks read from one image: its lightness per pixel and its average
 * perceived luminance.
 */
class QualityFeatures(
    val grayScalePixels: Pixels,
    val luminance: Float,
)

package eu.mirivo.verification.core.domain.model

/** The camera preview's width to height. */
data class PreviewConfig(val aspectRatio: Float)

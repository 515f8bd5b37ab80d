package eu.mirivo.verification.core.domain.model

/**
 * How the camera preview looks to the live quality checks, as shown to the user while framing.
 */
enum class LiveQualityFeedbackResult { NONE, OK, WARN, BAD }

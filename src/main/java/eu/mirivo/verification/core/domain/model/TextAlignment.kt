/*
 * Lists horizontal text alignments: START and CENTER, plus a separate UNDEFINED value.
 */
package eu.mirivo.verification.core.domain.model

/**
 * Represents the horizontal alignments to align the text on the screen.
 *
 */
enum class TextAlignment {
    START, CENTER, UNDEFINED
}

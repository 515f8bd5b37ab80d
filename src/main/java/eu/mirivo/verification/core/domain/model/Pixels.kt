package eu.mirivo.verification.core.domain.model

/**
 * An image's pixels row by row, [width] pixels to a row.
 */
class Pixels(
    val pixels: IntArray,
    val width: Int,
    val height: Int,
)

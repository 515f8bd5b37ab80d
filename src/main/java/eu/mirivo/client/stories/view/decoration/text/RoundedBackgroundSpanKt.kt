/*
 * Fills one corner's x and y radii at index and index+1, or zeros when unrounded.
 */
package eu.mirivo.client.stories.view.decoration.text

internal fun FloatArray.setCorners(index: Int, rx: Float, ry: Float, round: Boolean) {
    this[index] = if (round) {
        rx
    } else {
        0f
    }
    this[index + 1] = if (round) {
        ry
    } else {
        0f
    }
}

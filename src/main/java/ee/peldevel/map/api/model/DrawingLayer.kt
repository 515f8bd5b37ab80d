/*
 * Two choices of layer for drawing: MAP_SDK or ANDROID.
 */
package ee.peldevel.map.api.model

enum class DrawingLayer {
    MAP_SDK, ANDROID
}

/*
 * Decides whether OverlayDelegate shrinks the cutout by fill (CAMERA) or ignores fill (PREVIEW).
 */
package eu.mirivo.verification.core.rib.camera.view

enum class OverlayMode {
    CAMERA, PREVIEW
}

/*
 * Which camera a camera step uses: front or back.
 */
package eu.mirivo.verification.core.domain.model

enum class CameraType { FRONT, BACK }

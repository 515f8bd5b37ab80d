/*
 * Defines the two performance modes used by the V2 evaluation arguments.
 */
package eu.mirivo.verification.face.data.model

enum class PerformanceMode {
    ACCURATE,
    FAST
}

/*
 * Exposes optional accuracy and bearing readings together with a precision flag.
 */
package eu.mirivo.client.locationcore.domain.model

interface HasLocalInformation {
    val accuracy: Float?
    val bearing: Float?
    val isPrecise: Boolean
}

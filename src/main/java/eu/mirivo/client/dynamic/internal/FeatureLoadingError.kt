/*
 * Describes a feature loading failure as an error category plus message text.
 */
package eu.mirivo.client.dynamic.internal

interface FeatureLoadingError {
    val errorType: ErrorType
    val errorMessage: String
}

/*
 * Models the stages of a feature module installation as a closed set of states. Each state carries
 * an isInProgress flag, which is true for Requested, Installing, Downloading and
 * ConfirmationRequired and false for the end states Complete, Failed and Cancelled, plus a fixed
 * name label.
 */
package eu.mirivo.client.dynamic.domain

import eu.mirivo.client.dynamic.internal.FeatureLoadingError

sealed class InstallationStatus(val isInProgress: Boolean, val name: String) {
    /**
     * Prints the fixed label, so the Complete object prints as Complete.
     */
    override fun toString(): String = name

    /**
     * Installation has been requested.
     */
    object Requested : InstallationStatus(isInProgress = true, name = "Requested")

    /**
     * The module is being installed.
     */
    object Installing : InstallationStatus(isInProgress = true, name = "Installing")

    /**
     * The module is being downloaded, with the given progress.
     */
    data class Downloading(val progress: Float) : InstallationStatus(isInProgress = true, name = "Downloading")

    /**
     * The request is completed.
     */
    object Complete : InstallationStatus(isInProgress = false, name = "Complete")

    /**
     * The request failed with the given error.
     */
    data class Failed(val errorReason: FeatureLoadingError) : InstallationStatus(isInProgress = false, name = "Failed")

    /**
     * User confirmation is required before the installation can go on.
     */
    data class ConfirmationRequired(val payload: Any) :
        InstallationStatus(isInProgress = true, name = "ConfirmationRequired")

    /**
     * The request was cancelled; this is an end state, so isInProgress is false.
     */
    object Cancelled : InstallationStatus(isInProgress = false, name = "Cancelled")
}

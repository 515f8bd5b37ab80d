/*
 * Serializable sealed set of three singleton states: Fail, Progress and Success.
 */
package eu.mirivo.client.ribsshared.progressandresult.model

import java.io.Serializable

sealed class ProgressAndResultState : Serializable {

    object Fail : ProgressAndResultState() {
        // Keeps the singleton instance on deserialization
        private fun readResolve(): Any = Fail
    }

    object Progress : ProgressAndResultState() {
        /**
         * As with Fail, this returns the existing object, so deserialized values still match by
         * identity.
         */
        private fun readResolve(): Any = Progress
    }

    object Success : ProgressAndResultState() {
        private fun readResolve(): Any = Success
    }
}

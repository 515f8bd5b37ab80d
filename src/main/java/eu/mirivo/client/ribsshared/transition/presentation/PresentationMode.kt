/*
 * Two serializable presentation modes, modal and push, each returning its own name from toString.
 */
package eu.mirivo.client.ribsshared.transition.presentation

import java.io.Serializable

sealed class PresentationMode : Serializable {
    data object Modal : PresentationMode() {
        override fun toString(): String = "Modal"
    }

    data object Push : PresentationMode() {
        override fun toString(): String = "Push"
    }
}

/*
 * Serializable pending action: a singleton accept, or a start that carries its peer.
 */
package eu.mirivo.client.contactoptionscore.data.entities

import java.io.Serializable

sealed class VoipPendingAction : Serializable {
    object AcceptCall : VoipPendingAction() {
        private fun readResolve(): Any = AcceptCall
    }

    /**
     * Not a data class, so equality is by reference.
     */
    class StartCall(val peer: VoipPeerDetails) : VoipPendingAction()
}

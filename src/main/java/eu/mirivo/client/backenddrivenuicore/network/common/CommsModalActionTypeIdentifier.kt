/*
 * Holds action type strings under a separate prefix, for closing a modal and opening a link.
 */
package eu.mirivo.client.backenddrivenuicore.network.common

internal object CommsModalActionTypeIdentifier {

    const val CLOSE_MODAL = "commsmodal.close_modal"

    const val OPEN_LINK = "commsmodal.open_link"
}

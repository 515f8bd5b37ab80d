/*
 * Lists in-app message kinds with their wire strings, which differ from the names; DYNAMIC_MODAL
 * is sent as "dynamic".
 */
package eu.mirivo.client.inappcomm.data.network.model

enum class InAppMessageNetworkTypes(val value: String) {
    BANNER("banner"),
    DYNAMIC_MODAL("dynamic"),
    COMMS_MODAL("comms"),
    ADD_CARD("add_card"),
    SHOW_REFERRAL("show_referral"),
    SHARE_ETA("share_eta"),
    RATE_APP("rate_app"),
}

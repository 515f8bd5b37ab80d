package eu.mirivo.client.design.bottomsheet

/**
 * [from] can be null.
 */
data class PanelStateUpdate(
    val from: PanelState?,
    val to: PanelState,
    val isSetByUser: Boolean,
)

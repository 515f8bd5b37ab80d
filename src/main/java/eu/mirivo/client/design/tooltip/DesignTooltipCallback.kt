package eu.mirivo.client.design.tooltip

/**
 * Interface for tracking the states on tooltip.
 */
interface DesignTooltipCallback {
    /**
     * Called when tooltip is closed.
     *
     * @param manual whether the tooltip was closed manually.
     */
    fun onTooltipClosed(manual: Boolean) {}

    /**
     * Called when tooltip is clicked.
     */
    fun onClickTooltip() {}

    /**
     * Called when the area outside the tooltip is clicked.
     */
    fun onClickOutside() {}
}

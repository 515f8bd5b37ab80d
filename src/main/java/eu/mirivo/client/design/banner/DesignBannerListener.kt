/*
 * Banner event callbacks, all defaulting to no-ops so implementers override selectively.
 */
package eu.mirivo.client.design.banner

interface DesignBannerListener {
    fun onItemShown(payload: Any) {}
    fun onItemDismiss(payload: Any?, tag: String?) {}
    fun onItemClick(payload: Any, tag: String?) {}

    fun onOutOfItems() {}
}

/*
 * Gives empty bodies for all three tab callbacks, so subclasses override only the ones they need.
 */
package eu.mirivo.client.design.tablayout

import com.google.android.material.tabs.TabLayout

open class OnTabSelectedListenerAdapter: TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {

    }
    override fun onTabUnselected(tab: TabLayout.Tab) {

    }
    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}

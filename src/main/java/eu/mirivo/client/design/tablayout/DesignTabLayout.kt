/*
 * Extends TabLayout with a cold Flow of selected tabs. Each collection registers its own selection
 * listener and removes it when collection ends. The flow can optionally begin with the tab that is
 * already selected.
 */
package eu.mirivo.client.design.tablayout

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

class DesignTabLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
): TabLayout(context, attributeSet, defStyleAttr) {

    /**
     * You can use this [kotlinx.coroutines.flow.Flow] with WhileSubscribed action, so
     * the tab listener will be attached when collection starts and detached when it completes.
     */
    fun observeTabChanges(skipCurrentTab: Boolean = false): Flow<Tab> = callbackFlow {
        val listener = object : OnTabSelectedListenerAdapter() {
            override fun onTabSelected(tab: Tab) {
                // trySend does not suspend inside the callback. A tab is lost only if the
                // callbackFlow buffer is full.
                trySend(tab)
            }
        }
        addOnTabSelectedListener(listener)
        awaitClose { removeOnTabSelectedListener(listener) }
    }
        .onStart {
            // When no tab is selected, the position is -1, getTabAt yields null, and nothing is
            // emitted.
            val currentTab = getTabAt(selectedTabPosition)
            if (!skipCurrentTab && currentTab != null) {
                emit(currentTab)
            }
        }

}

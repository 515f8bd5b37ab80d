/*
 * Converts bottom sheet panel states to analytics bottom sheet states.
 */
package eu.mirivo.client.core.home.map

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.design.bottomsheet.PanelState
import javax.inject.Inject

class BottomSheetStateAnalyticsMapper @Inject constructor() {
    fun map(from: PanelState): AnalyticsEvent.BottomSheetState? {
        // Only expanded, peek and minimised states map, with peek reported as collapsed; every
        // other panel state gives null.
        return when (from) {
            PanelState.EXPANDED -> AnalyticsEvent.BottomSheetState.EXPANDED
            PanelState.PEEK -> AnalyticsEvent.BottomSheetState.COLLAPSED
            PanelState.MINIMISED -> AnalyticsEvent.BottomSheetState.MINIMIZED
            else -> null
        }
    }
}

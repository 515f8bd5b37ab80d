/*
 * Wraps a mode string as a serializable inline value class with three predefined constants.
 */
package eu.mirivo.campaigns.core.domain.model

import java.io.Serializable
import kotlin.jvm.JvmInline

@JvmInline
value class CampaignApplyMode(val value: String) : Serializable {
    /**
     * Equality compares only the wrapped string.
     */
    companion object {
        val Auto = CampaignApplyMode("auto")
        val ManualExpanded = CampaignApplyMode("manual_1")
        val ManualCollapsed = CampaignApplyMode("manual_2")
    }
}

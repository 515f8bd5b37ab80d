package eu.mirivo.android.rib.multistack.model

import java.io.Serializable

/**
 * Wrapper containing necessary data to persist stack router state
 */
internal data class StackRouterTags(
    val stackTags: ArrayList<String>,
    val discardOnNextPushStateTag: String?,
) : Serializable

package eu.mirivo.android.rib.dynamic

import eu.mirivo.android.rib.multistack.BaseMultiStackRouter

/**
 * Where a dynamic state goes when it is attached: the stack [stackKey], and whether the next state
 * pushed on that stack replaces it instead of covering it.
 */
data class DynamicAttachConfig(
    val stackKey: String = BaseMultiStackRouter.DEFAULT_STACK,
    val discardOnNextPush: Boolean = false,
)

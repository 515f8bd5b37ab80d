/*
 * Chooses whether the user may hide the sheet, and every mode carries the transition to apply;
 * both kinds default to an animated move to the peek state.
 */
package eu.mirivo.client.design.bottomsheet.primary

sealed class DesignPrimaryBottomSheetMode(
    val transition: DesignPrimaryBottomTransition
) {

    class HideableViaUser(
        val detachWhenHidden: Boolean,
        transition: DesignPrimaryBottomTransition = DesignPrimaryBottomTransition.TransitionInPeek
    ) : DesignPrimaryBottomSheetMode(transition)

    class NonHideable @JvmOverloads constructor(
        transition: DesignPrimaryBottomTransition = DesignPrimaryBottomTransition.TransitionInPeek
    ) : DesignPrimaryBottomSheetMode(transition)
}

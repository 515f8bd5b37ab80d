/*
 * Stores a new top decoration show progress on the delegate, then has it redraw its decorations.
 */
package eu.mirivo.client.design.bottomsheet.decorations

private object TopShowProgressSetter : (BottomSheetDecorationsDelegateImpl, Float) -> Unit {
    override fun invoke(delegate: BottomSheetDecorationsDelegateImpl, progress: Float) {
        delegate.topDecorationShowProgress = progress
        delegate.updateDecorations()
    }
}

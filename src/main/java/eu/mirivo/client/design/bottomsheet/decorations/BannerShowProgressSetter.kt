/*
 * Stores a new banner show progress on the delegate, then has it redraw its decorations.
 */
package eu.mirivo.client.design.bottomsheet.decorations

private object BannerShowProgressSetter : (BottomSheetDecorationsDelegateImpl, Float) -> Unit {
    override fun invoke(delegate: BottomSheetDecorationsDelegateImpl, progress: Float) {
        delegate.bannerShowProgress = progress
        delegate.updateDecorations()
    }
}

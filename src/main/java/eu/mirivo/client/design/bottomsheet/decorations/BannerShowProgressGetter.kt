/*
 * Reads back the delegate's banner show progress without changing anything or redrawing.
 */
package eu.mirivo.client.design.bottomsheet.decorations

private object BannerShowProgressGetter : (BottomSheetDecorationsDelegateImpl) -> Float {
    override fun invoke(delegate: BottomSheetDecorationsDelegateImpl): Float {
        return delegate.bannerShowProgress
    }
}

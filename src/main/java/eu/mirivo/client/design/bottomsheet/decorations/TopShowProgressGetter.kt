/*
 * Returns the delegate's current top decoration show progress without changing it or triggering a
 * redraw.
 */
package eu.mirivo.client.design.bottomsheet.decorations

private object TopShowProgressGetter : (BottomSheetDecorationsDelegateImpl) -> Float {
    override fun invoke(delegate: BottomSheetDecorationsDelegateImpl): Float {
        return delegate.topDecorationShowProgress
    }
}

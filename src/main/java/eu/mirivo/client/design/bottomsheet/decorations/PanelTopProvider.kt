/*
 * Turns an integer top into the delegate's nullable panel top by forwarding to getPanelTop.
 */
package eu.mirivo.client.design.bottomsheet.decorations

private class PanelTopProvider(
    private val delegate: BottomSheetDecorationsDelegateImpl,
) : (Int) -> Float? {
    override fun invoke(top: Int): Float? {
        return delegate.getPanelTop(top)
    }
}

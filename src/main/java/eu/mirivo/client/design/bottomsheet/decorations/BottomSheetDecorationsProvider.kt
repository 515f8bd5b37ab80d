/*
 * Declares a bottom sheet's banner and top sticky decorations and the calls that attach and detach
 * each one.
 */
package eu.mirivo.client.design.bottomsheet.decorations

interface BottomSheetDecorationsProvider {

    val bannerDecoration: BottomSheetBannerDecoration?

    val topStickyDecoration: BottomSheetTopStickyDecoration?

    fun attachTopStickyDecoration()

    fun attachBannerDecoration(bannerDecoration: BottomSheetBannerDecoration)

    fun detachTopStickyDecoration()

    fun detachBannerDecoration()
}

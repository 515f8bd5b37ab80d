/*
 * Declares the controller for the primary bottom sheet: it takes content with a display mode,
 * exposes the sheet's state flows and decorations, and governs offsets, the drag indicator and how
 * the map behind the sheet is resized. Callers attach, detach or reset the sheet as a whole, and
 * swap content through setBottomSheetContent.
 */
package eu.mirivo.client.design.bottomsheet.primary

import androidx.annotation.Px
import androidx.annotation.UiThread
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetDelegate
import eu.mirivo.client.design.bottomsheet.SlideOffset
import eu.mirivo.client.design.bottomsheet.decorations.BottomSheetDecorationsDelegate
import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow

interface DesignPrimaryBottomSheetDelegate :
    DesignBottomSheetDelegate,
    DesignPrimaryBottomSheetStateProvider,
    BottomSheetDecorationsDelegate {

    var bannerDecorationOffset: Int
    var bottomMarginEnabled: Boolean
    var extraResizeMapOffset: Int
    var minResizeMapOffset: Int

    @Px
    fun getTopOffset(): Int

    @Px
    fun getShadowHeight(): Int

    fun shouldResizeMap(): Boolean

    fun freezeMapResize(freeze: Boolean)

    fun onExtraResizeMapOffsetChanged()

    fun setCanDisplayBottomSheet(canDisplay: Boolean)

    /**
     * Must be called on the UI thread. The mode carries both the hide behaviour and the transition
     * to use, and the optional listener concerns this content's detachment.
     */
    @UiThread
    fun setBottomSheetContent(
        content: DesignPrimaryBottomSheetContent,
        mode: DesignPrimaryBottomSheetMode,
        detachContentListener: (() -> Unit)? = null
    ): Completable

    fun handleBackPress(): Boolean

    fun beginDelayedContentTransition()

    @Px
    fun setBottomOffset(@Px offset: Int)

    fun setTopOffset(topOffset: DesignPrimaryBottomTopContentOffset)

    fun updateStickyBottomViewOffset(slideOffset: SlideOffset, topOffset: Int)

    fun setDragIndicatorAlpha(alpha: Float)

    override fun slideOffsetFlow(): Flow<SlideOffset>
    override fun dangerSlideOffsetFlow(): Flow<SlideOffset>

    fun setAllowMapResize(allowMapResize: Boolean)

    fun attachBottomSheet()
    fun detachBottomSheet()
    fun resetBottomSheet()
}

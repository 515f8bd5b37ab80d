/*
 * Wraps an inflated horizontal banner list so the bottom sheet can use it as a banner decoration.
 * Item edits are passed through to the inner banner view, together with each optional
 * `onListUpdated` callback. The inner view's events are forwarded to `externalListener`. The
 * out-of-items event also triggers `onLastItemDismissedCallback`. Each layout change of the inner
 * view publishes its height, which callers can collect through `observeBannerHeight`.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import eu.mirivo.client.design.banner.DesignBannerListener
import eu.mirivo.client.design.banner.floating.DesignFloatingBannerUiModel
import eu.mirivo.client.design.databinding.DesignBannerHorizontalListDecorationViewBinding
import eu.mirivo.client.extensions.dimenPx
import eu.mirivo.client.extensions.doOnLayoutChanges
import eu.mirivo.client.resources.R
import eu.mirivo.coroutines.flows.BehaviorFlow
import kotlinx.coroutines.flow.Flow

class BottomSheetHorizontalListBannerDecorationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), BottomSheetBannerDecoration {

    /**
     * Inflating with `this` as parent attaches the layout into this FrameLayout during
     * construction.
     */
    private val binding: DesignBannerHorizontalListDecorationViewBinding = DesignBannerHorizontalListDecorationViewBinding
        .inflate(LayoutInflater.from(context), this)
    override val view: View = binding.root

    /**
     * Holds the latest banner height. It starts at 0 until the first layout pass publishes a real
     * value.
     */
    private val bannerViewHeightFlow = BehaviorFlow(0)

    var externalListener: DesignBannerListener? = null

    /**
     * Set by the bottom sheet side. It runs before `externalListener` when the list runs out of
     * items.
     */
    override var onLastItemDismissedCallback: (() -> Unit)? = null

    init {
        // Turning off clipping lets banner content, such as shadows or animations, draw outside
        // this view's bounds.
        clipChildren = false
        clipToPadding = false
        binding.inAppBannerView.listener = object : DesignBannerListener {
            override fun onItemShown(payload: Any) {
                externalListener?.onItemShown(payload)
            }

            override fun onItemClick(payload: Any, tag: String?) {
                externalListener?.onItemClick(payload, tag)
            }

            override fun onItemDismiss(payload: Any?, tag: String?) {
                externalListener?.onItemDismiss(payload, tag)
            }

            override fun onOutOfItems() {
                onLastItemDismissedCallback?.invoke()
                externalListener?.onOutOfItems()
            }
        }
        // Re-publishes on every layout change, so collectors see height changes such as the list
        // emptying.
        binding.inAppBannerView.doOnLayoutChanges { bannerViewHeightFlow.publish(binding.inAppBannerView.height) }
        // Default params with a top margin; a parent that adds this view with its own params
        // replaces them.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = context.dimenPx(R.dimen.banner_decoration_top_margin)
        }
    }

    fun setItems(items: List<DesignFloatingBannerUiModel>, onListUpdated: (() -> Unit)? = null) {
        binding.inAppBannerView.setItems(items, onListUpdated)
    }

    fun addItems(items: List<DesignFloatingBannerUiModel>, onListUpdated: (() -> Unit)? = null) {
        binding.inAppBannerView.addItems(items, onListUpdated)
    }

    fun addItem(item: DesignFloatingBannerUiModel, onListUpdated: (() -> Unit)? = null) {
        binding.inAppBannerView.addItem(item, onListUpdated)
    }

    fun removeItem(item: DesignFloatingBannerUiModel, onListUpdated: (() -> Unit)? = null) {
        binding.inAppBannerView.removeItem(item, onListUpdated)
    }

    fun setItemsByTag(tag: String, items: List<DesignFloatingBannerUiModel>, onListUpdated: (() -> Unit)? = null) {
        binding.inAppBannerView.setItemsByTag(tag, items, onListUpdated)
    }

    fun removeItemsByTag(tag: String, onListUpdated: (() -> Unit)? = null) {
        binding.inAppBannerView.removeItemsByTag(tag = tag, onListUpdated = onListUpdated)
    }

    fun removeAllItems(onListUpdated: (() -> Unit)? = null) {
        binding.inAppBannerView.removeAllItems(onListUpdated)
    }

    /**
     * Exposed as a plain Flow so callers can collect heights but cannot publish them.
     */
    fun observeBannerHeight(): Flow<Int> {
        return bannerViewHeightFlow
    }

    override fun isEmpty(): Boolean = binding.inAppBannerView.isEmpty()

    /**
     * Shrinking is ignored; the banner keeps its full size whatever factor is given.
     */
    override fun shrink(factor: Float) {
        //NOOP
    }
}

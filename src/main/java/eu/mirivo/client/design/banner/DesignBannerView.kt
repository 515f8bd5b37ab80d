/*
 * Base of the design system's banners: a card that shows one banner model type and reports taps
 * on its close button.
 */
package eu.mirivo.client.design.banner

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

abstract class DesignBannerView<T : DesignBannerUIModel> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr), BannerView<T>

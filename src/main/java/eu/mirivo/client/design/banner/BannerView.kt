/*
 * Contract for a banner view bound to a specific banner model type.
 */
package eu.mirivo.client.design.banner

import android.view.View

interface BannerView<T : DesignBannerUIModel> {
    fun setUiModel(uiModel: T)

    fun setOnCloseClickListener(onClickListener: View.OnClickListener)
}

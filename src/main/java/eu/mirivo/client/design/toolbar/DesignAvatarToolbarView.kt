/*
 * Fills the parent toolbar's title slot with inflated content holding a title, a subtitle and an
 * avatar, and exposes setters that write straight into those views.
 */
package eu.mirivo.client.design.toolbar

import android.content.Context
import android.util.AttributeSet
import eu.mirivo.client.design.avatar.AvatarSize
import eu.mirivo.client.design.avatar.DesignAvatarUiModel
import eu.mirivo.client.design.databinding.DesignAvatarToolbarContentBinding
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.extensions.inflater

/**
 * A custom toolbar implementation which can display an avatar and a subtitle in addition to the title.
 */
class DesignAvatarToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DesignCustomToolbarView(context, attrs, defStyleAttr) {

    /**
     * Inflated into the base class's titleContainer, which already exists because the parent
     * constructor runs first; calling setTitleView on this toolbar would remove this content.
     */
    private val contentBinding: DesignAvatarToolbarContentBinding = DesignAvatarToolbarContentBinding.inflate(inflater(), binding.titleContainer)

    fun setTitle(text: String) {
        contentBinding.title.text = text
    }

    var subtitle: String?
        get() = contentBinding.subtitle.text.toString()
        set(value) {
            contentBinding.subtitle.text = value
        }

    fun setAvatar(image: ImageUiModel) {
        // The avatar size is always SMALL.
        contentBinding.avatar.setUiModel(DesignAvatarUiModel(size = AvatarSize.SMALL, image))
    }
}

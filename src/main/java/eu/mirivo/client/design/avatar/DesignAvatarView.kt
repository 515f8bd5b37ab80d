/*
 * Renders a square avatar icon, with optional badge and accessory images, from a
 * DesignAvatarUiModel. setUiModel stores the model and calls updateView, which sizes the children
 * before starting the content update. updateContent starts the icon download, and the listener
 * callbacks switch between the skeleton placeholder and the icon through setLoading. The
 * downloadFailed flag is shared between the listener and setUiModel so that passing the same model
 * again retries only a failed load.
 */
package eu.mirivo.client.design.avatar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import eu.mirivo.client.design.R
import eu.mirivo.client.design.databinding.DesignAvatarBinding
import eu.mirivo.client.design.extensions.withImageOrGone
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.helper.image.ImageLoadingListener

class DesignAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as the parent, so the placeholder, icon, badge and accessory are
     * children of this layout.
     */
    private val binding = DesignAvatarBinding.inflate(inflater(), this)

    private var uiModel: DesignAvatarUiModel? = null
    /**
     * Written only by the load listener: true after the most recent icon load failed, false after
     * one succeeded.
     */
    private var downloadFailed: Boolean = false

    @VisibleForTesting
    var testImageLoadingListener: ImageLoadingListener? = null

    @VisibleForTesting
    var skipSkeleton: Boolean = false

    init {
        clipChildren = false
        clipToPadding = false
        // The size attribute defaults to SIZE_M, and an unknown value also falls back to MEDIUM,
        // so a value of 2 gives SMALL and 7 gives MEDIUM; the view is sized before any caller sets
        // a model.
        obtainAttrs(
            attrs,
            R.styleable.DesignAvatarView
        ) { array ->
            setUiModel(DesignAvatarUiModel(
                size = when (array.getInteger(R.styleable.DesignAvatarView_design_avatar_size, SIZE_M)) {
                    SIZE_L -> AvatarSize.LARGE
                    SIZE_M -> AvatarSize.MEDIUM
                    SIZE_S -> AvatarSize.SMALL
                    else -> AvatarSize.MEDIUM
                },
            ))
        }
    }

    fun setUiModel(uiModel: DesignAvatarUiModel) {
        // An equal model skips resizing and reloading; it reloads the content only when the
        // previous download failed.
        if (this.uiModel == uiModel) {
            if (downloadFailed) updateContent(uiModel)
            return
        }
        this.uiModel = uiModel
        updateView()
    }

    private fun updateView() {
        val uiModel = uiModel ?: return
        updateSize(uiModel)
        updateContent(uiModel)
    }

    private fun updateSize(uiModel: DesignAvatarUiModel) {
        binding.avatarPlaceHolder.setSize(uiModel.size.iconSizeDp)
        binding.avatarIcon.setSize(uiModel.size.iconSizeDp)
        // The icon gets end and top margins only when the badge has an image, so a badge model
        // without an image leaves the margins at zero.
        val badgeMargin = if (uiModel.badge?.image != null) {
            binding.avatarIcon.context.dpToPx(uiModel.size.badgeMarginDp)
        } else {
            0
        }
        binding.avatarIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = badgeMargin
            topMargin = badgeMargin
        }
        binding.avatarBadge.setSize(uiModel.size.badgeSizeDp)
        binding.avatarAccessory.setSize(uiModel.size.accessorySizeDp)
    }

    fun setLoading(isLoading: Boolean) {
        // With skipSkeleton set, the placeholder stays hidden even while loading, while the icon
        // and badge still follow isLoading.
        if (skipSkeleton) {
            binding.avatarPlaceHolder.visibility = View.GONE
        } else {
            binding.avatarPlaceHolder.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        binding.avatarIcon.visibility = if (!isLoading) View.VISIBLE else View.GONE
        // The badge is hidden during loading even when the model has one.
        binding.avatarBadge.visibility = if (uiModel?.badge == null || isLoading) View.GONE else View.VISIBLE
    }

    private fun updateContent(uiModel: DesignAvatarUiModel) {
        binding.avatarBadge.withImageOrGone(uiModel.badge?.image)
        binding.avatarAccessory.withImageOrGone(uiModel.accessory?.image)

        // Without an icon, loading ends at once and the drawable changes to the fallback.
        if (uiModel.icon != null) {
            setLoading(true)
            binding.avatarIcon.setImage(
                uiModel.icon,
                listener = object : ImageLoadingListener {
                    override fun onImageLoaded(image: Drawable) {
                        if (this@DesignAvatarView.uiModel != uiModel) return
                        setLoading(false)
                        testImageLoadingListener?.onImageLoaded(image)
                        // Clearing the flag means a later equal model is ignored entirely.
                        downloadFailed = false
                    }

                    override fun onLoadFailed(error: Throwable) {
                        if (this@DesignAvatarView.uiModel != uiModel) return
                        setLoading(false)
                        setFallbackIcon()
                        testImageLoadingListener?.onLoadFailed(error)
                        downloadFailed = true
                    }
                }
            )
        } else {
            setLoading(false)
            // Cancels a download still running for an earlier model, so it cannot replace the
            // fallback.
            binding.avatarIcon.setImage(null)
            setFallbackIcon()
        }
    }

    private fun setFallbackIcon() {
        binding.avatarIcon.setImageResource(eu.mirivo.client.resources.R.drawable.ic_avatar_empty)
    }

    /**
     * The height copies the converted width, which keeps the view square in pixels.
     */
    private fun View.setSize(sizeDp: Float) = updateLayoutParams<ViewGroup.LayoutParams> {
        width = context.dpToPx(sizeDp)
        height = width
    }

    /**
     * Integer values read from the size attribute and mapped to AvatarSize in init.
     */
    private companion object {
        @Deprecated("Use AvatarSize instead")
        const val SIZE_L = 0

        @Deprecated("Use AvatarSize instead")
        const val SIZE_M = 1

        @Deprecated("Use AvatarSize instead")
        const val SIZE_S = 2
    }
}

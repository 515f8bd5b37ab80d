/*
 * Renders a full-screen splash with a centered preset logo, then can swap it for a logo loaded
 * from a web URL. Construction builds the background and preset logo; a call to
 * loadCustomSplashModel adds an optional footer, loads the image into a reused hidden view, and on
 * success posts the cross-fade in showCustomLogo. The cross-fade and the load failure path both
 * report through one shared event flow, which collectors read via events(). The running animator
 * is held in a field so a new transition or detaching from the window can stop it.
 */
package eu.mirivo.client.design.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.client.design.DesignConfig
import eu.mirivo.client.design.animation.AnimationUtils
import eu.mirivo.client.design.common.color.UiKitResolverHolder
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.extensions.dimenPx
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.loadDrawable
import eu.mirivo.client.helper.image.ImageLoadingListener
import eu.mirivo.client.resources.R
import eu.mirivo.uikit.components.text.BoltTextView
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A design splash screen view
 * It shows the preset logo and transitions to a customizable logo loaded from a given url
 *
 * Call [loadCustomSplashModel] to load the custom logo; after the logo is loaded, an animation
 * transitions from the preset logo to the custom logo. The outcome is reported via [events].
 */
class DesignSplashScreenView : FrameLayout {
    private var vectorLogoRes: Int? = null
    private var bitmapLogoRes: Int? = null
    internal lateinit var logoImageView: DesignImageView
    private var customLogoImageView: DesignImageView? = null
    /**
     * With no replay, a collector that subscribes after an event is emitted never sees it; with
     * one buffer slot and DROP_OLDEST, tryEmit never suspends and a slow collector keeps only the
     * newest event.
     */
    internal val eventFlow = MutableSharedFlow<Event>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private var customLogoAnimator: Animator? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initSplash()
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        vectorLogoRes: Int,
        bitmapLogoRes: Int,
    ) : this(context, attrs, defStyle) {
        this.vectorLogoRes = vectorLogoRes
        this.bitmapLogoRes = bitmapLogoRes
        initSplash()
    }

    private fun initSplash() {
        val backgroundColor = DesignConfig.getBackgroundSplashColor()
        setBackgroundColor(backgroundColor)

        logoImageView = DesignImageView(context).apply {
            // When vectorLogoRes is null the preset image view starts empty.
            vectorLogoRes?.let {
                setImageResource(it)
            }
        }

        val logoSize = getLogoSize()
        val logoLayoutParams = LayoutParams(
            logoSize,
            logoSize,
        ).apply {
            gravity = Gravity.CENTER
        }
        addView(logoImageView, logoLayoutParams)

        // Elevation is needed so that this view is above other views that are added as siblings.
        elevation = ELEVATION
        // A clickable view consumes touch events, so touches on the splash do not reach views
        // underneath it.
        isClickable = true
    }

    /**
     * A flow of events emitted by the design splash screen
     */
    fun events(): Flow<Event> {
        return eventFlow
    }

    override fun onDetachedFromWindow() {
        // end() jumps the animation to its final values and runs its end listener, so the preset
        // logo is hidden and LogoIsLoaded is emitted even when detaching mid-transition.
        customLogoAnimator?.end()
        customLogoAnimator = null
        super.onDetachedFromWindow()
    }

    /**
     * This loads the logo from the given [logo] url and shows it to the user once loaded
     */
    fun loadCustomSplashModel(logo: ImageUiModel.WebImage, footer: String?) {
        // Add footer if needed
        footer?.let { footer ->
            BoltTextView(context).apply {
                this.text = footer
                setFontToken(UiKitTypographyName.HEADING_XS_ACCENT)
                // The text color is applied only if the resolver returns a color; otherwise the
                // text view keeps its default.
                UiKitResolverHolder.colorResolver.resolveColorName(context, UiKitColorName.STATIC_CONTENT_KEY_LIGHT)?.let { textColor ->
                    setTextColor(textColor)
                }
            }.also { footerTextView ->
                addView(
                    footerTextView,
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                    ).apply {
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                        // Only the bottom margin is set; the other margins keep the zero values of
                        // the fresh params.
                        setMargins(leftMargin, topMargin, rightMargin, footerTextView.context.dpToPx(FOOTER_BOTTOM_MARGIN_DP))
                    }
                )
            }
        }

        // The custom image view is created once and reused by later calls, so repeated loads do
        // not stack logo views.
        val logoImageView = customLogoImageView ?: createCustomView()

        logoImageView.loadDrawable(
            url = logo.url,
            targetWidth = logo.size?.widthDp?.let { context.dpToPx(it) },
            targetHeight = logo.size?.heightDp?.let { context.dpToPx(it) },
            listener = object : ImageLoadingListener {
                override fun onImageLoaded(drawable: Drawable) {
                    // Posting runs the transition through the view's message queue, so it executes
                    // on the main thread whichever thread calls the listener.
                    logoImageView.post {
                        showCustomLogo(logoImageView)
                    }
                }

                override fun onLoadFailed(e: Throwable) {
                    // Failure leaves the preset logo showing and only emits the event.
                    eventFlow.tryEmit(Event.LogoLoadingFailure)
                }
            }
        )
    }

    private fun createCustomView(): DesignImageView {
        val margin = context.dpToPx(CUSTOM_LOGO_SIDE_MARGIN_DP)
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
        ).apply {
            // The view fills the parent minus 64 dp on every side, and CENTER_INSIDE shrinks a
            // larger image to fit that box but never enlarges a smaller one.
            setMargins(margin, margin, margin, margin)
            gravity = Gravity.CENTER
        }

        return DesignImageView(context).apply {
            // It stays hidden until the transition starts.
            visibility = GONE
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }.also {
            addView(it, params)
            customLogoImageView = it
        }
    }

    internal fun showCustomLogo(customLogoView: View) {
        // Cancelling a running transition also runs its end listener, so an earlier transition
        // still hides the preset logo and emits LogoIsLoaded.
        customLogoAnimator?.cancel()
        customLogoAnimator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(customLogoView, ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(customLogoView, SCALE_X, LOGO_SCALE, 1f),
                ObjectAnimator.ofFloat(customLogoView, SCALE_Y, LOGO_SCALE, 1f),

                ObjectAnimator.ofFloat(logoImageView, ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(logoImageView, SCALE_X, LOGO_SCALE),
                ObjectAnimator.ofFloat(logoImageView, SCALE_Y, LOGO_SCALE),
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Alpha is zeroed before the view becomes visible, so it does not flash at
                    // full opacity before the first frame.
                    customLogoView.alpha = 0f
                    customLogoView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The preset logo is removed from display only after the fade, and
                    // LogoIsLoaded is emitted only once the custom logo is fully shown.
                    logoImageView.visibility = View.GONE
                    eventFlow.tryEmit(Event.LogoIsLoaded)
                }
            })
            duration = 200L
            interpolator = AnimationUtils.easeInOutInterpolator
            start()
        }
    }

    private fun getLogoSize(): Int {
        // API 31 and higher take the splash_screen_view_image_size dimension; older versions take
        // splash_image_size.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.dimenPx(R.dimen.splash_screen_view_image_size)
        } else {
            context.dimenPx(R.dimen.splash_image_size)
        }
    }

    /**
     * Events emitted by the splash screen view
     */
    sealed class Event {

        /**
         * The custom image has been loaded and it's visible to the user
         */
        object LogoIsLoaded : Event()

        /**
         * Loading the custom logo failed
         */
        object LogoLoadingFailure : Event()
    }

    private companion object {
        /**
         * The custom logo grows from this scale to 1 while the preset logo shrinks to it.
         */
        const val LOGO_SCALE = 0.85f
        const val CUSTOM_LOGO_SIDE_MARGIN_DP = 64f
        const val FOOTER_BOTTOM_MARGIN_DP = 68f
        const val ELEVATION = 100f
    }
}

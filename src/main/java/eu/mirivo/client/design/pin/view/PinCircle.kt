/*
 * The head of a map pin: a circle image with, in its center, either nothing (Default), a loader
 * (Loading) or two lines of text such as an ETA (Estimated); Disabled dims it. Mode changes fade
 * the center content; while a fade or a loading turn runs, hasOngoingAnimation is true, and when it
 * ends the finished callback runs (DesignPinView then applies a waiting mode or repeats the loader).
 */
package eu.mirivo.client.design.pin.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import eu.mirivo.client.design.R
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.pin.DesignPinView
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.helper.image.ImageLoadingListener

/**
 * Three centered children are stacked in add order: the circle at the back, then the loader, then
 * the text column. setConfig hands the image loads the listeners held at that moment, so listeners
 * set afterwards miss the load already started.
 */
class PinCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The circle image; added first, so the loader and texts draw over it.
     */
    private val background = DesignImageView(context)
    /**
     * A fixed LOADER_SIZE_DP square that shows either the config's Lottie or a
     * CircularProgressDrawable spinner built in setConfig.
     */
    private val loader = DesignImageView(context)
    private val title = TextView(context)
    private val subtitle = TextView(context)
    /**
     * The title sits over the subtitle, centered; the column fades together with the loader in
     * runAnimated.
     */
    private val texts = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(title)
        addView(subtitle)
    }

    private var backgroundLoadingListener: ImageLoadingListener? = null
    private var loaderLoadingListener: ImageLoadingListener? = null
    private var onAnimationFinished: (() -> Unit)? = null
    /**
     * Counts fades and loading turns still in flight; notifyFinished runs the callback only when
     * it is back at zero.
     */
    private var ongoingAnimations = 0
    /**
     * Stays RegularPickup until setConfig runs; showMode and startLoadingTurn read its
     * loadingModel and stateAnimation.
     */
    private var config: Config = Config.RegularPickup
    /**
     * Kept so that setConfig can reapply the current mode to a new config, and so
     * repeatLoadingAnimation can check it.
     */
    private var mode: DesignPinView.Mode = DesignPinView.Mode.Default

    init {
        // The texts and loader are moved by translationY, so they may draw past this view's
        // bounds; with clipping off they are not cut.
        clipChildren = false
        addView(background, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(loader, LayoutParams(context.dpToPx(LOADER_SIZE_DP), context.dpToPx(LOADER_SIZE_DP), Gravity.CENTER))
        addView(texts, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        title.textSize = TITLE_TEXT_SIZE_SP
        subtitle.textSize = SUBTITLE_TEXT_SIZE_SP
        // Both start hidden; showMode alone decides what the center shows.
        loader.isVisible = false
        texts.isVisible = false
    }

    fun setBackgroundLoadingListener(listener: ImageLoadingListener) {
        backgroundLoadingListener = listener
    }

    fun setLoaderLoadingListener(listener: ImageLoadingListener) {
        loaderLoadingListener = listener
    }

    fun setOnAnimationFinishedCallback(callback: () -> Unit) {
        onAnimationFinished = callback
    }

    fun hasOngoingAnimation(): Boolean = ongoingAnimations > 0

    /**
     * Shows the circle of [configSet] for [type] and its loader; both report to their listeners.
     */
    fun setConfig(configSet: ConfigSet, type: DesignPinView.Type) {
        val config = configSet.configFor(type)
        this.config = config
        title.setTextColor(config.textColor)
        subtitle.setTextColor(config.textColor)
        // The same pixel offset moves the texts and the loader, so they stay aligned. For example,
        // 2 dp on a density-2 screen shifts both 4 px down.
        val marginPx = context.dpToPxF(config.centerAnchorMarginVertical)
        texts.translationY = marginPx
        loader.translationY = marginPx
        background.setImage(config.circleModel, backgroundLoadingListener)
        val loadingModel = config.loadingModel
        if (loadingModel != null) {
            loader.setImage(loadingModel, loaderLoadingListener)
        } else {
            val spinner = CircularProgressDrawable(context).apply {
                setColorSchemeColors(config.textColor)
                strokeWidth = context.dpToPxF(SPINNER_STROKE_DP)
            }
            loader.setDrawable(spinner)
            loaderLoadingListener?.onImageLoaded(spinner)
        }
        // Applied without a fade and without touching the counter, so a config change shows the
        // new visibility and state frame at once.
        showMode(mode)
    }

    fun setMode(mode: DesignPinView.Mode, shouldAnimate: Boolean = true) {
        // Stored before any fade, so repeatLoadingAnimation and setConfig already see the new mode
        // while the fade-out runs.
        this.mode = mode
        if (shouldAnimate) {
            // Animated path: texts and loader fade out, the content is swapped, then they fade in.
            // After that, Loading starts a turn that notifies at its end, and any other mode
            // notifies at once. The counter goes 1, 0, 1, 0 across the two fades.
            runAnimated(alphaTo = 0f) {
                showMode(mode)
                runAnimated(alphaTo = 1f) { if (mode === DesignPinView.Mode.Loading) startLoadingTurn() else notifyFinished() }
            }
        } else {
            // Without animation, only Loading ends in a callback, through its turn; other modes
            // invoke no callback here.
            showMode(mode)
            if (mode === DesignPinView.Mode.Loading) startLoadingTurn()
        }
    }

    /**
     * One more turn of the loader; at its end the finished callback runs again.
     */
    fun repeatLoadingAnimation() {
        // Outside Loading nothing starts, so a callback that keeps calling this stops the turns
        // once the mode changes.
        if (mode === DesignPinView.Mode.Loading) startLoadingTurn()
    }

    private fun showMode(mode: DesignPinView.Mode) {
        val stateFrame = config.stateAnimation
        // Alpha is set on the whole view, so Disabled dims the circle too, not just the center.
        alpha = if (mode === DesignPinView.Mode.Disabled) DISABLED_ALPHA else 1f
        // In Default, the loader stays visible only when both a Lottie and a state frame exist; it
        // is then paused on that frame as a still image.
        loader.isVisible = mode === DesignPinView.Mode.Loading ||
            (mode === DesignPinView.Mode.Default && config.loadingModel != null && stateFrame != null)
        if (mode === DesignPinView.Mode.Default && stateFrame != null && config.loadingModel != null) {
            loader.pauseAnimation()
            loader.frame = stateFrame
        }
        texts.isVisible = mode is DesignPinView.Mode.Estimated
        if (mode is DesignPinView.Mode.Estimated) {
            title.text = mode.title
            subtitle.text = mode.subtitle
        }
    }

    private fun startLoadingTurn() {
        // Counted before the turn starts. rotationBy adds to the current rotation, so successive
        // turns run 0 to 360, then 360 to 720, and so on.
        ongoingAnimations++
        if (config.loadingModel != null) loader.playAnimation()
        (loader.drawable as? CircularProgressDrawable)?.start()
        loader.animate()
            .rotationBy(FULL_TURN_DEGREES)
            .setDuration(LOADING_TURN_MS)
            .withEndAction {
                // The count drops before notifyFinished, so the turn that just ended does not
                // block its own callback.
                ongoingAnimations--
                (loader.drawable as? CircularProgressDrawable)?.stop()
                notifyFinished()
            }
            .start()
    }

    /**
     * The end is taken from postDelayed with the same duration, not from the animators. The count
     * drops before endAction, so a nested runAnimated inside it starts from a fresh count.
     */
    private fun runAnimated(alphaTo: Float, endAction: () -> Unit) {
        ongoingAnimations++
        listOf<View>(texts, loader).forEach { it.animate().alpha(alphaTo).setDuration(MODE_FADE_MS).start() }
        postDelayed({
            ongoingAnimations--
            endAction()
        }, MODE_FADE_MS)
    }

    private fun notifyFinished() {
        // While a fade or turn is still running, the callback is skipped; whichever of them ends
        // last fires it.
        if (!hasOngoingAnimation()) onAnimationFinished?.invoke()
    }

    /**
     * The circle to use for each pin type.
     */
    sealed class ConfigSet {
        abstract fun configFor(type: DesignPinView.Type): Config

        object Regular : ConfigSet() {
            override fun configFor(type: DesignPinView.Type): Config = when (type) {
                is DesignPinView.Type.Pickup -> Config.RegularPickup
                is DesignPinView.Type.Destination -> Config.RegularDestination
            }
        }

        class Custom(val pickupConfig: Config, val destinationConfig: Config) : ConfigSet() {
            override fun configFor(type: DesignPinView.Type): Config = when (type) {
                is DesignPinView.Type.Pickup -> pickupConfig
                is DesignPinView.Type.Destination -> destinationConfig
            }
        }
    }

    /**
     * By default there is no vertical offset, the text is white, and there is neither a Lottie nor
     * a state frame. The two regular configs therefore show the spinner in Loading and hide the
     * loader in Default.
     */
    sealed class Config(
        val circleModel: ImageUiModel,
        val centerAnchorMarginVertical: Float = 0f,
        @ColorInt val textColor: Int = Color.WHITE,
        val loadingModel: ImageUiModel.Lottie? = null,
        val stateAnimation: Int? = null,
    ) {
        object RegularPickup : Config(ImageUiModel.Drawable(R.drawable.design_pin_circle_pickup))
        object RegularDestination : Config(ImageUiModel.Drawable(R.drawable.design_pin_circle_destination))

        class Custom(
            model: ImageUiModel,
            val defaultCenterAnchorMarginVertical: Float,
            centerAnchorMarginVertical: Float,
            @ColorInt textColor: Int,
            loadingModel: ImageUiModel.Lottie?,
            stateAnimation: Int?,
        ) : Config(model, centerAnchorMarginVertical, textColor, loadingModel, stateAnimation)
    }

    private companion object {
        const val LOADER_SIZE_DP = 20f
        const val SPINNER_STROKE_DP = 2f
        const val TITLE_TEXT_SIZE_SP = 14f
        const val SUBTITLE_TEXT_SIZE_SP = 10f
        const val DISABLED_ALPHA = 0.5f
        const val FULL_TURN_DEGREES = 360f
        const val LOADING_TURN_MS = 1000L
        const val MODE_FADE_MS = 150L
    }
}

/*
 * Shows a styled tooltip pointing at an anchor view. A Builder gathers text, style, gravity,
 * margins, callbacks and a controller that decides where the tooltip view is attached; the
 * DesignTooltip constructor copies those values once, so later Builder changes do not affect it.
 * show creates a DesignTooltipView only when none exists, sets it up and hands it to the
 * controller. The view reports closing through an internal callback that clears the reference, so
 * show can create a fresh view afterwards, and forwards all events to the caller's callback.
 */
package eu.mirivo.client.design.tooltip

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import eu.mirivo.client.design.R
import eu.mirivo.client.extensions.dpToPx

class DesignTooltip(builder: Builder) {

    enum class Gravity {
        START,
        TOP,
        END,
        BOTTOM
    }

    /**
     * List of the default design system styles
     */
    sealed class Style(
        @StyleRes
        val styleResId: Int
    ) {

        object Purple : Style(styleResId = R.style.TooltipPurpleBackgroundStyle)

        object Primary : Style(styleResId = R.style.TooltipPrimaryBackgroundStyle)
    }

    /**
     * Decides where the created tooltip view is placed; the default implementation inserts it into
     * a container ViewGroup.
     */
    interface AttachTooltipToContainerController {

        fun attach(tooltip: View)
    }

    class Builder {

        internal var id: Int? = null

        fun setId(id: Int) = apply {
            this.id = id
        }

        internal var tag: String? = null

        fun setTag(tag: String) = apply {
            this.tag = tag
        }

        internal val anchor: View
        internal var style: Style = Style.Purple
        internal var text: CharSequence = ""
        internal var gravity: Gravity = Gravity.TOP
        /**
         * In dp, converted to pixels against the anchor's context only when the view is created.
         */
        internal var sideMargin: Float = DEFAULT_SIDE_MARGIN
        internal var anchorMargin: Float = 0f
        internal var componentTooltipCallback: DesignTooltipCallback? = null
        internal var closeOnOutsideClick: Boolean = false
        /**
         * When set, this resource string is shown instead of text, whichever setter was called
         * last.
         */
        internal var textResId: Int? = null
        internal val attachTooltipToContainerController: AttachTooltipToContainerController

        constructor(container: ViewGroup, anchor: View) : this(anchor, DefaultAttachTooltipToContainerController(container))

        /**
         * Attaches to the activity window's root decor view.
         */
        constructor(activity: Activity, anchor: View) : this(activity.window.decorView as ViewGroup, anchor)

        constructor(anchor: View, attachTooltipToContainerController: AttachTooltipToContainerController) {
            this.anchor = anchor
            this.attachTooltipToContainerController = attachTooltipToContainerController
        }

        fun setStyle(style: Style) = apply {
            this.style = style
        }

        fun setText(@StringRes textResId: Int) =
            apply {
                this.textResId = textResId
            }

        fun setText(text: CharSequence) = apply {
            this.text = text
        }

        fun setGravity(gravity: Gravity) = apply {
            this.gravity = gravity
        }

        fun setAnchorMargin(margin: Float) = apply {
            this.anchorMargin = margin
        }

        fun setSideMargin(margin: Float) = apply {
            this.sideMargin = margin
        }

        fun setCallback(callback: DesignTooltipCallback) = apply {
            this.componentTooltipCallback = callback
        }

        fun setCloseOnOutsideClick(value: Boolean) = apply {
            this.closeOnOutsideClick = value
        }

        fun build() = DesignTooltip(this)

        /**
         * Unlike build, creates the tooltip and shows it immediately, returning the shown
         * instance.
         */
        fun show() = DesignTooltip(this)
            .also { it.show() }
    }

    private val id: Int?
    val tag: String?
    private val anchor: View
    private val text: CharSequence

    private val style: Style

    @StringRes
    private val textResId: Int?
    private val gravity: Gravity
    /**
     * Non-null only while a view is shown; cleared in onTooltipClosed so show can build a new one.
     */
    private var tooltipView: DesignTooltipView? = null
    private val attachTooltipToContainerController: AttachTooltipToContainerController
    private val sideMargin: Float
    private val anchorMargin: Float
    private val componentTooltipCallback: DesignTooltipCallback?
    private val closeOnOutsideClick: Boolean
    private val tooltipViewCallback: DesignTooltipCallback = object : DesignTooltipCallback {
        override fun onTooltipClosed(isInitiatedByUser: Boolean) {
            // The reference is dropped before forwarding, so a show call made from the caller's
            // callback creates a new view.
            tooltipView = null
            componentTooltipCallback?.onTooltipClosed(isInitiatedByUser)
        }

        override fun onClickOutside() {
            componentTooltipCallback?.onClickOutside()
        }

        override fun onClickTooltip() {
            componentTooltipCallback?.onClickTooltip()
        }
    }

    init {
        this.id = builder.id
        this.tag = builder.tag
        this.text = builder.text
        this.style = builder.style
        this.anchor = builder.anchor
        this.gravity = builder.gravity
        this.textResId = builder.textResId
        this.attachTooltipToContainerController = builder.attachTooltipToContainerController
        this.sideMargin = builder.sideMargin
        this.anchorMargin = builder.anchorMargin
        this.closeOnOutsideClick = builder.closeOnOutsideClick
        this.componentTooltipCallback = builder.componentTooltipCallback
    }

    fun show() {
        // Repeated show calls while a tooltip is open do nothing.
        if (tooltipView == null) {
            createTooltipView()
        }
    }

    /**
     * Returns null and does nothing when no tooltip view exists.
     */
    fun hide(): Unit? = tooltipView?.close(true)

    private fun createTooltipView() {
        val sideMarginPx = anchor.context.dpToPx(sideMargin)
        val anchorMarginPx = anchor.context.dpToPx(anchorMargin)
        tooltipView = DesignTooltipView(anchor.context).also {
            // The view id is overridden only when one was given to the Builder.
            id?.let { viewId -> it.id = viewId }
            it.init(
                anchorView = anchor,
                gravity = gravity,
                sideMargin = sideMarginPx,
                anchorMargin = anchorMarginPx,
                backgroundStyleRes = style.styleResId,
                callback = tooltipViewCallback,
                closeOnOutsideClick = closeOnOutsideClick,
            )

            if (textResId == null) {
                it.setText(text)
            } else {
                it.setText(it.context.getString(textResId))
            }

            // The tooltip view is laid out to fill its parent container.
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            // Attaching happens last, after init, text and layout params are set.
            attachTooltipToContainerController.attach(it)
        }
    }

    private class DefaultAttachTooltipToContainerController(private val container: ViewGroup) : AttachTooltipToContainerController {

        override fun attach(tooltip: View) {
            // The cast holds because createTooltipView only ever passes DesignTooltipView
            // instances.
            addTooltipToRootView(tooltip as DesignTooltipView, container)
        }
    }

    private companion object {
        const val DEFAULT_SIDE_MARGIN = 34f

        fun addTooltipToRootView(tooltip: DesignTooltipView, rootView: ViewGroup) {
            // Inserting at the status bar background's index places the tooltip before it in child
            // order, so the status bar background is drawn above the tooltip.
            rootView.also { it.addView(tooltip, findStatusBarBackgroundIndex(it)) }
        }

        /**
         * This method is used to find the status bar child view index in the root view to ensure that tooltip is added at that index.
         */
        fun findStatusBarBackgroundIndex(rootView: ViewGroup): Int {
            for (i in 0 until rootView.childCount) {
                val child = rootView.getChildAt(i)
                if (child.id == android.R.id.statusBarBackground) {
                    return i
                }
            }
            // An index of -1 makes addView append the tooltip as the last child, drawn above all
            // others.
            return -1
        }
    }
}

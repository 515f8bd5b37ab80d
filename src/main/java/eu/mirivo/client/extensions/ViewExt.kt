/*
 * Extension helpers for Android views: tinting, rounded background drawables, fade animations,
 * padding, margin and size updates, one-shot layout listeners, window-inset handling, stub
 * inflation and click flows. Size and margin setters post a layout request only when a value
 * actually changes. Several helpers share state through view tags. The fade-out tag lets fadeIn
 * cancel a pending fadeOut. The insets tag stops the same insets being sent to a child twice. The
 * initial padding and margin tags keep base values, so repeated inset callbacks add insets to the
 * original value instead of piling up. Listeners returned by doOnPreDraw and doOnLayout should be
 * removed with the matching remove functions, which pick the live observer the same way.
 */
package eu.mirivo.client.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.IntegerRes
import androidx.annotation.StyleableRes
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.transition.TransitionManager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.colorStateList
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.helper.view.DispatchingWindowInsetsListener
import eu.mirivo.client.helper.view.FitsSystemWindowInsetsListener
import eu.mirivo.client.helper.view.FixedSystemWindowsInsetsListener
import eu.mirivo.client.utils.R
import eu.mirivo.client.utils.throwInDebug
import eu.mirivo.logger.StaticLogger

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow

import reactivecircus.flowbinding.android.view.clicks

/**
 * Builds a readable id for logs. A null receiver gives "null", because Kotlin's toString on a null
 * Any? returns that. A view without an id gives "no-id". Otherwise it returns the full
 * "package:type/entry" resource name, or "id-not-found" when resources cannot resolve the id, as
 * with ids generated at runtime.
 */
fun View?.getIdString(): String {
    return when {
        this == null -> this.toString()
        id == View.NO_ID -> "no-id"
        else -> try {
            this.resources.getResourceName(this.id)
        } catch (e: Resources.NotFoundException) {
            "id-not-found"
        }
    }
}

/**
 * A parent that is not a View casts to null and so yields "null".
 */
fun ViewParent?.getIdString(): String = (this as? View).getIdString()

@Deprecated(
    message = "Use tint(UiKitColorName.)",
    replaceWith = ReplaceWith("tint(color)")
)
/**
 * Wraps one color into a ColorStateList, so every view state gets the same tint.
 */
fun ImageView.tint(@ColorInt color: Int) = tint(ColorStateList.valueOf(color))

fun ImageView.tint(color: UiKitColorName) = tint(context.colorStateList(color))

/**
 * Passing null clears the image tint.
 */
fun ImageView.tint(stateList: ColorStateList?) {
    ImageViewCompat.setImageTintList(this, stateList)
}

/**
 * Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException for other
 * strings.
 */
fun View.setBackgroundHexColor(hexColor: String) = setBackgroundColor(Color.parseColor(hexColor))

fun View.tintBackgroundHex(hexColor: String) {
    // A view without a background keeps null. Otherwise the background is replaced by the result
    // of tinting it with the parsed color.
    background = background?.run { tint(Color.parseColor(hexColor)) }
}

/**
 * Creates a drawable with rounded corners of the given [backgroundColor] and a given [cornerRadiusDp],
 * optionally wrapped into a [RippleDrawable].
 *
 * @param backgroundColor is a drawable color.
 * @param cornerRadiusDp is a corner radius in dp.
 * @param strokeColor is a color of the border of the drawable.
 * @param strokeWidthDp is width of the border of the drawable.
 * @param withRipple wraps the drawable into a ripple when true.
 */
fun View.roundedBackground(
    @ColorInt backgroundColor: Int,
    cornerRadiusDp: Float?,
    strokeColor: Int? = null,
    strokeWidthDp: Float? = null,
    withRipple: Boolean = false
): Drawable {

    // The ripple uses the mask only for its outline. An opaque black copy of the same shape
    // confines the ripple to the rounded corners, while content draws the real fill. Both get the
    // same radius and stroke, so their outlines match.
    return if (withRipple) {
        // The ripple color is read from a color resource and applied in every state.
        val rippleColor = ColorStateList.valueOf(context.color(eu.mirivo.client.resources.R.color.transparent_300))
        val content = createDrawable(backgroundColor, cornerRadiusDp, strokeColor, strokeWidthDp)
        val mask = createDrawable(Color.BLACK, cornerRadiusDp, strokeColor, strokeWidthDp)
        RippleDrawable(rippleColor, content, mask)
    } else {
        createDrawable(backgroundColor, cornerRadiusDp, strokeColor, strokeWidthDp)
    }

}

/**
 * Builds a filled rounded ShapeDrawable. Only when both a stroke color and a stroke width are
 * given, it layers a stroke-only copy on top. A null radius gives square corners.
 */
private fun View.createDrawable(
    @ColorInt backgroundColor: Int,
    cornerRadiusDp: Float?,
    strokeColorInt: Int?,
    strokeWidthDp: Float?
): Drawable {
    // A null radius or width becomes 0 px. Other values are converted from dp with dpToPxF before
    // building shapes.
    val cornerRadiusPx = cornerRadiusDp?.let { context.dpToPxF(it) } ?: 0f
    val strokeWidthPx = strokeWidthDp?.let { context.dpToPxF(it) } ?: 0f

    val background = ShapeDrawable().apply {
        // RoundRectShape takes eight values, an x and y radius for each of the four corners.
        // Repeating one value gives uniform circular corners.
        val radii = floatArrayOf(cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx)
        this.shape = RoundRectShape(radii, null, null)
        paint.color = backgroundColor
    }
    // A stroke is drawn centred on the shape edge, so insetting by half its width keeps the whole
    // line inside the bounds. For example, a 6 px stroke is inset 3 px on each side. toInt
    // truncates, so a 5 px stroke is inset 2 px.
    val border: InsetDrawable? = if (strokeColorInt != null && strokeWidthDp != null) {
        ShapeDrawable().apply {
            val radii = floatArrayOf(cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx)
            this.shape = RoundRectShape(radii, null, null)
            paint.color = strokeColorInt
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidthPx
        }.let { InsetDrawable(it, (strokeWidthPx / 2).toInt()) }
    } else {
        null
    }

    // Layers draw in array order, so the fill is painted first and the border over it.
    return if (border != null) {
        LayerDrawable(arrayOf<Drawable>(background, border))
    } else {
        background
    }
}

fun View.setTopMostElevation() {
    // MAX_ELEVATION is in dp and is converted to pixels here.
    elevation = context.dpToPxF(MAX_ELEVATION)
}

/**
 * Adds a drawer listener that notifies about the drawer being opened and closed
 */
@JvmOverloads
fun DrawerLayout.doOnStateChange(
    actionOnOpen: (() -> Unit)? = null,
    actionOnClose: (() -> Unit)? = null
) {
    // Each call registers one more listener and nothing here removes it, so repeated calls run
    // every registered callback.
    addDrawerListener(object : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            // Ignore
        }

        override fun onDrawerOpened(drawerView: View) {
            actionOnOpen?.invoke()
        }

        override fun onDrawerClosed(drawerView: View) {
            actionOnClose?.invoke()
        }

        override fun onDrawerStateChanged(newState: Int) {
            // Ignore
        }
    })
}

/**
 * Delegates to the context variant with the same attribute set, styleable array and action.
 */
fun View.obtainAttrs(attrs: AttributeSet?, @StyleableRes styleable: IntArray, action: (TypedArray) -> Unit) {
    context.obtainAttrs(attrs, styleable, action)
}

private const val MAX_ELEVATION = 40f

/**
 * Default fade length in milliseconds for fadeIn.
 */
private const val DEFAULT_ALPHA_DURATION = 200L

fun View.delayOnFocusChangeListener(listener: View.OnFocusChangeListener, delay: Long = 0L) {
    // The listener is only set when the posted runnable runs, so focus changes before then are not
    // reported. Even with a delay of 0 it runs on a later turn of the message loop.
    postDelayed({ onFocusChangeListener = listener }, delay)
}

/**
 * These compat getters return start and end padding, which map to left or right by layout
 * direction.
 */
fun View.getPaddingStartCompat(): Int = ViewCompat.getPaddingStart(this)
fun View.getPaddingEndCompat(): Int = ViewCompat.getPaddingEnd(this)

/**
 * Defaults keep the current values, so callers pass only the sides to change. Start and end follow
 * RTL layout direction.
 */
fun View.updatePaddings(
    start: Int = getPaddingStartCompat(),
    top: Int = paddingTop,
    end: Int = getPaddingEndCompat(),
    bottom: Int = paddingBottom
) {
    ViewCompat.setPaddingRelative(this, start, top, end, bottom)
}

fun View.updateHorizontalPaddings(padding: Int) {
    setPaddingRelative(padding, paddingTop, padding, paddingBottom)
}

fun View.updateVerticalPaddings(padding: Int) {
    // Sets top and bottom to the same value and keeps the current start and end padding.
    setPaddingRelative(paddingStart, padding, paddingEnd, padding)
}

/**
 * Animates to full alpha only when the view is hidden or a fadeOut is still pending. Clearing the
 * fade-out tag first makes that pending fadeOut skip its end block, so the view is not hidden
 * afterwards. Visibility and the starting alpha are applied once the animation starts, and then
 * onStart runs.
 */
fun View.fadeIn(
    duration: Long = DEFAULT_ALPHA_DURATION,
    fromCurrentAlpha: Boolean = false,
    startDelay: Long = 0,
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null
) {
    // A visible view with no pending fade-out is already shown, so the call does nothing. A
    // visible view in the middle of a fade-out is faded back in.
    if (visibility != View.VISIBLE || getTag(R.id.key_fade_out_animation) != null) {
        setTag(R.id.key_fade_out_animation, null)
        animate()
            .alpha(1f)
            .setStartDelay(startDelay)
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    visibility = View.VISIBLE
                    // With fromCurrentAlpha false the fade always restarts from transparent. With
                    // true it continues from whatever alpha an interrupted fade-out left.
                    if (!fromCurrentAlpha) {
                        alpha = 0f
                    }
                    onStart?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }
            })
            .start()
    }
}

/**
 * Fades a visible view to transparent, then applies targetVisibility and restores alpha to 1. The
 * restore means a later plain visibility change shows the view opaque. The tag marks the fade as
 * pending, so fadeIn can cancel the hide.
 */
@JvmOverloads
fun View.fadeOut(
    targetVisibility: Int = View.GONE,
    startDelay: Long = 0,
    duration: Long = DEFAULT_ALPHA_DURATION,
    fromCurrentAlpha: Boolean = false
) {
    // Skips views that are already hidden or already fading out, so repeated calls do not restart
    // the animation.
    if (visibility == View.VISIBLE && getTag(R.id.key_fade_out_animation) == null) {
        setTag(R.id.key_fade_out_animation, true)
        if (!fromCurrentAlpha) {
            alpha = 1f
        }
        animate()
            .alpha(0f)
            .setStartDelay(startDelay)
            .setDuration(duration)
            .setInterpolator(AccelerateInterpolator())
            .doOnFinish {
                // The hide is applied only if the tag still holds true. If fadeIn cleared it in
                // the meantime, the view stays visible.
                if (getTag(R.id.key_fade_out_animation) == true) {
                    setTag(R.id.key_fade_out_animation, null)
                    // A view's animate() returns the same ViewPropertyAnimator each time. Clearing
                    // its listener keeps it from firing for later animations on this view.
                    animate().setListener(null)
                    visibility = targetVisibility
                    alpha = 1f
                }
            }
            .start()
    }
}

fun View.setWeight(weight: Float) {
    // Does nothing unless the view's params are LinearLayout.LayoutParams. No layout is requested
    // here, so the new weight applies on the next layout pass.
    val lp = layoutParams as? LinearLayout.LayoutParams
    lp?.weight = weight
}

inline fun ViewGroup.forEach(action: (View) -> Unit) {
    // Indexes are read as the loop runs, so adding or removing children inside action shifts which
    // child comes next.
    for (i in 0 until childCount) {
        action(getChildAt(i))
    }
}

fun ViewGroup.hideAnimated() = setVisibleAnimated(false)

fun ViewGroup.showAnimated() = setVisibleAnimated(true)

fun ViewGroup.setVisibleAnimated(visible: Boolean) {
    // Only VISIBLE counts as shown. showAnimated on an INVISIBLE group starts a transition.
    // hideAnimated on an INVISIBLE group sets GONE with no transition.
    val isChangingVisibility = (visibility == View.VISIBLE) != visible

    if (isChangingVisibility) {
        TransitionManager.beginDelayedTransition(this)
    }

    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@Deprecated(
    message = "Use context.requireColor(UiKitName)",
    replaceWith = ReplaceWith(
        expression = "context.requireColor(UiKitColorName.)",
        imports = ["eu.mirivo.android.theme.util.requireColor", "eu.mirivo.android.theme.UiKitColorName"]
    )
)
@ColorInt
fun View.color(@ColorRes resId: Int) = context.color(resId)

/**
 * These resource helpers delegate to the Context versions of the same names.
 */
fun View.dimen(@DimenRes dimenRes: Int): Float = context.dimen(dimenRes)

fun View.dimenPx(@DimenRes dimenRes: Int): Int = context.dimenPx(dimenRes)

fun View.integer(@IntegerRes integerRes: Int): Int = context.integer(integerRes)

/**
 * Invokes [action] when on the next OnPreDraw event. Will not invoke the [action] when
 * [View.getViewTreeObserver] or its alive [ViewTreeObserver] is not present.
 *
 * @return [ViewTreeObserver.OnPreDrawListener] that listens for OnPreDraw when [View.getViewTreeObserver] is present and
 * does not observe [View.getViewTreeObserver] when detached from window.
 * Use [removeOnPreDrawListener] to remove it from [View.getViewTreeObserver] to avoid possible memory leak.
 */
fun View.doOnPreDraw(dropFrame: Boolean = false, action: () -> Unit) = object : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // When attached, the listener unregisters itself and then runs action exactly once.
        // Returning false from onPreDraw cancels drawing of the current frame, so dropFrame skips
        // one frame. When detached, it tries to unregister from the live content-view observer
        // without running action, and lets drawing go on.
        return if (ViewCompat.isAttachedToWindow(this@doOnPreDraw)) {
            viewTreeObserver.removeOnPreDrawListener(this)
            action.invoke()
            !dropFrame
        } else {
            getRootTreeObserver()?.removeOnPreDrawListener(this)
            true
        }
    }
}.also { viewTreeObserver.addOnPreDrawListener(it) }

/**
 * Removes a listener added with [doOnPreDraw] that may be active. Will do nothing if the chain of [ViewTreeObserver]s
 * is not alive.
 */
fun View.removeOnPreDrawListener(listener: ViewTreeObserver.OnPreDrawListener?) {
    // Picks the observer the same way as doOnPreDraw, so removal targets where the listener is
    // active. A null listener is ignored.
    if (listener != null) {
        when {
            ViewCompat.isAttachedToWindow(this) -> viewTreeObserver.removeOnPreDrawListener(listener)
            else -> getRootTreeObserver()?.removeOnPreDrawListener(listener)
        }
    }
}

/**
 * requireNotNull throws IllegalArgumentException with this message when no content view is found.
 */
fun View.requireContentView(): ViewGroup = requireNotNull(getContentView()) {
    "Content view $this is null!"
}

fun View.getContentView(): ViewGroup? =
    (context as? Activity)?.findViewById<View>(android.R.id.content) as? ViewGroup

/**
 * Returns the content view's observer only while it is alive, and null otherwise, so callers skip
 * the removal.
 */
private fun View.getRootTreeObserver(): ViewTreeObserver? = getContentView()
    ?.let { it.viewTreeObserver }
    ?.takeIf { it?.isAlive == true }

/**
 * Applies getter to the margin params, as in getMargin { topMargin }. Returns 0 when the layout
 * params carry no margins.
 */
inline fun View.getMargin(getter: ViewGroup.MarginLayoutParams.() -> Int): Int = marginLayoutParams()?.getter() ?: 0

/**
 * Returns the children of this [ViewGroup] as a [Sequence].
 */
fun ViewGroup.children(): Sequence<View> {
    // The sequence is lazy, so each child is read with getChildAt only when iteration reaches it.
    return (0 until childCount).asSequence().map { getChildAt(it) }
}

fun ViewGroup.childrenInReversedOrder(): Sequence<View> {
    val last = childCount - 1
    // Maps position to the mirrored index. With 3 children it yields indices 2, 1, 0.
    return (0 until childCount).asSequence().map { getChildAt(last - it) }
}

fun View.withCenterPivot(): View = apply {
    // Uses the current size. Before the first layout width and height are 0, so the pivot lands at
    // the top-left corner.
    pivotX = width * 0.5f
    pivotY = height * 0.5f
}

fun View.setScale(scale: Float): View {
    scaleX = scale
    scaleY = scale
    // Returns the view so calls can be chained.
    return this
}

/**
 * Invokes [action] when on the next layout pass finished. Will not invoke the [action] when
 * [View.getViewTreeObserver] or its alive [ViewTreeObserver] is not present.
 *
 * @return [ViewTreeObserver.OnGlobalLayoutListener] that listens for layout passes when [View.getViewTreeObserver] is present and
 * does not observe [View.getViewTreeObserver] when detached from window.
 * Use [removeOnGlobalLayoutListener] to remove it from [View.getViewTreeObserver] to avoid possible memory leak.
 */
fun View.doOnLayout(action: () -> Unit): ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when {
            // Follows the same pattern as doOnPreDraw. After the first global layout while
            // attached, the listener removes itself and runs action once. While detached it only
            // tries to unregister.
            ViewCompat.isAttachedToWindow(this@doOnLayout) -> {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                action.invoke()
            }
            else -> getRootTreeObserver()?.removeOnGlobalLayoutListener(this)
        }
    }
}.also { viewTreeObserver.addOnGlobalLayoutListener(it) }

/**
 * Removes a listener added with [doOnLayout] that may be active. Will do nothing if the chain of [ViewTreeObserver]s
 * is not alive.
 */
fun View.removeOnGlobalLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener?) {
    if (listener != null) {
        // Uses getActiveViewTreeObserver, so removal goes to the same observer doOnLayout would
        // use. A null listener is ignored.
        getActiveViewTreeObserver()?.let { viewTreeObserver ->
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}

/**
 * Returns the view's own observer while attached. Otherwise it falls back to the live content-view
 * observer, or null.
 */
fun View.getActiveViewTreeObserver(): ViewTreeObserver? = when {
    ViewCompat.isAttachedToWindow(this) -> {
        viewTreeObserver
    }
    else -> getRootTreeObserver()
}

fun View.doOnLayoutChanges(checkAttachedToWindow: Boolean = false, action: () -> Unit) {
    // The listener is never removed, so action runs on every layout change. With
    // checkAttachedToWindow, changes that happen while detached are skipped.
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        when (checkAttachedToWindow) {
            true -> if (ViewCompat.isAttachedToWindow(this)) action()
            else -> action()
        }
    }
}

/**
 * Checks if the view is laid out and is not currently requesting layout.
 */
fun View.isLayoutFinished(): Boolean = isLaidOut && !isLayoutRequested

/**
 * Loops because a layout pass can finish with another layout already requested. The state is
 * checked again after each pass, and the function returns at once if layout is finished.
 */
suspend fun View.awaitLayoutFinish() {
    while (!isLayoutFinished()) {
        awaitLayout()
    }
}

suspend fun View.awaitLayout() {
    when {
        // Suspends only when the view is not laid out or has a layout pending. Otherwise it
        // returns immediately without waiting.
        !isLaidOut || isLayoutRequested -> suspendCoroutine<Unit> { continuation ->
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself before resuming, so the continuation is resumed
                    // only once. A second resume would throw IllegalStateException.
                    v?.removeOnLayoutChangeListener(this)
                    continuation.resume(Unit)
                }
            })
        }
    }
}

/**
 * Will only be non-null if the layout params are [ViewGroup.MarginLayoutParams]
 */
fun View.marginLayoutParams() = layoutParams as? ViewGroup.MarginLayoutParams

/**
 * Start and end margins are resolved for layout direction through MarginLayoutParamsCompat.
 */
fun ViewGroup.MarginLayoutParams.getMarginStartCompat() = MarginLayoutParamsCompat.getMarginStart(this)
fun ViewGroup.MarginLayoutParams.getMarginEndCompat() = MarginLayoutParamsCompat.getMarginEnd(this)

/**
 * Defaults keep the current values. A layout request is posted only when requestLayoutOn is given
 * and at least one margin differs. Example: top 8→8 and bottom 0→16 with a view posts one request,
 * while identical values post none. Without requestLayoutOn, the new margins take effect on the
 * next layout.
 */
fun ViewGroup.MarginLayoutParams.updateMargins(
    start: Int = getMarginStartCompat(),
    top: Int = topMargin,
    end: Int = getMarginEndCompat(),
    bottom: Int = bottomMargin,
    requestLayoutOn: View? = null
) {
    // The comparison has to happen before the assignments below, because afterwards the values are
    // always equal.
    val requestLayout = requestLayoutOn != null && (
        topMargin != top ||
            bottomMargin != bottom ||
            getMarginStartCompat() != start ||
            getMarginEndCompat() != end
    )

    topMargin = top
    bottomMargin = bottom
    MarginLayoutParamsCompat.setMarginStart(this, start)
    MarginLayoutParamsCompat.setMarginEnd(this, end)

    if (requestLayout) {
        requestLayoutOn?.postRequestLayout()
    }
}

/**
 * Sets the z translation of the [View].
 */
fun View.setCompatZ(z: Float) = ViewCompat.setZ(this, z)

fun View.setExactWidth(width: Int) {
    // Needs non-null layout params. The write and the posted layout happen only when the width
    // actually changes.
    if (layoutParams.width != width) {
        layoutParams.width = width
        postRequestLayout()
    }
}

/**
 * WRAP_CONTENT and MATCH_PARENT are the only special values checked. Any other stored height
 * counts as explicit.
 */
fun ViewGroup.LayoutParams.isExactHeightSet(): Boolean = height != ViewGroup.LayoutParams.WRAP_CONTENT && height != ViewGroup.LayoutParams.MATCH_PARENT

fun View.setExactHeight(height: Int) {
    if (layoutParams.height != height) {
        layoutParams.height = height
        postRequestLayout()
    }
}

fun View.getHeightWithVerticalMargin(): Int {
    val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams

    // Uses the laid-out height, which is 0 before the first layout. Missing margin params add 0.
    return height + (marginLayoutParams?.topMargin ?: 0) + (marginLayoutParams?.bottomMargin ?: 0)
}

/**
 * Writes both dimensions first, then posts a single layout request if either one changed.
 */
fun View.setExactSize(width: Int, height: Int) {

    val updatedHeight = if (layoutParams.height != height) {
        layoutParams.height = height
        true
    } else {
        false
    }

    val updatedWidth = if (layoutParams.width != width) {
        layoutParams.width = width
        true
    } else {
        false
    }

    if (updatedHeight || updatedWidth) {
        postRequestLayout()
    }
}

fun View.setWrapContent() {
    // Each setter posts its own request, so changing both dimensions queues two requestLayout
    // calls.
    setExactHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    setExactWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
}

fun View.setWrapContentHeight() = setExactHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

fun View.setMatchParentContentHeight() = setExactHeight(ViewGroup.LayoutParams.MATCH_PARENT)

fun NestedScrollView.setMaxHeight(maxHeight: Int) {
    if (childCount == 0) {
        StaticLogger.w("setMaxHeight called on a scroll view with not children")
        return
    }

    // Uses the first child's height from the last layout. A 900 px child with max 600 gives 600,
    // and a 300 px child gives 300. Before layout the child height is 0, so the scroll view
    // becomes 0 tall.
    val childHeight = getChildAt(0).height
    val targetHeight = minOf(childHeight, maxHeight)
    setExactHeight(targetHeight)
}

/**
 * Posting defers requestLayout to a later message, so it is not made in the middle of a layout
 * pass. Returns post's result, which is false when the runnable could not be queued.
 */
fun View.postRequestLayout(): Boolean = post { requestLayout() }

/**
 * Resolves the string resource referenced by [attributeName] in [attrs] and passes it to [action].
 * Does nothing in edit mode.
 */
fun View.applyLiveTranslation(
    attrs: AttributeSet,
    attributeName: String,
    action: (String) -> Unit
) {
    // Layout editor previews skip the lookup entirely.
    if (isInEditMode) {
        // return when inEditMode
        return
    }
    val res = attrs.getResourceEntryName(attributeName)
    // A value of 0 means the attribute holds no resource reference, so action is not called.
    if (res != RES_ID_NULL) {
        val text = context.resources.getString(res)
        action(text)
    }
}

fun View.runIfAttached(action: () -> Unit, delay: Long = 0L) {
    // Attachment is checked when the delayed runnable runs, not when it is scheduled.
    postDelayed({
        if (ViewCompat.isAttachedToWindow(this)) {
            action()
        }
    }, delay)
}

fun <T : View> ViewGroup.inflateWithoutAttach(res: Int): T {
    // The parent is passed only so its layout params are generated; attachToRoot false leaves the
    // view unattached. The unchecked cast fails with ClassCastException at the caller if T does
    // not match.
    return LayoutInflater.from(context).inflate(res, this, false) as T
}

/**
 * The stub is replaced on first access and initBlock runs once. LazyThreadSafetyMode.NONE has no
 * locking, so access must stay on one thread. The default keeps idRes on the inflated view, unlike
 * replaceStub's default.
 */
inline fun <T : View> ViewGroup.inflateWhenUsed(
    @IdRes idRes: Int,
    generateNewId: Boolean = false,
    crossinline initBlock: (T) -> Unit = { }
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val inflatedView = replaceStub<T>(idRes, generateId = generateNewId)
    initBlock(inflatedView)
    inflatedView
}

/**
 * Puts a real view in the stub's place. With stubOverride, the given view takes the stub's index
 * and layout params and receives idRes; the stub must be a direct child, since indexOfChild
 * searches only direct children. Otherwise the stub inflates its layout, and the result takes
 * idRes. With generateId, the view then gets a fresh id, so idRes no longer finds it.
 */
fun <T : View> ViewGroup.replaceStub(
    @IdRes idRes: Int,
    stubOverride: T? = null,
    generateId: Boolean = true
): T {
    val stub = findViewById<ViewStub>(idRes)!!
    val inflatedView: T = if (stubOverride != null) {
        val index = indexOfChild(stub)
        removeViewAt(index)
        addView(stubOverride, index, stub.layoutParams)
        stubOverride.apply { id = idRes }
    } else {
        stub.inflatedId = idRes
        stub.inflate() as T
    }
    if (generateId) {
        inflatedView.id = ViewCompat.generateViewId()
    }
    return inflatedView
}

fun ViewGroup.setEnabledRecursive(enable: Boolean) {
    // Works depth-first over all descendants. The group's own enabled state is left unchanged.
    children().forEach { child ->
        child.isEnabled = enable
        if (child is ViewGroup) {
            child.setEnabledRecursive(enable)
        }
    }
}

fun View.measureHeight(widthSize: Int = resources.displayMetrics.widthPixels, forceRemeasure: Boolean = false): Int {
    // A non-zero height is returned as is. Otherwise the view is measured at an exact width, the
    // screen width by default, with unlimited height, so wrapped text reports its full height.
    // Pass forceRemeasure to ignore the current height.
    if (!forceRemeasure && height != 0) return height

    measure(
        View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return measuredHeight
}

fun View.isRtl() = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL

fun View.getWindowCoordinates(): Point {
    val coordinates = intArrayOf(0, 0)
    // The location is relative to the window's top-left corner, not the screen's.
    this.getLocationInWindow(coordinates)
    return Point(coordinates[0], coordinates[1])
}

/**
 * Sets [drawable] and forces the [FloatingActionButton] to be shown again by hiding and showing it.
 */
fun FloatingActionButton.setImageDrawableAndShow(drawable: Drawable?) {
    setImageDrawable(drawable)
    // Hiding and then showing replays the button's show animation with the new icon.
    hide()
    show()
}

fun View.getDisplayTopMargin(): Int {
    // rootWindowInsets is null while the view is detached, so the result is 0.
    return rootWindowInsets?.systemWindowInsetTop ?: 0
}

fun View.setFitsSystemWindowInsetsListener() {
    ViewCompat.setOnApplyWindowInsetsListener(this, FitsSystemWindowInsetsListener())
}

/**
 * The handler receives the fixed insets. Its return value is not used, and the listener always
 * passes fixedInsets on.
 */
fun View.setFixedSystemWindowInsetsListener(insetsHandler: (fixedInsets: WindowInsetsCompat) -> WindowInsetsCompat) {
    ViewCompat.setOnApplyWindowInsetsListener(this, object : FixedSystemWindowsInsetsListener() {
        override fun applyFixedInsets(fixedInsets: WindowInsetsCompat): WindowInsetsCompat {
            insetsHandler(fixedInsets)
            return fixedInsets
        }
    })
}

fun ViewGroup.setDispatchingInsetsListener() {
    ViewCompat.setOnApplyWindowInsetsListener(this, DispatchingWindowInsetsListener())
}

fun ViewGroup.dispatchInsetsToChildren(insets: WindowInsetsCompat) {
    children().forEach {
        // Children that already received equal insets, recorded in their tag, are skipped.
        // WindowInsetsCompat compares by value, so repeated identical insets are not dispatched
        // again.
        if (it.getTag(R.id.key_insets) != insets) {
            it.setTag(R.id.key_insets, insets)
            ViewCompat.dispatchApplyWindowInsets(it, insets)
        }
    }
}

fun View.expandViewHitArea(size: Int) {
    // Uses the same amount on both axes.
    expandViewHitArea(size, size)
}

fun View.expandViewHitArea(horizontalAmount: Int, verticalAmount: Int) {
    // Needs a ViewGroup parent, otherwise nothing happens. A parent holds a single TouchDelegate,
    // so among siblings the last expanded view wins.
    val parent = parent
    if (parent is ViewGroup) {
        val view = this@expandViewHitArea

        // post a runnable, so that the delegate is placed
        // after even the initial layout phase.
        post {
            val childTouchRect = Rect()
            view.getHitRect(childTouchRect)
            // Negative insets grow the rectangle. A hit rect (10,10,50,50) expanded by 8 becomes
            // (2,2,58,58).
            childTouchRect.inset(-horizontalAmount, -verticalAmount)

            parent.touchDelegate = TouchDelegate(childTouchRect, view)
        }
    }
}

fun View.adjustPaddingForInsets(
    insets: WindowInsetsCompat,
    adjustLeft: Boolean = false,
    adjustTop: Boolean = false,
    adjustRight: Boolean = false,
    adjustBottom: Boolean = false,
    shouldSkipSystemBarIfImePresent: Boolean = false
) {
    // After the first call the base padding comes from the tag. Repeated inset callbacks therefore
    // replace the earlier adjustment instead of stacking on it.
    val basePadding =
        getTag(R.id.key_insets_initial_padding) as? Rect
            ?: Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)

    val insetsSystemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    val insetsIme = insets.getInsets(WindowInsetsCompat.Type.ime())

    // Example for bottom, with base 16 and a 48 px nav bar: with no IME the bottom padding is 64.
    // With a 300 px IME and the skip flag it is 316. Without the flag it is 16+300+48=364.
    val insetLeft = imeOrSystem(insetsIme.left, insetsSystemBars.left, shouldSkipSystemBarIfImePresent)
    val insetTop = imeOrSystem(insetsIme.top, insetsSystemBars.top, shouldSkipSystemBarIfImePresent)
    val insetRight = imeOrSystem(insetsIme.right, insetsSystemBars.right, shouldSkipSystemBarIfImePresent)
    val insetBottom = imeOrSystem(insetsIme.bottom, insetsSystemBars.bottom, shouldSkipSystemBarIfImePresent)

    setPadding(
        if (adjustLeft) basePadding.left + insetLeft else basePadding.left,
        if (adjustTop) basePadding.top + insetTop else basePadding.top,
        if (adjustRight) basePadding.right + insetRight else basePadding.right,
        if (adjustBottom) basePadding.bottom + insetBottom else basePadding.bottom
    )
    // Stores the base padding so later calls start from it.
    setTag(R.id.key_insets_initial_padding, basePadding)
}

/**
 * With the flag, the IME inset replaces the system bar inset whenever it is non-zero. Without it,
 * the two are added.
 */
private fun imeOrSystem(imeInset: Int, systemBarInset: Int, shouldSkipSystemBarIfImePresent: Boolean): Int {
    return if (shouldSkipSystemBarIfImePresent) {
        if (imeInset == 0) {
            systemBarInset
        } else {
            imeInset
        }
    } else {
        imeInset + systemBarInset
    }
}

fun View.adjustPaddingForBottomInset(bottomInset: Int) {
    // Shares the base-padding tag with adjustPaddingForInsets. Only the bottom changes, and the
    // other sides keep their current values.
    val basePadding =
        getTag(R.id.key_insets_initial_padding) as? Rect
            ?: Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    setPadding(paddingLeft, paddingTop, paddingRight, basePadding.bottom + bottomInset)
    setTag(R.id.key_insets_initial_padding, basePadding)
}

/*
If block is called with WindowInsetsCompat as the parameter, View.OnApplyWindowInsetsListener will be set.
If null is passed, listener will be removed
 */
fun View.setOnApplyInsetsListenerCompat(block: ((WindowInsetsCompat) -> Unit)?) {
    if (block == null) {
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
    } else {
        // The insets are passed to block and then returned unchanged from the listener.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            block(insets)
            insets
        }
    }
}

fun View.setOnApplyInsetsUpdateListenerCompat(listener: (WindowInsetsCompat) -> WindowInsetsCompat) {
    // Whatever the listener returns becomes the listener's result.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        listener(insets)
    }
}

fun View.adjustMarginForInsets(
    insets: WindowInsetsCompat,
    adjustLeft: Boolean = false,
    adjustTop: Boolean = false,
    adjustRight: Boolean = false,
    adjustBottom: Boolean = false
): Boolean {
    // Uses the same base-value tag technique as the padding version, applied to margins with the
    // system window insets. The function returns whether any margin differed from its current
    // value.
    val currentMargins = marginLayoutParams() ?: ViewGroup.MarginLayoutParams(0, 0)
    val baseMargins =
        getTag(R.id.key_insets_initial_margin) as? Rect
            ?: Rect(
                currentMargins.leftMargin,
                currentMargins.topMargin,
                currentMargins.rightMargin,
                currentMargins.bottomMargin
            )
    val left =
        if (adjustLeft) baseMargins.left + insets.systemWindowInsetLeft else baseMargins.left
    val top =
        if (adjustTop) baseMargins.top + insets.systemWindowInsetTop else baseMargins.top
    val right =
        if (adjustRight) baseMargins.right + insets.systemWindowInsetRight else baseMargins.right
    val bottom =
        if (adjustBottom) baseMargins.bottom + insets.systemWindowInsetBottom else baseMargins.bottom

    val didChangeMargins =
        left != currentMargins.leftMargin ||
        top != currentMargins.topMargin ||
        right != currentMargins.rightMargin ||
        bottom != currentMargins.bottomMargin

    if (didChangeMargins) {
        currentMargins.setMargins(left, top, right, bottom)
        postRequestLayout()
    }
    setTag(R.id.key_insets_initial_margin, baseMargins)
    return didChangeMargins
}

fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

/**
 * Consumes clicks on the view so they do not reach views below it.
 */
fun View.disableClickThrough() {
    // A clickable view consumes touch events itself. It is also hidden from accessibility
    // services.
    isClickable = true
    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
}

fun View.resolveMeasureSpec(measureSpec: Int, desiredSize: Int): Int {
    val size = View.MeasureSpec.getSize(measureSpec)
    return when (View.MeasureSpec.getMode(measureSpec)) {
        // Example: AT_MOST 300 with desired 400 gives 300. EXACTLY always gives the spec size, and
        // UNSPECIFIED gives the desired size.
        View.MeasureSpec.AT_MOST -> minOf(size, desiredSize)
        View.MeasureSpec.EXACTLY -> size
        else -> desiredSize
    }
}

fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    // Ids are looked up from the root view. Every referenced id must exist there, since calling
    // setOnClickListener on a null result throws.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)!!.setOnClickListener(listener)
    }
}

/**
 * When the layout params are not CoordinatorLayout params, the call falls through to throwInDebug
 * with this message.
 */
fun View.setCoordinatorBehavior(behavior: CoordinatorLayout.Behavior<View>) {
    (layoutParams as? CoordinatorLayout.LayoutParams)?.let { it.behavior = behavior }
        ?: throwInDebug("setCoordinatorBehavior used for layout without CoordinatorLayout params")
}

fun View.haptic(constant: HapticFeedbackConstants) {
    // Feedback is performed only on API 30 (R) and above, using the constant's value. Older
    // versions do nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        performHapticFeedback(constant.value)
    }
}

/**
 * Emits when the view was clicked [clicksCount] times with no more than [timeoutMillis] between the clicks.
 */
fun View.multiClicks(clicksCount: Int, timeoutMillis: Long = 400L): Flow<Unit> = channelFlow {
    var lastClickTime = 0L
    var clicksInRow = 0
    this@multiClicks.clicks().collect {
        val now = System.currentTimeMillis()
        // Example with clicksCount 3 and timeout 400: clicks at 0, 300 and 650 ms count 1, 2, 3,
        // which emits and resets the counter to 0. A click at 1000 ms then counts 1 again.
        clicksInRow = if (now - lastClickTime <= timeoutMillis) clicksInRow + 1 else 1
        lastClickTime = now
        if (clicksInRow >= clicksCount) {
            clicksInRow = 0
            send(Unit)
        }
    }
}

/**
 * Emits clicks, making the view not clickable for [delay] milliseconds after each click.
 */
fun View.singleClicks(delay: Long = 500L): Flow<View> = callbackFlow {
    // Replaces any existing click listener. trySend does not suspend. Turning clickable off
    // ignores taps until the delayed runnable turns it back on.
    setOnClickListener { view ->
        trySend(view)
        view.isClickable = false
        view.postDelayed({ view.isClickable = true }, delay)
    }
    // When the collector cancels, the click listener is removed.
    awaitClose { setOnClickListener(null) }
}

fun View.setOnSingleClickListener(delay: Long = 500L, action: (View) -> Unit) {
    setOnClickListener { view ->
        isClickable = false
        action(view)
        postDelayed({ isClickable = true }, delay)
    }
}

/**
 * Corner values are used as given, with no dp conversion. Corners left null keep the
 * ShapeAppearanceModel default.
 */
fun View.setRoundCorners(
    topLeft: Float? = null,
    bottomLeft: Float? = null,
    topRight: Float? = null,
    bottomRight: Float? = null,
    @ColorInt fillColor: Int = context.requireColor(UiKitColorName.LAYER_FLOOR_1),
    strokeColor: Int? = null
) {
    ViewCompat.setBackground(
        this,
        context.getRoundCornersDrawable(topLeft, bottomLeft, topRight, bottomRight, fillColor, strokeColor)
    )
}

fun Context.getRoundCornersDrawable(
    topLeft: Float? = null,
    bottomLeft: Float? = null,
    topRight: Float? = null,
    bottomRight: Float? = null,
    @ColorInt fillColor: Int = requireColor(UiKitColorName.LAYER_FLOOR_2),
    strokeColor: Int? = null
): Drawable {
    // Only corners passed as non-null are set to rounded with their size. The others keep the
    // builder's default.
    val builder = ShapeAppearanceModel().toBuilder()
    if (topLeft != null) {
        builder.setTopLeftCorner(CornerFamily.ROUNDED, topLeft)
    }
    if (topRight != null) {
        builder.setTopRightCorner(CornerFamily.ROUNDED, topRight)
    }
    if (bottomLeft != null) {
        builder.setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft)
    }
    if (bottomRight != null) {
        builder.setBottomRightCorner(CornerFamily.ROUNDED, bottomRight)
    }
    val drawable = MaterialShapeDrawable(builder.build())
    drawable.fillColor = ColorStateList.valueOf(fillColor)
    if (strokeColor != null) {
        // A stroke color adds a 2 dp stroke, converted to pixels.
        drawable.strokeWidth = dpToPxF(2f)
        drawable.setStrokeColor(ColorStateList.valueOf(strokeColor))
    }
    return drawable
}

/**
 * Sets a hardware layer type when the device manufacturer matches any of [vendors].
 */
fun View.setHardwareLayerTypeIfNeeded(vendors: Set<VendorName> = setOf(VendorName.HUAWEI, VendorName.XIAOMI)) {
    // The lowercased Build.MANUFACTURER is tested with contains against each vendor value, so
    // values must be lowercase to match. The first match sets a hardware layer and stops.
    vendors.forEach { vendor ->
        val manufacturer = Build.MANUFACTURER.lowercase()
        if (manufacturer.contains(vendor.value)) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            return
        }
    }
}

/**
 * Uses the measured size, not the laid-out size. A view at (100,200) measuring 50×30 gives
 * (100,200,150,230).
 */
fun View.calculateRectOnScreen(): RectF {
    val location = IntArray(2)
    getLocationOnScreen(location)
    val leftTop = location[0]
    return RectF(
        leftTop.toFloat(),
        location[1].toFloat(),
        (leftTop + measuredWidth).toFloat(),
        (location[1] + measuredHeight).toFloat()
    )
}

fun Activity.getContentView(): ViewGroup = findViewById<ViewGroup>(android.R.id.content)!!

/**
 * Returns null when the content view's observer is no longer alive.
 */
fun Activity.getRootTreeObserver(): ViewTreeObserver? = getContentView().viewTreeObserver?.takeIf { it.isAlive }

/**
 * Shows the view group while blocking its descendants from taking focus during the visibility change.
 */
fun ViewGroup.setVisibleWithoutFocusChange(isVisible: Boolean) {
    if (isVisible) {
        // Blocking descendants while the group becomes visible stops a child from taking focus.
        // The previous focusability is restored right after. Hiding needs no guard.
        val initialFocusability = descendantFocusability
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        visibility = View.VISIBLE
        descendantFocusability = initialFocusability
    } else {
        visibility = View.GONE
    }
}

fun View.setFocusableForAccessibility(focusable: Boolean) {
    importantForAccessibility = if (focusable) {
        View.IMPORTANT_FOR_ACCESSIBILITY_YES
    } else {
        View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
    // From API 26 (O) the int overload sets FOCUSABLE or NOT_FOCUSABLE. Older versions use the
    // boolean setter.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        setFocusable(if (focusable) View.FOCUSABLE else View.NOT_FOCUSABLE)
    } else {
        setFocusable(focusable)
    }
}

/**
 * Returns early if the view is already GONE. With isImmediate it hides at once. Otherwise it
 * animates alpha from 1 to 0, whatever the current alpha, and sets GONE at the end. Alpha stays 0
 * afterwards.
 */
fun View.removeWithFadeAnimation(isImmediate: Boolean = false, duration: Long) {
    if (visibility == View.GONE) {
        return
    }
    if (isImmediate) {
        visibility = View.GONE
        return
    }
    val animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.duration = duration
    animator.addListener(object : AnimatorListenerAdapter() {
        // Animator calls onAnimationEnd after a cancel too, so a cancelled fade still hides the
        // view.
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            this@removeWithFadeAnimation.visibility = View.GONE
        }
    })
    animator.start()
}

/**
 * Returns early if the view is already VISIBLE. Setting alpha to 0 before making the view visible
 * avoids a one-frame flash at full opacity. With isImmediate, alpha jumps to 1 and onViewAdded is
 * not called.
 */
fun View.addWithFadeAnimation(
    onViewAdded: () -> Unit = {},
    isImmediate: Boolean = false,
    duration: Long,
    startDelay: Long = 0L
) {
    if (visibility == View.VISIBLE) {
        return
    }
    alpha = 0f
    visibility = View.VISIBLE
    if (isImmediate) {
        alpha = 1f
        return
    }
    val animator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.duration = duration
    animator.startDelay = startDelay
    animator.addListener(object : AnimatorListenerAdapter() {
        // onViewAdded runs when the animation starts, after startDelay, or if the animation is
        // cancelled.
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            onViewAdded()
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            onViewAdded()
        }
    })
    animator.start()
}

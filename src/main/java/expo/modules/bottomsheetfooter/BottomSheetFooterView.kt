/*
 * Hosts React child views in a non-modal bottom sheet dialog pinned to the screen bottom, so it
 * floats as a footer over the current screen. Construction builds the dialog and replaces the
 * sheet's content with a DialogRootViewGroup, and children added to this view are moved into that
 * root. Each layout pass posts present() to the main thread, which shows and expands the sheet.
 * Height or keyboard changes resize and lift the window through updateDialogLayout().
 */
package expo.modules.bottomsheetfooter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import expo.modules.bottomsheet.DialogRootViewGroup
import expo.modules.bottomsheet.R
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView
import kotlin.math.roundToInt

class BottomSheetFooterView(
  context: Context,
  appContext: AppContext
) : ExpoView(context, appContext) {
  
  /**
   * Main-looper handler, so present() and dismiss() act on the dialog on the UI thread whichever
   * thread calls them.
   */
  private val handler = Handler(Looper.getMainLooper())
  private var dialog: BottomSheetDialog? = null
  private var behavior: BottomSheetBehavior<FrameLayout>? = null
  private var rnRoot: DialogRootViewGroup? = null
  /**
   * Last child passed to addView; updateLayout() reads its measured height.
   */
  private var innerView: View? = null
  private val screenHeight = context.resources.displayMetrics.heightPixels.toFloat()
  private fun getSafeScreenHeight(): Float {
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    val navBar = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    return screenHeight - navBar
  }

  /**
   * Setter takes dp and stores pixels, and negative input stores 0. Used as the window's upward
   * offset from the bottom: 300 dp at density 2.75 lifts the footer by 825 px.
   */
  var keyboardHeight = 0f
    set(value) {
      field = if (value >= 0f) dpToPx(value) else 0f
      updateDialogLayout()
    }

  /**
   * Stored in pixels; the setter takes dp and ignores zero or negative input, keeping the previous
   * height. It is declared before init because createDialog() reads it.
   */
  var footerHeight = dpToPx(200f)
    set(value) {
      field = if (value > 0f) dpToPx(value) else field
      updateDialogLayout()
    }
    
  init {
    createDialog()
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun createDialog() {
    // Back press and outside taps can't cancel the dialog; only dismiss() closes it.
    dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme).apply {
      setCanceledOnTouchOutside(false)
      setCancelable(false)
      window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Not touch-modal and not focusable: touches outside the footer reach the screen behind,
        // and the keyboard stays with that screen's inputs.
        addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        setLayout(WindowManager.LayoutParams.MATCH_PARENT, footerHeight.roundToInt())
        setGravity(Gravity.BOTTOM)
      }
      setContentView(FrameLayout(this@BottomSheetFooterView.context))

      // The design_bottom_sheet container's content is replaced so React children render inside a
      // DialogRootViewGroup given the UIManager event dispatcher.
      findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
        // Change inner bottom sheet to use RNDialogRoot
        rnRoot = DialogRootViewGroup(this@BottomSheetFooterView.context).apply {
          layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
          )
          isClickable = true
          isFocusable = false
          isFocusableInTouchMode = false
          descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
          // The view's context must be a ThemedReactContext, because this cast throws for any
          // other context.
          setEventDispatcher(
            (context as ThemedReactContext)
              .reactApplicationContext
              .getNativeModule(UIManagerModule::class.java)
              ?.eventDispatcher
          )
        }
        sheet.setBackgroundColor(Color.WHITE)
        sheet.removeAllViews()
        sheet.addView(rnRoot)
        // Hides the dialog's outside-touch layer so it doesn't catch taps outside the sheet.
        findViewById<View>(com.google.android.material.R.id.touch_outside)?.apply {
          isClickable = false
          visibility = View.GONE
        }
        // Initialize BottomSheetBehavior after adding children
        this@BottomSheetFooterView.behavior = BottomSheetBehavior.from(sheet).apply {
          isFitToContents = true
          skipCollapsed = true
          isDraggable = false
          isHideable = true
          state = BottomSheetBehavior.STATE_HIDDEN
        }
      }
    }
  }

  /**
   * Children go into rnRoot, not this view, and each replaces the previous one, so only the latest
   * is shown and index is ignored. If the sheet wasn't found, rnRoot is null and the child is only
   * remembered.
   */
  override fun addView(child: View?, index: Int) {
  if (child != null) {
    innerView = child
    rnRoot?.removeAllViews()
    rnRoot?.addView(
      child,
      FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
      )
    )
  }
}

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    // Runs on every layout pass; for an already-showing dialog this only re-expands the sheet and
    // reapplies the window layout.
    present()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    present()
  }

  override fun onDetachedFromWindow() {
    handler.removeCallbacksAndMessages(null)
    dialog?.dismiss()
    super.onDetachedFromWindow()
  }

  override fun removeView(view: View?) {
    UiThreadUtil.runOnUiThread {
      rnRoot?.removeView(view)
    }
  }

  fun present() {
    handler.post {
      // Runs after the current layout. It exits if createDialog() didn't find the sheet and left
      // behavior null.
      if (dialog == null || behavior == null) return@post

      dialog?.takeIf { !it.isShowing }?.show()

      behavior?.state = BottomSheetBehavior.STATE_EXPANDED

      updateDialogLayout()
    }
  }

  /**
   * Returns whether the dismissal was queued, not whether the dialog closed.
   */
  fun dismiss(): Boolean = handler.post {
    dialog?.dismiss()
  }

  private fun updateDialogLayout() {
    dialog?.window?.apply {
      val heightPx = footerHeight.roundToInt()
      // With Gravity.BOTTOM, y moves the window up from the bottom edge by this many pixels.
      val yOffset = keyboardHeight.coerceAtLeast(0f).roundToInt()

      attributes = attributes.apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = heightPx
        gravity = Gravity.BOTTOM
        y = yOffset
      }

      // Reapplied on each update so the window stays transparent, undimmed and non-modal after its
      // attributes change.
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
      addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
    }
  }

  /**
   * Uses the child's last measured height (pixels, given to the setter in dp) when it is positive;
   * an unmeasured or missing child keeps the current footerHeight.
   */
  fun updateLayout() {
    val measuredHeight = innerView?.measuredHeight?.toFloat() ?: 0f
    if (measuredHeight > 0f) footerHeight = measuredHeight / context.resources.displayMetrics.density
    updateDialogLayout()
  }

  /**
   * At density 3.0, 200 dp gives 600 px.
   */
  fun dpToPx(dp: Float): Float = dp * context.resources.displayMetrics.density
}

/*
 * A LinkMovementMethod that still handles link taps and arrow-key moves through the superclass,
 * but clears the buffer's text selection after each of these calls, so a tapped or focused link is
 * not left highlighted. One shared instance is exposed so TextViews can reuse it.
 */
package eu.mirivo.client.helper.view.clickspan

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

internal class NoSelectionLinkMovementMethod : LinkMovementMethod() {

	override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
		return ensureNoSelectionAfterCall(buffer) { super.onTouchEvent(widget, buffer, event) }
	}

	override fun up(widget: TextView, buffer: Spannable): Boolean {
		return ensureNoSelectionAfterCall(buffer) { super.up(widget, buffer) }
	}

	override fun down(widget: TextView, buffer: Spannable): Boolean {
		return ensureNoSelectionAfterCall(buffer) { super.down(widget, buffer) }
	}

	override fun left(widget: TextView, buffer: Spannable): Boolean {
		return ensureNoSelectionAfterCall(buffer) { super.left(widget, buffer) }
	}

	override fun right(widget: TextView, buffer: Spannable): Boolean {
		return ensureNoSelectionAfterCall(buffer) { super.right(widget, buffer) }
	}

	/**
	 * Runs the superclass handler first and only then removes the selection, because the handler
	 * may set one. The handler's result is returned unchanged, so whether the event was consumed
	 * does not change.
	 */
	private inline fun ensureNoSelectionAfterCall(buffer: Spannable, call: () -> Boolean): Boolean {
		val superResult = call()
		Selection.removeSelection(buffer)

		return superResult
	}

	companion object {
		val instance = NoSelectionLinkMovementMethod()
	}
}

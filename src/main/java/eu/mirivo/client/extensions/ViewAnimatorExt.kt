/*
 * Switches ViewAnimator and TextSwitcher content only when it differs from what is shown, so an
 * unchanged value starts no transition.
 */
package eu.mirivo.client.extensions

import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewAnimator

fun ViewAnimator.show(child: View) {
    val viewIndex = indexOfChild(child)
    if (displayedChild != viewIndex) {
        displayedChild = viewIndex
    }
}

fun TextSwitcher.setTextAnimated(text: CharSequence) {
    // Throws if the switcher's current view is missing or is not a TextView.
    val view = requireNotNull(currentView as? TextView)
    if (view.text != text) {
        setText(text)
    }
}

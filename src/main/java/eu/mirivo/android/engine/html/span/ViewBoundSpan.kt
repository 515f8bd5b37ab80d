/*
 * A span that finishes resolving itself (e.g. its color) from the TextView it is shown in.
 */
package eu.mirivo.android.engine.html.span

import android.widget.TextView

interface ViewBoundSpan {
    fun onAttachToView(textView: TextView) {}
}

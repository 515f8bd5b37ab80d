/*
 * Supplies a new SemiboldSpan built from the given Context on each call.
 */
package eu.mirivo.android.engine.html.font

import android.content.Context

import eu.mirivo.android.engine.html.span.SemiboldSpan

class DefaultBoldSpanProvider : BoldSpanProvider {
    override fun provide(context: Context): Any = SemiboldSpan(context)
}

/*
 * Contract for creating, from a Context, the span applied to bold text.
 */
package eu.mirivo.android.engine.html.font

import android.content.Context

interface BoldSpanProvider {
    fun provide(context: Context): Any
}

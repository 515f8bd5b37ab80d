/*
 * A private function object that takes a View and does nothing with it.
 */
package eu.mirivo.client.extensions

import android.view.View

private object InflateWhenUsedAction : (View) -> Unit {
    override fun invoke(view: View) {}
}

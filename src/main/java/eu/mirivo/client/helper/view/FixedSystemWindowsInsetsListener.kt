/*
 * Swaps the insets handed to a view for a WindowInsetsCompat stored in the view's R.id.key_insets
 * tag, when one is present. Otherwise the live insets are used. The subclass's applyFixedInsets
 * result becomes the listener's return value.
 */
package eu.mirivo.client.helper.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import eu.mirivo.client.utils.R

abstract class FixedSystemWindowsInsetsListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fixedSystemWindows = v.getTag(R.id.key_insets)
        return applyFixedInsets(if (fixedSystemWindows is WindowInsetsCompat) fixedSystemWindows else insets)
    }

    abstract fun applyFixedInsets(fixedInsets: WindowInsetsCompat): WindowInsetsCompat

}

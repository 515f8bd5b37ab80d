/*
 * Does what android:fitsSystemWindows does, from the fixed insets when the view has them: pads the
 * view by the system window insets and consumes them.
 */
package eu.mirivo.client.helper.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import eu.mirivo.client.utils.R

class FitsSystemWindowInsetsListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fixedInsets = v.getTag(R.id.key_insets) as? WindowInsetsCompat ?: insets
        val systemBars = fixedInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return WindowInsetsCompat.CONSUMED
    }
}

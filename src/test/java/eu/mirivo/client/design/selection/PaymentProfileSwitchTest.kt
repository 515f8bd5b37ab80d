/*
 * Checks that PaymentProfileSwitch can be built in a Theme_Mirivo context and that one toggle from
 * its initial state leaves it checked.
 */
package eu.mirivo.client.design.selection

import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import eu.mirivo.client.design.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentProfileSwitchTest {

    @Test
    fun inflatesWithTheAppThemeAndToggles() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)
        val switch = PaymentProfileSwitch(context)

        switch.toggle()

        assertTrue(switch.isChecked)
    }
}

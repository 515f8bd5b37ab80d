/*
 * The Google Pay button as an Expo view: a Google Pay PayButton offering the base card payment method, whose
 * taps are not handled natively but sent to JavaScript as onButtonClick, where the payment starts.
 */
package expo.modules.nativepayments

import android.content.Context
import com.alvaria.GooglePayUtils
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.EventDispatcher
import expo.modules.kotlin.views.ExpoView
import org.json.JSONArray

class GooglePayButtonView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {

    private val onButtonClick by EventDispatcher<Map<String, Any>>()

    init {
        val button = PayButton(context)
        button.initialize(
            ButtonOptions.newBuilder()
                .setAllowedPaymentMethods(JSONArray().put(GooglePayUtils.baseCardPaymentMethod()).toString())
                .setButtonType(8)
                .build()
        )
        button.setOnClickListener { onButtonClick(emptyMap()) }
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}

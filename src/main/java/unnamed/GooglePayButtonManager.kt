/*
 * Exposes the Google Pay button to React Native as a native view under REACT_CLASS. Each instance
 * allows the card payment method from GooglePayUtils. A tap is sent to JavaScript as a
 * GOOGLE_PAY_BUTTON_CLICKED device event.
 */
package unnamed

import com.alvaria.GooglePayUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton
import org.json.JSONArray

class GooglePayButtonManager(private val callerContext: ReactApplicationContext) : SimpleViewManager<PayButton>() {

    override fun createViewInstance(context: ThemedReactContext): PayButton {
        val view = PayButton(context)

        // The allowed methods are passed as a JSON array string, so the single card method is
        // wrapped in an array.
        val option = ButtonOptions.newBuilder()
            .setAllowedPaymentMethods(JSONArray().put(GooglePayUtils.baseCardPaymentMethod()).toString())
            .setButtonType(8)
            .build()
        view.initialize(option)

        view.setOnClickListener {
            // The event carries an empty map, so listeners learn only that a click happened.
            callerContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit("GOOGLE_PAY_BUTTON_CLICKED", Arguments.createMap())
        }

        return view
    }

    override fun getName(): String {
        // JavaScript must refer to the component by this exact name.
        return REACT_CLASS;
    }

    companion object {
        const val REACT_CLASS = "RCTGooglePayButton"
    }
}

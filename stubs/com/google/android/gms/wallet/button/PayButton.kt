// Stand-in for Google Pay's button, com.google.android.gms.wallet.button (play-services-wallet is not served): a
// plain "Pay with Google Pay" button.
package com.google.android.gms.wallet.button

import android.content.Context
import android.widget.Button
import android.widget.FrameLayout

class ButtonOptions private constructor(val allowedPaymentMethods: String, val buttonType: Int) {
    class Builder internal constructor() {
        private var allowedPaymentMethods = "[]"
        private var buttonType = 1

        fun setAllowedPaymentMethods(allowedPaymentMethods: String) = apply { this.allowedPaymentMethods = allowedPaymentMethods }

        fun setButtonType(buttonType: Int) = apply { this.buttonType = buttonType }

        fun build() = ButtonOptions(allowedPaymentMethods, buttonType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class PayButton(context: Context) : FrameLayout(context) {
    private val button = Button(context).also { addView(it) }

    /**
     * Options are ignored here: the text stays fixed for any button type or payment methods,
     * unlike the library.
     */
    fun initialize(options: ButtonOptions) {
        button.text = "Pay with Google Pay"
        button.isClickable = false
    }
}

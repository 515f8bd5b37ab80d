/*
 * Inflates the smart-pickup layout into this linear layout during construction and keeps a
 * reference to its pin child view.
 */
package eu.mirivo.client.design.mapmarker

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import eu.mirivo.client.design.R

class DesignSmartPickupView(context: Context) : LinearLayout(context) {

    private val pin: View =
        inflate(context, R.layout.design_smart_pickup, this)
            .requireViewById<View>(R.id.smart_pickup_pin)
}

/*
 * Callback that receives the personal-profile switch state when that switch is clicked.
 */
package eu.mirivo.client.design.listitem

interface PaymentProfileSwitchListener {
    fun onPaymentProfileSwitchClick(isPersonalProfileEnabled: Boolean)
}

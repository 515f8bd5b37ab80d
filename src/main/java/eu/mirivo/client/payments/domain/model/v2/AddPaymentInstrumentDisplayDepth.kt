/*
 * Two display levels, each tied to a fixed integer raw code.
 */
package eu.mirivo.client.payments.domain.model.v2

enum class AddPaymentInstrumentDisplayDepth(val raw: Int) {
    LIST(0),
    SECONDARY_SHEET(1);
}

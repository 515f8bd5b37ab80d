/*
 * The three states an order-sheet button can show.
 */
package eu.mirivo.client.design.ordersheet.model

enum class DesignOrderSheetButtonState {
    ENABLED,
    DISABLED,
    LOADING
}

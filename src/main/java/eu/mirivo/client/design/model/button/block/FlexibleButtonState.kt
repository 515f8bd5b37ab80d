/*
 * Lists the states a flexible button can start in; FlexibleButtonUiModel defaults to ENABLED.
 */
package eu.mirivo.client.design.model.button.block

enum class FlexibleButtonState { ENABLED, DISABLED, LOADING }

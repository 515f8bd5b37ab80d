/*
 * Three button states: ENABLED, DISABLED and LOADING.
 */
package eu.mirivo.client.carsharing.domain.model.button

enum class CarsharingButtonState {
    ENABLED,
    DISABLED,
    LOADING;

}

/*
 * Four visual styles, held by CarsharingButton.style.
 */
package eu.mirivo.client.carsharing.domain.model.button

enum class CarsharingButtonStyle {
    PRIMARY,
    SECONDARY,
    DANGER,
    TEXT;
}

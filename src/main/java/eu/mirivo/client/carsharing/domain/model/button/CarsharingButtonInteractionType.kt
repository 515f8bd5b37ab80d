/*
 * Two interaction kinds, TAP and SLIDE, held by CarsharingButton.interactionType.
 */
package eu.mirivo.client.carsharing.domain.model.button

enum class CarsharingButtonInteractionType {
    TAP,
    SLIDE;
}

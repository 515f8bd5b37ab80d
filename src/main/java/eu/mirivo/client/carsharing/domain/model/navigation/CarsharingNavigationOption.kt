/*
 * Serializable option with an HTML title, plus an HTML description, asset and action that may each
 * be null.
 */
package eu.mirivo.client.carsharing.domain.model.navigation

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset

import java.io.Serializable

/**
 * ActionT must be Serializable because the option implements Serializable and holds the action as
 * a field.
 */
data class CarsharingNavigationOption<ActionT : Serializable>(
    val titleHtml: String,
    val descriptionHtml: String?,
    val asset: CarsharingAsset?,
    val action: ActionT?,
) : Serializable

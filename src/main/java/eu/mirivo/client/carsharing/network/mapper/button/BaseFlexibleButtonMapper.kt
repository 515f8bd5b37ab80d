/*
 * Converts a flexible button network model into a domain FlexibleButton and leaves only the action
 * conversion to a subclass. map picks the Fill or Square branch. Each branch first maps the
 * optional pre-action, post-action and offline overlay contents, then passes them both to the
 * abstract mapAction and into the built button. Style, state, interaction type and asset
 * conversion go to injected mappers, and the class keeps no mutable state.
 */
package eu.mirivo.client.carsharing.network.mapper.button

import com.google.gson.JsonObject

import eu.mirivo.client.carsharing.domain.model.button.flexible.FlexibleButton
import eu.mirivo.client.carsharing.domain.model.overlay.CarsharingOverlayContent
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonInteractionTypeMapper
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper
import eu.mirivo.client.carsharing.network.mapper.overlay.CarsharingOverlayContentMapper
import eu.mirivo.client.carsharing.network.model.button.flexible.FlexibleButtonNetworkModel
import eu.mirivo.client.displaycontent.domain.mapper.DisplayContentMapper
import eu.mirivo.client.displaycontent.domain.model.DisplayContent

import java.io.Serializable

/**
 * Subclasses bind ActionT and implement only mapAction; the branch logic here duplicates
 * FlexibleButtonMapper, so a change made in one class is not picked up by the other.
 */
@Deprecated("Use FlexibleButtonMapper via injection instead of inheritance")
abstract class BaseFlexibleButtonMapper<ActionT : Serializable>(
    private val buttonStyleMapper: CarsharingButtonStyleMapper,
    private val buttonStateMapper: CarsharingButtonStateMapper,
    private val buttonInteractionTypeMapper: CarsharingButtonInteractionTypeMapper,
    private val displayContentMapper: DisplayContentMapper,
    private val overlayContentMapper: CarsharingOverlayContentMapper,
    private val assetMapper: CarsharingAssetMapper,
) {

    /**
     * The when has no else branch, so it must cover every variant; adding a network variant stops
     * this compiling until a branch is added here.
     */
    fun map(from: FlexibleButtonNetworkModel): FlexibleButton<ActionT> = when (from) {
        is FlexibleButtonNetworkModel.Fill -> mapFillButton(from)
        is FlexibleButtonNetworkModel.Square -> mapSquareButton(from)
    }

    private fun mapFillButton(from: FlexibleButtonNetworkModel.Fill): FlexibleButton.Fill<ActionT> {
        // Each content is mapped once, and the same object goes both to mapAction and onto the
        // button; a field missing from the network model stays null instead of failing.
        val preActionContent = from.preActionDisplayContent?.let(displayContentMapper::map)
        val postActionContent = from.postActionDisplayContent?.let(displayContentMapper::map)
        val offlineContent = from.offlineOverlayContent?.let(overlayContentMapper::map)
        // mapAction runs while the constructor arguments are evaluated, so if it throws, no button
        // is returned. Only Fill carries a title, a subtitle, an optional leading asset and an
        // interaction type.
        return FlexibleButton.Fill(
            id = from.id,
            style = buttonStyleMapper.map(from.uiType),
            state = buttonStateMapper.map(from.uiState),
            action = mapAction(
                jsonObject = from.action,
                preActionDisplayContent = preActionContent,
                postActionDisplayContent = postActionContent,
                offlineOverlayContent = offlineContent,
            ),
            preActionDisplayContent = preActionContent,
            postActionDisplayContent = postActionContent,
            offlineOverlayContent = offlineContent,
            title = from.title,
            subtitle = from.subtitle,
            leadingAsset = from.leadingAsset?.let(assetMapper::mapNetworkToDomain),
            interactionType = buttonInteractionTypeMapper.map(from.uiInteractionType),
        )
    }

    private fun mapSquareButton(from: FlexibleButtonNetworkModel.Square): FlexibleButton.Square<ActionT> {
        val preActionContent = from.preActionDisplayContent?.let(displayContentMapper::map)
        val postActionContent = from.postActionDisplayContent?.let(displayContentMapper::map)
        val offlineContent = from.offlineOverlayContent?.let(overlayContentMapper::map)
        // Unlike Fill's leading asset, asset is required here and goes to the asset mapper without
        // a null check.
        return FlexibleButton.Square(
            id = from.id,
            style = buttonStyleMapper.map(from.uiType),
            state = buttonStateMapper.map(from.uiState),
            action = mapAction(
                jsonObject = from.action,
                preActionDisplayContent = preActionContent,
                postActionDisplayContent = postActionContent,
                offlineOverlayContent = offlineContent,
            ),
            preActionDisplayContent = preActionContent,
            postActionDisplayContent = postActionContent,
            offlineOverlayContent = offlineContent,
            asset = assetMapper.mapNetworkToDomain(from.asset),
        )
    }

    /**
     * Gets the raw action JSON plus the already mapped contents, and any of those contents may be
     * null.
     */
    protected abstract fun mapAction(
        jsonObject: JsonObject,
        preActionDisplayContent: DisplayContent?,
        postActionDisplayContent: DisplayContent?,
        offlineOverlayContent: CarsharingOverlayContent?,
    ): ActionT
}

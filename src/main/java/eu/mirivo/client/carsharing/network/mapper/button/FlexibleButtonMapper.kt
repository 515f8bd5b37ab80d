/*
 * Converts a flexible button network model into a domain FlexibleButton, and the caller supplies
 * how the action JSON becomes its typed action. map picks the Fill or Square branch. Each branch
 * maps the optional display and overlay contents first and hands them, with the raw action, to the
 * ActionMapper. It then builds the button from those same results and the injected style, state,
 * interaction type and asset mappers. The class keeps no mutable state, so one injected instance
 * can serve any number of action types.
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

import javax.inject.Inject

class FlexibleButtonMapper @Inject constructor(
    private val buttonStyleMapper: CarsharingButtonStyleMapper,
    private val buttonStateMapper: CarsharingButtonStateMapper,
    private val buttonInteractionTypeMapper: CarsharingButtonInteractionTypeMapper,
    private val displayContentMapper: DisplayContentMapper,
    private val overlayContentMapper: CarsharingOverlayContentMapper,
    private val assetMapper: CarsharingAssetMapper,
) {

    /**
     * Implementations decide what ActionT the button carries; they receive the contents already
     * mapped, each null when the network model left it out.
     */
    interface ActionMapper<ActionT : Serializable> {
        fun map(
            jsonObject: JsonObject,
            preActionDisplayContent: DisplayContent?,
            postActionDisplayContent: DisplayContent?,
            offlineOverlayContent: CarsharingOverlayContent?,
        ): ActionT
    }

    /**
     * ActionT is chosen per call through actionMapper, so one mapper instance serves callers with
     * different action types; the when has no else, so any new network variant needs its own
     * branch.
     */
    fun <ActionT : Serializable> map(
        from: FlexibleButtonNetworkModel,
        actionMapper: ActionMapper<ActionT>,
    ): FlexibleButton<ActionT> = when (from) {
        is FlexibleButtonNetworkModel.Fill -> mapFillButton(
            from = from,
            actionMapper = actionMapper,
        )
        is FlexibleButtonNetworkModel.Square -> mapSquareButton(
            from = from,
            actionMapper = actionMapper,
        )
    }

    private fun <ActionT : Serializable> mapFillButton(
        from: FlexibleButtonNetworkModel.Fill,
        actionMapper: ActionMapper<ActionT>,
    ): FlexibleButton.Fill<ActionT> {
        // Contents are mapped before the action so the ActionMapper and the built button get the
        // very same objects, and each content is mapped only once.
        val preActionContent = from.preActionDisplayContent?.let(displayContentMapper::map)
        val postActionContent = from.postActionDisplayContent?.let(displayContentMapper::map)
        val offlineContent = from.offlineOverlayContent?.let(overlayContentMapper::map)
        // The action mapper runs while the constructor arguments are evaluated, so if it throws,
        // no button is returned.
        return FlexibleButton.Fill(
            id = from.id,
            style = buttonStyleMapper.map(from.uiType),
            state = buttonStateMapper.map(from.uiState),
            action = actionMapper.map(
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

    /**
     * Square differs from Fill in having no title, subtitle or interaction type and in requiring
     * an asset.
     */
    private fun <ActionT : Serializable> mapSquareButton(
        from: FlexibleButtonNetworkModel.Square,
        actionMapper: ActionMapper<ActionT>,
    ): FlexibleButton.Square<ActionT> {
        val preActionContent = from.preActionDisplayContent?.let(displayContentMapper::map)
        val postActionContent = from.postActionDisplayContent?.let(displayContentMapper::map)
        val offlineContent = from.offlineOverlayContent?.let(overlayContentMapper::map)
        // Unlike Fill's leading asset, asset goes straight to the asset mapper with no null check.
        return FlexibleButton.Square(
            id = from.id,
            style = buttonStyleMapper.map(from.uiType),
            state = buttonStateMapper.map(from.uiState),
            action = actionMapper.map(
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
}

/*
 * Converts a tree of backend-provided UI node network models into domain Node objects. The public
 * map call dispatches on the concrete network model type. Most node kinds are delegated to
 * dedicated mappers held behind dagger Lazy. Stack and banner kinds are built here, and their
 * children are fed back through map, so the whole tree is converted by recursion in one pass.
 * Types with no built-in branch are offered to plugin mappers looked up by the node's type string,
 * and become an UnknownNode when none is registered.
 */
package eu.mirivo.client.backenddrivenuicore.map

import dagger.Lazy
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiNodeMapperPluginsHolder
import eu.mirivo.client.backenddrivenuicore.domain.common.SafeAreaSpec
import eu.mirivo.client.backenddrivenuicore.domain.node.HScrollableBannersStackNode
import eu.mirivo.client.backenddrivenuicore.domain.node.HStackNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.domain.node.UnknownNode
import eu.mirivo.client.backenddrivenuicore.domain.node.VStackNode
import eu.mirivo.client.backenddrivenuicore.domain.node.VerticalBannerNode
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper
import eu.mirivo.client.backenddrivenuicore.network.common.SafeAreaSpecNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.BadgeNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.DividerNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.FullWidthPictureNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.GhostButtonNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.HScrollableBannersStackNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.HStackNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.HStackNodeNetworkModel.HStackNodeVerticalAlignment
import eu.mirivo.client.backenddrivenuicore.network.node.IconButtonNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.IconNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.InlineNotificationNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.LabelStackNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ListItemNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.LottieNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.MainButtonNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.SectionHeaderNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.SpacerNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.TextNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.VStackNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.VStackNodeNetworkModel.VStackNodeHorizontalAlignment
import eu.mirivo.client.backenddrivenuicore.network.node.VerticalBannerNodeNetworkModel
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

/**
 * Each sub-mapper is a dagger Lazy, so it is created on its first get() and reused after that. A
 * mapper for a node kind that never appears in a response is never built. ActionMapper and the
 * plugin holder are injected directly instead.
 */
class NodeMapper @Inject constructor(
    private val actionMapper: ActionMapper,
    private val customNodeMapperPluginHolder: BackendDrivenUiNodeMapperPluginsHolder,
    private val spacerNodeMapper: Lazy<SpacerNodeMapper>,
    private val textNodeMapper: Lazy<TextNodeMapper>,
    private val ghostButtonMapper: Lazy<GhostButtonMapper>,
    private val imageNodeMapper: Lazy<ImageNodeMapper>,
    private val mainButtonNodeMapper: Lazy<MainButtonNodeMapper>,
    private val iconButtonNodeMapper: Lazy<IconButtonNodeMapper>,
    private val dividerNodeMapper: Lazy<DividerNodeMapper>,
    private val paddingMapper: Lazy<PaddingMapper>,
    private val dimensionMapper: Lazy<DimensionMapper>,
    private val colorMapper: Lazy<ColorMapper>,
    private val lottieNodeMapper: Lazy<LottieNodeMapper>,
    private val inlineNotificationMapper: Lazy<InlineNotificationMapper>,
    private val borderStyleMapper: Lazy<BorderStyleMapper>,
    private val iconNodeMapper: Lazy<IconNodeMapper>,
    private val sectionHeaderNodeMapper: Lazy<SectionHeaderNodeMapper>,
    private val fullWidthPictureNodeMapper: Lazy<FullWidthPictureNodeMapper>,
    private val labelStackNodeMapper: Lazy<LabelStackNodeMapper>,
    private val listItemNodeMapper: Lazy<ListItemNodeMapper>,
    private val badgeNodeMapper: Lazy<BadgeNodeMapper>,
) {

    private val logger = Loggers.Core.backendDrivenUi

    /**
     * Recursive entry point for every node in the tree, nested ones included. The mappers that
     * take ::map receive this function so they can convert the child nodes they contain through
     * the same dispatch. The recursion depth follows the nesting depth of the network tree.
     */
    fun map(from: NodeNetworkModel): Node {
        // Branches are tested in order against the concrete subclass. The else branch is reached
        // only when the model is none of the listed built-in types, which is where plugin mappers
        // come in.
        return when (from) {
            is DividerNodeNetworkModel -> dividerNodeMapper.get().map(from)
            is HStackNodeNetworkModel -> mapHStack(from)
            is ImageNodeNetworkModel -> imageNodeMapper.get().map(from)
            is MainButtonNodeNetworkModel -> mainButtonNodeMapper.get().map(from, ::map)
            is IconButtonNodeNetworkModel -> iconButtonNodeMapper.get().map(from, ::map)
            is SpacerNodeNetworkModel -> spacerNodeMapper.get().map(from)
            is TextNodeNetworkModel -> textNodeMapper.get().map(from)
            is VStackNodeNetworkModel -> mapVStack(from)
            is LottieNodeNetworkModel -> lottieNodeMapper.get().map(from)
            is GhostButtonNodeNetworkModel -> ghostButtonMapper.get().map(from, ::map)
            is InlineNotificationNodeNetworkModel -> inlineNotificationMapper.get().map(from, ::map)
            is VerticalBannerNodeNetworkModel -> mapVerticalBanner(from)
            is HScrollableBannersStackNodeNetworkModel -> mapHScrollableBannerStack(from)
            is IconNodeNetworkModel -> iconNodeMapper.get().map(from)
            is SectionHeaderNetworkModel -> sectionHeaderNodeMapper.get().map(from)
            is FullWidthPictureNodeNetworkModel -> fullWidthPictureNodeMapper.get().map(from)
            is LabelStackNodeNetworkModel -> labelStackNodeMapper.get().map(from)
            is BadgeNodeNetworkModel -> badgeNodeMapper.get().map(from)
            is ListItemNodeNetworkModel -> listItemNodeMapper.get().map(from, ::map)
            else -> customNodeMapperPluginHolder.getCustomNodeMapper(from.type)?.map(from, ::map) ?: run {
                // The plugin lookup is keyed by from.type. If the holder returns null for that
                // type, the logger is called and then an UnknownNode keeps the type string, so one
                // unrecognised node does not stop its siblings from mapping.
                logger.throwInDebug("Unknown node type: ${from.type}")
                UnknownNode(from.type)
            }
        }
    }

    /**
     * Optional fields fall back to fixed values. Null spacing becomes DEFAULT_SPACING, null
     * alignment becomes CENTER, and null children become an empty list. A null backgroundColor or
     * safeAreaSpec stays null. For example, spacing=null with alignment=null yields spacing 0.0
     * and Alignment.CENTER.
     */
    private fun mapHStack(from: HStackNodeNetworkModel): HStackNode {
        return HStackNode(
            type = from.type,
            padding = paddingMapper.get().map(from.padding),
            alignment = mapHStackAlignment(from.alignment),
            spacing = from.spacing ?: DEFAULT_SPACING,
            backgroundColor = from.backgroundColor?.let(colorMapper.get()::map),
            width = dimensionMapper.get().map(from.width),
            height = dimensionMapper.get().map(from.height),
            children = from.children?.map(::map) ?: emptyList(),
            safeAreaSpec = from.safeAreaSpec?.let(::mapSafeAreaSpec),
        )
    }

    /**
     * Image and title are always passed to their mappers, while border style and the two actions
     * are mapped only when present. ::map is passed to the action mapper so that nodes nested
     * inside an action go through the same dispatcher.
     */
    private fun mapVerticalBanner(from: VerticalBannerNodeNetworkModel): VerticalBannerNode {
        return VerticalBannerNode(
            type = from.type,
            imageNode = imageNodeMapper.get().map(from.image),
            titleNode = textNodeMapper.get().map(from.title),
            borderStyle = from.borderStyle?.let(borderStyleMapper.get()::map),
            tapAction = from.tapAction?.let { actionMapper.map(it, ::map) },
            viewAction = from.viewAction?.let { actionMapper.map(it, ::map) }
        )
    }

    /**
     * Each banner goes straight through mapVerticalBanner rather than map, so every entry is built
     * as a VerticalBannerNode. A null banners list yields an empty stack.
     */
    private fun mapHScrollableBannerStack(from: HScrollableBannersStackNodeNetworkModel): HScrollableBannersStackNode =
        HScrollableBannersStackNode(
            type = from.type,
            padding = paddingMapper.get().map(from.padding),
            spacing = from.spacing ?: DEFAULT_SPACING,
            banners = from.banners?.map(::mapVerticalBanner) ?: emptyList()
        )

    /**
     * A missing alignment maps to CENTER, the same result as an explicit CENTER. The when covers
     * every enum value plus null, so it needs no else.
     */
    private fun mapHStackAlignment(alignment: HStackNodeVerticalAlignment?): HStackNode.Alignment {
        return when (alignment) {
            null -> HStackNode.Alignment.CENTER
            HStackNodeVerticalAlignment.TOP -> HStackNode.Alignment.TOP
            HStackNodeVerticalAlignment.CENTER -> HStackNode.Alignment.CENTER
            HStackNodeVerticalAlignment.BOTTOM -> HStackNode.Alignment.BOTTOM
        }
    }

    /**
     * Uses the same defaults as mapHStack. Null spacing gives 0.0, null children give an empty
     * list, and null alignment gives CENTER. A null backgroundColor or safeAreaSpec remains null.
     */
    private fun mapVStack(from: VStackNodeNetworkModel): VStackNode {
        return VStackNode(
            type = from.type,
            padding = paddingMapper.get().map(from.padding),
            alignment = mapVStackAlignment(from.alignment),
            spacing = from.spacing ?: DEFAULT_SPACING,
            children = from.children?.map(::map) ?: emptyList(),
            backgroundColor = from.backgroundColor?.let(colorMapper.get()::map),
            width = dimensionMapper.get().map(from.width),
            height = dimensionMapper.get().map(from.height),
            safeAreaSpec = from.safeAreaSpec?.let(::mapSafeAreaSpec),
        )
    }

    /**
     * Each missing flag defaults to true. A spec with insetTop=false and insetBottom=null becomes
     * SafeAreaSpec(insetTop=false, insetBottom=true). When the whole spec is absent, this function
     * is not called and the stack's safeAreaSpec stays null.
     */
    private fun mapSafeAreaSpec(from: SafeAreaSpecNetworkModel) = SafeAreaSpec(
        insetTop = from.insetTop ?: true,
        insetBottom = from.insetBottom ?: true,
    )

    /**
     * Horizontal counterpart of mapHStackAlignment. A null alignment yields CENTER, and LEADING
     * and TRAILING carry over unchanged.
     */
    private fun mapVStackAlignment(alignment: VStackNodeHorizontalAlignment?): VStackNode.Alignment {
        return when (alignment) {
            null -> VStackNode.Alignment.CENTER
            VStackNodeHorizontalAlignment.LEADING -> VStackNode.Alignment.LEADING
            VStackNodeHorizontalAlignment.CENTER -> VStackNode.Alignment.CENTER
            VStackNodeHorizontalAlignment.TRAILING -> VStackNode.Alignment.TRAILING
        }
    }

    companion object {
        /**
         * Spacing applied by both stack kinds and the banner stack whenever the network model
         * leaves spacing null.
         */
        private const val DEFAULT_SPACING = 0.0
    }
}

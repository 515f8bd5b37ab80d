/*
 * Converts backend-driven UI nodes between JSON and NodeNetworkModel subclasses, using the string
 * in each object's "type" field to tell them apart. Reading takes that field and hands the whole
 * object back to Gson for the matching concrete class. Writing serializes by the concrete class
 * and then stamps the type string onto the result. Both directions check a fixed built-in list
 * first, then a process-wide extension map, so extensions must be registered before their JSON is
 * read or written.
 */
package eu.mirivo.client.backenddrivenuicore.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import eu.mirivo.client.backenddrivenuicore.network.node.BadgeNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.DividerNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.GhostButtonNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.HScrollableBannersStackNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.HStackNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.IconButtonNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.IconNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.IconNodeTextNetworkModel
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
import eu.mirivo.client.backenddrivenuicore.network.node.UnknownNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.VStackNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.VerticalBannerNodeNetworkModel
import eu.mirivo.client.extensions.getString
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * Implements both Gson interfaces, so one instance can handle reading and writing
 * NodeNetworkModel.
 */
internal class NodeNetworkModelAdapter : JsonDeserializer<NodeNetworkModel>, JsonSerializer<NodeNetworkModel> {

    /**
     * Receives warnings for node types or classes that neither the built-in list nor the extension
     * map covers.
     */
    private val logger: Logger = Loggers.Core.backendDrivenUi

    /**
     * Never returns null. For example, {"type":"bolt.spacer"} yields a SpacerNodeNetworkModel,
     * while {"type":"foo"} with no "foo" registered yields UnknownNodeNetworkModel("foo").
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): NodeNetworkModel {
        // A null json gives a null object and a null type, which ends in
        // UnknownNodeNetworkModel(""). A non-object element such as an array makes asJsonObject
        // throw.
        val jsonObject = json?.asJsonObject
        val type = jsonObject?.getString(KEY_TYPE)

        // Built-in strings are matched before the extension map, so an extension registered under
        // one of these keys is never used here.
        return when (type) {
            "bolt.text" -> context.deserialize(jsonObject, TextNodeNetworkModel::class.java)
            "bolt.image" -> context.deserialize(jsonObject, ImageNodeNetworkModel::class.java)
            "bolt.main_button" -> context.deserialize(jsonObject, MainButtonNodeNetworkModel::class.java)
            "bolt.icon_button" -> context.deserialize(jsonObject, IconButtonNodeNetworkModel::class.java)
            "bolt.v_stack" -> context.deserialize(jsonObject, VStackNodeNetworkModel::class.java)
            "bolt.h_stack" -> context.deserialize(jsonObject, HStackNodeNetworkModel::class.java)
            "bolt.spacer" -> context.deserialize(jsonObject, SpacerNodeNetworkModel::class.java)
            "bolt.divider" -> context.deserialize(jsonObject, DividerNodeNetworkModel::class.java)
            "bolt.lottie" -> context.deserialize(jsonObject, LottieNodeNetworkModel::class.java)
            "bolt.ghost_button" -> context.deserialize(jsonObject, GhostButtonNodeNetworkModel::class.java)
            "bolt.inline_notification" -> context.deserialize(jsonObject, InlineNotificationNodeNetworkModel::class.java)
            "bolt.vertical_banner" -> context.deserialize(jsonObject, VerticalBannerNodeNetworkModel::class.java)
            "bolt.h_scrollable_banners_stack" -> context.deserialize(jsonObject, HScrollableBannersStackNodeNetworkModel::class.java)
            "bolt.icon_view" -> context.deserialize(jsonObject, IconNodeNetworkModel::class.java)
            "bolt.icon_view.text_asset" -> context.deserialize(jsonObject, IconNodeTextNetworkModel::class.java)
            "bolt.section_header" -> context.deserialize(jsonObject, SectionHeaderNetworkModel::class.java)
            "bolt.label_stack" -> context.deserialize(jsonObject, LabelStackNodeNetworkModel::class.java)
            "bolt.list_item" -> context.deserialize(jsonObject, ListItemNodeNetworkModel::class.java)
            "bolt.badge" -> context.deserialize(jsonObject, BadgeNodeNetworkModel::class.java)
            else ->
                // ConcurrentHashMap rejects null keys, so a missing type skips the lookup
                if (type != null && extensionMap.containsKey(type)) {
                    // The containsKey check keeps this lookup non-null, because the map only ever
                    // gains entries.
                    context.deserialize(jsonObject, extensionMap[type])
                } else {
                    logger.w("Node deserializer for $type was not found")
                    UnknownNodeNetworkModel(type.orEmpty())
                }
        }
    }

    /**
     * Returns JsonNull for a null source. Otherwise it returns an object holding the concrete
     * class's fields plus a "type" property.
     */
    override fun serialize(
        src: NodeNetworkModel?,
        typeOfSrc: Type?,
        context: JsonSerializationContext,
    ): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }
        // The `is` checks also match subclasses, and the first match wins, so a subtype listed
        // after its parent would be tagged with the parent's string. Classes with no branch fall
        // to the extension map, which compares classes exactly. When several keys share a class,
        // firstOrNull takes whichever entry the map iterates first.
        val (type, classType) =
            when (src) {
                is TextNodeNetworkModel -> "bolt.text" to getType<TextNodeNetworkModel>()
                is ImageNodeNetworkModel -> "bolt.image" to getType<ImageNodeNetworkModel>()
                is MainButtonNodeNetworkModel -> "bolt.main_button" to getType<MainButtonNodeNetworkModel>()
                is VStackNodeNetworkModel -> "bolt.v_stack" to getType<VStackNodeNetworkModel>()
                is HStackNodeNetworkModel -> "bolt.h_stack" to getType<HStackNodeNetworkModel>()
                is SpacerNodeNetworkModel -> "bolt.spacer" to getType<SpacerNodeNetworkModel>()
                is DividerNodeNetworkModel -> "bolt.divider" to getType<DividerNodeNetworkModel>()
                is LottieNodeNetworkModel -> "bolt.lottie" to getType<LottieNodeNetworkModel>()
                is GhostButtonNodeNetworkModel -> "bolt.ghost_button" to getType<GhostButtonNodeNetworkModel>()
                is InlineNotificationNodeNetworkModel -> "bolt.inline_notification" to getType<InlineNotificationNodeNetworkModel>()
                is HScrollableBannersStackNodeNetworkModel -> "bolt.h_scrollable_banners_stack" to getType<HScrollableBannersStackNodeNetworkModel>()
                is VerticalBannerNodeNetworkModel -> "bolt.vertical_banner" to getType<VerticalBannerNodeNetworkModel>()
                is IconNodeNetworkModel -> "bolt.icon_view" to getType<IconNodeNetworkModel>()
                is IconNodeTextNetworkModel -> "bolt.icon_view.text_asset" to getType<IconNodeTextNetworkModel>()
                is SectionHeaderNetworkModel -> "bolt.section_header" to getType<SectionHeaderNetworkModel>()
                is LabelStackNodeNetworkModel -> "bolt.label_stack" to getType<LabelStackNodeNetworkModel>()
                is ListItemNodeNetworkModel -> "bolt.list_item" to getType<ListItemNodeNetworkModel>()
                is IconButtonNodeNetworkModel -> "bolt.icon_button" to getType<IconButtonNodeNetworkModel>()
                is BadgeNodeNetworkModel -> "bolt.badge" to getType<BadgeNodeNetworkModel>()
                else ->
                    extensionMap.entries.firstOrNull { src::class.java == it.value }
                        ?.let { it.key to it.value }
                        ?: run {
                            // Classes found nowhere are written with an empty type string.
                            logger.w("Node serializer for ${src::class.java} was not found")
                            "" to src::class.java
                        }
            }

        // Passing the concrete type token instead of NodeNetworkModel lets Gson choose the
        // serializer for that class, so the subclass's own fields are written.
        val jsonElement: JsonElement = context.serialize(src, classType)
        // The serialized element must be a JSON object, or asJsonObject throws. addProperty
        // replaces any "type" field the model already wrote, so the stored string always matches
        // the branch chosen above.
        jsonElement.asJsonObject.addProperty(KEY_TYPE, type)
        return jsonElement
    }

    companion object {

        private const val KEY_TYPE = "type"

        /**
         * Shared by every adapter instance because it lives in the companion object.
         * ConcurrentHashMap lets one thread register entries while another reads.
         */
        private val extensionMap = ConcurrentHashMap<String, Type>()

        /**
         * A later registration overwrites an earlier one with the same key.
         */
        fun registerExtensions(values: Map<String, Type>) {
            extensionMap.putAll(values)
        }
    }

    /**
     * The anonymous TypeToken subclass records the reified T in its generic superclass, which is
     * where the returned Type comes from.
     */
    private inline fun <reified T> getType() = object : TypeToken<T>() {}.type
}

/*
 * Maps a small backend-driven UI tree, parsed from JSON with a plain Gson, through a NodeMapper
 * whose dependencies are real only for the node kinds in that tree. The JSON nests a vertical
 * stack holding a text, a spacer, an inner stack and a node of a type with no mapper. The case
 * walks the result by child index and checks alignment, spacing, text fields and the fallback for
 * the unknown type.
 */
package eu.mirivo.client.backenddrivenuicore.map

import com.google.gson.Gson
import dagger.Lazy
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPluginsHolderStub
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiNodeMapperPluginsHolderStub
import eu.mirivo.client.backenddrivenuicore.domain.node.Spacer
import eu.mirivo.client.backenddrivenuicore.domain.node.TextNode
import eu.mirivo.client.backenddrivenuicore.domain.node.UnknownNode
import eu.mirivo.client.backenddrivenuicore.domain.node.VStackNode
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.network.mapper.JsonMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Runs under Robolectric because the color and dimension mappers need an Android context.
 */
@RunWith(RobolectricTestRunner::class)
class NodeMapperTest {

    /**
     * Only the root stack sets spacing and alignment. The inner stack and the spacer carry no
     * fields, and home.unknown_tile has no mapper.
     */
    private val homeScreenJson = """
        {"type": "bolt.v_stack", "spacing": 8.0, "alignment": "leading", "children": [
            {"type": "bolt.text", "text_html": "<b>Where to?</b>", "alignment": "center", "max_lines": 2},
            {"type": "bolt.spacer"},
            {"type": "bolt.v_stack", "children": [{"type": "bolt.text", "text_html": "Work"}]},
            {"type": "home.unknown_tile"}
        ]}
    """

    /**
     * Mappers this tree needs get real instances. Every other one is a Lazy that throws when its
     * value is requested, so a tree that reaches one fails with a clear message.
     */
    private fun nodeMapper(): NodeMapper {
        val context = RuntimeEnvironment.getApplication()
        val gson = Gson()
        val colorMapper = ColorMapper(context)
        val dimensionMapper = DimensionMapper(context)
        // A generic local function, so each parameter infers its own Lazy type; error throws
        // IllegalStateException when get() is called.
        fun <T> notInThisTree() = Lazy<T> { error("not used by this tree") }
        return NodeMapper(
            actionMapper = ActionMapper(BackendDrivenUiActionPluginsHolderStub(), JsonMapper(gson)),
            customNodeMapperPluginHolder = BackendDrivenUiNodeMapperPluginsHolderStub(),
            spacerNodeMapper = Lazy { SpacerNodeMapper() },
            textNodeMapper = Lazy { TextNodeMapper(colorMapper) },
            ghostButtonMapper = notInThisTree(),
            imageNodeMapper = notInThisTree(),
            mainButtonNodeMapper = notInThisTree(),
            iconButtonNodeMapper = notInThisTree(),
            dividerNodeMapper = notInThisTree(),
            paddingMapper = Lazy { PaddingMapper() },
            dimensionMapper = Lazy { dimensionMapper },
            colorMapper = Lazy { colorMapper },
            lottieNodeMapper = notInThisTree(),
            inlineNotificationMapper = notInThisTree(),
            borderStyleMapper = notInThisTree(),
            iconNodeMapper = notInThisTree(),
            sectionHeaderNodeMapper = notInThisTree(),
            fullWidthPictureNodeMapper = notInThisTree(),
            labelStackNodeMapper = notInThisTree(),
            listItemNodeMapper = notInThisTree(),
            badgeNodeMapper = notInThisTree(),
        )
    }

    @Test
    fun homeScreenNodeTreeIsMappedToItsModels() {
        // Parsed with a plain Gson, not the app's instance.
        val network = Gson().fromJson(homeScreenJson, NodeNetworkModel::class.java)

        val root = nodeMapper().map(network) as VStackNode

        assertEquals(VStackNode.Alignment.LEADING, root.alignment)
        // A delta of 0.0 requires the spacing to be exactly 8.0.
        assertEquals(8.0, root.spacing, 0.0)
        val title = root.children[0] as TextNode
        assertEquals("<b>Where to?</b>", title.textHtml)
        assertEquals(2, title.maxLines)
        assertTrue(root.children[1] is Spacer)
        // single fails if the inner stack has any child besides its text.
        assertEquals("Work", ((root.children[2] as VStackNode).children.single() as TextNode).textHtml)
        // a node type nobody maps stays in the tree as an UnknownNode
        assertEquals("home.unknown_tile", (root.children[3] as UnknownNode).type)
    }
}

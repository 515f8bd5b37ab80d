package eu.mirivo.client.core.home

import com.alvaria.MainApplication
import eu.mirivo.client.backenddrivenuicore.domain.node.TextNode
import eu.mirivo.client.backenddrivenuicore.domain.node.VStackNode
import eu.mirivo.client.core.home.di.HomeCoreComponentProvider
import eu.mirivo.client.core.home.domain.HomeScreenContent
import eu.mirivo.client.core.home.network.HomeScreenContentResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home core component the app initialises maps a home screen's backend-driven node tree to its domain nodes. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenContentMappingTest {

    @Test
    fun homeScreenSectionsMapToTheirNodeTrees() {
        val gson = (RuntimeEnvironment.getApplication() as MainApplication).dependencies.gson()
        val json = """{"update_timestamp_ms":1700,"location_refresh_distance_meters":250,"is_bottom_sheet_draggable":true,
            "sections_content":[
              {"type":"updated","id":"header","is_hidden_when_minimized":true,
               "content":{"type":"bolt.v_stack","children":[{"type":"bolt.text","text_html":"Where to?"}]}},
              {"type":"not_updated","id":"tiles"}]}"""
        val response = gson.fromJson(json, HomeScreenContentResponse::class.java)

        val content = HomeCoreComponentProvider.get().homeScreenContentMapper().map(response)

        val header = content.sections[0] as HomeScreenContent.Section.Updated
        assertEquals("Where to?", ((header.content as VStackNode).children.single() as TextNode).textHtml)
        assertEquals(true, header.isHiddenWhenMinimized)
        assertEquals(HomeScreenContent.Section.NotUpdated("tiles"), content.sections[1])
    }
}

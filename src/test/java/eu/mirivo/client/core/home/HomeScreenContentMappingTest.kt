/*
 * Covers two home screen paths: mapping a parsed backend response into HomeScreenContent with its
 * node tree, and loading content and quick suggestions for a signed-in rider from a local backend.
 * The first test parses JSON with the app's Gson and maps it with the home core component's
 * mapper. The second refreshes both repositories and only then reads the content flow, so the
 * refresh has finished before the read.
 */
package eu.mirivo.client.core.home

import com.alvaria.MainApplication
import com.alvaria.di.appDependencies
import com.alvaria.di.signInApp
import eu.mirivo.client.backenddrivenuicore.domain.node.TextNode
import eu.mirivo.client.backenddrivenuicore.domain.node.VStackNode
import eu.mirivo.client.core.home.di.HomeCoreComponentProvider
import eu.mirivo.client.core.home.domain.HomeScreenContent
import eu.mirivo.client.core.home.network.HomeScreenContentResponse
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.ride.Favorite
import eu.mirivo.stubs.backend.ride.RideBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home core component the app initialises maps a home screen's backend-driven node tree to its domain nodes; the
 * app's home repositories load the content and the quick destinations from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenContentMappingTest {

    /**
     * A new backend per test instance, stopped after each test.
     */
    private val backend = LocalBackend().start()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun homeScreenSectionsMapToTheirNodeTrees() {
        // The app's own Gson is used so the response parses with the same settings the app uses.
        val gson = (RuntimeEnvironment.getApplication() as MainApplication).dependencies.gson()
        // An "updated" section carries a node tree in content, while a "not_updated" section
        // carries only its id.
        val json = """{"update_timestamp_ms":1700,"location_refresh_distance_meters":250,"is_bottom_sheet_draggable":true,
            "sections_content":[
              {"type":"updated","id":"header","is_hidden_when_minimized":true,
               "content":{"type":"bolt.v_stack","children":[{"type":"bolt.text","text_html":"Where to?"}]}},
              {"type":"not_updated","id":"tiles"}]}"""
        val response = gson.fromJson(json, HomeScreenContentResponse::class.java)

        val content = HomeCoreComponentProvider.get().homeScreenContentMapper().map(response)

        val header = content.sections[0] as HomeScreenContent.Section.Updated
        // A v_stack with one text child maps to a VStackNode with one TextNode whose textHtml
        // holds text_html.
        assertEquals("Where to?", ((header.content as VStackNode).children.single() as TextNode).textHtml)
        assertEquals(true, header.isHiddenWhenMinimized)
        // NotUpdated is compared by equality, so only its id "tiles" has to match.
        assertEquals(HomeScreenContent.Section.NotUpdated("tiles"), content.sections[1])
    }

    @Test
    fun theSignedInRidersHomeContentAndQuickDestinationsLoadForTheirLocation() = runBlocking {
        // The rider's first name is set so it appears in the greeting the backend builds.
        backend.signInApp("+37255500014").firstName = "Mari"
        // A saved home favourite, which the quick suggestions return below.
        backend.ride.state.favorites += Favorite(3, "Home", "Pärnu mnt 10, Tallinn", 59.4316, 24.7466, type = RideBackend.HOME)
        // App dependencies wired to this backend and the signed-in rider.
        val dependencies = backend.appDependencies()
        val nearBaltiJaam = LatLngModel.Common(59.4405, 24.7372)

        dependencies.homeScreenContentRepository().refresh(nearBaltiJaam, null, null)
        // Asks for quick suggestions around the same point used for the content.
        val quick = dependencies.homeQuickSuggestionsRepository().refreshQuickSuggestions(nearBaltiJaam, null, null, 2, false)

        // The !! fails the test if refresh left no content; each section is cast to Updated
        // because both come back with content.
        val sections = dependencies.homeScreenContentRepository().observeHomeScreenContent().first()!!.sections
            .map { (it as HomeScreenContent.Section.Updated).content }
        assertEquals("Where to, Mari?", (sections[0] as TextNode).textHtml)
        // The second section lists nearby places in the order the backend sends them.
        assertEquals(listOf("Balti jaam", "Vabaduse väljak", "Viru väljak 4"), (sections[1] as VStackNode).children.map { (it as TextNode).textHtml })
        assertEquals("Pärnu mnt 10, Tallinn", quick.favorites!!.home!!.fullAddress)
    }
}

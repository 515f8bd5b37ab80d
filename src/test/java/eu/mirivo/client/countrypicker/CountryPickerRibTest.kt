/*
 * Runs the country picker RIB inside a Robolectric activity and checks listing, filtering,
 * selection and the empty state, plus the query use case on its own. HostActivity creates a
 * HostRouter whose HostInteractor serves as the picker's parent component, listener and analytics
 * manager, recording picked countries and reported screens. The test attaches the picker through
 * the router's dynamic state and idles the main looper so the attach runs. It then drives the
 * search field and rows directly through the view binding. Dependencies the tests never reach
 * throw UnsupportedOperationException, so any call to them fails the test.
 */
package eu.mirivo.client.countrypicker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.alvaria.waitUntil
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.android.rib.RibActivity
import eu.mirivo.android.rib.Router
import eu.mirivo.android.rib.RxActivityEvents
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.AnalyticsProperty
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.core.data.constants.Country
import eu.mirivo.client.countrypicker.domain.interactors.PhonePrefixCodeQueryUseCase
import eu.mirivo.client.countrypicker.domain.models.CountryPickerItem
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CountryPickerRibTest {

    /**
     * Implementing the listener and AnalyticsManager itself lets countryPickerRibListener() and
     * analyticsManager() return this.
     */
    class HostInteractor(private val activity: RibActivity) : BaseRibInteractor<Router>(),
        CountryPickerRibBuilder.ParentComponent, CountryPickerRibListener, AnalyticsManager {
        /**
         * Every country passed to onCountrySelected, in call order.
         */
        val picked = mutableListOf<CountryPickerItem>()
        /**
         * Every screen reported through analytics, in call order.
         */
        val screens = mutableListOf<AnalyticsScreen>()

        override fun onCountrySelected(country: CountryPickerItem) { picked += country }
        override fun onCountryPickerClosed() = Unit
        override fun countryPickerRibListener(): CountryPickerRibListener = this
        /**
         * The keyboard manager is bound to the host activity.
         */
        override fun keyboardManager() = KeyboardManager(activity)
        override fun context(): Context = activity
        override fun analyticsManager(): AnalyticsManager = this
        override fun dispatchersBundle(): DispatchersBundle = DispatchersBundleImpl()
        override fun rxActivityEvents(): RxActivityEvents = activity
        override fun coActivityEvents(): CoActivityEvents = activity
        /**
         * A fixed configuration for the picker.
         */
        override fun coreConfig() = CoreConfig("eu.mirivo.client", CoreConfig.BuildEnvironment.LIVE, "store",
            CoreConfig.Distribution.GOOGLE_PLAY, "bolt", "", "", "", "")
        /**
         * Calling any of these throws, so the test fails if the picker asks for them.
         */
        override fun resourcesProvider() = throw UnsupportedOperationException()
        override fun targetingManager() = throw UnsupportedOperationException()
        override fun rxSchedulers() = throw UnsupportedOperationException()
        override fun designHtml() = throw UnsupportedOperationException()
        override fun windowController() = throw UnsupportedOperationException()
        override fun identify(data: AnalyticsIdentificationData) = Unit
        override fun screen(analyticsScreen: AnalyticsScreen) { screens += analyticsScreen }
        override fun event(analyticsEvent: AnalyticsEvent) = Unit
        override fun setUserProperty(analyticsProperty: AnalyticsProperty) = Unit
    }

    class HostRouter(view: FrameLayout, interactor: HostInteractor) : BaseDynamicRouter<FrameLayout>(view, interactor) {
        /**
         * Tagged "country_picker": attach(args) builds the picker under the router's view with the
         * host interactor as its parent component.
         */
        val countryPicker = dynamicState(
            tag = "country_picker",
            builder = { parent: ViewGroup, args: CountryPickerRibArgs -> CountryPickerRibBuilder(interactor as HostInteractor).build(parent, args) },
        )
    }

    class HostActivity : RibActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The theme is set before super.onCreate so views inflated during creation can resolve
            // the design theme's attributes.
            setTheme(R.style.Theme_Mirivo)
            super.onCreate(savedInstanceState)
        }

        /**
         * RibActivity calls this to get its root router; the interactor and router are linked with
         * setRouter before it is returned.
         */
        override fun createRouter(parentViewGroup: ViewGroup): ViewRouter<*> {
            val interactor = HostInteractor(this)
            return HostRouter(FrameLayout(this), interactor).also { interactor.setRouter(it) }
        }
    }

    @Test
    fun pickerListsFiltersAndReportsThePickedCountry() {
        // setup() drives the activity through create, start and resume, so its router exists
        // afterwards.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val host = activity.router as HostRouter
        val countries = listOf(Country.ESTONIA, Country.LATVIA, Country.FINLAND)
            .map { CountryPickerItem(it, it.countryName, isDisabled = false, subtitle = null) }

        host.countryPicker.attach(CountryPickerRibArgs(countries))
        // Runs the work posted by attach so the picker's router and view exist.
        ShadowLooper.idleMainLooper()
        // single() fails unless attach added exactly one child.
        val binding = (host.children.single() as CountryPickerRibRouter).view.binding
        // Three rows with a divider between each two.
        waitUntil("five rows") { binding.countryList.adapter?.itemCount == 5 }
        assertEquals(5, binding.countryList.adapter?.itemCount)

        binding.searchField.setText("lat")
        // "lat" leaves one country, and with one row there is no divider, so the count is 1.
        waitUntil("the one row for \"lat\"") { binding.countryList.adapter?.itemCount == 1 }
        assertEquals(1, binding.countryList.adapter?.itemCount)

        // The list creates its row views only after measure and layout, so it is sized to 1080 by
        // 1920 by hand.
        binding.countryList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        binding.countryList.layout(0, 0, 1080, 1920)
        // The first laid-out row is the only match, Latvia.
        val row = binding.countryList.getChildAt(0)
        assertEquals("Latvia", row.requireViewById<TextView>(R.id.countryName).text.toString())
        assertEquals("+371", row.requireViewById<TextView>(R.id.phonePrefix).text.toString())
        // The click reaches the host listener; idling the looper delivers any posted work first.
        row.performClick()
        ShadowLooper.idleMainLooper()

        // Exactly one pick, Latvia.
        assertEquals(listOf(Country.LATVIA), (host.interactor as HostInteractor).picked.map { it.country })

        binding.searchField.setText("xyz")
        // With no match, the "not found" view shows and the list is hidden.
        waitUntil("\"not found\" for \"xyz\"") { binding.countryNotFound.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.countryList.visibility)
    }

    @Test
    fun aQueryRunningIntoTheSecondWordOfANameKeepsThatCountry() = runBlocking {
        val countries = listOf(Country.UNITED_KINGDOM, Country.UNITED_STATES)
            .map { CountryPickerItem(it, it.countryName, isDisabled = false, subtitle = null) }

        // The use case runs on its own with Args(query, items); "united k" spans both words of
        // United Kingdom, so only that country is kept.
        val found = PhonePrefixCodeQueryUseCase(DispatchersBundleImpl()).execute(PhonePrefixCodeQueryUseCase.Args("united k", countries))

        assertEquals(listOf(Country.UNITED_KINGDOM), found.map { it.country })
    }
}

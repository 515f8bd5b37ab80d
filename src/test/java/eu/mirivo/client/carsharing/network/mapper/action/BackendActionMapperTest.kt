/*
 * Assembles a BackendActionMapper by hand from carsharing, backend-driven UI and core mappers. The
 * Gson, the open-web-view model mapper and the flow mapper come from MainApplication's
 * dependencies. It then feeds the mapper JSON objects parsed with JsonParser. Instances that
 * several mappers take, such as the color mapper, the info bottom sheet mapper and the selected
 * route point mapper, are built once and shared. A user is set on the app's authenticator before
 * mapping, because the expected Authorization header is read back from that same authenticator.
 */
package eu.mirivo.client.carsharing.network.mapper.action

import com.alvaria.MainApplication
import com.google.gson.JsonParser
import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper
import eu.mirivo.client.backenddrivenuicore.map.BorderStyleMapper
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.map.DimensionMapper
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper
import eu.mirivo.client.backenddrivenuicore.map.LottieNodeMapper
import eu.mirivo.client.carsharing.domain.model.action.backend.BackendAction
import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonInteractionTypeMapper
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper
import eu.mirivo.client.carsharing.network.mapper.SizeMapper
import eu.mirivo.client.carsharing.network.mapper.badge.BadgeMapper
import eu.mirivo.client.carsharing.network.mapper.button.CarsharingButtonMapper
import eu.mirivo.client.carsharing.network.mapper.content.ContentAssetMapper
import eu.mirivo.client.carsharing.network.mapper.content.ContentPaddingMapper
import eu.mirivo.client.carsharing.network.mapper.infobottomsheet.InfoBottomSheetBlockMapper
import eu.mirivo.client.carsharing.network.mapper.infobottomsheet.InfoBottomSheetMapper
import eu.mirivo.client.carsharing.network.mapper.layout.HorizontalAlignmentMapper
import eu.mirivo.client.carsharing.network.mapper.location.LocationMapper
import eu.mirivo.client.carsharing.network.mapper.onboarding.RefuelSessionOnboardingContentMapper
import eu.mirivo.client.carsharing.network.mapper.routepoint.PreselectedRoutePointMapper
import eu.mirivo.client.carsharing.network.mapper.routepoint.RoutePointMapper
import eu.mirivo.client.carsharing.network.mapper.routepoint.RoutePointTypeMapper
import eu.mirivo.client.carsharing.network.mapper.routepoint.SelectedRoutePointMapper
import eu.mirivo.client.carsharing.network.mapper.time.DatePickerConfigMapper
import eu.mirivo.client.carsharing.network.mapper.time.DatePickerMapper
import eu.mirivo.client.carsharing.network.mapper.time.TimeIntervalMapper
import eu.mirivo.client.carsharing.network.mapper.time.WeekDayMapper
import eu.mirivo.client.carsharing.network.mapper.viewport.ViewportMapper
import eu.mirivo.client.carsharing.network.mapper.webview.RentalsSupportWebViewMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalBackgroundColorMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalSnackbarMapper
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.core.data.network.mapper.ImageSizeNetworkMapper
import eu.mirivo.client.core.data.network.mapper.ModalActionMapper
import eu.mirivo.client.core.data.network.mapper.ModalAlignmentMapper
import eu.mirivo.client.core.data.network.mapper.ModalPostRequestMapper
import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.network.mapper.JsonMapper
import eu.mirivo.client.rentals.common.data.network.mapper.PostRequestDataMapper
import eu.mirivo.client.resources.R
import eu.mirivo.client.user.domain.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An order's backend actions as the carsharing screens receive them: the mapper (built from the project's mappers
 * over the app's Gson, flow mapper and host [com.alvaria.di.AppOpenWebViewModelMapper]) turns a support action into
 * the web link that opens it, signed with the user's Authorization header, and refuses an action it doesn't know.
 */
@RunWith(RobolectricTestRunner::class)
class BackendActionMapperTest {

    /**
     * The cast requires Robolectric to run the app's own application class, whose dependencies
     * supply Gson, the web view model mapper, the flow mapper and the authenticator.
     */
    private val application = RuntimeEnvironment.getApplication() as MainApplication
    private val dependencies = application.dependencies
    /**
     * run builds the whole mapper graph once per test instance and returns only the
     * BackendActionMapper.
     */
    private val mapper = run {
        val gson = dependencies.gson()
        val colorMapper = ColorMapper(application)
        val dimensionMapper = DimensionMapper(application)
        // This asset mapper and the color mapper above are shared by every mapper below that takes
        // them.
        val assetMapper = CarsharingAssetMapper(SizeMapper(), colorMapper)
        val buttonStyleMapper = CarsharingButtonStyleMapper()
        // Built once and passed both to BackendActionMapper and to the refuel onboarding content
        // mapper.
        val infoBottomSheetMapper = InfoBottomSheetMapper(
            ContentAssetMapper(assetMapper, HorizontalAlignmentMapper(), colorMapper),
            InfoBottomSheetBlockMapper(
                HorizontalAlignmentMapper(), assetMapper, BadgeMapper(colorMapper), ContentPaddingMapper(),
                BadgeNodeMapper(
                    colorMapper, { ImageNodeMapper(dimensionMapper) }, { LottieNodeMapper(dimensionMapper) },
                    BorderStyleMapper(application, colorMapper),
                ),
            ),
            buttonStyleMapper,
        )
        // One selected route point mapper is shared by the preselected route point mapper and
        // BackendActionMapper.
        val selectedRoutePointMapper = SelectedRoutePointMapper(RoutePointMapper(LocationMapper(), JsonMapper(gson)))
        // The arguments are positional, so their order must follow the BackendActionMapper
        // constructor.
        BackendActionMapper(
            gson,
            CarsharingAnalyticsMapper(),
            RentalsSupportWebViewMapper(dependencies.openWebViewModelMapper(), application),
            DynamicModalParamsPageNetworkMapper(
                ImageDataNetworkMapper(ImageSizeNetworkMapper()), ModalActionMapper(ModalPostRequestMapper(gson), dependencies.flowMapper()),
                ButtonUiTypeMapper(), DynamicModalSnackbarMapper(), ModalAlignmentMapper(), DynamicModalBackgroundColorMapper(),
            ),
            PostRequestDataMapper(gson),
            PreselectedRoutePointMapper(RoutePointTypeMapper(), selectedRoutePointMapper),
            RoutePointTypeMapper(),
            selectedRoutePointMapper,
            DatePickerMapper(DatePickerConfigMapper(TimeIntervalMapper(), WeekDayMapper())),
            ViewportMapper(),
            infoBottomSheetMapper,
            CarsharingButtonMapper(buttonStyleMapper, CarsharingButtonInteractionTypeMapper()),
            RefuelSessionOnboardingContentMapper(infoBottomSheetMapper),
            TimeIntervalMapper(),
        )
    }

    /**
     * Parses the string into a Gson JsonObject before mapping; asJsonObject throws if the JSON is
     * not an object.
     */
    private fun action(json: String) = mapper.map(JsonParser.parseString(json).asJsonObject)

    @Test
    fun supportActionOpensTheSignedSupportPage() {
        // The header expected below is read from the authenticator after this setUser, and !!
        // there fails the case if it is still null.
        dependencies.authenticator().setUser(User.emptyUser.copy(phone = "+37255500001"))

        // With include_auth_header set to true, the Authorization header is expected next to the
        // given X-Order header; the cast fails unless the type maps to OpenSupport.
        val support = action(
            """{"type":"support_web_app","payload":{"support_web_app":{"url":"https://support.local/order/7",
                "include_auth_header":true,"headers":{"X-Order":"7"}}}}"""
        ) as BackendAction.OpenSupport

        // The title comes from the app's string resource, and the headers are compared as a map,
        // so their order does not matter.
        assertEquals(
            OpenWebViewModel.AuthWebLink(
                url = "https://support.local/order/7",
                title = application.getString(R.string.support_get_help_title),
                headers = mapOf("X-Order" to "7", "Authorization" to dependencies.authenticator().getBase64AuthHeader()!!),
            ),
            support.model,
        )
        // An unknown type with an empty payload must throw IllegalArgumentException rather than
        // map to some default action.
        assertThrows(IllegalArgumentException::class.java) { action("""{"type":"teleport","payload":{}}""") }
    }
}

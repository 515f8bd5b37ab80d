/*
 * Lists the screen-level objects an activity shares with the screens it hosts: routers for ride
 * details, address picker, story, web view and static modal screens, UI mappers, map and
 * splash-screen controllers, and helpers for location, HTML parsing, card scanning and
 * screenshots. It only declares getters, and an implementing class builds the objects. Through its
 * parent, that class must also supply every activity-level and app-wide member.
 */
package eu.mirivo.client.commondeps

import ee.peldevel.client.core.services.screenshot.ScreenshotManager
import eu.mirivo.client.commondeps.ui.DrawerMenuButtonController
import eu.mirivo.client.commondeps.ui.MainScreenDelegate
import eu.mirivo.client.commondeps.ui.MapOverlayController
import eu.mirivo.client.commondeps.ui.SplashScreenDelegate
import eu.mirivo.client.commondeps.ui.SplashScreenWindowController
import eu.mirivo.client.commondeps.ui.mapper.ButtonUiModelMapper
import eu.mirivo.client.commondeps.ui.mapper.PaymentInformationUiMapper
import eu.mirivo.client.commondeps.ui.navigation.AddressPickerScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.RideDetailsScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.StaticModalScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.WebViewScreenRouter
import eu.mirivo.client.commondeps.utils.MapStateProvider
import eu.mirivo.client.core.domain.mapper.ImageUiMapper
import eu.mirivo.client.design.button.ButtonsController
import eu.mirivo.client.design.common.html.DesignHtmlParser
import eu.mirivo.client.locationcore.util.EnableLocationInAppHelper
import eu.mirivo.client.paymentcardscanner.domain.PaymentCardOcrDelegate

/**
 * RibDependencyProvider extends this interface, so each getter added here must also be returned by
 * every screen-level provider implementation.
 */
interface ActivityDependencyProvider : EntryPointActivityDependencyProvider {

    fun enableLocationInAppHelper(): EnableLocationInAppHelper

    fun rideDetailsScreenRouter(): RideDetailsScreenRouter

    fun addressPickerScreenRouter(): AddressPickerScreenRouter

    /**
     * Returns a DesignHtmlParser, which is a different type from the DesignHtml returned by
     * designHtml() in the other providers.
     */
    fun designHtmlParser(): DesignHtmlParser

    fun storyScreenRouter(): StoryScreenRouter

    fun webViewScreenRouter(): WebViewScreenRouter

    fun staticModalScreenRouter(): StaticModalScreenRouter

    fun paymentInfoMapper(): PaymentInformationUiMapper

    fun paymentCardOcrDelegate(): PaymentCardOcrDelegate

    fun mainScreenDelegate(): MainScreenDelegate

    fun splashScreenDelegate(): SplashScreenDelegate

    fun mapOverlayController(): MapOverlayController

    fun mapStateProvider(): MapStateProvider

    fun splashScreenWindowController(): SplashScreenWindowController

    /**
     * The rx prefix appears only in the method name; the declared return type is
     * DrawerMenuButtonController.
     */
    fun rxDrawerMenuController(): DrawerMenuButtonController

    fun buttonsController(): ButtonsController

    fun screenshotManager(): ScreenshotManager

    fun buttonUiModelMapper(): ButtonUiModelMapper

    fun imageUiMapper(): ImageUiMapper
}

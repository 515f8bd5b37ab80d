/*
 * Declares, on top of the basic RIB dependencies, every object the verification module needs from
 * its host. These include an Activity and a full-screen ViewGroup, preferences, permission and
 * keyboard helpers, navigation routers, network API creators, and token repositories for
 * authentication and integrity. The interface holds no state or logic: an implementation supplies
 * each instance, and the module reads them through these accessor functions.
 */
package eu.mirivo.verification.core

import android.app.Activity
import android.view.ViewGroup
import com.f2prateek.rx.preferences2.RxSharedPreferences
import eu.mirivo.client.commondeps.BasicRibDependencyProvider
import eu.mirivo.client.commondeps.ui.WindowInsetsViewDelegate
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter
import eu.mirivo.client.commondeps.utils.KeyboardController
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper
import eu.mirivo.client.core.domain.mapper.ImageUiMapper
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.intent.IntentRouter
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.permission.RequestPermissionHelper
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.client.user.util.JwtTokenRepository
import eu.mirivo.verification.core.network.VerificationClientType

interface VerificationRibDependencyProvider : BasicRibDependencyProvider {

    fun activity(): Activity

    fun rxSharedPreference(): RxSharedPreferences

    fun fullscreenContainer(): ViewGroup

    fun webViewQueryParamsWrapper(): WebViewQueryParamsWrapper

    fun requestPermissionHelper(): RequestPermissionHelper

    fun navBarController(): NavigationBarController

    fun authenticator(): Authenticator

    /**
     * The host chooses the VerificationClientType, a type defined in the module's own network
     * package rather than in the shared dependency packages.
     */
    fun verificationClientType(): VerificationClientType

    fun windowInsetsViewDelegate(): WindowInsetsViewDelegate

    fun keyboardController(): KeyboardController

    /**
     * Both a BoltApiCreator and a plain ApiCreator must be supplied, each through its own
     * accessor.
     */
    fun boltApiCreator(): BoltApiCreator

    fun apiCreator(): ApiCreator

    fun jwtTokenRepository(): JwtTokenRepository

    fun imageUiMapper(): ImageUiMapper

    fun keyboardManager(): KeyboardManager

    fun intentRouter(): IntentRouter

    fun storyScreenRouter(): StoryScreenRouter

    fun integrityTokenRepository(): IntegrityTokenRepository

    fun locationPermissionProvider(): LocationPermissionProvider
}

/*
 * Declares the SDK's Dagger component, which VerificationSDKActivity builds in createRouter and
 * hands to VerificationFlowBuilder as the flow's parent component.
 */
package eu.mirivo.verification.sdk.di

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy
import eu.mirivo.verification.core.rib.VerificationFlowBuilder
import eu.mirivo.verification.core.rib.VerificationFlowRibListener
import eu.mirivo.verification.sdk.RequestIntegrityModule
import eu.mirivo.verification.sdk.VerificationSDKConfiguration

/**
 * The SDK's root graph: everything the verification flow RIB asks of its parent, made from the
 * host activity and the host app's configuration.
 */
@dagger.Component(
    modules = [
        ActivityProviderModule::class,
        VerificationModule::class,
        RequestIntegrityModule::class,
    ],
)
interface VerificationComponent : VerificationFlowBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {

        /**
         * Takes a module instance rather than a bound value, because ActivityProviderModule needs
         * the activity in its constructor.
         */
        fun withActivityProvider(activityProviderModule: ActivityProviderModule): Builder

        @BindsInstance
        fun withVerificationFlowRibListener(verificationFlowRibListener: VerificationFlowRibListener): Builder

        @BindsInstance
        fun withConfiguration(configuration: VerificationSDKConfiguration): Builder

        @BindsInstance
        fun withView(view: ViewGroup): Builder

        @BindsInstance
        fun withScreenshotDetectionStrategy(screenshotDetectionStrategy: ScreenshotDetectionStrategy): Builder

        /**
         * The same activity that ActivityProviderModule provides, bound here as AppCompatActivity.
         */
        @BindsInstance
        fun withActivity(activity: AppCompatActivity): Builder

        fun build(): VerificationComponent
    }
}

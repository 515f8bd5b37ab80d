/*
 * Lets the graph ask for the one hosting activity as Activity, FragmentActivity, RibActivity or
 * its own type, and also supplies the dispatchers and the html engine.
 */
package eu.mirivo.verification.sdk.di

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import dagger.Provides
import eu.mirivo.android.rib.RibActivity
import eu.mirivo.client.design.common.html.DesignHtml
import eu.mirivo.client.design.common.html.DesignHtmlHolder
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import eu.mirivo.verification.sdk.VerificationSDKActivity

/**
 * Hands the hosting activity to the graph under each type the flow asks for.
 */
@dagger.Module
class ActivityProviderModule(private val activity: VerificationSDKActivity) {

    @Provides
    fun provideActivity(): Activity = activity

    @Provides
    fun provideFragmentActivity(): FragmentActivity = activity

    @Provides
    fun ribActivity(): RibActivity = activity

    @Provides
    fun verificationSDKActivity(): VerificationSDKActivity = activity

    @Provides
    fun dispatchersBundle(): DispatchersBundle = DispatchersBundleImpl()

    @Provides
    fun designHtml(): DesignHtml {
        // The engine is built from the activity before the holder's instance is returned, and it
        // is built again on each injection because the method is unscoped.
        DesignHtmlHolder.buildEngine(activity)
        return DesignHtmlHolder.designHtml
    }
}

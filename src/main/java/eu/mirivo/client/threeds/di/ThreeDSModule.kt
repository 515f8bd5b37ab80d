/*
 * Binds each 3DS helper interface to its implementation, so the component hands out the Impl class
 * wherever ThreeDSHelper, ThreeDSAuthHelper, ThreeDSResultProvider or ThreeDSActivityDelegate is
 * requested. ThreeDSAuthHelperImpl and ThreeDSActivityDelegateImpl are PerActivity scoped, so
 * every consumer of one component shares one instance of each.
 */
package eu.mirivo.client.threeds.di

import dagger.Binds
import dagger.Module

import eu.mirivo.client.threeds.domain.ThreeDSActivityDelegate
import eu.mirivo.client.threeds.domain.helper.ThreeDSActivityDelegateImpl
import eu.mirivo.client.threeds.domain.helper.ThreeDSAuthHelper
import eu.mirivo.client.threeds.domain.helper.ThreeDSAuthHelperImpl
import eu.mirivo.client.threeds.domain.helper.ThreeDSHelper
import eu.mirivo.client.threeds.domain.helper.ThreeDSHelperImpl
import eu.mirivo.client.threeds.domain.helper.ThreeDSResultProvider
import eu.mirivo.client.threeds.domain.helper.ThreeDSResultProviderImpl

@Module(includes = [])
internal abstract class ThreeDSModule {

    @Binds
    internal abstract fun threeDSHelperImpl(impl: ThreeDSHelperImpl): ThreeDSHelper

    @Binds
    internal abstract fun threeDSAuthHelperImpl(impl: ThreeDSAuthHelperImpl): ThreeDSAuthHelper

    @Binds
    internal abstract fun threeDSResultProviderImpl(impl: ThreeDSResultProviderImpl): ThreeDSResultProvider

    @Binds
    internal abstract fun threeDSActivityDelegateImpl(impl: ThreeDSActivityDelegateImpl): ThreeDSActivityDelegate
}

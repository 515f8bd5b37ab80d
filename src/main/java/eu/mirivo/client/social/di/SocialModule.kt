/*
 * Binds the social repository and login-delegate interfaces to their implementations, so injecting
 * either interface yields the Impl class, which Dagger must be able to construct itself.
 */
package eu.mirivo.client.social.di

import dagger.Binds
import dagger.Module

import eu.mirivo.client.social.data.GoogleAuthRepository
import eu.mirivo.client.social.data.GoogleAuthRepositoryImpl
import eu.mirivo.client.social.util.FacebookLoginDelegate
import eu.mirivo.client.social.util.FacebookLoginDelegateImpl

@Module
internal abstract class SocialModule {

    @Binds
    internal abstract fun googleAuthRepository(impl: GoogleAuthRepositoryImpl): GoogleAuthRepository

    @Binds
    internal abstract fun facebookLoginDelegateImpl(impl: FacebookLoginDelegateImpl): FacebookLoginDelegate
}

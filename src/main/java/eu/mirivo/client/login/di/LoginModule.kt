/*
 * Dagger module that supplies the repository for pending signup results.
 */
package eu.mirivo.client.login.di

import dagger.Module
import dagger.Provides
import eu.mirivo.client.login.data.PendingSignupResultRepository

@Module
class LoginModule {

    /**
     * This binding is unscoped, so each request builds a new PendingSignupResultRepository.
     */
    @Provides
    internal fun provideSignupResultRepository() = PendingSignupResultRepository()
}

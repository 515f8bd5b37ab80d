/*
 * Binds the repository interface to its implementation for Dagger, so injecting the interface
 * yields the injected implementation instance.
 */
package eu.mirivo.client.usertabbarcore.di

import dagger.Module
import dagger.Provides
import eu.mirivo.client.usertabbarcore.UserTabBarRepository
import eu.mirivo.client.usertabbarcore.UserTabBarRepositoryImpl

@Module
class UserTabBarModule {

    @Provides
    fun provideUserTabBarRepo(impl: UserTabBarRepositoryImpl): UserTabBarRepository {
        return impl
    }
}

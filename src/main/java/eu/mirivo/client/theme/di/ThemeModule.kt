/*
 * Dagger module that binds ThemeRepository, creating a new ThemePrefRepository from the injected
 * Context on each request.
 */
package eu.mirivo.client.theme.di

import android.content.Context
import dagger.Module
import dagger.Provides
import eu.mirivo.client.core.domain.repo.ThemeRepository
import eu.mirivo.client.theme.data.ThemePrefRepository

@Module
class ThemeModule {
    @Provides
    fun providesThemeRepository(context: Context): ThemeRepository = ThemePrefRepository(context)
}

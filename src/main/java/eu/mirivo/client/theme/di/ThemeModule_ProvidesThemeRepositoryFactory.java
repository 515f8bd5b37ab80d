/*
 * Exposes ThemeModule's providesThemeRepository method as a Dagger factory for ThemeRepository. It
 * holds the module object and a Context provider. get resolves the Context and delegates to the
 * static helper.
 */
package eu.mirivo.client.theme.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.core.domain.repo.ThemeRepository;

import javax.inject.Provider;

public final class ThemeModule_ProvidesThemeRepositoryFactory implements Factory<ThemeRepository> {
  private final ThemeModule module;

  private final Provider<Context> contextProvider;

  public ThemeModule_ProvidesThemeRepositoryFactory(ThemeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeRepository get() {
    return providesThemeRepository(module, contextProvider.get());
  }

  public static ThemeModule_ProvidesThemeRepositoryFactory create(ThemeModule module,
      Provider<Context> contextProvider) {
    return new ThemeModule_ProvidesThemeRepositoryFactory(module, contextProvider);
  }

  public static ThemeRepository providesThemeRepository(ThemeModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a ThemeRepository
    // obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesThemeRepository(context));
  }
}

/*
 * Supplies ApplicationLocaleChanger instances. Each one is built around a RuntimeLocaleMapper that
 * is resolved from the stored provider when get() runs.
 */
package eu.mirivo.client.locale.core.data.source;

import dagger.internal.Factory;

import eu.mirivo.client.locale.core.data.mapper.RuntimeLocaleMapper;

import javax.inject.Provider;

public final class ApplicationLocaleChanger_Factory implements Factory<ApplicationLocaleChanger> {
  private final Provider<RuntimeLocaleMapper> localeMapperProvider;

  public ApplicationLocaleChanger_Factory(Provider<RuntimeLocaleMapper> localeMapperProvider) {
    this.localeMapperProvider = localeMapperProvider;
  }

  @Override
  public ApplicationLocaleChanger get() {
    // The mapper is taken from the provider at this point and passed to newInstance; nothing is
    // cached between calls.
    return newInstance(localeMapperProvider.get());
  }

  public static ApplicationLocaleChanger_Factory create(
      Provider<RuntimeLocaleMapper> localeMapperProvider) {
    return new ApplicationLocaleChanger_Factory(localeMapperProvider);
  }

  /**
   * Direct constructor wrapper for callers that already have a mapper.
   */
  public static ApplicationLocaleChanger newInstance(RuntimeLocaleMapper localeMapper) {
    return new ApplicationLocaleChanger(localeMapper);
  }
}

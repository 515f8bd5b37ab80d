/*
 * Assembles a LocaleRepository from four dependencies: the Application, a RuntimeLocaleMapper, an
 * ApplicationLocaleChanger and a LocaleStorage. The factory keeps one provider per dependency.
 * get() resolves all four in a fixed order and passes them by position to newInstance, which calls
 * the constructor. Because the providers are read only inside get(), building the factory performs
 * no lookups.
 */
package eu.mirivo.client.locale.core.data;

import android.app.Application;

import dagger.internal.Factory;

import eu.mirivo.client.locale.core.data.mapper.RuntimeLocaleMapper;
import eu.mirivo.client.locale.core.data.source.ApplicationLocaleChanger;
import eu.mirivo.client.locale.core.data.source.LocaleStorage;

import javax.inject.Provider;

public final class LocaleRepository_Factory implements Factory<LocaleRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<RuntimeLocaleMapper> localeMapperProvider;

  private final Provider<ApplicationLocaleChanger> applicationLocaleChangerProvider;

  private final Provider<LocaleStorage> localeStorageProvider;

  /**
   * Stores the four providers exactly as given; none of them is checked or resolved here.
   */
  public LocaleRepository_Factory(Provider<Application> applicationProvider,
      Provider<RuntimeLocaleMapper> localeMapperProvider,
      Provider<ApplicationLocaleChanger> applicationLocaleChangerProvider,
      Provider<LocaleStorage> localeStorageProvider) {
    this.applicationProvider = applicationProvider;
    this.localeMapperProvider = localeMapperProvider;
    this.applicationLocaleChangerProvider = applicationLocaleChangerProvider;
    this.localeStorageProvider = localeStorageProvider;
  }

  @Override
  public LocaleRepository get() {
    // The four get() calls are evaluated left to right. If resolving the Application throws, the
    // mapper, changer and storage are never requested and no repository is built.
    return newInstance(applicationProvider.get(), localeMapperProvider.get(), applicationLocaleChangerProvider.get(), localeStorageProvider.get());
  }

  public static LocaleRepository_Factory create(Provider<Application> applicationProvider,
      Provider<RuntimeLocaleMapper> localeMapperProvider,
      Provider<ApplicationLocaleChanger> applicationLocaleChangerProvider,
      Provider<LocaleStorage> localeStorageProvider) {
    return new LocaleRepository_Factory(applicationProvider, localeMapperProvider, applicationLocaleChangerProvider, localeStorageProvider);
  }

  /**
   * Lets callers that already hold all four dependencies construct the repository without any
   * providers.
   */
  public static LocaleRepository newInstance(Application application,
      RuntimeLocaleMapper localeMapper, ApplicationLocaleChanger applicationLocaleChanger,
      LocaleStorage localeStorage) {
    return new LocaleRepository(application, localeMapper, applicationLocaleChanger, localeStorage);
  }
}

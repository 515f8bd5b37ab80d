/*
 * Dagger Factory for FileDetailsCollectorUseCase, which takes the same two dependencies as the
 * copy use case, a ContentResolver and a DispatchersBundle, and resolves both on every get.
 */
package eu.mirivo.verification.core.domain.interactor;

import android.content.ContentResolver;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class FileDetailsCollectorUseCase_Factory implements Factory<FileDetailsCollectorUseCase> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<DispatchersBundle> dispatchersProvider;

  public FileDetailsCollectorUseCase_Factory(Provider<ContentResolver> contentResolverProvider,
      Provider<DispatchersBundle> dispatchersProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FileDetailsCollectorUseCase get() {
    // Argument order matches the constructor, resolver first and then dispatchers, and both are
    // resolved anew on each call.
    return newInstance(contentResolverProvider.get(), dispatchersProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get runs.
   */
  public static FileDetailsCollectorUseCase_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<DispatchersBundle> dispatchersProvider) {
    return new FileDetailsCollectorUseCase_Factory(contentResolverProvider, dispatchersProvider);
  }

  /**
   * Accepts ready instances directly, with no provider lookup.
   */
  public static FileDetailsCollectorUseCase newInstance(ContentResolver contentResolver,
      DispatchersBundle dispatchers) {
    return new FileDetailsCollectorUseCase(contentResolver, dispatchers);
  }
}

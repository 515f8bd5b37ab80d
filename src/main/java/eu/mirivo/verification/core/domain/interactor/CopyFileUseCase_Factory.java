/*
 * Dagger Factory for CopyFileUseCase, built from a ContentResolver and a DispatchersBundle that
 * get resolves on each call and passes to newInstance.
 */
package eu.mirivo.verification.core.domain.interactor;

import android.content.ContentResolver;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class CopyFileUseCase_Factory implements Factory<CopyFileUseCase> {
  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * Named dispatchersProvider to match the constructor parameter dispatchers rather than the type
   * name.
   */
  private final Provider<DispatchersBundle> dispatchersProvider;

  public CopyFileUseCase_Factory(Provider<ContentResolver> contentResolverProvider,
      Provider<DispatchersBundle> dispatchersProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CopyFileUseCase get() {
    // Resolves the content resolver first, then the dispatchers, in constructor order.
    return newInstance(contentResolverProvider.get(), dispatchersProvider.get());
  }

  public static CopyFileUseCase_Factory create(Provider<ContentResolver> contentResolverProvider,
      Provider<DispatchersBundle> dispatchersProvider) {
    return new CopyFileUseCase_Factory(contentResolverProvider, dispatchersProvider);
  }

  /**
   * Takes ready instances, so no provider is involved.
   */
  public static CopyFileUseCase newInstance(ContentResolver contentResolver,
      DispatchersBundle dispatchers) {
    return new CopyFileUseCase(contentResolver, dispatchers);
  }
}

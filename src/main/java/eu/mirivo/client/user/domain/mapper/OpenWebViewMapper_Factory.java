/*
 * Creates OpenWebViewMapper objects for Dagger from a single GetAuthHeaderUseCase provider. get()
 * resolves that provider on each call and passes the result, as gahuc, to newInstance, which
 * invokes the mapper constructor. create is a static shortcut for the constructor.
 */
package eu.mirivo.client.user.domain.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase;

import javax.inject.Provider;

public final class OpenWebViewMapper_Factory implements Factory<OpenWebViewMapper> {
  private final Provider<GetAuthHeaderUseCase> getAuthHeaderUseCaseProvider;

  public OpenWebViewMapper_Factory(Provider<GetAuthHeaderUseCase> getAuthHeaderUseCaseProvider) {
    this.getAuthHeaderUseCaseProvider = getAuthHeaderUseCaseProvider;
  }

  @Override
  public OpenWebViewMapper get() {
    return newInstance(getAuthHeaderUseCaseProvider.get());
  }

  public static OpenWebViewMapper_Factory create(
      Provider<GetAuthHeaderUseCase> getAuthHeaderUseCaseProvider) {
    return new OpenWebViewMapper_Factory(getAuthHeaderUseCaseProvider);
  }

  public static OpenWebViewMapper newInstance(GetAuthHeaderUseCase gahuc) {
    return new OpenWebViewMapper(gahuc);
  }
}

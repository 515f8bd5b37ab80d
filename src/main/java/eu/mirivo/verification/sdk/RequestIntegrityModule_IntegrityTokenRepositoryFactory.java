/*
 * Builds IntegrityTokenRepository instances from a RequestIntegrityModule and a Context provider.
 * Each `get` pulls a Context from the provider and passes it, with the stored module, to the
 * static `integrityTokenRepository`, which delegates to the module's own method.
 */
package eu.mirivo.verification.sdk;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository;

import javax.inject.Provider;

public final class RequestIntegrityModule_IntegrityTokenRepositoryFactory implements Factory<IntegrityTokenRepository> {
  private final RequestIntegrityModule module;

  private final Provider<Context> contextProvider;

  public RequestIntegrityModule_IntegrityTokenRepositoryFactory(RequestIntegrityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntegrityTokenRepository get() {
    return integrityTokenRepository(module, contextProvider.get());
  }

  public static RequestIntegrityModule_IntegrityTokenRepositoryFactory create(RequestIntegrityModule module,
      Provider<Context> contextProvider) {
    return new RequestIntegrityModule_IntegrityTokenRepositoryFactory(module, contextProvider);
  }

  public static IntegrityTokenRepository integrityTokenRepository(RequestIntegrityModule instance,
      Context context) {
    // `checkNotNullFromProvides` throws if the module method returns null, so a missing repository
    // fails here rather than reaching the classes it is injected into.
    return Preconditions.checkNotNullFromProvides(instance.integrityTokenRepository(context));
  }
}

/*
 * Bridges a provides-method on CredentialStorageModule into a Dagger factory. get resolves a
 * Context, then calls the module's crossAppCredentialRepository with it. The module instance is
 * held directly rather than through a provider, so every call goes to the same module object, and
 * the result is checked for null before it is returned.
 */
package eu.mirivo.client.user.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.user.domain.repo.CrossAppCredentialRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CredentialStorageModule_CrossAppCredentialRepositoryFactory implements Factory<CrossAppCredentialRepository> {
  private final CredentialStorageModule module;

  private final Provider<Context> contextProvider;

  public CredentialStorageModule_CrossAppCredentialRepositoryFactory(
      CredentialStorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CrossAppCredentialRepository get() {
    return crossAppCredentialRepository(module, contextProvider.get());
  }

  public static CredentialStorageModule_CrossAppCredentialRepositoryFactory create(
      CredentialStorageModule module, Provider<Context> contextProvider) {
    return new CredentialStorageModule_CrossAppCredentialRepositoryFactory(module, contextProvider);
  }

  public static CrossAppCredentialRepository crossAppCredentialRepository(
      CredentialStorageModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a null never reaches
    // injection sites as a CrossAppCredentialRepository.
    return Preconditions.checkNotNullFromProvides(instance.crossAppCredentialRepository(context));
  }
}

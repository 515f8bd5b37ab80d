/*
 * Lets Dagger obtain UserTabBarRepository by calling the module's provideUserTabBarRepo method
 * with a UserTabBarRepositoryImpl taken from implProvider. The module instance and the provider
 * are fixed at construction. get() resolves the provider, and then the static
 * provideUserTabBarRepo runs the module method.
 */
package eu.mirivo.client.usertabbarcore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.usertabbarcore.UserTabBarRepository;
import eu.mirivo.client.usertabbarcore.UserTabBarRepositoryImpl;

import javax.inject.Provider;

public final class UserTabBarModule_ProvideUserTabBarRepoFactory implements Factory<UserTabBarRepository> {
  private final UserTabBarModule module;

  private final Provider<UserTabBarRepositoryImpl> implProvider;

  public UserTabBarModule_ProvideUserTabBarRepoFactory(UserTabBarModule module,
      Provider<UserTabBarRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserTabBarRepository get() {
    return provideUserTabBarRepo(module, implProvider.get());
  }

  public static UserTabBarModule_ProvideUserTabBarRepoFactory create(UserTabBarModule module,
      Provider<UserTabBarRepositoryImpl> implProvider) {
    return new UserTabBarModule_ProvideUserTabBarRepoFactory(module, implProvider);
  }

  public static UserTabBarRepository provideUserTabBarRepo(UserTabBarModule module,
      UserTabBarRepositoryImpl impl) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideUserTabBarRepo(impl));
  }
}

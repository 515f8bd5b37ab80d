/*
 * Supplies PendingSignupResultRepository by asking LoginModule for it. get() routes through the
 * static provide method, which calls the module and rejects a null result.
 */
package eu.mirivo.client.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.login.data.PendingSignupResultRepository;

public final class LoginModule_ProvideSignupResultRepository$verification_core_releaseFactory implements Factory<PendingSignupResultRepository> {
  private final LoginModule module;

  public LoginModule_ProvideSignupResultRepository$verification_core_releaseFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public PendingSignupResultRepository get() {
    // Calls the module again on every get(); the component only gets one shared instance because
    // it wraps this factory in DoubleCheck.
    return provideSignupResultRepository$verification_core_release(module);
  }

  public static LoginModule_ProvideSignupResultRepository$verification_core_releaseFactory create(
      LoginModule module) {
    return new LoginModule_ProvideSignupResultRepository$verification_core_releaseFactory(module);
  }

  public static PendingSignupResultRepository provideSignupResultRepository$verification_core_release(
      LoginModule instance) {
    // A null from the module's method becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSignupResultRepository$verification_core_release());
  }
}

/*
 * Supplies a Gson from VerificationModule.gson directly, without the Companion object; it takes no
 * inputs, so it shares one factory instance.
 */
package eu.mirivo.verification.sdk.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationModule_GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  public static VerificationModule_GsonFactory create() {
    // The holder class is initialised on first access, so the shared factory is built once, on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson() {
    return Preconditions.checkNotNullFromProvides(VerificationModule.gson());
  }

  private static final class InstanceHolder {
    private static final VerificationModule_GsonFactory INSTANCE = new VerificationModule_GsonFactory();
  }
}

/*
 * Supplies a Gson from VerificationModule.Companion.gson; the factory takes no inputs, so one
 * shared instance serves every caller.
 */
package eu.mirivo.verification.sdk.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationModule_Companion_GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  public static VerificationModule_Companion_GsonFactory create() {
    // InstanceHolder is initialised only on first access, so the single factory instance is built
    // once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson() {
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.gson());
  }

  private static final class InstanceHolder {
    private static final VerificationModule_Companion_GsonFactory INSTANCE = new VerificationModule_Companion_GsonFactory();
  }
}

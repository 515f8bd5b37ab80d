/*
 * Supplies an Android ContentResolver to Dagger by taking a Context from the held provider and
 * passing it to the module companion's contentResolver$verification_core_release method. Each
 * get() call resolves the Context again and keeps no result. Any reuse of one resolver therefore
 * depends on how the caller scopes this factory.
 */
package eu.mirivo.verification.core.rib;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationFlowBuilder_Module_Companion_ContentResolver$verification_core_releaseFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public VerificationFlowBuilder_Module_Companion_ContentResolver$verification_core_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return contentResolver$verification_core_release(contextProvider.get());
  }

  public static VerificationFlowBuilder_Module_Companion_ContentResolver$verification_core_releaseFactory create(
      Provider<Context> contextProvider) {
    return new VerificationFlowBuilder_Module_Companion_ContentResolver$verification_core_releaseFactory(contextProvider);
  }

  public static ContentResolver contentResolver$verification_core_release(Context context) {
    // Dagger's null check throws NullPointerException if the module method returns null, so a null
    // resolver never reaches injected code.
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.Companion.contentResolver$verification_core_release(context));
  }
}

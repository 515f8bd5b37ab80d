/*
 * Supplies a ContentResolver the same way as the companion-based factory, but calls
 * VerificationFlowBuilder.Module.contentResolver$verification_core_release directly rather than
 * through Module.Companion. A Context is resolved from the stored provider on every get(), and
 * nothing is cached between calls.
 */
package eu.mirivo.verification.core.rib;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationFlowBuilder_Module_ContentResolver$verification_core_releaseFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public VerificationFlowBuilder_Module_ContentResolver$verification_core_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return contentResolver$verification_core_release(contextProvider.get());
  }

  public static VerificationFlowBuilder_Module_ContentResolver$verification_core_releaseFactory create(
      Provider<Context> contextProvider) {
    return new VerificationFlowBuilder_Module_ContentResolver$verification_core_releaseFactory(contextProvider);
  }

  public static ContentResolver contentResolver$verification_core_release(Context context) {
    // The null check makes a null resolver fail with NullPointerException at injection time
    // instead of later inside a consumer.
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.contentResolver$verification_core_release(context));
  }
}

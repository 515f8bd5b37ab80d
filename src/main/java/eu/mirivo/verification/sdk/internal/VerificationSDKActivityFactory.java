/*
 * Dagger factory that hands out the VerificationSDKActivity held by a
 * VerificationSDKActivityModule, asking the module again on each get().
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.verification.sdk.VerificationSDKActivity;

public final class VerificationSDKActivityFactory implements Factory<VerificationSDKActivity> {

    private final VerificationSDKActivityModule module;

    public VerificationSDKActivityFactory(final VerificationSDKActivityModule module) {
        this.module = module;
    }

    public static VerificationSDKActivityFactory create(final VerificationSDKActivityModule module) {
        return new VerificationSDKActivityFactory(module);
    }

    public static VerificationSDKActivity provideVerificationSDKActivity(final VerificationSDKActivityModule module) {
        // Throws a NullPointerException if the module returns null, so the graph never receives a
        // null activity.
        return Preconditions.checkNotNullFromProvides(module.verificationSDKActivity());
    }

    @Override
    public VerificationSDKActivity get() {
        // There is no caching here: repeated calls return whatever the module currently holds.
        return provideVerificationSDKActivity(module);
    }
}

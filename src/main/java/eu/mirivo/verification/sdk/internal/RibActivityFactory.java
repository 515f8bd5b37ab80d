/*
 * Dagger factory that hands out the RibActivity held by a VerificationSDKActivityModule. It asks
 * the module on each get().
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.android.rib.RibActivity;

public final class RibActivityFactory implements Factory<RibActivity> {

    private final VerificationSDKActivityModule module;

    public RibActivityFactory(final VerificationSDKActivityModule module) {
        this.module = module;
    }

    public static RibActivityFactory create(final VerificationSDKActivityModule module) {
        return new RibActivityFactory(module);
    }

    public static RibActivity provideRibActivity(final VerificationSDKActivityModule module) {
        // Throws a NullPointerException if the module returns null, rather than passing null into
        // the graph.
        return Preconditions.checkNotNullFromProvides(module.ribActivity());
    }

    @Override
    public RibActivity get() {
        return provideRibActivity(module);
    }
}

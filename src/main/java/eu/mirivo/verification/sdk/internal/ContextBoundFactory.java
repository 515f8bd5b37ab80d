/*
 * Dagger factory that builds DeviceInfo from an Android Context by delegating to
 * SdkModule.provideDeviceInfo, taking the Context from its provider on every get() call.
 */
package eu.mirivo.verification.sdk.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<DeviceInfo> {
    private final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DeviceInfo get() {
        return provide(this.contextProvider.get());
    }

    public static ContextBoundFactory create(Provider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    public static DeviceInfo provide(Context context) {
        // A null result from the module method becomes a NullPointerException here instead of
        // being handed to the caller.
        return Preconditions.checkNotNullFromProvides(SdkModule.provideDeviceInfo(context));
    }
}

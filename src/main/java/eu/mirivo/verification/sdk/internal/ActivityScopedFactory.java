package eu.mirivo.verification.sdk.internal;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ActivityStarter from the current activity and intent builder each time get is
 * called.
 */
public final class ActivityScopedFactory implements Factory<ActivityStarter> {
    private final Provider<Activity> activityProvider;
    private final Provider<IntentBuilder> intentBuilderProvider;

    public ActivityScopedFactory(Provider<Activity> provider, Provider<IntentBuilder> provider2) {
        this.activityProvider = provider;
        this.intentBuilderProvider = provider2;
    }

    public static ActivityStarter newInstance(Activity activity, IntentBuilder intentBuilder) {
        return new ActivityStarter(activity, intentBuilder);
    }

    public static ActivityScopedFactory create(Provider<Activity> provider, Provider<IntentBuilder> provider2) {
        return new ActivityScopedFactory(provider, provider2);
    }

    @Override // javax.inject.Provider
    public ActivityStarter get() {
        // Both providers are resolved only when get runs, not when the factory is built.
        return newInstance(this.activityProvider.get(), this.intentBuilderProvider.get());
    }
}

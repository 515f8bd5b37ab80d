/*
 * Supplies an Activity by asking the held ActivityModule on every get call; the static
 * provideActivity performs the same lookup without needing a factory instance.
 */
package eu.mirivo.verification.sdk.internal;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
    private final ActivityModule component;

    public ActivityFactory(ActivityModule component) {
        this.component = component;
    }

    public static ActivityFactory create(ActivityModule component) {
        return new ActivityFactory(component);
    }

    public static Activity provideActivity(ActivityModule component) {
        // A null from the module becomes a NullPointerException here instead of being passed on.
        return Preconditions.checkNotNullFromProvides(component.provideActivity());
    }

    @Override
    public Activity get() {
        return provideActivity(component);
    }
}

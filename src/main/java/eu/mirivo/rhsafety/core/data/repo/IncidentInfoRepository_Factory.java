/*
 * Supplies IncidentInfoRepository instances through Dagger's Factory interface: get resolves a
 * CoroutinesPreferenceFactory from the stored provider and passes it to newInstance, which calls
 * the repository constructor.
 */
package eu.mirivo.rhsafety.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class IncidentInfoRepository_Factory implements Factory<IncidentInfoRepository> {
    private final Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider;

    public IncidentInfoRepository_Factory(Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider) {
        this.coroutinesPreferenceFactoryProvider = coroutinesPreferenceFactoryProvider;
    }

    @Override
    public IncidentInfoRepository get() {
        // The provider is queried on every get rather than once in the constructor, so whether
        // repositories share one preference factory depends on how that provider is bound.
        return newInstance(coroutinesPreferenceFactoryProvider.get());
    }

    public static IncidentInfoRepository_Factory create(
            Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider) {
        return new IncidentInfoRepository_Factory(coroutinesPreferenceFactoryProvider);
    }

    public static IncidentInfoRepository newInstance(CoroutinesPreferenceFactory coroutinesPreferenceFactory) {
        return new IncidentInfoRepository(coroutinesPreferenceFactory);
    }
}

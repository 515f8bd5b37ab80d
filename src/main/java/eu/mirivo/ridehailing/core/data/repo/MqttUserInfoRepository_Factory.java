/*
 * Builds MqttUserInfoRepository for Dagger out of four dependencies: an Authenticator, a
 * JwtTokenRepository, a TargetingManager and a CoroutinesPreferenceFactory. The constructor stores
 * the four providers without calling them. get() resolves all four and passes them to newInstance,
 * the only place the repository constructor is invoked.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.user.util.Authenticator;
import eu.mirivo.client.user.util.JwtTokenRepository;

import javax.inject.Provider;

public final class MqttUserInfoRepository_Factory implements Factory<MqttUserInfoRepository> {
    /**
     * Fields are alphabetical, but the order that matters is the constructor's, where the
     * TargetingManager comes third and the preference factory comes last.
     */
    private final Provider<Authenticator> authenticatorProvider;
    private final Provider<JwtTokenRepository> jwtTokenRepositoryProvider;
    private final Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider;
    private final Provider<TargetingManager> targetingManagerProvider;

    public MqttUserInfoRepository_Factory(Provider<Authenticator> authenticatorProvider, Provider<JwtTokenRepository> jwtTokenRepositoryProvider, Provider<TargetingManager> targetingManagerProvider, Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider) {
        this.authenticatorProvider = authenticatorProvider;
        this.jwtTokenRepositoryProvider = jwtTokenRepositoryProvider;
        this.targetingManagerProvider = targetingManagerProvider;
        this.preferenceFactoryProvider = preferenceFactoryProvider;
    }

    @Override
    public MqttUserInfoRepository get() {
        // Each call creates a new repository. If any provider throws while resolving, the
        // exception propagates and no repository is built.
        return newInstance(this.authenticatorProvider.get(), this.jwtTokenRepositoryProvider.get(), this.targetingManagerProvider.get(), this.preferenceFactoryProvider.get());
    }

    public static MqttUserInfoRepository_Factory create(Provider<Authenticator> authenticatorProvider, Provider<JwtTokenRepository> jwtTokenRepositoryProvider, Provider<TargetingManager> targetingManagerProvider, Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider) {
        return new MqttUserInfoRepository_Factory(authenticatorProvider, jwtTokenRepositoryProvider, targetingManagerProvider, preferenceFactoryProvider);
    }

    /**
     * The preference factory parameter is named coroutinesPreferenceFactory here but
     * preferenceFactoryProvider in the factory fields. Both name the same fourth constructor
     * argument.
     */
    public static MqttUserInfoRepository newInstance(Authenticator authenticator, JwtTokenRepository jwtTokenRepository, TargetingManager targetingManager, CoroutinesPreferenceFactory coroutinesPreferenceFactory) {
        return new MqttUserInfoRepository(authenticator, jwtTokenRepository, targetingManager, coroutinesPreferenceFactory);
    }
}

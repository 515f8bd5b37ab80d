/*
 * Dagger factory that builds a MessageFormatter from string resources, a date formatter and locale
 * settings. It pulls all three from their providers on each get(), so every call returns a new
 * formatter built from the providers' current results.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyBoundFactory implements Factory<MessageFormatter> {

    private final Provider<StringResources> stringResourcesProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<LocaleSettings> localeSettingsProvider;

    public DependencyBoundFactory(Provider<StringResources> stringResourcesProvider, Provider<DateFormatter> dateFormatterProvider, Provider<LocaleSettings> localeSettingsProvider) {
        this.stringResourcesProvider = stringResourcesProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.localeSettingsProvider = localeSettingsProvider;
    }

    public static MessageFormatter newInstance(StringResources stringResources, DateFormatter dateFormatter, LocaleSettings localeSettings) {
        return new MessageFormatter(stringResources, dateFormatter, localeSettings);
    }

    public static DependencyBoundFactory create(Provider<StringResources> stringResourcesProvider, Provider<DateFormatter> dateFormatterProvider, Provider<LocaleSettings> localeSettingsProvider) {
        return new DependencyBoundFactory(stringResourcesProvider, dateFormatterProvider, localeSettingsProvider);
    }

    @Override
    public MessageFormatter get() {
        // The providers are read in constructor order (strings, dates, locale), and that order
        // must match the MessageFormatter constructor because the arguments are positional.
        return newInstance(this.stringResourcesProvider.get(), this.dateFormatterProvider.get(), this.localeSettingsProvider.get());
    }
}

package com.alvaria.di

import com.alvaria.MainApplication
import eu.mirivo.stubs.backend.LocalBackend
import org.robolectric.RuntimeEnvironment

/** Points the app's server URL setting at this backend and gives the running app's dependencies. */
fun LocalBackend.appDependencies(): AppDependencyProvider {
    System.setProperty(AppDependencyProvider.BACKEND_URL_SETTING, baseUrl)
    return (RuntimeEnvironment.getApplication() as MainApplication).dependencies
}

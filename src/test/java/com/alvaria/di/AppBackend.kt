package com.alvaria.di

import com.alvaria.MainApplication
import eu.mirivo.client.core.data.network.model.id.NumericId
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.account.LoginBackend
import org.robolectric.RuntimeEnvironment

/** Points the app's server URL setting at this backend and gives the running app's dependencies. */
fun LocalBackend.appDependencies(): AppDependencyProvider {
    System.setProperty(AppDependencyProvider.BACKEND_URL_SETTING, baseUrl)
    return (RuntimeEnvironment.getApplication() as MainApplication).dependencies
}

/** Signs the phone up here and the app's authenticator in as that user, so the app's HTTP client signs each call. */
fun LocalBackend.signInApp(phone: String): LoginBackend.Account = login.signedUp(phone).also { account ->
    appDependencies().authenticator().setUser(User.emptyUser.copy(id = NumericId(account.id.toString(), NumericId.Type.NUMERIC), phone = account.phone))
}

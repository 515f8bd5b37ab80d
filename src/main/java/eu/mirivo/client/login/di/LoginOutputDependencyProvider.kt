/*
 * Lists the login bindings that other features may read from the component.
 */
package eu.mirivo.client.login.di

import eu.mirivo.client.login.data.PendingSignupResultRepository

interface LoginOutputDependencyProvider {
    fun pendingSignupResultRepository(): PendingSignupResultRepository
}

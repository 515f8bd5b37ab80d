/*
 * Lists what the social feature exports; SocialComponent extends it, so Dagger implements each
 * method from its graph.
 */
package eu.mirivo.client.social.di

import eu.mirivo.client.social.data.GoogleAuthRepository
import eu.mirivo.client.social.util.FacebookLoginDelegate
import eu.mirivo.client.social.util.GoogleActivityResultHandler

interface SocialOutputDependencyProvider {

    fun googleAuthRepository(): GoogleAuthRepository
    fun googleActivityResultHandler(): GoogleActivityResultHandler
    fun facebookLoginDelegate(): FacebookLoginDelegate
}

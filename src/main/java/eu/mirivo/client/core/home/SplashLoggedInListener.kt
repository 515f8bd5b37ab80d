/*
 * Callback from the splash toward the logged-in layer, handed to the logged-in component by its host
 * (LoggedInDependencyProvider.splashLoggedInListener). No code in the tree calls a member of it, so
 * it declares none.
 */
package eu.mirivo.client.core.home

interface SplashLoggedInListener

/*
 * Combines RibWindowController with SplashScreenDelegate so one object provides both.
 */
package eu.mirivo.client.commondeps.ui

import eu.mirivo.client.commondeps.ribs.RibWindowController

interface SplashScreenWindowController : RibWindowController, SplashScreenDelegate

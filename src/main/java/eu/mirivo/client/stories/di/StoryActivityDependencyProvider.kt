/*
 * Contract for supplying a ShowDialogDelegate to story screens.
 */
package eu.mirivo.client.stories.di

import eu.mirivo.client.commondeps.ui.ShowDialogDelegate

interface StoryActivityDependencyProvider {
    val showDialogDelegate: ShowDialogDelegate
}

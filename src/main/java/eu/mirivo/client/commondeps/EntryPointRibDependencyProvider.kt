/*
 * Adds a RibDialogController to the activity-level dependencies for entry-point screen nodes.
 */
package eu.mirivo.client.commondeps

import eu.mirivo.client.commondeps.ribs.RibDialogController

interface EntryPointRibDependencyProvider : EntryPointActivityDependencyProvider {

    fun ribDialogController(): RibDialogController
}

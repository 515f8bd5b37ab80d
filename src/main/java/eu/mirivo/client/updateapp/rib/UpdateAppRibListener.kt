package eu.mirivo.client.updateapp.rib

/**
 * What the update-app RIB tells its parent: the user asked to update the app, or skipped the
 * update.
 */
interface UpdateAppRibListener {

    fun onUpdateAppRequested()

    fun onSkipUpdate()
}

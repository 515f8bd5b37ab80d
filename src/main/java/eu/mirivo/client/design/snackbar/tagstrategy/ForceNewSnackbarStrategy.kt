/*
 * A tag strategy that always returns false, whatever the tags are.
 */
package eu.mirivo.client.design.snackbar.tagstrategy

object ForceNewSnackbarStrategy: UpdateSnackbarTagStrategy {

    override fun shouldUpdateSnackbar(tagCurrent: String?, tagNew: String?): Boolean {
        return false
    }

}

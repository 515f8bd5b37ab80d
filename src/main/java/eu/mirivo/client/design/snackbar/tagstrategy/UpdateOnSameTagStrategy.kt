/*
 * Requests an update only for equal tags, and two null tags also count as equal.
 */
package eu.mirivo.client.design.snackbar.tagstrategy

object UpdateOnSameTagStrategy : UpdateSnackbarTagStrategy {

    override fun shouldUpdateSnackbar(tagCurrent: String?, tagNew: String?): Boolean {
        return tagCurrent == tagNew
    }
}

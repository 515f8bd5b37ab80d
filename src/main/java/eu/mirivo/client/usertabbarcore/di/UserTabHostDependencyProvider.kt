/*
 * Exposes the tab host container ViewGroup under the UserTabHostContainer qualifier.
 */
package eu.mirivo.client.usertabbarcore.di

import android.view.ViewGroup

interface UserTabHostDependencyProvider {

    @UserTabHostContainer
    fun userTabHostContainer(): ViewGroup
}

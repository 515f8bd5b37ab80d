/*
 * Declares the SideMenuRepository accessor that SideMenuComponent implements and
 * SideMenuComponentProvider returns.
 */
package eu.mirivo.client.sidemenucore.di

import eu.mirivo.client.sidemenucore.repository.SideMenuRepository

interface SideMenuOutputDependencyProvider {
    fun sideMenuRepository(): SideMenuRepository
}

/*
 * Dagger component that takes a CoreDependencyProvider and, through its parent interface, exposes
 * SideMenuRepository. Its builder needs inputDeps before build.
 */
package eu.mirivo.client.sidemenucore.di

import dagger.Component
import eu.mirivo.client.core.base.di.CoreDependencyProvider

@SideMenuScope
@Component(dependencies = [CoreDependencyProvider::class])
interface SideMenuComponent : SideMenuOutputDependencyProvider {

    @Component.Builder
    interface Builder {

        fun inputDeps(dependencies: CoreDependencyProvider): Builder
        fun build(): SideMenuComponent
    }
}

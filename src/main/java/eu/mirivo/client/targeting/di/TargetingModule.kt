/*
 * Dagger module: TargetingManagerImpl serves as both TargetingManager and TargetingLoader, so
 * consumers reading experiments and the code supplying Parameters share one implementation type.
 * ExperimentSwitchFactoryImpl backs ExperimentSwitchFactory.
 */
package eu.mirivo.client.targeting.di

import dagger.Binds
import dagger.Module
import eu.mirivo.client.targeting.TargetingLoader
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.TargetingManagerImpl
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchFactory
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchFactoryImpl

@Module
interface TargetingModule {

    @Binds
    fun bindsTargetingManager(impl: TargetingManagerImpl): TargetingManager

    @Binds
    fun bindsTargetingLoader(impl: TargetingManagerImpl): TargetingLoader

    @Binds
    fun bindsSwitchFactory(impl: ExperimentSwitchFactoryImpl): ExperimentSwitchFactory
}

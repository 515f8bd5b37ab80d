/*
 * Lists, as no-argument methods, the shared core objects that a feature's Dagger component can
 * obtain by declaring this interface as a component dependency. The parent component that
 * implements it supplies each instance. Features thus reach networking, preferences, schedulers
 * and configuration through this one type.
 */
package eu.mirivo.client.core.base.di

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.core.di.qualifiers.LegacyStoreMigration
import eu.mirivo.client.core.domain.mapper.SequenceFlowMapper
import eu.mirivo.client.helper.permission.PermissionHelper
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.RxPreferenceFactory
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import retrofit2.Retrofit

/**
 * Convenience interface for exposing core dependencies in feature's dagger components.
 */
interface CoreDependencyProvider {
    fun context(): Context
    fun permissionHelper(): PermissionHelper
    @LegacyStoreMigration
    fun legacySharedPreferences(): RxSharedPreferences
    fun apiCreator(): ApiCreator
    fun retrofit(): Retrofit.Builder
    fun boltApiCreator(): BoltApiCreator
    fun coreConfig(): CoreConfig
    fun rxSchedulers(): RxSchedulers
    fun dispatchersBundle(): DispatchersBundle
    fun gson(): Gson
    fun targetingManager(): TargetingManager
    fun rxPreferenceFactory(): RxPreferenceFactory
    fun coroutinesPreferenceFactory(): CoroutinesPreferenceFactory
    fun rxSharedPreferences(): RxSharedPreferences
    fun flowMapper(): SequenceFlowMapper
}

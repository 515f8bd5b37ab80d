/*
 * A singleton holding typed storage keys for the user's language and locale, plus a nullable
 * BehaviorRelay exposed only as a read-only Observable.
 */
package eu.mirivo.verification.sdk.internal

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Singleton

@Singleton
internal class UserLocaleStorage {

  companion object {
    /**
     * Exposes the keys to Java as static fields.
     */
    @JvmField
    val userLanguageKey = Key("storage_key_user_language", UserLanguage::class.java)

    @JvmField
    val userLocaleKey = Key("storage_key_user_locale", UserLocale::class.java)
  }

  private var localeRelay: BehaviorRelay<UserLocale>? = null

  fun getLocaleRelay(): Observable<UserLocale>? = localeRelay
}

/*
 * Stand-in for PreferencesCreator, the in-house add-on to rx-preferences that the served 2.0.1 lacks.
 * The real one encrypts the store with a key held in the device's Android Keystore, which this host
 * has not: the stand-in opens the named store as a private SharedPreferences.
 */
package com.f2prateek.rx.preferences2;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesCreator {
  private PreferencesCreator() {
  }

  public static SharedPreferences createEncryptedSharedPreferences(Context context, String name) {
    return context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }
}

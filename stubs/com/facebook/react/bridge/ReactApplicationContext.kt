// Stand-in for React Native's com.facebook.react.bridge.ReactApplicationContext (react-android is not served).
package com.facebook.react.bridge

import android.content.Context

class ReactApplicationContext(context: Context) : ReactContext(context.applicationContext)

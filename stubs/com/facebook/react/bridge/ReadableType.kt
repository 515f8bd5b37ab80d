// Stand-in for React Native's com.facebook.react.bridge.ReadableType (react-android is not served).
package com.facebook.react.bridge

enum class ReadableType { Null, Boolean, Number, String, Map, Array }

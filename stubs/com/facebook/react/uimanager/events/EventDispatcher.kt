// Stand-in for React Native's com.facebook.react.uimanager.events.EventDispatcher (react-android is not served).
package com.facebook.react.uimanager.events

interface EventDispatcher

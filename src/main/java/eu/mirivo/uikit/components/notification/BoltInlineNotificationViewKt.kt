package eu.mirivo.uikit.components.notification

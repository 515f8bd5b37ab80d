/*
 * Builds explicit intents that target a login service class inside one of three apps, for either
 * prelive or production builds. Each builder reads an action string from resources and asks the
 * matching package-name getter for the target app id under the same isPrelive flag. It then
 * combines them into an intent whose component is that app id plus a fixed class name. Every
 * action and app id comes from string resources, so the context passed in must be able to resolve
 * them.
 */
package eu.mirivo.client.crossapplogin

import android.content.Context
import android.content.Intent

object AuthTokenServiceIntentBuilder {

    /**
     * Shared by all three target apps; only the package half of the component changes between
     * builders.
     */
    private const val SERVICE_CLASS_NAME = "eu.mirivo.service.CrossAppLoginService"

    fun buildDeliveryIntent(context: Context, callerPackageName: String, isPrelive: Boolean): Intent {
        val serviceIntentAction = if (isPrelive) {
            context.getString(R.string.bolt_delivery_prelive_login_intent_action)
        } else {
            context.getString(R.string.bolt_delivery_login_intent_action)
        }
        val serviceAppId = getDeliveryAppPackageName(context, isPrelive)
        // setClassName fixes the component to the target app's service, which makes the intent
        // explicit; setPackage stores the caller's package on the same intent, and both calls
        // return the intent for chaining.
        return Intent(serviceIntentAction).setPackage(callerPackageName).setClassName(serviceAppId, SERVICE_CLASS_NAME)
    }

    fun buildBoltIntent(context: Context, callerPackageName: String, isPrelive: Boolean): Intent {
        val serviceIntentAction = if (isPrelive) {
            context.getString(R.string.bolt_prelive_login_intent_action)
        } else {
            context.getString(R.string.bolt_login_intent_action)
        }

        val serviceAppId = getBoltAppPackageName(context, isPrelive)
        return Intent(serviceIntentAction).setPackage(callerPackageName).setClassName(serviceAppId, SERVICE_CLASS_NAME)
    }

    fun buildHoppIntent(context: Context, callerPackageName: String, isPrelive: Boolean): Intent {
        val serviceIntentAction = if (isPrelive) {
            context.getString(R.string.hopp_prelive_login_intent_action)
        } else {
            context.getString(R.string.hopp_login_intent_action)
        }

        val serviceAppId = getHoppAppPackageName(context, isPrelive)
        return Intent(serviceIntentAction).setPackage(callerPackageName).setClassName(serviceAppId, SERVICE_CLASS_NAME)
    }

    /**
     * Prelive and production ids differ, so passing the same isPrelive flag used for the action
     * keeps the action and the target in one environment.
     */
    fun getDeliveryAppPackageName(context: Context, isPrelive: Boolean): String {
        return if (isPrelive) {
            context.getString(R.string.bolt_delivery_prelive_app_id)
        } else {
            context.getString(R.string.bolt_delivery_app_id)
        }
    }

    fun getBoltAppPackageName(context: Context, isPrelive: Boolean): String {
        return if (isPrelive) {
            context.getString(R.string.bolt_prelive_app_id)
        } else {
            context.getString(R.string.bolt_app_id)
        }
    }

    fun getHoppAppPackageName(context: Context, isPrelive: Boolean): String {
        return if (isPrelive) {
            context.getString(R.string.hopp_prelive_app_id)
        } else {
            context.getString(R.string.hopp_app_id)
        }
    }
}

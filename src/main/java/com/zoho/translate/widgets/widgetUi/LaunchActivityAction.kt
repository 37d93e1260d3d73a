/*
 * Builds the Glance action that widget buttons use to open the app on a chosen screen.
 */
package com.zoho.translate.widgets.widgetUi

import android.annotation.SuppressLint
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.Action
import androidx.glance.appwidget.action.actionStartActivity

@SuppressLint("RestrictedApi")
@Composable
fun actionLaunchActivity(widgetScreen: String): Action {
    // NEW_TASK lets a widget start an activity, and CLEAR_TASK makes the app start fresh on that
    // screen.
    val intent = Intent().setClassName(LocalContext.current, "com.zoho.translate.LaunchActivity")
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    // The screen travels under the same "DestinationFromWidget" key that OpenMicWidgetAction puts
    // directly.
    return actionStartActivity(
        intent, parameters = actionParametersOf(ActionParameters.Key<String>("DestinationFromWidget") to widgetScreen)
    )
}

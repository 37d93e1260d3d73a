package com.zoho.translate.widgets.widgetUi

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.zoho.translate.widgets.WidgetOperation

/**
 * The mic on the last-translation widget: opens the app on speech input, as the quick-actions
 * widget's Audio button does.
 */
class OpenMicWidgetAction : ActionCallback {

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val intent = Intent().setClassName(context, "com.zoho.translate.LaunchActivity")
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("DestinationFromWidget", WidgetOperation.Audio.title)
        context.startActivity(intent)
    }
}

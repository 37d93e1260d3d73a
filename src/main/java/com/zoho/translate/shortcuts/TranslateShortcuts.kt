/*
 * Publishes three dynamic launcher shortcuts that reopen the app at LaunchActivity, and can remove
 * them all. addAllShortcuts calls the three fixed creators, and each passes its id, labels, icon
 * and destination string to createNewShortcutAndPush, which builds the shortcut and pushes it.
 * Only the destination extra tells LaunchActivity which screen was asked for.
 */
package com.zoho.translate.shortcuts

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.zoho.translate.LaunchActivity
import com.zoho.translate.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TranslateShortcuts @Inject constructor(@ApplicationContext private val mContext: Context){

    fun addAllShortcuts(){
        createConversationShortcut()
        createImageTranslationShortcut()
        createTextTranslationShortcut()
    }

    /**
     * Pushing an id that is already published updates that shortcut instead of adding another, so
     * repeated addAllShortcuts calls still leave three.
     */
    fun createNewShortcutAndPush(shortcutId : String, shortLabel : String, longLabel : String, iconId : Int, destinationValue : String){
        val mShortcut = ShortcutInfoCompat.Builder(mContext, shortcutId)
            .setShortLabel(shortLabel)
            .setLongLabel(longLabel)
            .setIcon(IconCompat.createWithResource(mContext, iconId))
            .setIntent(getShortcutDestinationIntent(destinationValue))
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(mContext, mShortcut)
    }

    fun createConversationShortcut() {
        createNewShortcutAndPush("SHORTCUT_CONVERSATION", "Conversation", "Create Conversation", R.drawable.conversation, "Conversation")
    }

    fun createTextTranslationShortcut() {
        createNewShortcutAndPush("SHORTCUT_NEW_TRANSLATION", "New Translation", "New Translation", R.drawable.baseline_add_24, "Text")
    }

    fun createImageTranslationShortcut() {
        createNewShortcutAndPush("SHORTCUT_IMAGE_TRANSLATION", "Scan Image", "Scan Image", R.drawable.ic_camera, "Camera")
    }

    fun getShortcutDestinationIntent(destination: String): Intent {
        val intent = Intent(mContext, LaunchActivity::class.java)
        // CLEAR_TASK only works together with NEW_TASK; it discards the app's existing task so the
        // shortcut starts from a fresh LaunchActivity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.action = Intent.ACTION_VIEW
        // The values sent are "Conversation", "Text" and "Camera", and the receiver must read this
        // same key.
        intent.putExtra("DestinationFromShortcut", destination)
        return intent
    }

    fun deleteAllShortcuts(){
        ShortcutManagerCompat.removeAllDynamicShortcuts(mContext)
    }
}

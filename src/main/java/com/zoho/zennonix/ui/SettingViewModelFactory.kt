/*
 * Builds the requested ViewModel with a SettingAction, preferring a singleton found by reflection.
 */
package com.zoho.zennonix.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import settings.SettingAction

class SettingViewModelFactory(private val settingAction: SettingAction): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val action = try {
            val fake = Class.forName("com.zoho.zennonix.core.SettingActionFake")
            val instance = fake.getDeclaredField("INSTANCE").get(null)
            instance as SettingAction
        } catch (e: Exception){
            settingAction
        }
        // Throws unless modelClass has a public constructor taking exactly one SettingAction.
        return modelClass.getConstructor(SettingAction::class.java).newInstance(action)
    }
}

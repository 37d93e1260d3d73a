package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.Composable

//Lambda implementation in LanguageSelectionDropDown2.kt : [START]
internal val languageSelectionDropDown2Lambda2: @Composable () -> Unit = @Composable {

}
//Lambda implementation in LanguageSelectionDropDown2.kt : [END]

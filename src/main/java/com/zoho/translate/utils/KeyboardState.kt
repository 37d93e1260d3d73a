package com.zoho.translate.utils

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

/** Whether the soft keyboard shows: the bottom IME inset is greater than zero. Follows the inset on each composition. */
@Composable
fun keyboardAsState(): State<Boolean> {
    val visible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    val state = remember { mutableStateOf(visible) }
    state.value = visible
    return state
}

@file:JvmName("SheetDragHandle")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.translate.ui4

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/** The drag handle of the conversation screen's bottom sheet (ConversationScreen): the sheet's standard handle. */
@JvmField
val INSTANCE: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }

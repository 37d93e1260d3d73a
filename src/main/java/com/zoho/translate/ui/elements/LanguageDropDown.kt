/*
 * Renders a title that opens a dropdown of either general languages or OCR languages, and reports
 * the chosen entry through the matching callback. A local expanded flag is set true when the box
 * is clicked, and false on dismissal or after a pick, so the menu closes once a row reports a
 * selection. Rows are built with LanguageListItem, which receives the selection handler, while
 * each menu item's own click handler does nothing.
 */
package com.zoho.translate.ui.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.ui.composables.LanguageListItem
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.ui.theme.dimens

/**
 * Only one of the two lists is shown, so callers pass the list they need, but they must still
 * supply both callbacks because both are required parameters.
 */
@Composable
fun LanguageDropDown(
    title: String,
    listOfLanguages: List<Language>? = null,
    listOfOcrLanguages:List<OcrLanguage>? = null,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    textColor: Color = Color.Black,
    onLanguageSelected: (Language) -> Unit,
    onOcrLanguageSelected: (OcrLanguage) -> Unit,
    content: @Composable () -> Unit
) {
    // Remembered across recompositions, so the open or closed state survives while the composable
    // stays in the composition; it starts closed.
    var expand by remember { mutableStateOf(false) }

    // The menu is opened only through the clickable modifier
    ExposedDropdownMenuBox(
        expanded = expand, onExpandedChange = {
        },
        modifier = modifier.clickable { expand = true },
    ) {
        // menuAnchor marks this text as the anchor that the menu is positioned against.
        LanguageTextView(
            title = title,
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(), textColor = textColor, textAlign = TextAlign.Center, 1
        )
        // Dismissing, for example by tapping outside, only clears the flag and fires no selection
        // callback; the menu takes three quarters of the available width.
        ExposedDropdownMenu(
            expanded = expand, onDismissRequest = {expand = false},
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .background(Color.White)

        ) {

            // When both lists are non-null, only listOfLanguages is shown; when both are null, the
            // menu opens empty.
            when {
                listOfLanguages != null -> {
                    // Each language gets a row followed by a divider, including the last row.
                    listOfLanguages.forEach { itm ->
                        DropdownMenuItem(
                            text = {


                                LanguageListItem(
                                    itm,
                                    onItemClicked = {it ->
                                        onLanguageSelected.invoke(it)
                                        expand = false
                                    }
                                ) {}
                            },

                            onClick = {

                            }
                        )

                        Divider(
                            modifier = Modifier.padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10),
                            color = MaterialTheme.colorScheme.appBackground
                        )

                    }
                }

                // Reached only when listOfLanguages is null.
                listOfOcrLanguages!= null -> {
                    // Uses the same row and divider layout as above, but selections go to
                    // onOcrLanguageSelected.
                    listOfOcrLanguages.forEach { itm ->
                        DropdownMenuItem(
                            text = {


                                LanguageListItem(
                                    itm,
                                    onItemClicked = {it ->
                                        onOcrLanguageSelected.invoke(it)
                                        expand = false
                                    }
                                ) {}
                            },

                            onClick = {

                            }
                        )

                        Divider(
                            modifier = Modifier.padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10),
                            color = MaterialTheme.colorScheme.appBackground
                        )

                    }
                }

            }

        }
    }
}

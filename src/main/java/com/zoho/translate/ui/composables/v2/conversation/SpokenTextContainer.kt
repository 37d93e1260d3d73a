/*
 * Wraps a text field's content in a top-start Box. While there is no text and editing has not
 * started, it draws a light-gray listening hint behind that content. The hint depends on whether
 * the speaker is the source user: the source user gets the first string aligned to the start, and
 * the other user gets the second string aligned to the end.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

private class SpokenTextContainer(
    private val listeningStringPair: Pair<String, String>,
    private val isSourceUser: Boolean,
    private val textToBeTranslated: MutableState<String>,
    private val isInEditMode: MutableState<Boolean>
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(p1: @Composable () -> Unit) {
        // With a bare Modifier the Box just wraps the size of its children.
        Box(
            modifier = Modifier, 
            contentAlignment = Alignment.TopStart, 
            content = {
                if (textToBeTranslated.value.isEmpty() && !isInEditMode.value) { // when there is no text to be displayed
                    // The hint is emitted before p1, so the Box stacks the field content on top of
                    // it.
                    Text(
                        text = if (isSourceUser) {
                            listeningStringPair.first // displays listening string in source language
                        } else {
                            listeningStringPair.second // displays listening string in target language
                        },
                        color = Color.LightGray,
                        fontSize = 20.sp,
                        textAlign = if (isSourceUser) {
                            TextAlign.Start
                        } else {
                            TextAlign.End
                        }
                    )
                }
                p1()
            }
        )
    }
}

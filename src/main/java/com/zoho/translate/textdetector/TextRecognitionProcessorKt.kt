/*
 * Shows a dialog telling the user that no text was found in the image. Both dismissing the dialog
 * and tapping its OK text call the same onDismiss. The file's JVM class name is fixed as
 * TextRecognitionProcessorKt.
 */
@file:JvmName("TextRecognitionProcessorKt")

package com.zoho.translate.textdetector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zoho.translate.ui.theme.dimens

@Composable
fun AlertForImageFailed(
    onDismiss: () ->Unit
){
    // The dialog stays on screen as long as it is composed, so the caller must stop composing it
    // in onDismiss to close it.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            Text(
                modifier = Modifier.padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10),
                text = stringResource(com.zoho.translate.R.string.text_not_found_capt)
            )
        },
        confirmButton = {
            Text(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10)
                    .clickable(
                        onClick = onDismiss
                    ),
                text = stringResource(com.zoho.translate.R.string.ok_capt)
            )
        }
    )
}

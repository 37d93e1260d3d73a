package com.zoho.translate.ui.elements

import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/** Where a runtime permission stands: held, being asked for, or refused. */
enum class PermissionResult { GRANTED, NEED_PERMISSION, DENIED }

/**
 * Asks for [permission] when it is not held yet and reports each outcome to [onPermissionResult]: GRANTED
 * when it is held, NEED_PERMISSION while the system dialog is up, then GRANTED or DENIED as the user answers.
 */
@Composable
fun SinglePermissionHandler(permission: String, onPermissionResult: (PermissionResult) -> Unit) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onPermissionResult(if (granted) PermissionResult.GRANTED else PermissionResult.DENIED)
    }
    LaunchedEffect(permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionResult(PermissionResult.GRANTED)
        } else {
            onPermissionResult(PermissionResult.NEED_PERMISSION)
            launcher.launch(permission)
        }
    }
}

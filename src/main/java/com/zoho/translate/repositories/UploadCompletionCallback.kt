package com.zoho.translate.repositories

import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Callback that only invokes the completion action when an upload has been marked as completed.
 */
internal class UploadCompletionCallback(
    private val isUploadCompleted: BooleanRef,
    private val onCompleted: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // A null or never-set flag path means the action is skipped, so nothing runs unless the
        // setter fired first.
        if (isUploadCompleted.element) {
            onCompleted?.invoke()
        }
    }
}

package com.zoho.translate.repositories

import kotlin.jvm.internal.Ref.BooleanRef

/** Callback that marks an upload as completed when invoked. */
internal class UploadCompletedSetter(private val isUploadCompleted: BooleanRef) : () -> Unit {
    /**
     * Only sets the flag and never clears it, so completion is one-way.
     */
    override fun invoke() {
        isUploadCompleted.element = true
    }
}

package com.zoho.translate.camera

import com.zoho.translate.helpers.PreviewImageTransitionData

/**
 * Image transition callback that ignores its argument.
 */
internal object CameraAppKt_CameraApp_8_1_1_18_2 : Function1<PreviewImageTransitionData, Unit> {
    override fun invoke(it: PreviewImageTransitionData) {
    }
}

/*
 * Receives Coil load callbacks and forwards only the outcome to the profile object. On success the
 * drawable's bitmap goes to m; on failure a fetch-failed code goes to p.
 */
package app.photo

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.target.Target
import com.zoho.accounts.zohoaccounts.`ProfileCropActivity$onCreate$2`

/**
 * Coil target for user photo loading into profile crop UI.
 */
class ProfilePhotoTarget(
    private val profile: `ProfileCropActivity$onCreate$2`,
) : Target, ImageRequest.Listener {
    override fun onSuccess(result: Drawable) {
        val bitmap = (result as BitmapDrawable).bitmap
        profile.m(bitmap)
    }

    override fun onStart(placeholder: Drawable?) = Unit

    /**
     * The fixed PHOTO_FETCH_FAILED value is passed, not the ErrorResult, so the cause is not
     * forwarded.
     */
    override fun onError(request: ImageRequest, result: ErrorResult) {
        profile.p(DeviceIdQuery.PHOTO_FETCH_FAILED)
    }

    override fun onError(error: Drawable?) = Unit
}

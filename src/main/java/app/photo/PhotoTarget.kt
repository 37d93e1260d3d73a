package app.photo

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.target.Target

/**
 * Image target that bridges Coil image-loading callbacks to [PhotoListener].
 *
 * Implementation detail:
 * - Coil lifecycle callbacks arrive as interface methods.
 * - We only propagate terminal states (`success`, `error`) to listener.
 * - Start and error-drawable callbacks are ignored.
 */
class PhotoTarget(
    private val listener: PhotoListener,
    private val mode: Int
) : Target, ImageRequest.Listener {

    /**
     * flag is never read; this overload behaves exactly like the two-argument constructor.
     */
    constructor(listener: PhotoListener, flag: Boolean, mode: Int) : this(listener, mode)

    override fun onSuccess(result: Drawable) {
        // Non-bitmap results, such as vector or animated drawables, make this cast throw.
        val bitmap = (result as BitmapDrawable).bitmap
        listener.onBitmapLoaded(bitmap)
    }

    override fun onStart(placeholder: Drawable?) = Unit

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // Only the request listener's error reaches the listener, and always with
        // PHOTO_FETCH_FAILED.
        listener.onFetchFailed(DeviceIdQuery.PHOTO_FETCH_FAILED)
    }

    /**
     * These private no-ops are never called from within this class.
     */
    private fun onPlaceholderSet(drawable: Drawable?) = Unit

    private fun onErrorSet(drawable: Drawable?) = Unit

    private fun onFallbackSet(drawable: Drawable?) = Unit

    private fun onClearSet(drawable: Drawable?) = Unit

    override fun onError(error: Drawable?) = Unit
}

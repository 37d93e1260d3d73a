/*
 * Loads remote images through Coil and drives a pick-or-capture-then-crop flow for a profile
 * photo, reporting results through PhotoFetchCallback. The getImageRequestBuilder overloads all
 * lead back to two base builders, which set cache policies and keys from ImageUtilConfig and wire
 * success and failure to the callback. The other overloads add headers, size, crossfade or
 * transformations on top of a base builder, and getImage passes the result to load. The photo flow
 * spans several calls: takePhoto or choosePhotoFromGallery starts an activity, and the host
 * forwards results to handleRequestPermissionResult and handleActivityResult, which start the crop
 * screen and finally read the cropped bitmap from ImageUtilConfig.
 */
package com.zoho.accounts.zohoutil.coillib

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import coil.Coil
import coil.ImageLoader
import coil.memory.MemoryCache
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.Transformation
import com.zoho.accounts.zohoaccounts.ProfileCropActivity
import com.zoho.accounts.zohoutil.ImageUtilConfig
import java.io.ByteArrayOutputStream

class ImageLoadingLibrary {

    companion object {
        /**
         * Each request code tags one step, so the two result handlers can tell the camera, the
         * gallery and the two crop launches apart. The host must pass these codes back unchanged.
         */
        private const val PICK_PHOTO_REQUEST_CODE = 8003
        private const val TAKE_PHOTO_REQUEST_CODE = 8001
        private const val CROP_PHOTO_REQUEST_CODE_FOR_CAMERA = 8002
        private const val CROP_PHOTO_REQUEST_CODE_FOR_GALLERY = 8004
    }

    /**
     * Set by takePhotoFromCamera to the MediaStore row the camera writes into, and by a gallery
     * result to the picked Uri. It is read when the camera result arrives to start the crop, and
     * it lives only on this instance, so the same instance must handle the whole flow.
     */
    var imageUri: Uri? = null
        private set

    /**
     * Base builder keyed by URL: memory and disk entries are stored under img.imageUrl, so
     * clearCache(context, url) with the same URL can evict them. Cache policies are read from the
     * shared ImageUtilConfig when the builder is made, and the builder is returned unbuilt so
     * overloads can chain more options before load.
     */
    fun getImageRequestBuilder(
        context: Context,
        img: ImageData,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return ImageRequest.Builder(context)
            .data(img.imageUrl)
            .memoryCachePolicy(ImageUtilConfig.instance.memoryCachePolicy)
            .diskCachePolicy(ImageUtilConfig.instance.diskCachePolicy)
            .networkCachePolicy(ImageUtilConfig.instance.networkCachePolicy)
            .memoryCacheKey(img.imageUrl)
            .diskCacheKey(img.imageUrl)
            .listener(object : ImageRequest.Listener {
                // Failures arrive through the request listener, not the target's onError, which is
                // left empty. The throwable is attached as the trace before the callback runs.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    super.onError(request, result)
                    val error = ImageErrorCodes.PHOTO_FETCH_FAILED
                            error.trace = result.throwable
                    photoFetchCallback.photoFetchFailed(error)
                }

            })
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) {
                }

                // The drawable is cast to BitmapDrawable so its bitmap can go to
                // photoFetchComplete; onStart does nothing, so photoFetchInitiated is not called
                // from here.
                override fun onSuccess(result: Drawable) {
                    photoFetchCallback.photoFetchComplete((result as BitmapDrawable).bitmap)
                }

                override fun onError(error: Drawable?) {
                }
            })
    }

    /**
     * Works like the URL-keyed builder except that both cache keys are cacheName. Several URLs can
     * therefore share one entry, or one URL can be cached under different names, and evicting it
     * needs cacheName rather than the URL.
     */
    fun getImageRequestBuilder(
        context: Context,
        img: ImageData,
        photoFetchCallback: PhotoFetchCallback,
        cacheName: String
    ): ImageRequest.Builder {
        return ImageRequest.Builder(context)
            .data(img.imageUrl)
            .memoryCachePolicy(ImageUtilConfig.instance.memoryCachePolicy)
            .diskCachePolicy(ImageUtilConfig.instance.diskCachePolicy)
            .networkCachePolicy(ImageUtilConfig.instance.networkCachePolicy)
            .memoryCacheKey(cacheName)
            .diskCacheKey(cacheName)
            .listener(object : ImageRequest.Listener {
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    super.onError(request, result)
                    val error = ImageErrorCodes.PHOTO_FETCH_FAILED
                    error.trace = result.throwable
                    photoFetchCallback.photoFetchFailed(error)
                }
            })
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) {

                }

                override fun onSuccess(result: Drawable) {
                        photoFetchCallback.photoFetchComplete((result as BitmapDrawable).bitmap)
                }

                override fun onError(error: Drawable?) {

                }
            })
    }

    fun getImageRequestBuilder(
        context: Context,
        img: ImageData,
        header: HashMap<String, String>,
        photoFetchCallback: PhotoFetchCallback,
        cacheName: String
    ): ImageRequest.Builder {
        var builder = getImageRequestBuilder(
            context,
            img,
            photoFetchCallback,
            cacheName
        )
        // Headers are added after the keyed builder is set up; they travel with the request, but
        // the cache keys stay cacheName.
        builder = getImageRequestBuilder(header, builder)
        return builder
    }

        fun getImageRequestBuilder(
        context: Context,
        img: ImageData,
        header: HashMap<String, String>,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        var builder = getImageRequestBuilder(
            context,
            img,
            photoFetchCallback
        )
        builder = getImageRequestBuilder(header, builder)
        return builder
    }

    /**
     * Adds each map entry as a request header through addHeader and returns the chained builder;
     * an empty map leaves it unchanged. HashMap iteration order is unspecified, so header order
     * follows the map, not the order of insertion.
     */
    fun getImageRequestBuilder(
        header: HashMap<String, String>,
        builder: ImageRequest.Builder
    ):ImageRequest.Builder{
        var imageBuilder = builder
        header.entries.forEach {
            imageBuilder = imageBuilder.addHeader(it.key, it.value)
        }
        return imageBuilder
    }

    /**
     * Size is applied on top of the URL-keyed builder, giving Coil the target decode width and
     * height in pixels.
     */
    fun getImageRequestBuilder(
        context: Context,
        img: ImageData,
        width: Int,
        height: Int,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(
            context,
            img,
            photoFetchCallback
        ).size(width, height)
    }

    fun getImageRequestBuilder(
        context: Context,
        img: ImageData,
        header: HashMap<String, String>,
        width: Int,
        height: Int,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(
            context,
            img,
            header,
            photoFetchCallback
        ).size(width,height)
    }

    /**
     * duration goes to Coil's crossfade as milliseconds, layered on the URL-keyed builder.
     */
    fun getImageRequestBuilder(
        context: Context,
        img: ImageData,
        duration: Int,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(
            context,
            img,
            photoFetchCallback
        ).crossfade(duration)
    }

    fun getImageRequestBuilder(
        context: Context,
        img: ImageData,
        header: HashMap<String, String>,
        duration: Int,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(
            context,
            img,
            header,
            photoFetchCallback
        ).crossfade(duration)
    }

    /**
     * transformations sets the builder's transformation list to just this one.
     */
    fun getImageRequestBuilder(
        context: Context,
        img: ImageData,
        trans: Transformation,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(context,img,photoFetchCallback).transformations(trans)
    }

    fun getImageRequestBuilder(
        context: Context,
        img: ImageData,
        header: HashMap<String, String>,
        trans: Transformation,
        photoFetchCallback: PhotoFetchCallback,
        cacheName: String
    ): ImageRequest.Builder {
        return getImageRequestBuilder(context, img, header, photoFetchCallback,cacheName).transformations(trans)
    }
    fun getImageRequestBuilder(
        context: Context,
        img: ImageData,
        header: HashMap<String, String>,
        trans: Transformation,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(context,img,header,photoFetchCallback).transformations(trans)
    }

    /**
     * Two transformations run in argument order, trans before trans1, so swapping them can change
     * the output image.
     */
    fun getImageRequestBuilder(
        context: Context,
        img: ImageData,
        header: HashMap<String, String>,
        trans: Transformation,
        trans1: Transformation,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(context,img,header,photoFetchCallback).transformations(trans,trans1)
    }

    fun getImageRequestBuilder(
        context: Context,
        img: ImageData,
        trans: Transformation,
        trans1: Transformation,
        photoFetchCallback: PhotoFetchCallback
    ): ImageRequest.Builder {
        return getImageRequestBuilder(context,img,photoFetchCallback).transformations(trans,trans1)
    }

    /**
     * Each getImage overload only picks the matching builder and passes it to load; results arrive
     * later, asynchronously, on photoFetchCallback.
     */
    fun getImage(context: Context,img: ImageData,photoFetchCallback: PhotoFetchCallback) {
        load(context,getImageRequestBuilder(context,img,photoFetchCallback))
    }
    fun getImage(context: Context,img: ImageData,header : HashMap<String,String>,photoFetchCallback: PhotoFetchCallback) {
        load(context,getImageRequestBuilder(context,img,header,photoFetchCallback))
    }

    fun getImage(
        context: Context,
        img: ImageData,
        width: Int,
        height: Int,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(context,getImageRequestBuilder(context,img,width,height,photoFetchCallback))
    }
    fun getImage(
        context: Context,
        img: ImageData,
        header: HashMap<String, String>,
        width: Int,
        height: Int,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(context,getImageRequestBuilder(context,img,header,width,height,photoFetchCallback))
    }
    fun getImage(
        context: Context,
        img: ImageData,
        duration: Int,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(context,getImageRequestBuilder(context,img,duration,photoFetchCallback))
    }
    fun getImage(
        context: Context,
        img: ImageData,
        header: HashMap<String, String>,
        duration: Int,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(context,getImageRequestBuilder(context,img,header,duration,photoFetchCallback))
    }

    fun getImage(
        context: Context,
        img: ImageData,
        trans: Transformation,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(context,getImageRequestBuilder(context,img,trans,photoFetchCallback))
    }
    fun getImage(
        context: Context,
        img: ImageData,
        header: HashMap<String, String>,
        trans: Transformation,
        photoFetchCallback: PhotoFetchCallback,
        cacheName: String
    ) {
        load(context,getImageRequestBuilder(context,img,header,trans,photoFetchCallback,cacheName))
    }
    fun getImage(
        context: Context,
        img: ImageData,
        header: HashMap<String, String>,
        trans: Transformation,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(context,getImageRequestBuilder(context,img,header,trans,photoFetchCallback))
    }
    fun getImage(
        context: Context,
        img: ImageData,
        header: HashMap<String, String>,
        trans: Transformation,
        trans1: Transformation,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(context,getImageRequestBuilder(context,img,header,trans,trans1,photoFetchCallback))
    }
    fun getImage(
        context: Context,
        img: ImageData,
        trans: Transformation,
        trans1: Transformation,
        photoFetchCallback: PhotoFetchCallback
    ) {
        load(context,getImageRequestBuilder(context,img,trans,trans1,photoFetchCallback))
    }

    /**
     * A new ImageLoader is built on every call and installed as Coil's process-wide loader before
     * the request is enqueued. Later Coil.imageLoader calls, clearCache among them, therefore see
     * the loader from the most recent load. respectCacheHeaders(false) makes the disk cache ignore
     * HTTP cache-control headers, so the ImageUtilConfig policies decide reuse.
     */
    fun load(context: Context, imgReqBuilder: ImageRequest.Builder) {
        val imageLoader = ImageLoader.Builder(context).apply{
            respectCacheHeaders(false)
        }.build()
        Coil.setImageLoader(imageLoader)
        imageLoader.enqueue(imgReqBuilder.build())
    }

    /**
     * Removes only entries whose key equals url; images cached under a cacheName must be cleared
     * by passing that name. If the loader has no disk or memory cache, that step is skipped.
     */
    fun clearCache(context: Context, url: String) {
        val imageLoader = Coil.imageLoader(context)
        imageLoader.diskCache?.remove(url)
        imageLoader.memoryCache?.remove(MemoryCache.Key(url))
    }

    /**
     * Empties both whole caches of the loader Coil currently holds, not only this class's entries.
     */
    fun clearCache(context: Context) {
        val imageLoader = Coil.imageLoader(context)
        imageLoader.memoryCache?.clear()
        imageLoader.diskCache?.clear()
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it asks the system and
     * returns false; the answer later reaches the activity's permission callback with requestCode,
     * which should be forwarded to handleRequestPermissionResult.
     */
    fun checkPermission(activity: Activity, requestCode: Int, permission: String):Boolean {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
        return false
    }

    /**
     * Compresses to JPEG at quality 50, then Base64-encodes the bytes with DEFAULT flags, which
     * insert line breaks. A null bitmap writes nothing, so the encoding is of an empty buffer.
     */
    fun getByteArray(bitmap: Bitmap?): ByteArray {
        val baos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        return Base64.encode(baos.toByteArray(), Base64.DEFAULT)
    }

    /**
     * The MediaStore row is created first and its Uri kept in imageUri, because the camera writes
     * the photo there and the result Intent is not relied on to carry it. Any exception, such as
     * no app handling the capture intent, goes to photoFetchFailed.
     */
    fun takePhotoFromCamera(activity: Activity, photoFetchCallback: PhotoFetchCallback) {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            imageUri = getImageUri(activity)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            activity.startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE)
        } catch (e: Exception) {
            val error = ImageErrorCodes.PHOTO_FETCH_FAILED
            error.trace = e
            photoFetchCallback.photoFetchFailed(error)
        }
    }

    fun getFilePathForGalleryImage(uri: Uri?, activity: Activity): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // managedQuery ties the cursor to the activity's lifecycle; a null cursor or an empty
        // result gives null.
        val cursor = activity.managedQuery(uri, projection, null, null, null) ?: return null
        // getColumnIndexOrThrow throws if the provider has no DATA column; moveToFirst returning
        // false means no row matched.
        val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        if (!cursor.moveToFirst()) return null

        return cursor.getString(columnIndex)
    }



    /**
     * context must be an Activity, since the crop screen is started for a result with requestCode,
     * and the source Uri travels as a string extra named imageUrl. A null uri, for example from a
     * failed MediaStore insert or a gallery result without data, is reported as PHOTO_URL_FAILED
     * instead.
     */
    fun performCrop(
        context: Context,
        uri: Uri?,
        requestCode: Int,
        photoFetchCallback: PhotoFetchCallback
    ) {
        if (uri != null) {
            val intent = Intent(context, ProfileCropActivity::class.java)
            intent.putExtra("imageUrl", uri.toString())
            (context as Activity).startActivityForResult(intent, requestCode)
        } else {
            val error = ImageErrorCodes.PHOTO_URL_FAILED
            error.trace = Exception(error.name)
            photoFetchCallback.photoFetchFailed(error)
        }
    }

    /**
     * Advances the flow on each result: camera or gallery success starts the crop with its own
     * code, and crop success reads the cropped image. Anything else, including a cancel at any
     * step or a request code this class does not own, reports PHOTO_UNSELECTED, so the host should
     * forward only results for these codes.
     */
    fun handleActivityResult(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        photoFetchCallback: PhotoFetchCallback
    ) {
        when {
            requestCode == TAKE_PHOTO_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                performCrop(
                    context,
                    imageUri,
                    CROP_PHOTO_REQUEST_CODE_FOR_CAMERA,
                    photoFetchCallback
                )
            }
            // The picked Uri is also stored in imageUri, replacing any earlier camera Uri.
            requestCode == PICK_PHOTO_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                val path = data?.data
                imageUri = path
                performCrop(
                    context,
                    path,
                    CROP_PHOTO_REQUEST_CODE_FOR_GALLERY,
                    photoFetchCallback
                )
            }
            // Camera and gallery crops end the same way; within this method their codes differ
            // only in naming which source was cropped.
            requestCode == CROP_PHOTO_REQUEST_CODE_FOR_CAMERA && resultCode == Activity.RESULT_OK -> {
                getCroppedImage(photoFetchCallback)
            }
            requestCode == CROP_PHOTO_REQUEST_CODE_FOR_GALLERY && resultCode == Activity.RESULT_OK -> {
                getCroppedImage(photoFetchCallback)
            }
            else -> {
                val error = ImageErrorCodes.PHOTO_UNSELECTED
                error.trace = Exception(error.name)
                photoFetchCallback.photoFetchFailed(error)
            }
        }
    }

    /**
     * The cropped bitmap is read from ImageUtilConfig.instance.image rather than from the result
     * Intent; a null there becomes PHOTO_FETCH_FAILED.
     */
    fun getCroppedImage(photoFetchCallback: PhotoFetchCallback) {
        val image = ImageUtilConfig.instance.image
        when {
            image != null -> {
                photoFetchCallback.photoFetchComplete(image)
            }

            else -> {
                val error = ImageErrorCodes.PHOTO_FETCH_FAILED
                error.trace = Exception(error.name)
                photoFetchCallback.photoFetchFailed(error)
            }
        }
    }

    /**
     * Resumes the step that asked for permission: a granted camera code retries the capture, a
     * denied camera code reports a camera failure, and a granted gallery code opens the picker.
     * Every other case, including a denied gallery request or an unknown code, reports
     * PERMISSION_FAILED_FOR_STORAGE.
     */
    fun handleRequestPermissionResult(
        activity: Activity,
        requestCode: Int,
        grantResults: IntArray,
        photoFetchCallback: PhotoFetchCallback
    ) {
        // An empty array, which the system sends when a request is interrupted, is reported as a
        // permission failure.
        when {
            requestCode == TAKE_PHOTO_REQUEST_CODE &&
                    grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED -> {
                takePhotoFromCamera(activity, photoFetchCallback)
            }
            requestCode == TAKE_PHOTO_REQUEST_CODE &&
                    grantResults.getOrNull(0) != PackageManager.PERMISSION_GRANTED -> {
                val error = ImageErrorCodes.PERMISSION_FAILED_FOR_CAMERA
                        error.trace = Exception(error.name)
                photoFetchCallback.photoFetchFailed(error)
            }
            requestCode == PICK_PHOTO_REQUEST_CODE
                    && grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED -> {
                choosePhotoFromGallery(activity, photoFetchCallback)
            }
            else -> {
                val error = ImageErrorCodes.PERMISSION_FAILED_FOR_STORAGE
                error.trace = Exception(error.name)
                photoFetchCallback.photoFetchFailed(error)
            }
        }
    }


    /**
     * Inserts an empty row into external image storage with a fixed title and description and
     * returns its content Uri, or null if the resolver gives none. Each call adds a new row.
     */
    fun getImageUri(context: Context): Uri? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "sso-profile-picture.jpg")
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera")
        return context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * Only delegates to choosePhotoFromGallery.
     */
    fun chooseFromGallery(activity: Activity, photoFetchCallback: PhotoFetchCallback) {
        choosePhotoFromGallery(activity, photoFetchCallback)
    }

    /**
     * Opens the system picker on the external image collection without checking any permission
     * itself; the chosen Uri comes back under PICK_PHOTO_REQUEST_CODE.
     */
    fun choosePhotoFromGallery(activity: Activity, photoFetchCallback: PhotoFetchCallback) {
        try {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            activity.startActivityForResult(intent, PICK_PHOTO_REQUEST_CODE)
        } catch (e: Exception) {
            val error = ImageErrorCodes.PHOTO_FETCH_FAILED
            error.trace = e
            photoFetchCallback.photoFetchFailed(error)
        }
    }

    /**
     * When camera permission is missing, nothing more happens here. The flow continues only if the
     * host forwards the permission result for TAKE_PHOTO_REQUEST_CODE to
     * handleRequestPermissionResult.
     */
    fun takePhoto(activity: Activity, photoFetchCallback: PhotoFetchCallback) {
        if (checkPermission(activity, TAKE_PHOTO_REQUEST_CODE, Manifest.permission.CAMERA)) {
            takePhotoFromCamera(activity, photoFetchCallback)
        }

    }

    /**
     * Receives the outcomes of image loads and of the photo flow. The bitmap parameter is nullable
     * by signature, and each error passed to photoFetchFailed has its trace set just before the
     * call.
     */
    interface PhotoFetchCallback{
        fun photoFetchInitiated(photo : Drawable?)
        fun photoFetchComplete(bitmap : Bitmap?)
        fun photoFetchFailed(error : ImageErrorCodes)
    }
}

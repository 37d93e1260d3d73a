/*
 * Builds paths under the app's private files and cache directories, turns content, document and
 * file Uris into filesystem paths, and writes bitmaps, copied files and Uri contents to disk. The
 * directory strings are fixed once, at construction, from the application context. The path
 * getters create missing directories with single-level mkdir before returning a path. getFilePath
 * dispatches on document authority or Uri scheme; external-storage documents go through
 * getPathFromUri, which splits a tree document id into a volume id and a relative path, then asks
 * getVolumePath for the volume root, chosen by SDK level. writeUriToPath pairs feedback cache path
 * generation with File.writeUri.
 */
package com.zoho.translate.utils

import android.annotation.TargetApi
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import javax.inject.Inject

class StorageUtils @Inject constructor(@ApplicationContext private val mContext: Context) {

    val DOT = "."
    /**
     * Ends with a separator so that subdirectory names can be appended directly, e.g. a files dir
     * of "/data/x/files" gives "/data/x/files/".
     */
    val parentDirectory = mContext.filesDir.absolutePath + File.separator
    val imageDirectory = "${parentDirectory}Pictures${File.separator}"
    val offlineValueDir = "${parentDirectory}OfflineValues${File.separator}"

    /**
     * Unlike parentDirectory, this has no trailing separator, so the cache directory strings below
     * add one themselves.
     */
    val cacheParentDir = mContext.cacheDir.absolutePath
    val cacheImageDirectory = "$cacheParentDir${File.separator}Pictures${File.separator}"
    val cacheScDirc = "$cacheParentDir${File.separator}SC${File.separator}"

    /**
     * Returns the same File through also, so calls can chain. mkdir creates only the immediate
     * parent, so every directory above it must already exist, or createNewFile throws IOException.
     */
    fun File.createFileAndDirs() = also {
        if (this.parentFile?.exists() == false)
            this.parentFile?.mkdir()
        if (!this.exists())
            this.createNewFile()
    }

    /**
     * Single-level mkdir, so cacheImageDirectory must already exist; getNewCacheImagePath is what
     * creates it.
     */
    fun createNewCacheImageDir(dirName: String) {
        val dirc = File(cacheImageDirectory + dirName)
        if (!dirc.exists()) {
            dirc.mkdir()
        }
    }

    /**
     * Only builds the path; no directory or file is created.
     */
    fun getImagePathForName(name: String): String = File(imageDirectory + name).absolutePath

    /**
     * Ensures the Pictures directory exists, then reserves a UUID-named path such as
     * ".../files/Pictures/<uuid>.jpg" by creating an empty file there.
     */
    fun getNewImagePath(): String {
        val dir = File(imageDirectory)
        if (!dir.exists()) {
            dir.mkdir()
        }
        val imagePath = imageDirectory + UUID.randomUUID().toString() + ".jpg"
        File(imagePath).run {
            if (exists()) {
                delete()
            } else {
                createNewFile()
            }
            return absolutePath
        }
    }

    fun getNewCacheImagePathForFeedback(): String {
        return getNewCacheImagePath("Feedback", UUID.randomUUID().toString())
    }

    /**
     * Creates only cacheImageDirectory, not the dirName subfolder or the file. For example,
     * "Feedback" with suffix "abc" gives ".../cache/Pictures/Feedback/Feedback_abc.jpg". Writers
     * using createFileAndDirs can then make the subfolder as the file's parent.
     */
    fun getNewCacheImagePath(dirName: String, fileSuffix: String): String {
        val dir = File(cacheImageDirectory)
        if (!dir.exists()) {
            dir.mkdir()
        }

        return cacheImageDirectory + dirName + File.separator + "${dirName}_${fileSuffix}.jpg"
    }

    fun getNewCacheScPath(fileName: String): String {
        File(cacheScDirc).let { if (!it.exists()) it.mkdir() }
        return cacheScDirc + File.separator + fileName
    }

    /**
     * The file itself is not created; "en" gives ".../files/OfflineValues/en.txt".
     */
    fun getOfflineValuesPath(fileName: String): String {
        File(offlineValueDir).also { if (!it.exists()) it.mkdir() }
        return File("${offlineValueDir}${fileName}.txt").absolutePath
    }

    /**
     * Document Uris are handled first, by authority. Otherwise a content Uri is resolved through
     * its DATA column and a file Uri through its path. Any other scheme, or an unknown document
     * authority, returns null.
     */
    fun getFilePath(uri: Uri): String? {
        var filePath: String? = null
        if (DocumentsContract.isDocumentUri(mContext, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                // Rebuilds the document id as a tree Uri so getPathFromUri can read the same
                // "volume:relative" id back through getTreeDocumentId.
                filePath = getPathFromUri(
                    DocumentsContract.buildTreeDocumentUri(uri.authority, DocumentsContract.getDocumentId(uri))
                )
            } else if (isDownloadsDocument(uri)) {
                val id = uri.lastPathSegment?.split(":")
                // Download document ids are split on ":"; only a "raw" id carries the path in its
                // second part, and any other id gives null.
                filePath = id?.takeIf { it.size > 1 && it[0] == "raw" }?.get(1)
            } else if (isMediaDocument(uri)) {
                // Media document ids look like "type:rowId", e.g. "image:42" queries row 42 with
                // "_id=?". An id without ':' makes split[1] throw IndexOutOfBoundsException.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":")
                val type = split[0]
                var contentUri: Uri? = null
                // Only "image", "video" and "audio" map to a collection; any other type leaves
                // contentUri null and the path null.
                when (type) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val whereClause = "_id=?"
                val args = arrayOf(split[1])
                if (contentUri != null) filePath = getDataColumn(contentUri, whereClause, args)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            filePath = getDataColumn(uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            filePath =  uri.path
        }
        return filePath
    }

    fun isExternalStorageDocument(docUri: Uri): Boolean {
        return "com.android.externalstorage.documents" == docUri.authority
    }

    fun isDownloadsDocument(docUri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == docUri.authority
    }

    fun isMediaDocument(docUri: Uri): Boolean {
        return "com.android.providers.media.documents" == docUri.authority
    }

    fun isGooglePhotosUri(docUri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == docUri.authority
    }

    /**
     * Projects only the DATA column and reads it from the first row. The result is null when the
     * cursor is null or empty. docUri must be non-null or !! throws. The cursor is closed in
     * finally, and query or column errors propagate to the caller.
     */
    fun getDataColumn(docUri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var path: String? = null
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        var cur: Cursor? = null
        try {
            cur = mContext.contentResolver.query(docUri!!, projection, selection, selectionArgs, null)
            if (cur != null && cur.moveToFirst()) {
                val column_index = cur.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                path = cur.getString(column_index)
            }
        } finally {
            cur?.close()
        }

        return path
    }

    /**
     * Both branches return the path of the first volume that matches, and return null when none
     * matches or any exception is caught. A volumeId of "primary" selects the primary volume.
     */
    fun getVolumePath(volumeId: String?, context: Context): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getVolumePathForAndroid11AndAbove(volumeId, context)
        } else {
            getVolumePathBeforeAndroid11(volumeId, context)
        }
    }
    /**
     * Reads the whole asset as text and closes the reader through use; a missing asset throws
     * IOException.
     */
    fun getJsonFromAssets(fileName:String):String =
        mContext.assets.open(fileName).bufferedReader().use {it.readText()}

    // Reads the volume list and each volume's uuid/path through reflection
    fun getVolumePathBeforeAndroid11(volumeId: String?, context: Context): String? {
        // Volumes are checked in getVolumeList order. Because the uuid test is plain equality, a
        // null volumeId matches the first volume whose uuid is null. Any reflection failure lands
        // in the catch and gives null.
        try {
            val mStorageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val storageVolumeClazz = Class.forName("android.os.storage.StorageVolume")

            val getVolumeList = mStorageManager.javaClass.getMethod("getVolumeList")
            val getUuid = storageVolumeClazz.getMethod("getUuid")
            val getPath = storageVolumeClazz.getMethod("getPath")
            val isPrimary = storageVolumeClazz.getMethod("isPrimary")
            val result = getVolumeList.invoke(mStorageManager) as Array<*>

            for (storageVolumeElement in result) {
                // Volumes with no uuid, such as the primary volume, give a null uuid.
                val uuid = getUuid.invoke(storageVolumeElement) as String?
                val primary = isPrimary.invoke(storageVolumeElement) as Boolean

                if (primary && "primary" == volumeId) {
                    return getPath.invoke(storageVolumeElement)?.toString()
                }

                if (uuid == volumeId) {
                    return getPath.invoke(storageVolumeElement)?.toString()
                }
            }
            return null
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Uses the public storageVolumes and directory APIs. The uuid null check keeps a null volumeId
     * from matching. A volume with no directory makes !! throw, which the catch turns into null.
     */
    @TargetApi(Build.VERSION_CODES.R)
    fun getVolumePathForAndroid11AndAbove(volumeId: String?, context: Context): String? {
        try {
            val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val storageVolumes: List<StorageVolume> = storageManager.storageVolumes
            for (storageVolume in storageVolumes) {
                if (storageVolume.isPrimary && "primary" == volumeId) {
                    return storageVolume.directory!!.path
                }

                val uuid = storageVolume.uuid
                if (uuid != null && uuid == volumeId) {
                    return storageVolume.directory!!.path
                }
            }
            return null
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Returns the text after the first ':' of the tree document id, e.g. "primary:Download/x"
     * gives "Download/x". Text after a second ':' is dropped, and an id without ':' gives
     * File.separator.
     */
    fun getDocumentPathFromTreeUri(treeUri: Uri): String {
        val docId = DocumentsContract.getTreeDocumentId(treeUri)
        val split = docId.split(":").toTypedArray()
        return if (split.size >= 2) {
            split[1]
        } else File.separator
    }

    /**
     * Returns the text before the first ':', e.g. "primary" from "primary:Download".
     */
    fun getVolumeIdFromTreeUri(treeUri: Uri): String? {
        val docId = DocumentsContract.getTreeDocumentId(treeUri)
        val split = docId.split(":").toTypedArray()
        return if (split.size > 0) split[0] else null
    }

    /**
     * Trims one trailing separator from both parts and joins them with exactly one separator. For
     * example, volume "/storage/emulated/0" with id "primary:Download/" gives
     * "/storage/emulated/0/Download". A document path of "/" trims to empty, leaving the volume
     * root alone. An unknown volume returns File.separator.
     */
    fun getPathFromUri(treeUri: Uri?): String? {
        if (treeUri == null) return null
        val volumePath = getVolumePath(getVolumeIdFromTreeUri(treeUri), mContext)
            ?: return File.separator
        var volumePathTmp = volumePath
        if (volumePathTmp.endsWith(File.separator))
            volumePathTmp = volumePathTmp.substring(0, volumePathTmp.length - 1)
        var documentPathTmp = getDocumentPathFromTreeUri(treeUri)
        if (documentPathTmp.endsWith(File.separator)) documentPathTmp =
            documentPathTmp.substring(0, documentPathTmp.length - 1)
        if (documentPathTmp.isNotEmpty()) {
            if (documentPathTmp.startsWith(File.separator)) {
                volumePathTmp += documentPathTmp
            } else {
                volumePathTmp += File.separator + documentPathTmp
            }
        }
        return volumePathTmp
    }

    /**
     * Writes a JPEG at quality 100 without creating parent directories. The bitmap is recycled in
     * finally whatever happens, so callers must not use it afterwards. Write errors are only
     * printed, so a non-null File does not prove any content was written.
     */
    fun saveJPGImageToPath(bt: Bitmap?, path: String): File? {
        if (bt == null || TextUtils.isEmpty(path)) return null
        val file = File(path)
        var stream: OutputStream? = null
        try {
            stream = BufferedOutputStream(FileOutputStream(file))
            bt.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bt.recycle()
            try {
                stream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    /**
     * Unlike saveJPGImageToPath, this creates the file and its parent first, does not recycle the
     * bitmap, and lets exceptions propagate.
     */
    fun File.writeBitmap(bitmap: Bitmap) {
        this.createFileAndDirs()
        FileOutputStream(this).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
        }
    }

    fun writeBitmapToPath(bitmap: Bitmap, filePath: String) {
        File(filePath).writeBitmap(bitmap)
    }

    /**
     * The empty file from createFileAndDirs makes sure the parent exists; copyTo with overwrite
     * true then replaces it. A missing source throws NoSuchFileException.
     */
    fun writeFileToPath(srcFilePath: String, toBeCopied: String) {
        File(toBeCopied).run {
            this.createFileAndDirs()
            File(srcFilePath).copyTo(this, true)
        }
    }

    /**
     * The output is opened before the Uri, so the target is truncated even if reading fails.
     */
    fun File.writeUri(uri: Uri) {
        this.createFileAndDirs()
        FileOutputStream(this).use { out ->
            val inputStream = mContext.contentResolver.openInputStream(uri)
            // If the resolver returns no stream, nothing is copied and an empty file is left
            // behind.
            inputStream?.use { it.copyTo(out) }
            out.flush()
        }
    }

    /**
     * Each call gets a fresh UUID name, so earlier feedback images stay in place.
     * getNewCacheImagePath creates the Pictures cache directory, which lets createFileAndDirs make
     * the Feedback subfolder.
     */
    fun writeUriToPath(imageUri: Uri): String {
        val newCacheImagePathForFeedback = getNewCacheImagePathForFeedback()
        File(newCacheImagePathForFeedback).writeUri(imageUri)
        return newCacheImagePathForFeedback
    }
}

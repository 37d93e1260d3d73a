/*
 * File and bitmap helpers for captured images: they move a file into the app cache, halve bitmap
 * dimensions, write JPEG bytes or a bitmap to disk, and rotate a bitmap off the main thread. The
 * two asynchronous methods do their work in an AsyncTask. They report through the callback
 * interfaces at the end, from onPostExecute on the main thread.
 */
package com.zoho.scanner.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageUtil {

    public static String copyTo(Context context, File file) {
        // Every call uses the same cache file name, so each copy replaces the previous one.
        File cacheFile = new File(context.getCacheDir(), "image_business_card.jpg");
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutStream = null;
        boolean copied = false;
        try {
            if (cacheFile.exists())
                cacheFile.delete();
            cacheFile.createNewFile();
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            bufferedOutStream = new BufferedOutputStream(new FileOutputStream(cacheFile));
            byte buffer[] = new byte[1024];
            int data;
            // Copies in 1024-byte chunks until read returns -1 at end of file.
            while ((data = bufferedInputStream.read(buffer))>0){
                bufferedOutStream.write(buffer, 0, data);
                bufferedOutStream.flush();
            }
            // Set only after the full copy, so the finally block deletes the source only on
            // success and the file is moved rather than duplicated.
            copied = true;
        }catch (Exception e){
            e.printStackTrace();
            // The finally block still runs after this return: it closes both streams but keeps the
            // source file because copied is false.
            return null;
        }finally {
            try {
                if (bufferedInputStream != null)
                    bufferedInputStream.close();
            }catch (IOException e){
                e.printStackTrace();
            }
            try {
                if(bufferedOutStream != null){
                    bufferedOutStream.close();
                    if (copied)
                        file.delete();
                }
            }catch (IOException e){
                e.printStackTrace();
            }
        }
        return cacheFile.getAbsolutePath();
    }

    public static Bitmap getResizedBitmap(Bitmap localbBitmap) {
        int width = localbBitmap.getWidth();
        int height = localbBitmap.getHeight();
        // width / 2 / width is 0.5 for any nonzero width, so each axis is halved. For example,
        // 3000x4000 becomes 1500x2000.
        float scaleWidth = ((float) width) / 2 / width;
        float scaleHeight = ((float) height) / 2 / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(localbBitmap, 0, 0, width, height, matrix, false);
    }

    public static Bitmap getResizedBitmap(File file) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // inSampleSize 2 already decodes at half size, and the 0.5 matrix scale below halves it
        // again, so a 4000x3000 file ends near 1000x750.
        options.inSampleSize = 2;
        options.inScreenDensity = DisplayMetrics.DENSITY_LOW;

        Bitmap bm = BitmapFactory.decodeFile(file.getPath(), options);

        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) width) / 2 / width;
        float scaleHeight = ((float) height) / 2 / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
    }

    public static void storeBitmapInFilePath(final Bitmap imgData, final String imgPath,
                                             final ImageStoreInFileCallBack inFileCallBack, Long id) {

        new AsyncTask<Long, Bitmap, String>() {
            public Long id;
            @Override
            public String doInBackground(Long... idParam) {
                // The id is stored on the task so that onPostExecute, which runs later on the main
                // thread, can hand it to the callback.
                id = idParam[0];
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                // Encodes at JPEG quality 100, and the whole encoded image is held in memory
                // before it is written.
                imgData.compress(Bitmap.CompressFormat.JPEG, 100, bs);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(new File(imgPath));
                    fos.write(bs.toByteArray());
                    fos.flush();
                }
                catch (IOException e){
                    e.printStackTrace();
                    return null;
                }finally {
                    // The caller's bitmap is recycled whenever the file write is attempted,
                    // whether it succeeded or failed.
                    imgData.recycle();
                    try {
                        if (null != fos) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return imgPath;
            }
            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public void onPostExecute(String s) {
                super.onPostExecute(s);
                // A null path means writing the file threw an IOException.
                if(s!=null) {
                    inFileCallBack.storeImageFileInSuccess(s, id);
                } else{
                    inFileCallBack.storeImageFileInFailure("Bitmap to file reading failed");
                }
            }
        }.execute(id);
    }

    public static String storeImageInCache(Context context, byte[] imgData, Long id) {
        String idString = "";
        if(id != null)
            idString = "_"+String.valueOf(id);
        File file = new File(context.getCacheDir(), "image"+idString+".jpg");
        BufferedOutputStream bufferedOutStream = null;
        try {
            bufferedOutStream = new BufferedOutputStream(new FileOutputStream(file));
            bufferedOutStream.write(imgData);
            bufferedOutStream.flush();
            bufferedOutStream.close();
        } catch (IOException e) {
            Log.e(context.getClass().getSimpleName(),
                    "Error writing file", e);
            e.printStackTrace();
            // Null tells the caller the write failed.
            return null;
        } finally {
            try {
                if(bufferedOutStream!=null)
                    bufferedOutStream.close();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }

    public static void storeRotatedCameraImageInCache(final Bitmap imgData,
                                       final ImageBitmapRotatedCallBack rotatedCallBack, Long id,
                                       final int rotateDegree) {
        new AsyncTask<Long, String, Bitmap>() {
            public Long id;
            @Override
            public Bitmap doInBackground(Long... idParam) {
                id = idParam[0];
                // A zero angle returns the same bitmap object. Any other angle goes through
                // getCameraRotateBitmap, which leaves the input bitmap unrecycled.
                if(rotateDegree==0)
                    return imgData;
                else
                    return CameraUtils.getCameraRotateBitmap(imgData, rotateDegree);
            }
            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public void onPostExecute(Bitmap s) {
                super.onPostExecute(s);
                // The callback gets the resulting bitmap together with the id and angle the task
                // was started with.
                rotatedCallBack.onImageRotated(s, id, rotateDegree);
            }
        }.execute(id);
    }

    /**
     * Results of storeBitmapInFilePath: success carries the written path and the id passed in, and
     * failure carries a fixed message.
     */
    public interface ImageStoreInFileCallBack{
        void storeImageFileInSuccess(String imgPath, Long id);
        void storeImageFileInFailure(String errorMessage);
    }
    /**
     * Result of storeRotatedCameraImageInCache, carrying the rotated bitmap, or the original one
     * for 0 degrees.
     */
    public interface ImageBitmapRotatedCallBack{
        void onImageRotated(Bitmap bmp, Long id, int rotateDegrees);
    }
}

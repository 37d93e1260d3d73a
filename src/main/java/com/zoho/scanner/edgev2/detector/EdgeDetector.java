/*
 * Crops document photos on background AsyncTasks and reports each outcome to an
 * ImageCroppedListener from onPostExecute on the main thread. The automatic task takes a caller's
 * bitmap or decodes a file, applying its EXIF rotation. It shrinks the image with a Gaussian
 * pyramid and asks ImageProcessor for four corners, then scales them back and crops the full-size
 * pixels. The manual task decodes a file and either crops with caller-given points and a rotation
 * or only rotates, then optionally runs ImageSegmentation. File-based jobs write a quality-100
 * JPEG to the output path, or over the input when there is none, and recycle the bitmap
 * afterwards; any exception makes doInBackground return null, which becomes imageCroppedFailed.
 */
package com.zoho.scanner.edgev2.detector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;

import androidx.exifinterface.media.ExifInterface;

import boofcv.android.ConvertBitmap;
import boofcv.factory.transform.pyramid.FactoryPyramid;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.ImageType;
import boofcv.struct.image.Planar;
import boofcv.struct.pyramid.ImagePyramid;

import com.zoho.scanner.edgev2.crop.CroppedImageInfo;
import com.zoho.scanner.edgev2.crop.ZImageCropProgressListener;
import com.zoho.scanner.edgev2.processing.ImageProcessor;
import com.zoho.scanner.edgev2.filter.ImageSegmentation;
import com.zoho.scanner.utils.Log;

import georegression.struct.point.Point2D_F32;
import georegression.struct.point.Point2D_F64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EdgeDetector {

    /**
     * Holds the most recent AutoCropTask; each automatic start replaces it, while manual crops use
     * a local task instead.
     */
    private AutoCropTask imageCropper = null;

    /**
     * A missing input file is reported through imageCroppedFailed at once on the calling thread,
     * and no task is started; otherwise the task runs with execute, AsyncTask's default serial
     * executor.
     */
    public void startManualCropFromPath(Context context, int filterMode, String filePath, String outPath, int degree, List<Point2D_F64> cropPoint, final ZImageCropProgressListener.ImageCroppedListener imageCroppedListener) {
        if (new File(filePath).exists()) {
            ManualCropTask imageCropper = new ManualCropTask();
            imageCropper.configure(filePath, outPath, filterMode, degree, cropPoint, imageCroppedListener);
            imageCropper.execute(context);
        } else {
            imageCroppedListener.imageCroppedFailed();
        }
    }

    /**
     * Same existence check and task setup as the overload above, including the immediate failure
     * callback when the file does not exist.
     */
    public void startManualCropFromPath(Context context,int filterMode, String filePath, String outPath, int degree, List<Point2D_F64> cropPoint, int noise, final ZImageCropProgressListener.ImageCroppedListener imageCroppedListener) {
        if (new File(filePath).exists()) {
            ManualCropTask imageCropper = new ManualCropTask();
            imageCropper.configure(filePath, outPath, filterMode, degree, cropPoint, imageCroppedListener);
            imageCropper.execute(context);
        } else {
            imageCroppedListener.imageCroppedFailed();
        }
    }

    /**
     * Method will start image cropping task with given bitmap as input.
     *
     * @param context            which context we used to run async task
     * @param bitmap             bitmap that used to crop
     * @param imageCroppedListener it will notify the result to caller
     */
    public void startCropFromBitmap(Context context, Bitmap bitmap, final ZImageCropProgressListener.ImageCroppedListener imageCroppedListener) {
        // Runs on the thread pool, so it can overlap other tasks; if corners are found the task
        // recycles the passed bitmap, so the caller must not reuse it after this call.
        imageCropper = new AutoCropTask();
        imageCropper.setBitmapSource(bitmap, imageCroppedListener);
        imageCropper.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
    }

    /**
     * Method will start image cropping task with given file path as input.
     *
     * @param context            which context we used to run async task
     * @param filePath           filePath that used to get bitmap and crop image
     * @param imageCroppedListener it will notify the result to caller
     */
    public void startCropFromFilePath(Context context, String filePath, final ZImageCropProgressListener.ImageCroppedListener imageCroppedListener) {
        // No output path is set, so a successful result is written back over the input file.
        imageCropper = new AutoCropTask();
        imageCropper.setFilePath(filePath, imageCroppedListener);
        imageCropper.execute(context);

    }

    public void startCropFromFilePath(Context context, String filePath, String outPath, final ZImageCropProgressListener.ImageCroppedListener imageCroppedListener) {

        // The cropped JPEG goes to outPath and the input file is left untouched.
        imageCropper = new AutoCropTask();
        imageCropper.setFilePaths(filePath, outPath, imageCroppedListener);
        imageCropper.execute(context);
    }

    /**
     * image cropping task which give input as String filepath or bitmap, it will crop image. after finish it will notify to listener.
     */


    public static class AutoCropTask extends AsyncTask<Context, Void, CroppedImageInfo> {
        /**
         * Created lazily by getProcessor on first use and then reused for both detection and
         * cropping.
         */
        public ImageProcessor processor = null;
        public Bitmap bitmap;
        public String inputPath, outputPath;
        public ZImageCropProgressListener.ImageCroppedListener listener;
        /**
         * Recomputed in doInBackground; it decides whether the result is saved to disk and its
         * bitmap recycled.
         */
        public boolean bitmapFromPath;

        /**
         * Returns a new filtered bitmap rotated about the origin by degree; createBitmap sizes it
         * to hold the rotated content, and src is not recycled here.
         */
        public Bitmap rotateBitmap(Bitmap src, int degree) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        }

        /**
         * Only the 90, 180 and 270 orientation tags cause a rotation; any other tag, or an
         * IOException while reading EXIF, falls through to a plain decode.
         */
        public Bitmap loadOrientedBitmap(String path) {
            try {
                ExifInterface exif = new ExifInterface(path);
                int orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);


                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    return rotateBitmap(BitmapFactory.decodeFile(path), 90);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    return rotateBitmap(BitmapFactory.decodeFile(path), 180);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    return rotateBitmap(BitmapFactory.decodeFile(path), 270);
                }
            } catch (IOException e) {
                Log.w("EdgeDetector", e.getMessage());
            }
            return BitmapFactory.decodeFile(path);

        }

        @Override
        public CroppedImageInfo doInBackground(Context... contexts) {

            Bitmap bitmap;

            try {
                CroppedImageInfo croppedImageInfo = new CroppedImageInfo();
                // A bitmap given through setBitmapSource takes priority; the file path is used
                // only when no bitmap was supplied.
                bitmapFromPath = this.bitmap == null && inputPath != null;

                if (this.bitmapFromPath) {
                    this.bitmap = loadOrientedBitmap(inputPath);
                }
                bitmap = this.bitmap;
                // A failed decode yields null here, which onPostExecute turns into
                // imageCroppedFailed.
                if (bitmap == null) return null;

                int maxDim = 0;
                int desiredDim = 400;
                int scales;
                Planar<GrayU8> input;

                // Integer division sets the downscale factor: a 4000x3000 image gives maxDim 4000
                // and scales 10, while a 1000-pixel side gives scales 2.
                maxDim = Math.max(bitmap.getWidth(), bitmap.getHeight());
                scales = maxDim / desiredDim;
                input = ConvertBitmap.bitmapToPlanar(bitmap, null, GrayU8.class, null);
                // Builds a single-layer pyramid that blurs and subsamples by the factor scales, so
                // with scales 10 a 4000x3000 image becomes roughly 400x300 for corner detection.
                ImagePyramid<Planar<GrayU8>> pyramid = FactoryPyramid.discreteGaussian(new int[]{scales}, -1, 2, true, ImageType.pl(3, GrayU8.class));
                pyramid.process(input);

                Planar<GrayU8> levelImg = pyramid.getLayer(0);
                Bitmap blurImage = Bitmap.createBitmap(levelImg.width, levelImg.height, Bitmap.Config.ARGB_8888);
                ConvertBitmap.planarToBitmap(levelImg, blurImage, null);

                // Corners are searched on the small blurred copy, so the coordinates returned are
                // in that reduced space; null means no document outline was found.
                List<Point2D_F32> result = getProcessor().detectCorners(blurImage, blurImage.getWidth(), blurImage.getHeight());

                if (result != null) {
                    // corners were found on the downscaled image, scale them back up
                    List<Point2D_F64> srcCorner = new ArrayList<>();
                    // Each corner is multiplied by scales to map it back to full resolution, e.g.
                    // (40, 30) with scales 10 becomes (400, 300); four points are read in the
                    // detector's order.
                    srcCorner.add(new Point2D_F64(result.get(0).x * scales, result.get(0).y * scales));
                    srcCorner.add(new Point2D_F64(result.get(1).x * scales, result.get(1).y * scales));
                    srcCorner.add(new Point2D_F64(result.get(2).x * scales, result.get(2).y * scales));
                    srcCorner.add(new Point2D_F64(result.get(3).x * scales, result.get(3).y * scales));

                    // The original bitmap can be recycled here because cropping reads from the
                    // planar copy input, which still holds the full-resolution pixels.
                    bitmap.recycle();
                    bitmap = getProcessor().cropToCorners(input, srcCorner);
                    croppedImageInfo.setBitmap(bitmap);
                    croppedImageInfo.setCropped(true);
                    croppedImageInfo.setCropPoints(srcCorner);
                } else {
                    // Without corners the result keeps the whole, orientation-corrected image, and
                    // the cropped flag stays unset.
                    croppedImageInfo.setBitmap(bitmap);
                }
                // Only file-sourced jobs are written out; a bitmap-sourced job returns its bitmap
                // inside the result instead.
                if (this.bitmapFromPath) {
                    FileOutputStream outputStream = null;
                    try {
                        String path ;
                        // With no output path the JPEG overwrites the original input file.
                        if (outputPath != null) {
                            outputStream = new FileOutputStream(outputPath);
                            path = outputPath;
                        } else {
                            outputStream = new FileOutputStream(inputPath);
                            path = inputPath;
                        }
                        croppedImageInfo.setSavedPath(path);
                        croppedImageInfo.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

                    } catch (Exception e) {
                        Log.w("EdgeDetector", e.getMessage());
                        return null;
                    }finally {
                        // Recycling and clearing the bitmap runs on success too, so a file-based
                        // result hands the listener only the saved path.
                        if(croppedImageInfo.getBitmap() != null){
                            croppedImageInfo.getBitmap().recycle();
                            croppedImageInfo.setBitmap(null);
                        }
                        // An IOException from flush or close escapes to the outer catch and turns
                        // an otherwise successful save into a null result.
                        if(outputStream != null){
                            outputStream.flush();
                            outputStream.close();
                        }
                    }
                }

                return croppedImageInfo;

            } catch (Exception e) {
                Log.w("EdgeDetector", e.getMessage());
                return null;
            }

        }

        public ImageProcessor getProcessor() {
            if (processor == null) {
                processor = new ImageProcessor();
            }
            return processor;
        }

        public void setBitmapSource(Bitmap src, ZImageCropProgressListener.ImageCroppedListener listener) {
            this.bitmap = src;
            this.listener = listener;
        }

        /**
         * Runs on the main thread; a setter must have supplied listener before the task was
         * started.
         */
        @Override
        public void onPostExecute(CroppedImageInfo croppedImageInfo) {
            super.onPostExecute(croppedImageInfo);
            if (croppedImageInfo != null) {
                listener.imageCroppedSuccess(croppedImageInfo);
            } else {
                listener.imageCroppedFailed();
            }

        }

        /**
         * Leaves outputPath null, so the result will overwrite filePath.
         */
        public void setFilePath(String filePath, ZImageCropProgressListener.ImageCroppedListener imageCroppedListener) {
            this.inputPath = filePath;
            listener = imageCroppedListener;
        }

        public void setFilePaths(String filePath, String outPath, ZImageCropProgressListener.ImageCroppedListener imageCroppedListener) {
            this.inputPath = filePath;
            this.outputPath = outPath;
            listener = imageCroppedListener;
        }

    }

    /**
     * manual image cropping task which takes a file path and optional crop points, it will crop image. after finish it will notify to listener.
     */


    public static class ManualCropTask extends AsyncTask<Context, Void, CroppedImageInfo> {
        /**
         * When null, no crop is done and the image is only rotated and possibly filtered.
         */
        public List<Point2D_F64> cropPoints;
        public String inputPath, outputPath;
        /**
         * textThickness stays 1 because configure does not set it; it is passed to the filter when
         * filterMode is above 1.
         */
        public int rotation = 0, filterMode = 0, textThickness = 1;
        public ZImageCropProgressListener.ImageCroppedListener listener;


        @Override
        public CroppedImageInfo doInBackground(Context... contexts) {

            try {
                CroppedImageInfo croppedImageInfo = new CroppedImageInfo();
                // Decodes without reading EXIF orientation, unlike the automatic task; any turn
                // comes only from rotation.
                Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                if (bitmap == null) return null;
                Planar<GrayU8> input = ConvertBitmap.bitmapToPlanar(bitmap, null, GrayU8.class, null);
                ImageProcessor imageProcessor = new ImageProcessor();
                // With crop points, the original bitmap is recycled first because cropAndRotate
                // works from the planar copy and returns a new bitmap.
                if (cropPoints != null) {
                    bitmap.recycle();
                    Bitmap output = imageProcessor.cropAndRotate(input, cropPoints,rotation);
                    croppedImageInfo.setBitmap(output);
                    croppedImageInfo.setCropped(true);
                    croppedImageInfo.setCropPoints(cropPoints);

                } else {
                    // Without crop points the planar copy is either rotated by rotation or
                    // converted back unchanged; both branches produce a new bitmap after recycling
                    // the decoded one.
                    if (rotation != 0) {
                        bitmap.recycle();
                        Planar<GrayU8> outImage = imageProcessor.rotate(input, rotation);
                        bitmap = imageProcessor.toBitmap(outImage);
                    } else {
                        bitmap.recycle();
                        Planar<GrayU8> outImage = input;
                        bitmap = imageProcessor.toBitmap(outImage);
                    }
                    croppedImageInfo.setBitmap(bitmap);
                }
                // Filter modes 0 and 1 leave the image as is; higher values replace the bitmap
                // with the output of ImageSegmentation.
                if (filterMode > 1) {
                    ImageSegmentation filter = new ImageSegmentation();
                    filter.setBitmap(croppedImageInfo.getBitmap());
                    filter.setTextThickness(textThickness);
                    bitmap = filter.setConvertImage(filterMode);
                    croppedImageInfo.setBitmap(bitmap);
                }

                FileOutputStream outputStream = null;
                String path;
                try {
                    if (outputPath != null) {
                        outputStream = new FileOutputStream(outputPath);
                        path = outputPath;
                    } else {
                        outputStream = new FileOutputStream(inputPath);
                        path = inputPath;
                    }
                    croppedImageInfo.setSavedPath(path);
                    croppedImageInfo.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    // Records the applied rotation so the caller knows how the saved file differs
                    // from the source.
                    croppedImageInfo.setRotatedDegree(rotation);

                } catch (Exception e) {
                    Log.w("EdgeDetector File IO", e.getMessage());
                    return null;
                }finally {
                    // As in the automatic task, the bitmap is recycled and cleared even on
                    // success, leaving only the saved path in the result.
                    if(croppedImageInfo.getBitmap() != null){
                        croppedImageInfo.getBitmap().recycle();
                        croppedImageInfo.setBitmap(null);
                    }
                    if(outputStream != null){
                        outputStream.flush();
                        outputStream.close();
                    }
                }

                return croppedImageInfo;
            } catch (Exception e) {
                Log.w("EdgeDetector", e.getMessage());
                return null;
            }
        }

        @Override
        public void onPostExecute(CroppedImageInfo croppedImageInfo) {
            super.onPostExecute(croppedImageInfo);
            if (croppedImageInfo != null) {
                listener.imageCroppedSuccess(croppedImageInfo);
            } else {
                listener.imageCroppedFailed();
            }

        }

        /**
         * Sets every field the task reads except textThickness; it must be called before execute
         * so that listener and inputPath are in place.
         */
        public void configure(String filePath, String outPath, int filterMode, int degree, List<Point2D_F64> cropPoint, ZImageCropProgressListener.ImageCroppedListener imageCroppedListener) {
            this.inputPath = filePath;
            this.outputPath = outPath;
            this.cropPoints = cropPoint;
            this.rotation = degree;
            this.listener = imageCroppedListener;
            this.filterMode = filterMode;
        }
    }
}

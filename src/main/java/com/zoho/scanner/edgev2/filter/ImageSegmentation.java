/*
 * Applies one of several document-scan filters to a source bitmap and returns the result in a
 * shared output bitmap. setBitmap stores the source, allocates the output, builds an OpenCV Mat
 * copy and clears the cached planar image. setConvertImage then picks a filter by type code: the
 * BoofCV filters read a planar image converted lazily from the source, and the two OpenCV filters
 * read the Mat. Each filter either writes into the output bitmap or replaces it with a new one.
 * clearImage frees the bitmaps and the Mat, after which setConvertImage returns null until
 * setBitmap is called again.
 */
package com.zoho.scanner.edgev2.filter;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import boofcv.alg.enhance.GEnhanceImageOps;
import boofcv.alg.filter.basic.GrayImageOps;
import boofcv.alg.filter.binary.GThresholdImageOps;
import boofcv.alg.filter.blur.GBlurImageOps;
import boofcv.android.ConvertBitmap;
import boofcv.android.VisualizeImageData;
import boofcv.struct.ConfigLength;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.Planar;

import com.zoho.scanner.edgev2.util.MatBitmapConverter;
import com.zoho.scanner.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Class for filtering bitmap images using BoofCV and OpenCV
 */
public class ImageSegmentation {

    /**
     * Type codes read by setConvertImage; code 9 and 10 take the OpenCV path, and any code without
     * a case, including IMAGE_ORIGINAL, shows the unfiltered source.
     */
    public static final int IMAGE_ORIGINAL = 1;
    public static final int IMAGE_GREY = 2;
    public static final int IMAGE_BLACK_WHITE = 3;
    public static final int IMAGE_TEXT_SMOOTHER = 4;
    public static final int IMAGE_MAGIC = 5;
    public static final int IMAGE_BRIGHTEN = 6;
    public static final int IMAGE_MAGIC_V2= 7;
    public static final int IMAGE_MAGIC_V3= 8;
    public static final int IMAGE_OPEN_CV_MAGIC = 9;
    public static final int IMAGE_OPEN_CV_BW = 10;

    /**
     * Source image; the filters read it but never draw into it.
     */
    private Bitmap mBitmap;
    /**
     * Output target shared by every filter; most filters overwrite it in place, while rotation and
     * the OpenCV filters replace it with a new bitmap.
     */
    private Bitmap filtered;

    /**
     * Side length of the square kernel used by the OpenCV erosions; 1 gives a 1x1 kernel that
     * leaves the image unchanged.
     */
    private int textThickness = 1;
    private int currentFiler = IMAGE_ORIGINAL;


    /**
     * The load result is only logged; the OpenCV filters need it to have succeeded.
     */
    public ImageSegmentation() {
        boolean isOpenCVInitSuccess = OpenCVLoader.initDebug();
        Log.d("ImageSegmentation", !isOpenCVInitSuccess ? "OpenCV initiation failed..." : "OpenCV initiated Successfully...");
    }


    public void clearImage(){
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        if (filtered != null && !filtered.isRecycled()) {
            filtered.recycle();
            filtered = null;
        }
        if(image != null){
            image.release();
            image = null;
        }
    }


    public int getCurrentFiler() {
        return currentFiler;
    }


    public void setCurrentFiler(int currentFiler) {
        this.currentFiler = currentFiler;
    }


    /**
     * @return mutable bitmap
     */
    public Bitmap getFiltered() {
        return filtered;
    }


    /**
     * @return text thickeness
     */
    public int getTextThickness() {
        return textThickness;
    }


    /**
     * @return original bitmap image
     */
    public Bitmap getmBitmap() {
        return mBitmap;
    }


    /**
     * Rotates the filtered image by the given angle
     */
    public void rotateFilterImage(int deg) {
        // Rotates the current result, not the source, so the next setConvertImage call rebuilds
        // from the source without the rotation.
        filtered = rotateImage(deg);
    }


    /**
     * @param mBitmap set original bitmap
     */
    public void setBitmap(Bitmap mBitmap) {
        this.mBitmap = mBitmap;
        // mBitmap must be non-null here because its size is read.
        filtered = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);


        setImage();

        // Cleared after the new source is set so the next BoofCV filter converts the new bitmap
        // instead of reusing the old planar.
        planar = null;
    }

    /**
     * Lazily built planar copy of mBitmap, shared by all BoofCV filters, so each filter must write
     * its changes into a new image rather than into this one.
     */
    private Planar<GrayU8> planar = null;

    /**
     * @param type convert bitmap image to other form
     */
    public Bitmap setConvertImage(int type) {

        if (mBitmap == null)
            return null;

        setCurrentFiler(type);

        // Reallocates when the output no longer matches the source, for example after a 90 degree
        // rotation turns a 400x300 result into 300x400.
        if (filtered == null || !filtered.isMutable() || filtered.getWidth() != mBitmap.getWidth()
                || filtered.getHeight() != mBitmap.getHeight())
            filtered = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        switch (type) {
            case IMAGE_GREY:
                return applyGrey();

            case IMAGE_BLACK_WHITE:
                return applyBlackWhite();

            case IMAGE_TEXT_SMOOTHER:
                return applyTextSmoother();

            case IMAGE_MAGIC:
                return applyMagicColor();

            case IMAGE_BRIGHTEN:

                return brighten();

            case IMAGE_MAGIC_V2:

                return applyMagicV2Color();

            case IMAGE_MAGIC_V3:
                return applyMagicV3Color();

            case IMAGE_OPEN_CV_BW:
                return applyBWImage();

            case IMAGE_OPEN_CV_MAGIC:
                return applyColorImage(true);

            default:
                return setOriginal();

        }
    }

    /**
     * @return black white image bitmap
     */
    private Bitmap applyBlackWhite() {
        // Thresholds only the first colour band, not a mix of all the channels.
        GrayU8 image = getPlanarFromBitmap().getBand(0);

        int radius = 15;
        float tuning = -0.2f;

        // Niblack-style local threshold over a fixed 15-pixel radius with tuning -0.2; the text
        // smoother uses Sauvola with +0.2 instead.
        GrayU8 binary = GThresholdImageOps.localNick(
                image, null, ConfigLength.fixed(radius), tuning, false);
        return binaryBitmap(binary);
    }


    /**
     * @return grey bitmap image
     */
    private Bitmap applyGrey() {

        GrayU8 gray = ConvertBitmap.bitmapToGray(mBitmap, (GrayU8) null, null);

        return getGrayBitmapImage(gray);
    }

    /**
     * @return text smooth image
     */
    private Bitmap applyTextSmoother() {

        GrayU8 image = getPlanarFromBitmap().getBand(0);

        int radius = 15;
        float tuning = 0.2f;

        GrayU8 binary = GThresholdImageOps.localSauvola(
                image, null, ConfigLength.fixed(radius), tuning, false);

        return binaryBitmap(binary);
    }


    /**
     * @return magic scanner image only for color
     */
    private Bitmap applyMagicColor() {

        Planar<GrayU8> input = getPlanarFromBitmap();

        // Sharpening writes into a new image, so the cached planar stays untouched for later
        // filters.
        Planar<GrayU8> sharpened = input.createSameShape();

        GEnhanceImageOps.sharpen8(input, sharpened);

        Planar<GrayU8> adjusted = sharpened;


        for (int band = 0; band < input.getNumBands(); band++) {

            GrayU8 inBand = adjusted.getBand(band);

            // Each pixel becomes 2.5*v - 5, capped at 255: 100 gives 245, and 120 (295) saturates
            // to 255.
            inBand = GrayImageOps.stretch(inBand, 2.5f, -5, 255, null);

            adjusted.setBand(band, inBand);
        }


        // guassian

        for (int band = 0; band < adjusted.getNumBands(); band++) {

            GrayU8 inBand = adjusted.getBand(band);

            // Gaussian blur with sigma 1 and radius 2; with a null output BoofCV returns a new
            // band, which replaces the old one.
            inBand = GBlurImageOps.gaussian(inBand, null, 1, 2, null);

            adjusted.setBand(band, inBand);
        }

        return getBitmapFromBoof(adjusted);
    }


    private Bitmap applyMagicV2Color() {

        Planar<GrayU8> input = getPlanarFromBitmap();

        Planar<GrayU8> sharpened = input.createSameShape();

        GEnhanceImageOps.sharpen8(input, sharpened);

        Planar<GrayU8> adjusted = sharpened;

        for (int band = 0; band < input.getNumBands(); band++){
            // A sigma of -1 lets BoofCV derive sigma from the radius of 2.
            GrayU8 inBand = GBlurImageOps.gaussian(adjusted.getBand(band), null, -1, 2, null);

            // Contrast stretch 2*v - 150 capped at 255: 100 maps to 50 and 200 maps to 250.
            inBand = GrayImageOps.stretch(inBand, 2, -150, 255,null);

            adjusted.setBand(band, inBand);
        }

        for (int band = 0; band < adjusted.getNumBands(); band++) {

            GrayU8 inBand = GBlurImageOps.gaussian(adjusted.getBand(band), null, -1, 2, null);

            inBand = GrayImageOps.stretch(inBand, 2.5, -150, 255, null);

            adjusted.setBand(band, inBand);
        }

        return getBitmapFromBoof(adjusted);
    }

    private Bitmap applyMagicV3Color() {

        Planar<GrayU8> input = getPlanarFromBitmap();

        Planar<GrayU8> sharpened = input.createSameShape();

        GEnhanceImageOps.sharpen8(input, sharpened);

        Planar<GrayU8> adjusted = sharpened;


        // Three passes in this order: stretch, blur, then a harsher stretch; in the last pass,
        // 2.5*200 - 250 = 250.
        for (int band = 0; band < adjusted.getNumBands(); band++)
            adjusted.setBand(band, GrayImageOps.stretch(adjusted.getBand(band), 2, -5, 255, null));

        for (int band = 0; band < adjusted.getNumBands(); band++)
            adjusted.setBand(band, GBlurImageOps.gaussian(adjusted.getBand(band), null, -1, 2, null));

        for (int band = 0; band < adjusted.getNumBands(); band++)
            adjusted.setBand(band, GrayImageOps.stretch(adjusted.getBand(band), 2.5, -250, 255, null));


        return getBitmapFromBoof(adjusted);

    }


    /**
     * @return original image
     */
    private Bitmap setOriginal() {

        Planar<GrayU8> input = getPlanarFromBitmap();
        // Copies the unfiltered planar into the output, so the result is a copy and never the
        // source bitmap itself.
        ConvertBitmap.planarToBitmap(input, filtered, null);

        return filtered;
    }


    /**
     * brighten the image
     *
     * @return brighten image
     */
    private Bitmap brighten() {

        Planar<GrayU8> input = getPlanarFromBitmap();

        Planar<GrayU8> brightned = input.clone();


        // Only the first three bands are brightened; a fourth band, if present, stays as copied
        // from the input.
        for (int band = 0; band < 3; band++) {

            // Adds 50 to each pixel, capped at 255: 100 becomes 150 and 220 saturates to 255.
            int gray = 50;

            brightned.setBand(band, GrayImageOps.brighten(input.getBand(band), gray, 255, null));
        }

        return getBitmapFromBoof(brightned);
    }


    /**
     * @return rotate the image by given angle
     */
    private Bitmap rotateImage(float deg) {
        Matrix matrix = new Matrix();
        matrix.postRotate(deg);
        // Rotates around the origin with bilinear filtering; width and height swap for 90 or 270
        // degrees.
        filtered = Bitmap.createBitmap(filtered, 0, 0, filtered.getWidth(), filtered.getHeight(),
                matrix, true);
        return filtered;
    }


    /**
     * get planar from bitmpa
     *
     * @return planar
     */
    private Planar<GrayU8> getPlanarFromBitmap() {

        // Converted only once per source; setBitmap resets it.
        if (planar == null)
            planar = ConvertBitmap.bitmapToPlanar(mBitmap, null, GrayU8.class, null);

        return planar;

    }


    /**
     * @return bitmap image from planar image
     */
    private Bitmap getBitmapFromBoof(Planar<GrayU8> planar) {
        // Draws into the existing output bitmap, so the caller's previous result is overwritten.
        ConvertBitmap.boofToBitmap(planar, filtered, null);
        return filtered;
    }


    /**
     * @return bitmap image from GrayU8 image
     */
    private Bitmap getGrayBitmapImage(GrayU8 grayU8) {
        ConvertBitmap.boofToBitmap(grayU8, filtered, null);
        return filtered;
    }


    /**
     * @return black-white image from binary-Gray
     */
    private Bitmap binaryBitmap(GrayU8 binary) {
        // Renders the 0/1 binary image as a two-colour bitmap in the output.
        VisualizeImageData.binaryToBitmap(binary, false, filtered, null);
        return filtered;
    }

    /**
     * set text thickness which is used for text improvement
     */
    public void setTextThickness(int plus) {
        // Values below 1 are ignored, so the kernel size stays at least 1.
        if (plus >= 1) this.textThickness = plus;
    }

    /**
     * OpenCV copy of mBitmap, built in setBitmap and only read by applyBWImage and
     * applyColorImage.
     */
    Mat image;

    public void setImage(){
        image = MatBitmapConverter.bitmapToMat(mBitmap);
    }

    /**
     * This method is used to convert bitmap image to b/w image
     * @return bitmap in b/w
     */
    public Bitmap applyBWImage(){

        Mat gray = new Mat();
        // Both branches below start from this single grayscale image.
        Imgproc.cvtColor(image, gray, Imgproc.COLOR_RGB2GRAY);

        int BLOCK_SIZE = 41;
        int C = 15;
        Mat mat = new Mat();
        // A pixel turns white when it exceeds its Gaussian-weighted 41x41 neighbourhood mean minus
        // 15, e.g. above 105 where that mean is 120.
        Imgproc.adaptiveThreshold(gray, mat, 255, Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C,
                Imgproc.THRESH_BINARY, BLOCK_SIZE,  C);

        Mat opening = new Mat();
        Mat m = Mat.ones(new Size(getTextThickness(), getTextThickness()), CvType.CV_8UC1);
        // Erosion widens dark strokes by textThickness, and the closing then fills small dark gaps
        // in the white areas.
        Imgproc.morphologyEx(mat,opening,Imgproc.MORPH_ERODE,m);
        Imgproc.morphologyEx(opening, opening, Imgproc.MORPH_CLOSE, m);

        int threshold = 180;
        Mat gray0 = new Mat();
        // Global cut at 180 marks bright areas as white, whatever the adaptive result says there.
        Imgproc.threshold(gray, gray0, threshold, 255, Imgproc.THRESH_BINARY);
        Mat compared = gray0;
        Imgproc.threshold(gray0, compared, 0, 255, Imgproc.THRESH_OTSU);
        Size kSize = new Size(1, 1);
        Imgproc.GaussianBlur(gray0, gray0, kSize, 0);
        Imgproc.threshold(gray0, compared, 0, 255, Imgproc.THRESH_OTSU);

        Mat bitwiseOr = new Mat();
        // A pixel is white if it is white in either the global or the adaptive mask, which whitens
        // the paper while keeping the eroded strokes.
        Core.bitwise_or(gray0, opening, bitwiseOr);

        Bitmap result = MatBitmapConverter.matToBitmap(bitwiseOr);
        gray.release(); mat.release(); opening.release(); m.release(); gray0.release(); bitwiseOr.release();
        return filtered = result;
    }

    /**
     * This method used to convert bitmap image to color magic look
     * @param needResult == true convertTo method called
     * @return returns bitmap image
     */
    public Bitmap applyColorImage(boolean needResult){

        List<Mat> imagesList = new ArrayList<Mat>(3);
        Core.split(image, imagesList);
        // Indexes channels 0 to 3, so the Mat must have four channels, such as RGBA.
        for(int i = 0;i <= 3;i++){
            Mat kernelDilate = Mat.ones(new Size(getTextThickness(), getTextThickness()), 0);
            Imgproc.morphologyEx(imagesList.get(i),imagesList.get(i),Imgproc.MORPH_ERODE,kernelDilate);
            kernelDilate.release();
        }
        Mat fg = new Mat();
        Core.merge(imagesList, fg);
        for (Mat channel : imagesList) channel.release();
        // Each channel becomes 255 above 100 and 0 otherwise, giving a per-channel foreground
        // mask.
        Imgproc.threshold(fg, fg, 100, 255, Imgproc.THRESH_BINARY);
        Mat gray = new Mat();
        // Blends 0.4*mask + 0.8*image: at a source value of 150, a masked pixel gives 102+120 =
        // 222 and an unmasked one gives 120.
        Core.addWeighted(fg, 0.4, image, 0.8, 0.0, gray);
        // Applies 2*v - 150 with saturation: 120 becomes 90, 200 becomes 250, and 60 clamps to 0.
        if(needResult) gray.convertTo(gray, -1, 2, -150);
        Bitmap result = MatBitmapConverter.matToBitmap(gray);
        fg.release();
        gray.release();
        return filtered = result;
    }

}

/*
 * Keeps one source bitmap and renders it through a chosen filter into an output bitmap. The
 * filters use either BoofCV, working on a lazily cached planar copy, or OpenCV, working on a Mat
 * copy. setBitmap must come first: it allocates the output buffer, rebuilds the Mat and drops the
 * planar cache. setConvertImage dispatches on a filter constant. BoofCV results are written into
 * the shared filtered bitmap, so a later filter overwrites an earlier result, while the OpenCV
 * paths replace filtered with a new bitmap. clearImage recycles both bitmaps and releases the Mat.
 */
package com.zoho.scanner.cropview.filter;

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

import com.zoho.scanner.cropview.utils.ImageUtils;
import com.zoho.scanner.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class XImageFilter {

	static {
		// Loads OpenCV's native code once, when the class loads; a message is logged only when
		// initDebug reports false.
		if (!OpenCVLoader.initDebug()) {
			Log.v("XImageFilter", "init OpenCV");
		}
	}


	/**
	 * Holds the last filter code passed to setConvertImage.
	 */
	private int currentFiler = IMAGE_ORIGINAL;
	/**
	 * OpenCV copy of mBitmap, read by the two OpenCV filters and rebuilt by setImage.
	 */
	Mat image;
	/**
	 * Output buffer; setBitmap sizes it to the source, but rotation and the OpenCV filters replace
	 * it.
	 */
	private Bitmap filtered;
	private Bitmap mBitmap;
	/**
	 * Side length of the square kernel used for erosion and closing in the OpenCV filters; the
	 * setter keeps it at least 1.
	 */
	private int textThickness = 1;

	/**
	 * BoofCV copy of mBitmap, converted on first use and cleared whenever a new bitmap is set.
	 */
	private Planar<GrayU8> planar = null;

	/**
	 * Filter codes dispatched by setConvertImage; any code not matched there, including
	 * IMAGE_ORIGINAL, renders the unfiltered image.
	 */
	public static final int IMAGE_GREY = 2;
	public static final int IMAGE_BLACK_WHITE = 3;
	public static final int IMAGE_TEXT_SMOOTHER = 4;
	public static final int IMAGE_MAGIC = 5;
	public static final int IMAGE_MAGIC_V2 = 7;
	public static final int IMAGE_MAGIC_V3 = 8;

	public static final int IMAGE_ORIGINAL = 1;
	
	public static final int IMAGE_BRIGHTEN = 6;

    /**
     * Use open cv library
     */
    public static final int IMAGE_OPEN_CV_MAGIC = 9;

    public static final int IMAGE_OPEN_CV_BW = 10;

	public void setCurrentFiler(int curr) {
		currentFiler = curr;
	}

	public void setImage() {
		if (image != null) {
			// The old Mat's native memory is freed before replacement rather than waiting for
			// garbage collection.
			image.release();
		}
		image = ImageUtils.bitmapToMat(mBitmap);
	}
	
	public int getCurrentFiler() {
		return currentFiler;
	}

	public Bitmap getFiltered() {
		return filtered;
	}

	public void setBitmap(Bitmap bitmap) {
		this.mBitmap = bitmap;
		// A null bitmap throws here at getWidth.
		this.filtered = Bitmap.createBitmap(mBitmap.getWidth(),
				mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		setImage();
		// Clearing the cache makes the next BoofCV filter convert the new bitmap instead of
		// reusing the previous image's planes.
		planar = null;
	}

	public void rotateFilterImage(int rotate) {
		// Rotates the current output, not the source.
		filtered = rotateImage(rotate);
	}

	public Bitmap setConvertImage(int filter) {
		if (mBitmap == null)
			return null;
		setCurrentFiler(filter);
		// A rotated output no longer has the source size that the BoofCV converters write into.
		if (filtered.getWidth() != mBitmap.getWidth() || filtered.getHeight() != mBitmap.getHeight())
			filtered = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Bitmap result = null;
		switch (filter) {
		case IMAGE_GREY:
			result = applyGrey();
			break;
		case IMAGE_BRIGHTEN:
			result = brighten();
			break;
		case IMAGE_MAGIC:
			result = applyMagicColor();
			break;
		case IMAGE_BLACK_WHITE:
			result = applyBlackWhite();
			break;
		case IMAGE_TEXT_SMOOTHER:
			result = applyTextSmoother();
			break;
		case IMAGE_MAGIC_V2:
			result = applyMagicV2Color();
			break;
		case IMAGE_MAGIC_V3:
			result = applyMagicV3Color();
			break;
		case IMAGE_OPEN_CV_MAGIC:
			result = applyColorImage(true);
            break;
        case IMAGE_OPEN_CV_BW:
            result = applyBWImage();
            break;
		default:
			result = setOriginal();
		}
		return result;
	}

	private Bitmap brighten() {
		final Planar<GrayU8> input = getPlanarFromBitmap();
		final Planar<GrayU8> output = input.createSameShape();
		for (int i = 0; i < 3; i++) {
			// Adds 50 to each of the first three bands and caps at 255, e.g. 100 becomes 150 and
			// 220 becomes 255.
			output.setBand(i,
					GrayImageOps.brighten(input.getBand(i), 50, 255, null));
		}
		return getBitmapFromBoof(output);
	}

	private Bitmap setOriginal() {
		try {
			// On any exception, the source bitmap itself is returned as the output.
			Planar<GrayU8> input = getPlanarFromBitmap();
			ConvertBitmap.planarToBitmap(input, filtered, null);
		} catch (IllegalArgumentException e) {
			Log.logException(e);
			filtered = mBitmap;
		} catch (Exception e) {
			Log.logException(e);
			filtered = mBitmap;
		}
		return filtered;
	}

	private Bitmap applyGrey() {
		final Planar<GrayU8> input = getPlanarFromBitmap();
		// The first band alone serves as the gray image, with no mixing of bands.
		final GrayU8 grey0 = input.getBand(0);
		return getGrayBitmapImage(grey0);
	}

	private Bitmap applyBlackWhite() {
		final Planar<GrayU8> input = getPlanarFromBitmap();
		final GrayU8 grey0 = input.getBand(0);
		// Local Niblack threshold over a fixed 15-pixel window with factor -0.2, drawn as a binary
		// bitmap.
		final GrayU8 binary = GThresholdImageOps.localNick(grey0, null,
				ConfigLength.fixed(15), -0.2f, false);
		return binaryBitmap(binary);
	}

	private Bitmap applyTextSmoother() {
		Planar<GrayU8> input = getPlanarFromBitmap();
		final GrayU8 grey0 = input.getBand(0);
		// Local Sauvola threshold over the same 15-pixel window with factor 0.2.
		final GrayU8 binary = GThresholdImageOps.localSauvola(grey0, null,
				ConfigLength.fixed(15), (float) 0.2, false);
		return binaryBitmap(binary);
	}

	private Bitmap applyMagicColor() {
		final Planar<GrayU8> input = getPlanarFromBitmap();
		final Planar<GrayU8> sharpened = input.createSameShape();
		GEnhanceImageOps.sharpen8(input, sharpened);
		final Planar<GrayU8> output = input.createSameShape();
		for (int i = 0; i < input.getNumBands(); i++) {
			// Stretch maps each value to 2.5x - 5, capped at 255, e.g. 100 becomes 245 and 120
			// becomes 255; a Gaussian blur of radius 2 follows.
			output.setBand(i, GrayImageOps.stretch(sharpened.getBand(i), 2.5f,
					-5, 255, null));
		}
		for (int j = 0; j < output.getNumBands(); j++) {
			final GrayU8 outputBand = output.getBand(j);
			final GrayU8 sharpenedBlur = GBlurImageOps.gaussian(outputBand,
					null, 1, 2, null);
			output.setBand(j, sharpenedBlur);
		}
		return getBitmapFromBoof(output);
	}

	private Bitmap applyMagicV2Color() {
		Planar<GrayU8> input = getPlanarFromBitmap();
		final Planar<GrayU8> sharpened = input.createSameShape();
		GEnhanceImageOps.sharpen8(input, sharpened);
		final Planar<GrayU8> output = input.createSameShape();
		for (int i = 0; i < input.getNumBands(); i++) {
			GrayU8 sharpenedBlur = GBlurImageOps.gaussian(sharpened.getBand(i),
					null, -1, 2, null);
			// Blur then stretch 2x - 150, repeated with 2.5x - 150. Ignoring the blur, 140 becomes
			// 130, then 175.
			output.setBand(i, GrayImageOps.stretch(sharpenedBlur, 2, -150, 255,
					null));
		}
		for (int j = 0; j < output.getNumBands(); j++) {
			GrayU8 sharpenedBlur = GBlurImageOps.gaussian(output.getBand(j),
					null, -1, 2, null);
			output.setBand(j, GrayImageOps.stretch(sharpenedBlur, 2.5f, -150,
					255, null));
		}
		return getBitmapFromBoof(output);
	}

	private Bitmap applyMagicV3Color() {
		Planar<GrayU8> input = getPlanarFromBitmap();
		final Planar<GrayU8> sharpened = input.createSameShape();
		GEnhanceImageOps.sharpen8(input, sharpened);
		final Planar<GrayU8> output = input.createSameShape();
		for (int i = 0; i < sharpened.getNumBands(); i++) {
			// Stretch 2x - 5, blur, then stretch 2.5x - 250. Ignoring the blur, 100 becomes 195,
			// then 237.
			GrayU8 stretchedBlur = GrayImageOps.stretch(sharpened.getBand(i),
					2, -5, 255, null);
			output.setBand(i, stretchedBlur);
		}
		for (int j = 0; j < output.getNumBands(); j++) {
			final GrayU8 outputBand = output.getBand(j);
			final GrayU8 sharpenedBlur = GBlurImageOps.gaussian(outputBand,
					null, -1, 2, null);
			output.setBand(j, sharpenedBlur);
		}
		for (int k = 0; k < output.getNumBands(); k++) {
			GrayU8 stretechOutputBand = GrayImageOps.stretch(output.getBand(k),
					2.5f, -250, 255, null);
			output.setBand(k, stretechOutputBand);
		}
		return getBitmapFromBoof(output);
	}

	private Bitmap getBitmapFromBoof(Planar<GrayU8> input) {
		// Writes into the shared output, which must match the planar size; setConvertImage
		// restores that size after a rotation.
		ConvertBitmap.boofToBitmap(input, filtered, null);
		return filtered;
	}

	private Bitmap getGrayBitmapImage(GrayU8 grey0) {
		ConvertBitmap.boofToBitmap(grey0, filtered, null);
		return filtered;
	}

	private Bitmap binaryBitmap(GrayU8 binary) {
		VisualizeImageData.binaryToBitmap(binary, false, filtered, null);
		return filtered;
	}

	private Bitmap rotateImage(float rotate) {
		Matrix matrix = new Matrix();
		matrix.postRotate(rotate);
		// Builds a new bitmap from the rotated pixels with filtering on; a 90 degree turn swaps
		// width and height.
		filtered = Bitmap.createBitmap(filtered, 0, 0, filtered.getWidth(),
				filtered.getHeight(), matrix, true);
		return filtered;
	}

	private Planar<GrayU8> getPlanarFromBitmap() {
		// The filters read this planar without modifying it, so one conversion serves any number
		// of filters on the same bitmap.
		if (planar == null) {
			planar = ConvertBitmap.bitmapToPlanar(mBitmap, null,
					GrayU8.class, null);
		}
		return planar;
	}


	public Bitmap applyColorImage(boolean brighter){
        List<Mat> rgb = new ArrayList<Mat>(3);
        Core.split(image, rgb);

        // Runs four times, so image must split into at least four channels; with the default
        // thickness of 1, erosion leaves pixels unchanged.
        for (int i = 0; i <= 3; i++) {
            Mat kernel = Mat.ones(new Size(getTextThickness(), getTextThickness()), 0);
            Imgproc.morphologyEx(rgb.get(i), rgb.get(i), Imgproc.MORPH_ERODE, kernel);
            kernel.release();
        }

        Mat tmp = new Mat();
        Core.merge(rgb, tmp);
        for (Mat channel : rgb) {
            channel.release();
        }

        // Each channel becomes 0 or 255 at cutoff 100, and is then blended as 0.4 x mask + 0.8 x
        // original. Example: 120 gives 198 and 80 gives 64.
        Imgproc.threshold(tmp, tmp, 100, 255, Imgproc.THRESH_BINARY);
        Mat output = new Mat();
        Core.addWeighted(tmp, 0.4, image, 0.8, 0, output);
        tmp.release();
        if(brighter) {
            // Values become 2x - 150 with saturation, so 198 becomes 246 and 64 becomes 0.
            output.convertTo(output, -1, 2, -150);
        }

        filtered = ImageUtils.matToBitmap(output);
        output.release();
        return filtered;
    }

    public Bitmap applyBWImage(){
        Mat grayScale = new Mat();
        Imgproc.cvtColor(image, grayScale, Imgproc.COLOR_RGB2GRAY);

        Mat binaryImg = new Mat();
        // Arguments: max value 255, a 41-pixel block and constant 15.
        Imgproc.adaptiveThreshold(grayScale, binaryImg, 255, Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C, Imgproc.THRESH_BINARY, 41, 15);

        Mat closeImg = new Mat();

        Mat element = Mat.ones(new Size(getTextThickness(), getTextThickness()), CvType.CV_8UC1);

        // Erosion followed by closing with the thickness kernel.
        Imgproc.morphologyEx(binaryImg, closeImg, Imgproc.MORPH_ERODE, element);
        Imgproc.morphologyEx(closeImg, closeImg, Imgproc.MORPH_CLOSE, element);
        element.release();
        binaryImg.release();

        Mat mb_otsuimg = new Mat();
        Imgproc.threshold(grayScale, mb_otsuimg, 180, 255, Imgproc.THRESH_BINARY);
		// o refers to the same Mat as mb_otsuimg, so the Otsu and blur steps below work in place
		// on the fixed-threshold result.
		Mat o = mb_otsuimg;
        Imgproc.threshold(o, mb_otsuimg, 0, 255, Imgproc.THRESH_OTSU);
		Imgproc.GaussianBlur(o, mb_otsuimg, new Size(1, 1), 0);
		Imgproc.threshold(o, mb_otsuimg, 0, 255, Imgproc.THRESH_OTSU);

		// A pixel ends up white if either the adaptive result or the global result marks it white.
		Core.bitwise_or(mb_otsuimg, closeImg, closeImg);
		mb_otsuimg.release();
		grayScale.release();


		filtered = ImageUtils.matToBitmap(closeImg);
		closeImg.release();
        return filtered;
    }


	public Bitmap getmBitmap() {
		return mBitmap;
	}

	public void clearImage(){
		// After this call, setConvertImage returns null until setBitmap supplies a new image.
		if(mBitmap != null && !mBitmap.isRecycled()){
			mBitmap.recycle();
			mBitmap = null;
		}
		if(filtered != null && !filtered.isRecycled()){
			filtered.recycle();
			filtered = null;
		}
		if(image != null){
			image.release();
			image = null;
		}
	}

	public int getTextThickness() {
		return textThickness;
	}

	/**
	 * Minimum thickness should be 1
	 * @param textThickness
	 */
	public void setTextThickness(int textThickness) {
		// Values below 1 are ignored rather than clamped, so the previous thickness is kept.
		if(textThickness >= 1) {
			this.textThickness = textThickness;
		}
	}
}

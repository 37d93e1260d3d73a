/*
 * A view that loads an image file, shrinks it by a scale ratio, shows it with a movable
 * four-corner overlay, and produces perspective-corrected crops of the marked area. Each
 * setImageToCrop variant checks the files and asks ImageScaler for a scaled path or metadata. It
 * then starts ImageBackGroundTask, which decodes through resizeMat, builds rotateBitmap and
 * imageFilter, and in onPostExecute shows the image and calls makeDefault to detect edges and
 * install the overlay. Rotation, FilterTask, resetImage and the crop tasks all read and change the
 * shared fields rotateBitmap, imageFilter, mCropPoints, userDegree and scaleRatio, so an image
 * must be loaded before they are used. When memory runs out, the load and crop tasks start again
 * with a larger scale ratio or output divisor.
 */
package com.zoho.scanner.cropview.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

import boofcv.alg.distort.RemovePerspectiveDistortion;
import boofcv.android.ConvertBitmap;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.ImageType;
import boofcv.struct.image.Planar;

import com.zoho.scanner.cropview.R;
import com.zoho.scanner.cropview.crop.ZImageCropProgressListener.ImageCroppedListener;
import com.zoho.scanner.cropview.crop.ZImageCropProgressListener.ImageCurrentCroppingPart;
import com.zoho.scanner.cropview.crop.ZImageCropProgressListener.ImageFilterListener;
import com.zoho.scanner.cropview.crop.ZImageCropProgressListener.ImageLoadedListener;
import com.zoho.scanner.cropview.crop.backgroundtaskKT.DetectLinesKT;
import com.zoho.scanner.cropview.crop.backgroundtaskKT.ImageScaler;
import com.zoho.scanner.cropview.crop.kotlin.ImageCropper;
import com.zoho.scanner.cropview.crop.models.SourceImageMetaData;
import com.zoho.scanner.cropview.edge.DetectQuadrilateral;
import com.zoho.scanner.cropview.filter.XImageFilter;
import com.zoho.scanner.ratio.Size;
import com.zoho.scanner.utils.Log;

import georegression.struct.point.Point2D_F32;
import georegression.struct.point.Point2D_F64;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;

public class XCropper extends CropImageView {

    /**
     * Log tag shared by the view and its static nested tasks.
     */
    public static final String TAG = "ZCropper";
    /**
     * Planar copy of the bitmap most recently produced by either resizeMat overload;
     * ImageCropBackGroundTask warps from this buffer.
     */
    Planar<GrayU8> standardPlanarImage;
    /**
     * Clone of standardPlanarImage made in the same resizeMat call; ImageCurrentPartCrop warps
     * from this separate buffer instead.
     */
    Planar<GrayU8> resizedPlanerImage;

    /**
     * Displayed bitmap together with its rotation; set by the load task, replaced during
     * regeneration and recycled in onCropDestroy. Many methods dereference it without a null
     * check, so they expect an image to be loaded.
     */
    private RotateBitmap rotateBitmap;
    /**
     * Four-corner overlay, created lazily by makeDefault, setAutoDetectionPoint or resetPoints;
     * its getOriginalPoints supplies the corners for every crop.
     */
    private HighlightView currentHighlightedDraw;
    /**
     * Created on first use by getSrcMetaData; holds the source path and the width and height
     * ratios reported by ImageScaler.
     */
    private SourceImageMetaData srcMetaData;

    /**
     * Copy of the view's drawing cache taken once after a load and used as the magnifier source;
     * makeDefault nulls it so the next load captures a new one.
     */
    Bitmap defaultDrawingCache = null;
    /**
     * Created on first use by getDetectorObject; the crop tasks use it to rotate planar images.
     */
    DetectQuadrilateral detectQuadrilateral = null;
    /**
     * Destination path set by the load task; the crop task writes its output here and getCropAttr
     * reports it.
     */
    private String mImagePath;
    /**
     * Last path given to resizeMat(String); used to rebuild rotateBitmap when regeneration hits a
     * NullPointerException.
     */
    private String processingImagePath;
    /**
     * Replaced by the load task from the destination file extension; null means the extension is
     * not supported and the load fails.
     */
    private Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.JPEG;

    /**
     * Resource ids rather than resolved values; the overlay receives them through setParams.
     */
    private int cropEdgeColor = R.color.crop_edge_color;
    private int cropLineBorderColor = R.color.crop_line_border_color;
    private int magnifierRadius = R.dimen.magnifier_edge_radius;
    /**
     * Pixel size read from a dimension resource in each constructor.
     */
    private float cropLineBorderWidth;
    private boolean cropPointsMovable = true;
    /**
     * Selects whether makeDefault runs edge detection in auto mode, and takes part in choosing the
     * corners in initiateImageCropper and isImageChanged.
     */
    private boolean isNeedAutoEdge = false;
    /*variable for calculating location of points*/
    private List<Point2D_F32> mCropPoints;
    /**
     * When true, the overlay's touch is disabled and canvas rebuilds only centre the image.
     */
    private boolean clearRectPoint;
    /**
     * Supplied from outside; while it is null makeDefault runs edge detection, and
     * setAutoDetectionPoint acts only when it is non-empty.
     */
    private List<Point2D_F32> autoDetectionPoints;
    /**
     * Load task most recently started by the file-path setImageToCrop variants.
     */
    ImageBackGroundTask imageBackGroundTask;
    private XImageFilter imageFilter;
    /**
     * Set by rotation and filter changes and cleared on load and reset; while true, isImageChanged
     * returns true.
     */
    private boolean isImageEditChanged = false;
    /**
     * Rotation given at load time, restored by resetImage; a load continues only when it is a
     * multiple of 90.
     */
    private int constDegree = 0;
    /**
     * Filter given at load time, applied again by resetImage.
     */
    private int cropFilterType = 1;
    /**
     * Divisor applied to the decoded image size, so values above 1 shrink it; each
     * OutOfMemoryError during a load raises it by 1, and getCropAttr multiplies by it to map
     * corners back.
     */
    private float scaleRatio = 1;
    /**
     * Current rotation in degrees, changed in steps of 90 by the rotate methods and kept within
     * -270 to 270.
     */
    private int userDegree = 0;
    /**
     * Value of mCropPoints saved by ImageCurrentPartCrop before it replaces them; resetImage
     * restores it.
     */
    private List<Point2D_F32> secondaryPoints;


    /**
     * Logs a successful OpenCV load; any other status goes to the default BaseLoaderCallback
     * handling.
     */
    private BaseLoaderCallback mLoaderCallback = new BaseLoaderCallback(getContext()) {
        @Override
        public void onManagerConnected(int i) {
            switch (i) {
                case LoaderCallbackInterface.SUCCESS:
                    Log.i("OpenCV", "OpenCV loaded successfully");
                    break;
                default:
                    super.onManagerConnected(i);
                    break;
            }
        }
    };


    /**
     * Unlike the three-argument constructor, this one does not call initOpenCVLibrary.
     */
    public XCropper(Context context) {
        super(context, null);
        cropLineBorderWidth = context.getResources().getDimensionPixelSize(R.dimen.crop_line_width);

    }

    /**
     * Passes defStyle 0 to the superclass and, like the one-argument constructor, leaves OpenCV
     * uninitialised.
     */
    public XCropper(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        cropLineBorderWidth = context.getResources().getDimensionPixelSize(R.dimen.crop_line_width);
    }

    public XCropper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cropLineBorderWidth = context.getResources().getDimensionPixelSize(R.dimen.crop_line_width);
        // OpenCV is set up only from this constructor.
        initOpenCVLibrary(context);
    }

    /**
     * Releases the bitmap's resources and drops the reference; the only caller assigns a new
     * RotateBitmap straight afterwards.
     */
    private void clearRotateBitmap() {
        rotateBitmap.clearObject();
        rotateBitmap = null;
    }

    public RotateBitmap getRotateBitmap() {
        return rotateBitmap;
    }

    public void setRotateBitmap(RotateBitmap cropBitmap) {
        this.rotateBitmap = cropBitmap;
    }

    /**
     * Divides each point in place, so the caller's list and its point objects are changed and the
     * same list is returned; null is passed through. Example: (1000, 800) with ratios 2 and 2
     * becomes (500, 400).
     */
    private List<Point2D_F32> getScaledPoints(List<Point2D_F32> points, float srcImageWidthRatio, float srcImageHeightRatio) {
        if (points == null) {
            return points;
        }
        for (int i = 0; i < points.size(); i++) {
            Point2D_F32 point = points.get(i);
            float x = point.x;
            float y = point.y;
            point.setX(x / srcImageWidthRatio);
            point.setY(y / srcImageHeightRatio);
        }
        return points;
    }

    /**
     * Maps a lower-case file extension to a compress format; anything other than jpg, jpeg or png,
     * for example "webp", gives null, which the load task reports as an unsupported format.
     */
    private Bitmap.CompressFormat getValidFormat(String fileExt) {
        switch (fileExt) {
            case "jpg":
            case "jpeg":
                return Bitmap.CompressFormat.JPEG;
            case "png":
                return Bitmap.CompressFormat.PNG;
            default:
                return null;
        }
    }

    /**
     * Tries initDebug first; if that fails, tries initLocal and reports SUCCESS or INIT_FAILED
     * through mLoaderCallback.
     */
    private void initOpenCVLibrary(Context context) {
        if (!OpenCVLoader.initDebug()) {
            Log.v(TAG, "OpenCV initiated unsuccessful");
            mLoaderCallback.onManagerConnected(OpenCVLoader.initLocal() ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        } else {
            Log.v(TAG, "OpenCV successfully initiated");
        }
    }

    private void initiateImageCropper(Boolean isResetPoints, ImageCroppedListener imageCroppedListener) {
         // Chooses the four corners to crop with and hands them, with rotation, filter and text
         // thickness, to ImageCropper. Each point is copied, so the cropper gets objects separate
         // from the overlay and mCropPoints.
         List<Point2D_F32> originalHighlightedPoints;
            Point2D_F32 topLeft;
            Point2D_F32 topRight;
            Point2D_F32 bottomRight;
            Point2D_F32 bottomLeft;

            // An edited image, or a reset request while auto edge is on, uses the overlay's
            // current corners. Note that isImageChanged reads both the overlay and mCropPoints.
            if (isImageChanged() || (isResetPoints && isNeedAutoEdge)) {
                originalHighlightedPoints = currentHighlightedDraw.getOriginalPoints();
                topLeft = new Point2D_F32(originalHighlightedPoints.get(0).x, originalHighlightedPoints.get(0).y);
                topRight = new Point2D_F32(originalHighlightedPoints.get(1).x, originalHighlightedPoints.get(1).y);
                bottomRight = new Point2D_F32(originalHighlightedPoints.get(2).x, originalHighlightedPoints.get(2).y);
                bottomLeft = new Point2D_F32(originalHighlightedPoints.get(3).x, originalHighlightedPoints.get(3).y);
            } else {
                // Caller-given or detected corners are used only when auto edge is off.
                if (mCropPoints != null && !isNeedAutoEdge) {
                    topLeft = new Point2D_F32(mCropPoints.get(0).x, mCropPoints.get(0).y);
                    topRight = new Point2D_F32(mCropPoints.get(1).x, mCropPoints.get(1).y);
                    bottomRight = new Point2D_F32(mCropPoints.get(2).x, mCropPoints.get(2).y);
                    bottomLeft = new Point2D_F32(mCropPoints.get(3).x, mCropPoints.get(3).y);
                } else {
                    // Otherwise the whole bitmap is used; for an 800 x 600 bitmap the corners are
                    // (0,0), (800,0), (800,600), (0,600).
                    topLeft = new Point2D_F32(0, 0);
                    topRight = new Point2D_F32(rotateBitmap.getBitmapWidth(), 0);
                    bottomRight = new Point2D_F32(rotateBitmap.getBitmapWidth(), rotateBitmap.getBitmapHeight());
                    bottomLeft = new Point2D_F32(0, rotateBitmap.getBitmapHeight());
                }
            }
            // Same order as elsewhere: top-left, top-right, bottom-right, bottom-left.
            ArrayList<Point2D_F32> points = new ArrayList<>(Arrays.asList(topLeft, topRight, bottomRight, bottomLeft));
            new ImageCropper().getCroppedImage(this, points, rotateBitmap.getRotation(),  imageFilter.getCurrentFiler(), imageFilter.getTextThickness(), imageCroppedListener);
    }

    /*sets up the highlight view and detects the crop edges of the loaded image */
    private void makeDefault(ImageLoadedListener imageLoadedListener) {
        // Drops the old drawing cache and the magnifier copy so the canvas callback below captures
        // one from the new image.
        destroyDrawingCache();
        defaultDrawingCache = null;

        if (currentHighlightedDraw == null) {
            currentHighlightedDraw = new HighlightView(this);
        }

        setHighLightViewParams();

        // Edge detection runs only when no external points were supplied. Its callback stores the
        // points, fits them to the bitmap bounds and tells the listener. If detection returns
        // null, the listener is never called. With a null listener, as from resetImage, the
        // trapezoid is updated but no invalidate is posted here.
        if (autoDetectionPoints == null) {
            new DetectLinesKT().detectEdges(this, mCropPoints, isNeedAutoEdge(), new DetectLinesKT.EdgeDetectionListener() {
                @Override
                public void onEdgeDetected(@Nullable List<? extends Point2D_F32> points) {
                    mCropPoints = (List<Point2D_F32>) points;
                    Log.d(TAG, "on Edge detected  : " + (mCropPoints != null));
                    if (mCropPoints != null) {
                        int width = rotateBitmap.getBitmapWidth();
                        int height = rotateBitmap.getBitmapHeight();

                        Rect imageRect = new Rect(0, 0, width, height);
                        currentHighlightedDraw.setTrapezoidPoints(imageRect, mCropPoints);
                        if (imageLoadedListener != null) {
                            // post queues the redraw on the view's message queue.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    currentHighlightedDraw.invalidate();
                                }
                            });
                            Log.d(TAG, "imageLoadedSuccess");
                            imageLoadedListener.imageLoadedSuccess();
                        }
                    }
                }
            });
        }

        // After the canvas is cleared: with touch enabled, the magnifier copy is captured once per
        // load, the trapezoid is set and the overlay is added and focused; with touch disabled,
        // the image is only centred.
        add(currentHighlightedDraw, new CanvasListener() {
            @Override
            public void clearCanvasCallback() {
                buildDrawingCache();
                if (!currentHighlightedDraw.isDisableTouch()) {

                    if (defaultDrawingCache == null) {

                        int width = rotateBitmap.getBitmapWidth();
                        int height = rotateBitmap.getBitmapHeight();

                        Rect imageRect = new Rect(0, 0, width, height);

                        if (mCropPoints != null) {
                            currentHighlightedDraw.setTrapezoidPoints(imageRect, mCropPoints);
                        }

                        // Copied so that later destroyDrawingCache calls do not change the
                        // magnifier source.
                        defaultDrawingCache = getDrawingCache().copy(getDrawingCache().getConfig(), true);

                    }

                    currentHighlightedDraw.setMagnifierShader(defaultDrawingCache);

                    add(currentHighlightedDraw);
                    currentHighlightedDraw.setFocus(true);


                } else {
                    setmRotateStatus(doNothing);
                    center(true, true);

                }
            }
        });

    }

    /**
     * Shows rotateBitmap again as the base image after FilterTask swapped its bitmap; the overlay
     * is not rebuilt.
     */
    private void makeFilterDefault() {
        setImageRotateBitmapResetBase(rotateBitmap, true);
    }

    private void makeRotateDefault() {
        // Rebuilds the overlay without running edge detection, and unlike makeDefault gives the
        // magnifier the live drawing cache on every rebuild. It does nothing until an overlay
        // exists.
        destroyDrawingCache();

        if (currentHighlightedDraw != null) {
            setImageRotateBitmapResetBase(rotateBitmap, true);

            setHighLightViewParams();

            add(currentHighlightedDraw, new CanvasListener() {
                @Override
                public void clearCanvasCallback() {
                    buildDrawingCache();

                    if (!currentHighlightedDraw.isDisableTouch()) {
                        currentHighlightedDraw.setMagnifierShader(getDrawingCache());
                        add(currentHighlightedDraw);
                        currentHighlightedDraw.setFocus(true);
                    } else {
                        setmRotateStatus(doNothing);
                        center(true, true);
                    }
                }
            });
        }
    }

    private void setClearCropRectPoint() {

        // When clearing, the overlay is added again with an empty canvas callback, so no magnifier
        // or focus is set up; otherwise the normal overlay is restored.
        if (isClearRectPoint()) {
            destroyDrawingCache();

            if (currentHighlightedDraw != null) {
                add(currentHighlightedDraw, new CanvasListener() {
                    @Override
                    public void clearCanvasCallback() {
                    }
                });
            }
        } else {
            makeRotateDefault();
        }
    }

    /**
     * set parameter to high light view draving while its build.
     */
    private void setHighLightViewParams() {
        // Pushes the style settings to an existing overlay; before the overlay exists this does
        // nothing and the values are applied when makeDefault creates it. setCropLineBorderWidth
        // does not call this, so a new width reaches the overlay only at the next call.
        if (currentHighlightedDraw != null) {
            currentHighlightedDraw.setParams(
                    getCropEdgeColor(),
                    getCropLineBorderColor(),
                    getCropLineBorderWidth(),
                    getMagnifierRadius(),
                    isCropPointsMovable(),
                    isClearRectPoint());
        }
    }

    private void setImageToCropWithoutImageScaling(final String orignalPath, final String croppedPath,
                                                   final List<Point2D_F32> cropPoints, int randomRotateDegree, int fitlterType, final int text_tickness,
                                                   @NonNull final ImageLoadedListener listener, Boolean isNeedAutoEdgeAlgorithm, float scaleRatio) {
        // Reads only metadata, not a scaled copy. The task decodes the original file, uses
        // cropPoints unscaled and uses the scaleRatio passed here.
        constDegree = randomRotateDegree;
        isNeedAutoEdge = isNeedAutoEdgeAlgorithm;
        cropFilterType = fitlterType;
        this.scaleRatio = scaleRatio;

        // A missing source file notifies the listener and stops here. A missing destination only
        // notifies the listener, so the listener may also receive a later success or failure.
        if (!new File(orignalPath).exists()) {
            listener.imageLoadedFailed("Source File doesn't Exists");
            return;
        } else if (!new File(croppedPath).exists()) {
            listener.imageLoadedFailed("Destination File doesn't Exists");
        }

        new ImageScaler(getContext()).getSourceImageMetaDataWithoutProcessing(orignalPath, new ImageScaler.ImageScaleListener() {
            @Override
            public void onScalingCompleted(@NotNull SourceImageMetaData sourceImageMetaData) {
                getSrcMetaData().setSourceImagePath(orignalPath);
                getSrcMetaData().setWidthRatio(sourceImageMetaData.getWidthRatio());
                getSrcMetaData().setHeightRatio(sourceImageMetaData.getHeightRatio());

                // Java's remainder keeps negative multiples valid: -90 % 90 is 0, so -90 and 270
                // pass and 45 fails.
                if (constDegree % 90 == 0) {
                    userDegree = randomRotateDegree;
                    imageBackGroundTask = new ImageBackGroundTask(orignalPath, croppedPath, cropPoints,
                            randomRotateDegree, fitlterType, text_tickness, listener);
                    imageBackGroundTask.execute(XCropper.this);
                } else {
                    Log.d(TAG, "Please Enter valid degree");
                    listener.imageLoadedFailed("Please Enter valid degree");
                }

            }
        });

    }

    /*
    * setImageToCrop : set image to get crop, determine default crop points wheather its auto detect the points or not.
    * */


    /**
     * @param orignalPath  : String  : path of orignal image
     * @param croppedPath  : String  : absolute path  where crop image needs to save
     * @param cropPoints   : Point2D_F32:  points of image where need to get crop
     */

    public void setImageToCrop(String orignalPath, String croppedPath, List<Point2D_F32> cropPoints,
                               int randomRotateDegree, int fitlterType, final int text_tickness,
                               @NonNull final ImageLoadedListener listener, Boolean isNeedAutoEdgeAlgorithm) {
        // Asks ImageScaler for a scaled copy for processing. The task decodes that copy and
        // divides cropPoints by the width and height ratios so they match it, while the metadata
        // keeps the original path. scaleRatio keeps its previous value.
        constDegree = randomRotateDegree;
        isNeedAutoEdge = isNeedAutoEdgeAlgorithm;
        cropFilterType = fitlterType;

        if (!new File(orignalPath).exists()) {
            listener.imageLoadedFailed("Source File doesn't Exists");
            return;
        } else if (!new File(croppedPath).exists()) {
            listener.imageLoadedFailed("Destination File doesn't Exists");
        }

        // The listener is registered even when the destination check above has already reported a
        // failure.
        new ImageScaler(getContext()).scaleImageForProcessing(orignalPath, new ImageScaler.ImageScaleListener() {
            @Override
            public void onScalingCompleted(@NotNull SourceImageMetaData sourceImageMetaData) {
                getSrcMetaData().setSourceImagePath(orignalPath);
                getSrcMetaData().setWidthRatio(sourceImageMetaData.getWidthRatio());
                getSrcMetaData().setHeightRatio(sourceImageMetaData.getHeightRatio());

                if (constDegree % 90 == 0) {
                    userDegree = randomRotateDegree;
                    imageBackGroundTask = new ImageBackGroundTask(sourceImageMetaData.getSourceImagePath(), croppedPath,
                            getScaledPoints(cropPoints, sourceImageMetaData.getWidthRatio(), sourceImageMetaData.getHeightRatio()),
                            randomRotateDegree, fitlterType, text_tickness, listener);
                    imageBackGroundTask.execute(XCropper.this);
                } else {
                    Log.d(TAG, "Please Enter valid degree");
                    listener.imageLoadedFailed("Please Enter valid degree");
                }

            }
        });

    }

    /**
     * @param orignalPath  : String  : path of orignal image
     * @param croppedPath  : String  : absolute path  where crop image needs to save
     * @param cropPoints   : Point2D_F32:  points of image where need to get crop
     */
    public void setImageToCrop(String orignalPath, String croppedPath, List<Point2D_F32> cropPoints,
                               int randomRotateDegree, int fitlterType, final int text_tickness,
                               @NonNull final ImageLoadedListener listener, Boolean isNeedAutoEdgeAlgorithm, float scaleRatio) {
        // Same as the overload above, but also sets scaleRatio before the task runs, so resizeMat
        // divides the scaled copy by it again.
        constDegree = randomRotateDegree;
        isNeedAutoEdge = isNeedAutoEdgeAlgorithm;
        cropFilterType = fitlterType;
        this.scaleRatio = scaleRatio;

        if (!new File(orignalPath).exists()) {
            listener.imageLoadedFailed("Source File doesn't Exists");
            return;
        } else if (!new File(croppedPath).exists()) {
            listener.imageLoadedFailed("Destination File doesn't Exists");
        }

        new ImageScaler(getContext()).scaleImageForProcessing(orignalPath, new ImageScaler.ImageScaleListener() {
            @Override
            public void onScalingCompleted(@NotNull SourceImageMetaData sourceImageMetaData) {
                getSrcMetaData().setSourceImagePath(orignalPath);
                getSrcMetaData().setWidthRatio(sourceImageMetaData.getWidthRatio());
                getSrcMetaData().setHeightRatio(sourceImageMetaData.getHeightRatio());

                if (constDegree % 90 == 0) {
                    userDegree = randomRotateDegree;
                    imageBackGroundTask = new ImageBackGroundTask(sourceImageMetaData.getSourceImagePath(), croppedPath,
                            getScaledPoints(cropPoints, sourceImageMetaData.getWidthRatio(), sourceImageMetaData.getHeightRatio()),
                            randomRotateDegree, fitlterType, text_tickness, listener);
                    imageBackGroundTask.execute(XCropper.this);
                } else {
                    Log.d(TAG, "Please Enter valid degree");
                    listener.imageLoadedFailed("Please Enter valid degree");
                }

            }
        });

    }

    /*
    * AsanycTask helps to crate background thread.
    * */
    public static class ImageBackGroundTask extends AsyncTask<XCropper, Void, XCropper> {

        /**
         * Set when resizeMat throws OutOfMemoryError; onPostExecute then starts a new task with
         * the raised scaleRatio.
         */
        public OutOfMemoryError memoryError;
        public String mDest;
        public String mSrc;
        public List<Point2D_F32> mLocalCropPoints;
        public ImageLoadedListener mZImageCropProgressListener;
        public int imgRotateDegree;
        public int text_thickness;
        public int filter;
        /**
         * -1 means the view's current scaleRatio is kept; the retry constructors pass the raised
         * ratio.
         */
        public float scRatio = -1.0f;

        /*
        * calling ImageBackGroundTask().execute(this); will help to execute in background thread.
        * */

        public ImageBackGroundTask(String srcImagePath, String destinationImagePath, List<Point2D_F32> cropPoints, int imgRotateDegree,
                                   int filterType, int text_thickness, float scRatio, ImageLoadedListener listener) {
            // Full form used for retries: separate source and destination plus an explicit ratio.
            this.mDest = destinationImagePath;
            this.mSrc = srcImagePath;
            this.mLocalCropPoints = cropPoints;
            this.mZImageCropProgressListener = listener;
            this.imgRotateDegree = imgRotateDegree;
            this.text_thickness = text_thickness;
            this.filter = filterType;
            this.scRatio = scRatio;
        }

        public ImageBackGroundTask(String srcImagePath, String destinationImagePath, List<Point2D_F32> cropPoints, int imgRotateDegree,
                                   int filterType, int text_thickness, ImageLoadedListener listener) {
            this.mDest = destinationImagePath;
            this.mSrc = srcImagePath;
            this.mLocalCropPoints = cropPoints;
            this.mZImageCropProgressListener = listener;
            this.imgRotateDegree = imgRotateDegree;
            this.text_thickness = text_thickness;
            this.filter = filterType;
        }

        /**
         * No separate source: mSrc is null, so doInBackground decodes from the destination path
         * itself.
         */
        public ImageBackGroundTask(String forceDestinationImagePath, List<Point2D_F32> cropPoints, int imgRotateDegree,
                                   int filterType, int text_thickness, float scRatio, ImageLoadedListener listener) {
            this.mDest = forceDestinationImagePath;
            this.mSrc = null;
            this.mLocalCropPoints = cropPoints;
            this.mZImageCropProgressListener = listener;
            this.imgRotateDegree = imgRotateDegree;
            this.text_thickness = text_thickness;
            this.filter = filterType;
            this.scRatio = scRatio;
        }

        public ImageBackGroundTask(String forceDestinationImagePath, List<Point2D_F32> cropPoints, int imgRotateDegree,
                                   int filterType, int text_thickness, ImageLoadedListener listener) {
            this.mDest = forceDestinationImagePath;
            this.mSrc = null;
            this.mLocalCropPoints = cropPoints;
            this.mZImageCropProgressListener = listener;
            this.imgRotateDegree = imgRotateDegree;
            this.text_thickness = text_thickness;
            this.filter = filterType;
        }


        /**
         * Runs on a worker thread. get() on a new WeakReference returns params[0], so the view is
         * held directly. It stores the crop points, derives the output format, decodes through
         * resizeMat and builds imageFilter and rotateBitmap; on failure the listener is told here
         * and null is returned.
         */
        @SuppressLint("WrongThread")
        @Override
        public XCropper doInBackground(XCropper... params) {
            XCropper weakReference = new WeakReference<>(params[0]).get();
            weakReference.mCropPoints = mLocalCropPoints;

            // Takes the text after the last dot; "scan.JPG" gives "jpg" and so JPEG. A path with
            // no dot yields the whole path in lower case, which maps to null.
            String[] split = mDest.split("\\.");
            String s = split[split.length - 1].toLowerCase();
            weakReference.outputFormat = weakReference.getValidFormat(s);
            String errorMsg = null;
            // params[0] is the same object as weakReference, so this tests the format just
            // assigned.
            if (params[0].outputFormat != null) {
                weakReference.mImagePath = mDest;

                if (scRatio != -1.0f) {
                    weakReference.scaleRatio = scRatio;
                }

                Bitmap bitmap = null;

                try {
                    // If the file cannot be decoded, decodeFile gives null, the
                    // NullPointerException from resizeMat is caught below and the task reports
                    // "Bitmap generate failed".
                    bitmap = weakReference.resizeMat(mSrc == null ? mDest : mSrc);
                } catch (OutOfMemoryError e) {
                    memoryError = e;
                    weakReference.scaleRatio = weakReference.scaleRatio + 1.0f;
                    Log.d(TAG, "OutOfMemoryError image scale ratio incremented and message :" + e.getMessage());
                    return weakReference;
                } catch (Exception ee) {
                    Log.e(TAG, "resize image:" + ee.getMessage());
                } finally {
                    Log.d(TAG, "final Image scale ratio:" + weakReference.scaleRatio);
                }

                if (bitmap != null) {
                    weakReference.imageFilter = new XImageFilter();
                    weakReference.imageFilter.setBitmap(bitmap);
                    weakReference.imageFilter.setTextThickness(text_thickness);
                    // Filter types above 1 are applied at once; 0 or 1 show the raw bitmap. Either
                    // way imageFilter keeps the unfiltered bitmap as its source.
                    if (1 < filter) {
                        Bitmap filteredBitmap = weakReference.imageFilter.setConvertImage(filter);
                        weakReference.rotateBitmap = new RotateBitmap(filteredBitmap);
                    } else {
                        weakReference.rotateBitmap = new RotateBitmap(bitmap);
                    }
                    Log.d(TAG, "Bitmap generate success");
                } else {
                    errorMsg = "Bitmap generate failed";
                    Log.e(TAG, errorMsg);
                }

            } else {
                errorMsg = "UnSupported image format";
                Log.d(TAG, errorMsg);
            }

            // imageLoadedFailed is called on the worker thread here; returning null makes
            // onPostExecute do nothing.
            if (errorMsg != null) {
                mZImageCropProgressListener.imageLoadedFailed(errorMsg);
                return null;
            }

            return weakReference;
        }

        /**
         * Runs on the main thread. After an out-of-memory error it restarts with the same
         * arguments and the raised ratio, choosing the constructor by whether a separate source
         * existed. Otherwise it applies the load rotation, shows the bitmap and builds the
         * overlay.
         */
        @Override
        public void onPostExecute(XCropper cropView) {
            if (cropView != null) {
                cropView = new WeakReference<XCropper>(cropView).get();
                if (memoryError != null) {
                    ImageBackGroundTask imageBackGroundTask;

                    if (mSrc == null) {
                        imageBackGroundTask = new ImageBackGroundTask(mDest, mLocalCropPoints, imgRotateDegree, filter,
                                text_thickness, cropView.scaleRatio, mZImageCropProgressListener);
                    } else {
                        imageBackGroundTask = new ImageBackGroundTask(mSrc, mDest, mLocalCropPoints, imgRotateDegree,
                                filter, text_thickness, cropView.scaleRatio, mZImageCropProgressListener);
                    }
                    imageBackGroundTask.execute(cropView);
                } else {
                    cropView.isImageEditChanged = false;
                    cropView.rotateBitmap.setRotation(imgRotateDegree);
                    cropView.setImageRotateBitmapResetBase(cropView.rotateBitmap, true);
                    /*call method to load image*/
                    cropView.makeDefault(mZImageCropProgressListener);
                }
            }
        }
    }

    /**
     * @return ratio by which the loaded image is scaled down.
     */
    public float getScaleRatio() {
        return scaleRatio;
    }

    /**
     * @param scaleRatio
     * ratio by which the loaded image is scaled down.
     */
    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    /**
     * Resizes the current bitmap; the swap into rotateBitmap, imageFilter and the view is posted,
     * so true means the resize worked, not that the display has changed yet. On out-of-memory it
     * raises scaleRatio by 1 and recurses until a resize succeeds.
     */
    public boolean generateBitmapForCurrentScaleRatio() {
        Bitmap bitmap;
        try {
            bitmap = resizeMat(rotateBitmap.getBitmap());

            final Bitmap finalBitmap = bitmap;
            final XCropper weakReference = this;
            post(new Runnable() {
                @Override
                public void run() {
                    weakReference.rotateBitmap.setBitmap(finalBitmap);
                    weakReference.imageFilter.setBitmap(finalBitmap);
                    clear();
                    weakReference.setImageBitmapResetBase(finalBitmap, true);
                }
            });

            return true;
        } catch (OutOfMemoryError ee) {

            Log.d(TAG, "OutOfMemory being handled on regeneration of bitmap.");
            scaleRatio = scaleRatio + 1.0f;
            return generateBitmapForCurrentScaleRatio();
        }

    }

    /**
     * Like the method above, but the posted step replaces rotateBitmap and imageFilter with new
     * objects built from the resized bitmap. It keeps the current filter and thickness, shows the
     * unfiltered bitmap and then notifies the listener.
     */
    public void generateBitmapForCurrentScaleRatio(BitmapRegenerationListener bitmapRegenerationListener) {

        Bitmap bitmap;
        try {
            bitmap = resizeMat(rotateBitmap.getBitmap());
            final Bitmap finalBitmap = bitmap;
            final XCropper weakReference = this;
            post(new Runnable() {
                @Override
                public void run() {
                    clearRotateBitmap();
                    int textThickness = imageFilter.getTextThickness();
                    int currentFiler = imageFilter.getCurrentFiler();
                    imageFilter.clearImage();
                    imageFilter = new XImageFilter();
                    imageFilter.setBitmap(finalBitmap);
                    imageFilter.setTextThickness(textThickness);
                    if (1 < currentFiler) {
                        Bitmap filteredBitmap = weakReference.imageFilter.setConvertImage(currentFiler);
                        weakReference.rotateBitmap = new RotateBitmap(filteredBitmap);
                    } else {
                        weakReference.rotateBitmap = new RotateBitmap(finalBitmap);
                    }
                    weakReference.setImageBitmap(finalBitmap);
                    bitmapRegenerationListener.onBitmapRegenerated();

                }
            });
        } catch (OutOfMemoryError ee) {
            // Raises the ratio by 1 and tries again with the same listener.
            Log.d(TAG, "Changed SR-regeneration outOfMemory being handled.");
            scaleRatio = scaleRatio + 1.0f;
            generateBitmapForCurrentScaleRatio(bitmapRegenerationListener);
        } catch (NullPointerException ee) {
            Log.d(TAG, "NullPointerException being handled.");

            if (processingImagePath == null) {
                return;
            }
            rotateBitmap = new RotateBitmap(resizeMat(processingImagePath));

            generateBitmapForCurrentScaleRatio(bitmapRegenerationListener);

        }

    }

    /*
    * Method will help to generate scaled resized image.
    * @input  bitmap {may be full size image} : image to be scaled and resize
    * @return  bitmap: scaled and resized image
    *
    * **/
    public Bitmap resizeMat(Bitmap scaledBitmap) {
        // Below a ratio of 2 the target size is the size divided by the ratio; ratio 1.5 turns
        // 1200 x 900 into 800 x 600. From 2 upward, the size is first multiplied by the ratio and
        // the ratio is raised by 1. Ratio 2 on 1000 x 800 gives 2000 x 1600, the ratio becomes 3
        // and the output is 667 x 533. Either way both planar buffers are rebuilt from the result.
        int computedWidth = 0;
        int computedHeight = 0;
        if (scaleRatio < 2.0f) {
            computedWidth = scaledBitmap.getWidth();
            computedHeight = scaledBitmap.getHeight();

        } else {
            computedWidth = Math.round((float) scaledBitmap.getWidth() * scaleRatio);
            computedHeight = Math.round((float) scaledBitmap.getHeight() * scaleRatio);
            scaleRatio += 1.0f;
        }

        // A filter value of false scales without bilinear filtering.
        Bitmap bitmap = Bitmap.createScaledBitmap(scaledBitmap, Math.round((float) computedWidth / scaleRatio),
                Math.round((float) computedHeight / scaleRatio), false);

        /*get planer image of bitmap to process */
        standardPlanarImage = ConvertBitmap.bitmapToPlanar(bitmap, null, GrayU8.class, null);
        resizedPlanerImage = standardPlanarImage.clone();

        return bitmap;
    }

    /*
    * Method will help to generate scaled resized image.
    * @input  bitmap {may be full size image} : image path to be scaled and resize
    * @return  bitmap: scaled and resized image
    *
    * **/
    public Bitmap resizeMat(String imgPath) {
        // Records the path, decodes the whole file, then either scales it down by the ratio or
        // copies it. The decoded original is recycled in both cases. Ratio 2 turns 3000 x 4000
        // into 1500 x 2000; a ratio of 1 or less keeps the full size.
        this.processingImagePath = imgPath;
        Bitmap srcBitmap = BitmapFactory.decodeFile(imgPath);

        if (scaleRatio > 1) {
            Bitmap bitmap = Bitmap.createScaledBitmap(srcBitmap, Math.round((float) srcBitmap.getWidth() / scaleRatio),
                    Math.round((float) srcBitmap.getHeight() / scaleRatio), false);

            if (!srcBitmap.isRecycled()) {
                srcBitmap.recycle();
            }

            standardPlanarImage = ConvertBitmap.bitmapToPlanar(bitmap, null, GrayU8.class, null);

            resizedPlanerImage = standardPlanarImage.clone();


            return bitmap;
        } else {

            standardPlanarImage = ConvertBitmap.bitmapToPlanar(srcBitmap, null, GrayU8.class, null);
            // The copy keeps the original's config and mutability, so recycling the source below
            // does not affect the returned bitmap.
            Bitmap bitmap = srcBitmap.copy(srcBitmap.getConfig(), srcBitmap.isMutable());
            resizedPlanerImage = standardPlanarImage.clone();

            if (srcBitmap != null && !srcBitmap.isRecycled()) {
                srcBitmap.recycle();
            }

            return bitmap;

        }
    }

    /**
     * Creates the metadata holder on first access, so callers never get null.
     */
    public SourceImageMetaData getSrcMetaData() {
        if (srcMetaData == null) {
            srcMetaData = new SourceImageMetaData();
        }
        return srcMetaData;
    }

    /**
     * The path from ImageScaler is passed as the task's only path, so it is both decoded and later
     * used as mImagePath for saving. A missing file reports failure but does not stop the scaling
     * call.
     */
    public void setImageToCrop(String croppedPath, List<Point2D_F32> cropPoints,
                               int randomRotateDegree, int fitlterType,
                               @NonNull final ImageLoadedListener listener, final int text_tickness, Boolean isNeedAutoEdgeAlgorithm) {
        constDegree = randomRotateDegree;
        cropFilterType = fitlterType;
        isNeedAutoEdge = isNeedAutoEdgeAlgorithm;
        if (!new File(croppedPath).exists()) {
            listener.imageLoadedFailed("Destination File doesn't Exists");
        }

        new ImageScaler(getContext()).scaleImageForProcessing(croppedPath, new ImageScaler.ImageScaleListener() {
            @Override
            public void onScalingCompleted(@NotNull SourceImageMetaData sourceImageMetaData) {
                getSrcMetaData().setSourceImagePath(croppedPath);
                getSrcMetaData().setWidthRatio(sourceImageMetaData.getWidthRatio());
                getSrcMetaData().setHeightRatio(sourceImageMetaData.getHeightRatio());

                if (constDegree % 90 == 0) {
                    userDegree = randomRotateDegree;
                    new ImageBackGroundTask(sourceImageMetaData.getSourceImagePath(),
                            getScaledPoints(cropPoints, sourceImageMetaData.getWidthRatio(), sourceImageMetaData.getHeightRatio()),
                            randomRotateDegree, fitlterType, text_tickness, listener).execute(XCropper.this);
                } else {
                    listener.imageLoadedFailed("Please Enter valid degree");
                }

            }
        });

    }

    /**
     * Same as the overload above, with the parameters in a different order and an explicit
     * scaleRatio applied before decoding.
     */
    public void setImageToCrop(String croppedPath, List<Point2D_F32> cropPoints,
                               int randomRotateDegree, @NonNull final ImageLoadedListener listener, final int text_tickness,
                               Boolean isNeedAutoEdgeAlgorithm, int fitlterType, float scaleRatio) {
        constDegree = randomRotateDegree;
        cropFilterType = fitlterType;
        isNeedAutoEdge = isNeedAutoEdgeAlgorithm;
        this.scaleRatio = scaleRatio;
        if (!new File(croppedPath).exists()) {
            listener.imageLoadedFailed("Destination File doesn't Exists");
        }

        new ImageScaler(getContext()).scaleImageForProcessing(croppedPath, new ImageScaler.ImageScaleListener() {
            @Override
            public void onScalingCompleted(@NotNull SourceImageMetaData sourceImageMetaData) {
                getSrcMetaData().setSourceImagePath(croppedPath);
                getSrcMetaData().setWidthRatio(sourceImageMetaData.getWidthRatio());
                getSrcMetaData().setHeightRatio(sourceImageMetaData.getHeightRatio());

                if (constDegree % 90 == 0) {
                    userDegree = randomRotateDegree;
                    new ImageBackGroundTask(sourceImageMetaData.getSourceImagePath(),
                            getScaledPoints(cropPoints, sourceImageMetaData.getWidthRatio(), sourceImageMetaData.getHeightRatio()),
                            randomRotateDegree, fitlterType, text_tickness, listener).execute(XCropper.this);
                } else {
                    listener.imageLoadedFailed("Please Enter valid degree");
                }

            }
        });
    }

    /**
     * Adds 90 and wraps 360 to 0; -90 plus 90 gives 0. It marks the image as edited, shows it
     * again and rebuilds the overlay. It does nothing before a bitmap is loaded.
     */
    public void rotate90Clockwise() {
        if (rotateBitmap != null) {
            requestLayout();

            userDegree = userDegree + 90;
            if (userDegree >= 360) {
                userDegree = 0;
            }

            isImageEditChanged = true;
            rotateBitmap.setRotation(userDegree);
            setImageRotateBitmapResetBase(rotateBitmap, true);
            makeRotateDefault();
        }
    }

    /**
     * Subtracts 90 and wraps -360 to 0, so with the clockwise method the rotation stays between
     * -270 and 270.
     */
    public void rotate90AntiClockwise() {
        if (rotateBitmap != null) {
            requestLayout();

            userDegree = userDegree - 90;
            if (userDegree <= -360) {
                userDegree = 0;
            }

            isImageEditChanged = true;
            rotateBitmap.setRotation(userDegree);
            setImageRotateBitmapResetBase(rotateBitmap, true);
            makeRotateDefault();
        }
    }

    /**
     * Returns a new rotated bitmap with filtering on; the input bitmap is left as it is and
     * nothing in the view changes.
     */
    public Bitmap rotateImage(Bitmap bitmap, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        return bmp;
    }

    public int getCropEdgeColor() {
        return cropEdgeColor;
    }

    /**
     * Takes a colour resource id, not a colour value, and passes it to an existing overlay
     * straight away.
     */
    public void setCropEdgeColor(@ColorRes int cropEdgeColor) {
        this.cropEdgeColor = cropEdgeColor;
        setHighLightViewParams();
    }

    public int getCropLineBorderColor() {
        return cropLineBorderColor;
    }

    public void setCropLineBorderColor(@ColorRes int cropLineBorderColor) {
        this.cropLineBorderColor = cropLineBorderColor;
        setHighLightViewParams();
    }

    public boolean isCropPointsMovable() {
        return cropPointsMovable;
    }

    public float getCropLineBorderWidth() {
        return cropLineBorderWidth;
    }

    /**
     * Only stores the width; unlike the other style setters it does not update an existing
     * overlay.
     */
    public void setCropLineBorderWidth(float cropLineBorderWidth) {
        this.cropLineBorderWidth = cropLineBorderWidth;
    }

    public void setCropPointsMovable(boolean cropPointsMovable) {
        this.cropPointsMovable = cropPointsMovable;
        setHighLightViewParams();
    }

    public int getMagnifierRadius() {
        return magnifierRadius;
    }

    public void setMagnifierRadius(@DimenRes int magnifierRadius) {
        this.magnifierRadius = magnifierRadius;
        setHighLightViewParams();
    }

    public boolean isNeedAutoEdge() {
        return isNeedAutoEdge;
    }

    /**
     * Affects the next makeDefault edge detection and the corner choice of the next crop.
     */
    public void setNeedAutoEdge(boolean needAutoEdge) {
        isNeedAutoEdge = needAutoEdge;
    }

    /**
     * Returns false when no overlay exists yet.
     */
    public boolean isCroppedPointChanged() {
        return (currentHighlightedDraw != null) ? currentHighlightedDraw.isPointsChanged() : false;
    }

    /**
     * Returns a new point and leaves the input as it is; (300, 200) with ratio 2 gives (150, 100).
     */
    public Point2D_F32 getScaledPoint(Point2D_F32 point, float ratio) {
        return new Point2D_F32(point.x / ratio, point.y / ratio);
    }

    /**
     * Sorts the caller's list in place by y. The two lowest-y points are the top pair, the next
     * two are the bottom pair, and each pair is ordered by x. The result is top-left, bottom-left,
     * bottom-right, top-right, which differs from the order used elsewhere. Example: (10,5),
     * (90,8), (95,100), (5,98) gives (10,5), (5,98), (95,100), (90,8). Fewer than four points
     * throw; extra points are ignored.
     */
    @NonNull
    public List<Point2D_F32> getSortedPoints(List<Point2D_F32> points) {
        List<Point2D_F32> topList = new ArrayList<Point2D_F32>();
        List<Point2D_F32> bottomList = new ArrayList<Point2D_F32>();
        List<Point2D_F32> cropPoints = new ArrayList<Point2D_F32>();

        Collections.sort(points, new Comparator<Point2D_F32>() {
            @Override
            public int compare(Point2D_F32 o1, Point2D_F32 o2) {
                return Double.compare(o1.y, o2.y);
            }
        });

        topList.add(points.get(0));
        topList.add(points.get(1));

        Collections.sort(topList, new Comparator<Point2D_F32>() {
            @Override
            public int compare(Point2D_F32 o1, Point2D_F32 o2) {
                return Double.compare(o1.x, o2.x);
            }
        });

        bottomList.add(points.get(2));
        bottomList.add(points.get(3));

        Collections.sort(bottomList, new Comparator<Point2D_F32>() {
            @Override
            public int compare(Point2D_F32 o1, Point2D_F32 o2) {
                return Double.compare(o1.x, o2.x);
            }
        });

        cropPoints.add(topList.get(0));
        cropPoints.add(bottomList.get(0));
        cropPoints.add(bottomList.get(1));
        cropPoints.add(topList.get(1));
        return cropPoints;
    }

    /**
     * Because == binds tighter than ||, this is true when the image was edited, or when
     * isNeedAutoEdge equals whether the overlay's corners print the same as mCropPoints. The
     * comparison uses the lists' toString text, and both the overlay and mCropPoints must be
     * non-null.
     */
    public boolean isImageChanged() {
        return isImageEditChanged ||
                isNeedAutoEdge ==
                        currentHighlightedDraw.getOriginalPoints().toString()
                                .equals(
                                        mCropPoints.toString());
    }

    /**
     * Acts only when autoDetectionPoints is non-empty. It runs detection in forced auto mode
     * starting from mCropPoints, then posts the trapezoid update and redraw.
     */
    public void setAutoDetectionPoint() {
        if (currentHighlightedDraw == null) {
            currentHighlightedDraw = new HighlightView(this);
        }

        if (autoDetectionPoints != null && !autoDetectionPoints.isEmpty()) {
            new DetectLinesKT().detectEdges(this, mCropPoints, true, new DetectLinesKT.EdgeDetectionListener() {
                @Override
                public void onEdgeDetected(@Nullable List<? extends Point2D_F32> points) {
                    mCropPoints = (List<Point2D_F32>) points;

                    if (mCropPoints != null) {
                        post(new Runnable() {
                            @Override
                            public void run() {

                                int width = rotateBitmap.getBitmapWidth();
                                int height = rotateBitmap.getBitmapHeight();

                                Rect imageRect = new Rect(0, 0, width, height);
                                currentHighlightedDraw.setTrapezoidPoints(imageRect, mCropPoints);
                                currentHighlightedDraw.invalidate();
                            }
                        });

                    }
                }
            });
        }

    }


    /**
     * Needs the superclass's mHighlightView; without it nothing happens and the listener is never
     * called.
     */
    public void saveCrop(Boolean isResetPoints, @NonNull ImageCroppedListener listener) {
        if (mHighlightView != null) {
            initiateImageCropper(isResetPoints, listener);
        }
    }

    /**
     * Same as above, with no corner reset requested.
     */
    public void saveCrop(@NonNull ImageCroppedListener listener) {
        if (mHighlightView != null) {
            initiateImageCropper(false, listener);
        }
    }

    public static class ImageCropBackGroundTask extends AsyncTask<XCropper, Void, CroppedImageInfo> {

        /**
         * Set on out-of-memory during the warp; onPostExecute then starts a new task with a larger
         * output divisor.
         */
        public OutOfMemoryError memoryError;
        /**
         * Output size divisor; -1 is treated as 1 and each retry adds 1.
         */
        public int resOutMemoryRatio = -1;
        /**
         * Failure text for the listener; it stays null when writing the file fails.
         */
        public String errorMsg;
        public ImageCroppedListener imageCroppedListener;
        /**
         * Kept so onPostExecute can start the retry on the same view.
         */
        public XCropper xCropperWeakReference;

        public ImageCropBackGroundTask(ImageCroppedListener imageCroppedListener) {
            this.imageCroppedListener = imageCroppedListener;
        }

        public ImageCropBackGroundTask(int resOutMemoryRatio, ImageCroppedListener imageCroppedListener) {
            this.resOutMemoryRatio = resOutMemoryRatio;
            this.imageCroppedListener = imageCroppedListener;
        }

        /**
         * Warps the overlay's quadrilateral from standardPlanarImage, applies the current filter,
         * writes the result to mImagePath and returns the corners, rotation, scale ratio and path.
         * It returns null if the bitmap or overlay is missing or any step fails.
         */
        @SuppressLint("WrongThread")
        @Override
        public CroppedImageInfo doInBackground(XCropper... params) {

            xCropperWeakReference = new WeakReference<>(params[0]).get();
            if (xCropperWeakReference.rotateBitmap == null) {
                errorMsg = "Loaded bitmap got crashed due to technical issues";
                return null;
            }

            if (xCropperWeakReference.currentHighlightedDraw == null) {
                errorMsg = "CropView highlighting view got crashed";
                return null;
            }

            CroppedImageInfo croppedImageInfo = new CroppedImageInfo();
            List<Point2D_F32> originalHighlightedPoints = xCropperWeakReference.currentHighlightedDraw.getOriginalPoints();

            // Recorded because the returned corners are in loaded-bitmap coordinates, not
            // multiplied back as getCropAttr does.
            croppedImageInfo.setScaleRatio(xCropperWeakReference.scaleRatio);
            Point2D_F64 topLeft = new Point2D_F64(originalHighlightedPoints.get(0).x, originalHighlightedPoints.get(0).y);
            Point2D_F64 topRight = new Point2D_F64(originalHighlightedPoints.get(1).x, originalHighlightedPoints.get(1).y);
            Point2D_F64 bottomRight = new Point2D_F64(originalHighlightedPoints.get(2).x, originalHighlightedPoints.get(2).y);
            Point2D_F64 bottomLeft = new Point2D_F64(originalHighlightedPoints.get(3).x, originalHighlightedPoints.get(3).y);

            // Each side uses the longer of two opposite edges. With TL (0,0), TR (400,0), BR
            // (420,600) and BL (0,580), the width is about 420.5 and the height about 600.3, cast
            // to 420 x 600.
            double boundingBoxWidth = Math.max(topLeft.distance(topRight), bottomLeft.distance(bottomRight));
            double boundingBoxHeight = Math.max(topLeft.distance(bottomLeft), topRight.distance(bottomRight));

            if (resOutMemoryRatio == -1) {
                resOutMemoryRatio = 1;
            }

            // Out-of-memory returns null with memoryError set, which leads to a retry; a
            // RuntimeException, including a failed warp, becomes errorMsg.
            try {
                getPlanarRemovePerspectiveDistortion(xCropperWeakReference, topLeft, topRight,
                        bottomRight, bottomLeft, (int) boundingBoxWidth, (int) boundingBoxHeight, resOutMemoryRatio);
            } catch (OutOfMemoryError E) {
                memoryError = E;
                Log.d(TAG, "outOfMemory exception handled on crop ");
                return null;
            } catch (RuntimeException e) {
                errorMsg = e.getMessage();
                return null;
            }

            // imageFilter now holds the warped bitmap, so this applies the current filter to the
            // crop. It is saved at quality 100 in the format chosen at load; PNG ignores the
            // quality value.
            Bitmap bitmap = xCropperWeakReference.imageFilter.setConvertImage(xCropperWeakReference.imageFilter.getCurrentFiler());
            try {
                OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(xCropperWeakReference.mImagePath));
                bitmap.compress(xCropperWeakReference.outputFormat, 100, outputStream);
                bitmap.recycle();
                outputStream.close();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                // errorMsg stays null here, so the listener gets imageCroppedFailed(null).
                return null;
            }

            croppedImageInfo.setCropPoints(new ArrayList<>(Arrays.asList(topLeft, topRight, bottomRight, bottomLeft)));
            croppedImageInfo.setRotatedDegree(xCropperWeakReference.rotateBitmap.getRotation());
            croppedImageInfo.setSavedPath(xCropperWeakReference.mImagePath);

            return croppedImageInfo;
        }

        /**
         * Writes its result into the view's imageFilter instead of returning it; afterwards the
         * filter holds the cropped image, not the loaded one.
         */
        public void getPlanarRemovePerspectiveDistortion(XCropper xCropperWeakReference, Point2D_F64 topLeft,
                                                         Point2D_F64 topRight, Point2D_F64 bottomRight,
                                                         Point2D_F64 bottomLeft, int boundingBoxWidth,
                                                         int boundingBoxHeight, int resOutMemoryRatio) {
            // The output size is the box (longer top/bottom edge, longer left/right edge) divided by the retry
            // ratio. For example, a 1200 x 1600 box on the third attempt (ratio 3) gives a 400 x
            // 533 output. The perspective warp still samples the whole quadrilateral, so only the
            // resolution drops.
            RemovePerspectiveDistortion distort = new RemovePerspectiveDistortion<>(
                    boundingBoxWidth / resOutMemoryRatio,
                    boundingBoxHeight / resOutMemoryRatio,
                    ImageType.pl(3, GrayU8.class));

            // A failed warp is thrown as a RuntimeException, which doInBackground turns into
            // errorMsg.
            if (!distort.apply(xCropperWeakReference.standardPlanarImage,
                    topLeft, topRight, bottomRight, bottomLeft)) {
                throw new RuntimeException("Failed!?!?");
            }

            Planar<GrayU8> undistorted = (Planar<GrayU8>) distort.getOutput();

            // Rotates the straightened crop by the displayed rotation so it matches what the user
            // sees.
            Planar<GrayU8> rotatedImage = xCropperWeakReference.getDetectorObject()
                    .rotateImage(undistorted, xCropperWeakReference.rotateBitmap.getRotation());

            // Clears the filter's previous image before the new bitmap takes its place.
            xCropperWeakReference.imageFilter.clearImage();
            Bitmap newBitmap;
            newBitmap = Bitmap.createBitmap(rotatedImage.width, rotatedImage.height, Bitmap.Config.ARGB_8888);

            ConvertBitmap.planarToBitmap(rotatedImage, newBitmap, null);

            xCropperWeakReference.imageFilter.setBitmap(newBitmap);
        }

        /**
         * Success goes to the listener; out-of-memory starts a new task with the divisor raised by
         * 1; any other failure reports errorMsg.
         */
        @Override
        public void onPostExecute(CroppedImageInfo croppedImageInfo) {
            super.onPostExecute(croppedImageInfo);
            if (croppedImageInfo != null) {
                imageCroppedListener.imageCroppedSuccess(croppedImageInfo);
            } else {
                if (memoryError != null) {
                    new ImageCropBackGroundTask(resOutMemoryRatio + 1, imageCroppedListener).execute(xCropperWeakReference);
                } else {
                    imageCroppedListener.imageCroppedFailed(errorMsg);
                }
            }
        }
    }

    /**
     * Crops the currently highlighted part of the image in the background.
     * The resulting bitmap is passed to the given listener.
     */
    public static class ImageCurrentPartCrop extends AsyncTask<XCropper, Void, Bitmap> {

        public ImageCurrentCroppingPart imageCurrentCroppingPart;

        public ImageCurrentPartCrop(ImageCurrentCroppingPart imageCurrentCroppingPart) {
            this.imageCurrentCroppingPart = imageCurrentCroppingPart;
        }


        /**
         * Warps the overlay's quadrilateral from resizedPlanerImage at the full box size with no
         * divisor, and rotates it to the displayed rotation. An OutOfMemoryError is an Error, not
         * an Exception, so the catch below does not handle it.
         */
        @SuppressLint("WrongThread")
        @Override
        public Bitmap doInBackground(XCropper... params) {

            XCropper weakReference = new WeakReference<>(params[0]).get();
            if (weakReference.rotateBitmap == null) {
                return null;
            }

            if (weakReference.currentHighlightedDraw == null) {
                return null;
            }
            Bitmap b = null;
            try {
                List<Point2D_F32> originalHighlightedPoints = weakReference.currentHighlightedDraw.getOriginalPoints();

                Point2D_F64 topLeft = new Point2D_F64(originalHighlightedPoints.get(0).x, originalHighlightedPoints.get(0).y);
                Point2D_F64 topRight = new Point2D_F64(originalHighlightedPoints.get(1).x, originalHighlightedPoints.get(1).y);
                Point2D_F64 bottomRight = new Point2D_F64(originalHighlightedPoints.get(2).x, originalHighlightedPoints.get(2).y);
                Point2D_F64 bottomLeft = new Point2D_F64(originalHighlightedPoints.get(3).x, originalHighlightedPoints.get(3).y);

                double boundingBoxWidth = Math.max(topLeft.distance(topRight), bottomLeft.distance(bottomRight));
                double boundingBoxHeight = Math.max(topLeft.distance(bottomLeft), topRight.distance(bottomRight));

                RemovePerspectiveDistortion distort = new RemovePerspectiveDistortion<>((int) boundingBoxWidth, (int) boundingBoxHeight, ImageType.pl(3, GrayU8.class));

                List<Point2D_F32> tempCropPoints = new ArrayList<>();

                tempCropPoints.add(0, new Point2D_F32((float) topLeft.getX(), (float) topLeft.getY()));
                tempCropPoints.add(1, new Point2D_F32((float) topRight.getX(), (float) topRight.getY()));
                tempCropPoints.add(2, new Point2D_F32((float) bottomRight.getX(), (float) bottomRight.getY()));
                tempCropPoints.add(3, new Point2D_F32((float) bottomLeft.getX(), (float) bottomLeft.getY()));

                // Saves the previous corners for resetImage and replaces mCropPoints with the
                // current overlay corners before the warp runs, so this also happens when the warp
                // fails.
                weakReference.secondaryPoints = weakReference.mCropPoints;
                weakReference.mCropPoints = tempCropPoints;

                if (!distort.apply(weakReference.resizedPlanerImage, topLeft, topRight, bottomRight, bottomLeft)) {
                    throw new RuntimeException("Failed!?!?");
                }

                Planar<GrayU8> undistorted = (Planar<GrayU8>) distort.getOutput();

                Planar<GrayU8> rotatedImage = weakReference.getDetectorObject().rotateImage(undistorted, weakReference.rotateBitmap.getRotation());

                b = Bitmap.createBitmap(rotatedImage.width, rotatedImage.height, Bitmap.Config.ARGB_8888);

                ConvertBitmap.planarToBitmap(rotatedImage, b, null);

                return b;
            } catch (Exception e) {
                Log.w(TAG, e.getMessage());
                return null;
            }
        }

        /**
         * Runs on the main thread; a null bitmap, from a missing bitmap or overlay or a caught
         * exception, is reported as failure.
         */
        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                imageCurrentCroppingPart.imageCroppedPartSuccess(bitmap);
            } else {
                imageCurrentCroppingPart.imageCroppedPartFailed();
            }
        }
    }

    /**
     * Does nothing, and never calls the listener, when the superclass has no highlight view.
     */
    public void getCurrentImagePart(@NonNull final ImageCurrentCroppingPart imageCurrentCroppingPart) {

        if (mHighlightView != null) {
            ImageCurrentPartCrop imageCurrentPartCrop = new ImageCurrentPartCrop(imageCurrentCroppingPart);
            imageCurrentPartCrop.execute(this);
        }

    }

    /**
     * Only records the filter and thickness on imageFilter without converting anything; the next
     * crop picks them up through getCurrentFiler. It is ignored before a load.
     */
    public void setFilter(final int color_filter, final int text_tickness) {

        if (imageFilter != null && rotateBitmap != null) {
            imageFilter.setCurrentFiler(color_filter);
            imageFilter.setTextThickness(text_tickness);
        }
    }

    /**
     * Fails at once through the listener when no image is loaded; otherwise the filter is
     * converted on a worker thread.
     */
    public void setConvert(final int filter, final int text_tickness, final ImageFilterListener imageFilterListener) {

        if (imageFilter != null && rotateBitmap != null) {
            FilterTask filterTask = new FilterTask(this, text_tickness, imageFilterListener);
            filterTask.execute(filter);
        } else {
            imageFilterListener.imageFilterFailed();
        }
    }

    /*
    * This class helps to apply filter changes on seperate Thread.
    * call FilterTask().execute(filter); : to perform change filter.
    * */
    public static class FilterTask extends AsyncTask<Integer, Bitmap, Void> {
        /**
         * Converts on a worker thread and swaps the result into rotateBitmap there; onPostExecute
         * shows it again, marks the image as edited and notifies the listener.
         */
        public ImageFilterListener imageFilterListener;
        /**
         * Weak reference to the view; both task steps call get() and use the result without a null
         * check.
         */
        public WeakReference zCropperReference;
        public int text_size;

        public FilterTask(XCropper cropView, int text_size, ImageFilterListener imageFilterListener) {
            this.imageFilterListener = imageFilterListener;
            this.text_size = text_size;
            this.zCropperReference = new WeakReference<>(cropView);
        }

        @Override
        public Void doInBackground(Integer... filter) {

            XCropper weakReference = (XCropper) this.zCropperReference.get();
            weakReference.imageFilter.setTextThickness(text_size);
            Bitmap goodBitmap = weakReference.imageFilter.setConvertImage(filter[0]);
            weakReference.rotateBitmap.setBitmap(goodBitmap);

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            XCropper cropView = (XCropper) zCropperReference.get();
            cropView.makeFilterDefault();
            cropView.isImageEditChanged = true;
            imageFilterListener.imageFilterSuccess();
        }
    }

    public int getCropFilterType() {
        return cropFilterType;
    }

    public void setCropFilterType(int cropFilterType) {
        this.cropFilterType = cropFilterType;
    }

    /**
     * Builds the full-image rectangle only when mCropPoints is null; otherwise it puts the
     * existing points back on the overlay. It needs a loaded rotateBitmap.
     */
    public void resetPoints() {
        if (currentHighlightedDraw == null) {
            currentHighlightedDraw = new HighlightView(this);
        }

        int width = rotateBitmap.getBitmapWidth();
        int height = rotateBitmap.getBitmapHeight();

        Rect imageRect = new Rect(0, 0, width, height);

        if (mCropPoints == null) {
            mCropPoints = new ArrayList<>();
            mCropPoints.add(new Point2D_F32(0, 0));
            mCropPoints.add(new Point2D_F32(width, 0));
            mCropPoints.add(new Point2D_F32(width, height));
            mCropPoints.add(new Point2D_F32(0, height));
        }

        currentHighlightedDraw.setTrapezoidPoints(imageRect, mCropPoints);

        currentHighlightedDraw.invalidate();
    }

    public HighlightView getCurrentHighlightedDraw() {
        return currentHighlightedDraw;
    }

    /**
     * Restores the corners saved by ImageCurrentPartCrop, the load rotation and the load filter,
     * which is converted again from imageFilter's current source. It then rebuilds the overlay
     * without a listener, so makeDefault's edge detection calls no one.
     */
    public void resetImage() {
        if (rotateBitmap != null) {
            if (secondaryPoints != null) {
                mCropPoints = secondaryPoints;
            }

            requestLayout();
            rotateBitmap.setRotation(constDegree);
            userDegree = constDegree;

            rotateBitmap.setBitmap(imageFilter.setConvertImage(cropFilterType));

            setImageRotateBitmapResetBase(rotateBitmap, false);
            isImageEditChanged = false;
            makeDefault(null);
        }
    }

    public boolean isClearRectPoint() {
        return clearRectPoint;
    }

    /**
     * Stores the flag; if an overlay exists, it also switches the overlay's touch and rebuilds it,
     * otherwise the flag takes effect when the overlay's parameters are next set.
     */
    public void setClearRectPoint(boolean clearRectPoint) {
        this.clearRectPoint = clearRectPoint;
        if (currentHighlightedDraw != null) {
            currentHighlightedDraw.setDisableTouch(clearRectPoint);
            setClearCropRectPoint();
        }


    }

    public List<Point2D_F32> getAutoDetectionPoints() {
        return autoDetectionPoints;
    }

    /**
     * A non-null value stops makeDefault from running edge detection.
     */
    public void setAutoDetectionPoints(List<Point2D_F32> autoDetectionPoints) {
        this.autoDetectionPoints = autoDetectionPoints;
    }

    /**
     * Shows the current bitmap again and rebuilds the overlay through makeRotateDefault.
     */
    public void onLayoutChanged() {
        setImageRotateBitmapResetBase(rotateBitmap, true);
        makeRotateDefault();
    }

    /**
     * Size of the resized planar image, not of the source file; null before the first resizeMat
     * call.
     */
    public Size getImageCompressedImageSize() {
        if (standardPlanarImage != null) {
            return new Size(standardPlanarImage.width, standardPlanarImage.height);
        }
        return null;
    }

    /**
     * Creates the detector on first use and reuses it afterwards.
     */
    public DetectQuadrilateral getDetectorObject() {
        if (detectQuadrilateral == null) {
            detectQuadrilateral = new DetectQuadrilateral();
        }
        return detectQuadrilateral;
    }

    public String getmImagePath() {
        return mImagePath;
    }

    /**
     * Corners multiplied by scaleRatio to map them from the loaded bitmap back toward the size
     * before scaling; (100, 50) with ratio 2 gives (200, 100). Nothing is cropped or written, and
     * null is returned before a load.
     */
    public CroppedImageInfo getCropAttr() {
        if (rotateBitmap == null) {
            return null;
        }

        if (currentHighlightedDraw == null) {
            return null;
        }

        CroppedImageInfo croppedImageInfo = new CroppedImageInfo();
        List<Point2D_F32> originalHighlightedPoints = currentHighlightedDraw.getOriginalPoints();

        Point2D_F64 topLeft = new Point2D_F64(originalHighlightedPoints.get(0).x * scaleRatio, originalHighlightedPoints.get(0).y * scaleRatio);
        Point2D_F64 topRight = new Point2D_F64(originalHighlightedPoints.get(1).x * scaleRatio, originalHighlightedPoints.get(1).y * scaleRatio);
        Point2D_F64 bottomRight = new Point2D_F64(originalHighlightedPoints.get(2).x * scaleRatio, originalHighlightedPoints.get(2).y * scaleRatio);
        Point2D_F64 bottomLeft = new Point2D_F64(originalHighlightedPoints.get(3).x * scaleRatio, originalHighlightedPoints.get(3).y * scaleRatio);

        ArrayList<Point2D_F64> points = new ArrayList<>(Arrays.asList(topLeft, topRight, bottomRight, bottomLeft));
        croppedImageInfo.setCropPoints(points);
        croppedImageInfo.setRotatedDegree(rotateBitmap.getRotation());
        croppedImageInfo.setSavedPath(mImagePath);

        return croppedImageInfo;
    }

    /**
     * Releases the bitmaps whenever the view leaves its window, so an image must be loaded again
     * after it is attached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onCropDestroy();
    }

    /**
     * Recycles the displayed bitmap, the magnifier copy and the filter image and nulls their
     * fields, so methods guarded by those null checks do nothing afterwards. The planar buffers
     * and the overlay are kept; System.gc only requests a collection.
     */
    public void onCropDestroy() {
        if (rotateBitmap != null) {
            rotateBitmap.recycle();
            rotateBitmap = null;
        }
        if (defaultDrawingCache != null && !defaultDrawingCache.isRecycled()) {
            defaultDrawingCache.recycle();
            defaultDrawingCache = null;
        }

        if (imageFilter != null) {
            imageFilter.clearImage();
            imageFilter = null;
        }

        System.gc();
    }
}

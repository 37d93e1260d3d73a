/*
 * Shows a document photo in a touch view with a four-corner crop overlay, and loads, filters,
 * rotates, crops and saves it. Loading runs in LoadImageTask: the file is decoded into a
 * full-resolution planar image plus a working bitmap shrunk by scaleRatio. Its onPostExecute then
 * calls makeDefault, which detects or scales the corner points and sets up the CropHighlightView
 * overlay. Overlay points live in working-bitmap coordinates: getCropAttr and SaveCropTask
 * multiply them by scaleRatio before using them, while CropPartTask crops the working image
 * directly. Rotation and filter calls change rotateBitmap and then redraw through
 * makeRotateDefault or makeFilterDefault, and onCropDestroy, also run on detach, recycles the
 * bitmaps.
 */
package com.zoho.scanner.edgev2.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

import boofcv.alg.distort.RemovePerspectiveDistortion;
import boofcv.android.ConvertBitmap;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.ImageType;
import boofcv.struct.image.Planar;

import com.zoho.scanner.edgev2.R;
import com.zoho.scanner.edgev2.detection.ImageProcessor;
import com.zoho.scanner.edgev2.filter.ImageSegmentation;
import com.zoho.scanner.ratio.Size;
import com.zoho.scanner.utils.Log;

import georegression.struct.point.Point2D_F32;
import georegression.struct.point.Point2D_F64;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;

public class ZCropper extends TouchImageBase {

    private static final String TAG = "ZCropper";

    static {
        // Runs once when the class loads; initDebug tries to load the OpenCV native libraries
        // bundled with the app, and the result is only logged.
        boolean initializeOpenCV = OpenCVLoader.initDebug();
        Log.v(TAG, !initializeOpenCV ? "OpenCV initiation failed..." : "OpenCV initiated Successfully...");
    }

    /**
     * Sorted result of the last detectEdges call. LoadImageTask.onPostExecute sets it to null so
     * that makeDefault runs detection again for the new image, and setAutoDetectionPoint only
     * re-detects while it holds points.
     */
    private List<Point2D_F32> autoDetectionPoints;
    private boolean clearRectPoint;

    /**
     * Crop overlay drawn over the image; created lazily by makeDefault, resetPoints or
     * setAutoDetectionPoint, and read by the crop and save tasks for the current points.
     */
    private CropHighlightView currentHighlightedDraw;
    /* Compression format of the output image */
    private Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.JPEG;
    /**
     * Working bitmap together with its rotation; null before a load finishes and after
     * onCropDestroy, which is why most public methods check it first.
     */
    private OrientedBitmap rotateBitmap;
    /**
     * Holds a color resource id, not a color value; it reaches the overlay through
     * setHighLightViewParams.
     */
    private int cropEdgeColor = R.color.edgev2_crop_edge_color;
    /* Crop line border color. */
    private int cropLineBorderColor = R.color.edgev2_crop_line_border_color;
    /* Dimension resource of the magnifier radius. */
    private int magnifierRadius = R.dimen.magnifier_edge_radius;
    /* Whether crop points are movable. */
    private boolean cropPointsMovable = true;
    /*  Whether auto edge detection is needed, when null */
    private boolean isNeedAutoEdge = false;

    /*
     * False, if only cropped is changed by user
     * True, if image is changed
     * */
    private boolean isImageEditChanged = false;
    /**
     * Kept only for a load started by the seven-argument setImageToCrop; the six-argument form
     * does not store its task.
     */
    LoadImageTask imageBackGroundTask;

    /**
     * Used only when initDebug fails and initAsync is called; a SUCCESS status is only logged, and
     * any other status goes to the base callback's own handling.
     */
    private BaseLoaderCallback mLoaderCallback = new BaseLoaderCallback(getContext()) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case LoaderCallbackInterface.SUCCESS: {
                    Log.i("OpenCV", "OpenCV loaded successfully");

                }
                break;
                default: {
                    super.onManagerConnected(status);

                }
                break;
            }
        }
    };

    /**
     * Rotation given to setImageToCrop; resetImage returns to it.
     */
    private int constDegree = 0;
    /**
     * Filter type given at load or set by setCropFilterType, and re-applied by resetImage. Types
     * above 1 are applied when loading, while 0 and 1 show the decoded image.
     */
    private int cropFilterType = 1;
    /* Resize ratio of the working image */
    private float scaleRatio = 2.0f;
    /**
     * Current rotation in degrees, changed in steps of 90 by the rotate methods and wrapped back
     * to 0 at plus or minus 360.
     */
    private int userDegree = 0;
    /**
     * Crop points in working-bitmap coordinates that makeDefault and resetPoints show;
     * LoadImageTask sets them to the caller's list, which may be null, before detectEdges fills
     * them.
     */
    private List<Point2D_F32> mCropPoints;
    /* Image filter */
    private ImageSegmentation imageFilter;
    /**
     * Output path: SaveCropTask writes the cropped image here, and LoadImageTask decodes from it
     * when no separate source path is given.
     */
    private String mImagePath;
    /**
     * Full-resolution planar copy of the decoded file, used by SaveCropTask; resizedPlanerImage is
     * the same picture at working size, used by CropPartTask.
     */
    Planar<GrayU8> standardPlanarImage;
    Planar<GrayU8> resizedPlanerImage;
    /**
     * Snapshot of the first drawing cache after a load; see makeDefault.
     */
    Bitmap defaultDrawingCache = null;

    /**
     * Created lazily by getDetectorObject and reused for detection and for planar rotation.
     */
    ImageProcessor detectQuadrilateral = null;

    /**
     * These two constructors go straight to the base class, so only the three-argument one calls
     * initOpenCVLibrary; the static block has still tried initDebug once.
     */
    public ZCropper(Context context) {
        super(context, null);
    }

    public ZCropper(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ZCropper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOpenCVLibrary(context);
    }

    /**
     * Returns corners ordered by getSortedPoints and stores them in autoDetectionPoints. With no
     * points, the isRotated flag, which makeDefault fills from isNeedAutoEdge, chooses between
     * running detection on the working bitmap and the detector's default points for the given
     * size. Given points are taken as full-resolution coordinates and divided by scaleRatio in
     * place, so the caller's list is overwritten; with ratio 2, (800, 600) becomes (400, 300).
     */
    private List<Point2D_F32> detectEdges(int width, int height, List<Point2D_F32> points, Boolean isRotated) {
        if (points == null) {
            if (isRotated) {
                points = getDetectorObject().detectPoints(rotateBitmap.getBitmap(), width, height);
            } else {
                points = getDetectorObject().getDefaultPoints(width, height);

            }
        } else {
            for (int i = 0; i < points.size(); i++) {
                points.set(i, getScaledPoint(points.get(i), scaleRatio));
            }
        }
        autoDetectionPoints = getSortedPoints(points);

        return autoDetectionPoints;
    }

    /**
     * Creates the detector on first use and keeps it for the life of the view.
     */
    private ImageProcessor getDetectorObject() {
        if (detectQuadrilateral == null) {
            detectQuadrilateral = new ImageProcessor();
        }
        return detectQuadrilateral;
    }

    /**
     * Maps a full-resolution point into working-bitmap coordinates by dividing both axes by the
     * ratio, the inverse of the multiplication in getCropAttr.
     */
    private Point2D_F32 getScaledPoint(Point2D_F32 nonScaledPoint, float scaleRatio) {
        return new Point2D_F32(
                nonScaledPoint.x / scaleRatio,
                nonScaledPoint.y / scaleRatio
        );
    }

    /**
     * Orders four corners as top-left, bottom-left, bottom-right, top-right: the two smallest y
     * values form the top pair, the other two form the bottom pair, and each pair is ordered by x.
     * For (10,5), (90,8), (5,95), (95,92) the top pair is (10,5),(90,8) and the bottom pair sorted
     * by x is (5,95),(95,92), giving (10,5), (5,95), (95,92), (90,8). The input list is sorted in
     * place and must hold at least four points; points after the fourth by y are dropped.
     */
    @NonNull
    private List<Point2D_F32> getSortedPoints(List<Point2D_F32> detectedPoints) {
        List<Point2D_F32> firstPoints = new ArrayList<>();
        List<Point2D_F32> secondPoints = new ArrayList<>();
        List<Point2D_F32> points = new ArrayList<>();

        Collections.sort(detectedPoints, new Comparator<Point2D_F32>() {
            @Override
            public int compare(Point2D_F32 o1, Point2D_F32 o2) {
                return Double.compare(o1.y, o2.y);
            }
        });

        // Indexes 0 and 1 are the two highest points on screen, since y grows downward in bitmap
        // coordinates.
        firstPoints.add(detectedPoints.get(0));
        firstPoints.add(detectedPoints.get(1));

        Collections.sort(firstPoints, new Comparator<Point2D_F32>() {
            @Override
            public int compare(Point2D_F32 o1, Point2D_F32 o2) {
                return Double.compare(o1.x, o2.x);
            }
        });

        secondPoints.add(detectedPoints.get(2));
        secondPoints.add(detectedPoints.get(3));
        Collections.sort(secondPoints, new Comparator<Point2D_F32>() {
            @Override
            public int compare(Point2D_F32 o1, Point2D_F32 o2) {
                return Double.compare(o1.x, o2.x);
            }
        });

        points.add(firstPoints.get(0));
        points.add(secondPoints.get(0));
        points.add(secondPoints.get(1));
        points.add(firstPoints.get(1));

        return points;
    }

    /**
     * Maps a lower-cased file extension to an output compress format; any other extension, such as
     * webp, gives null, which LoadImageTask reports as an unsupported format.
     */
    private Bitmap.CompressFormat getValidFormat(String filePath) {

        switch (filePath) {
            case "png":
                return Bitmap.CompressFormat.PNG;
            case "jpeg":
            case "jpg":
                return Bitmap.CompressFormat.JPEG;
        }
        return null;
    }


    /**
     * Tries the bundled native libraries first; only when that fails does it ask the asynchronous
     * OpenCV loader to bind, reporting to mLoaderCallback.
     */
    private void initOpenCVLibrary(Context context) {

        if (!OpenCVLoader.initDebug()) {
            Log.v(TAG, "OpenCV initiated unsuccessful");
            OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_2_4_11, context, mLoaderCallback);

        } else {
            Log.v(TAG, "OpenCV successfully initiated");
        }
    }

    /**
     * Detection runs only on the first call for each loaded image, while autoDetectionPoints is null. Later calls, such
     * as from resetImage, reuse mCropPoints.
     */
    private void makeDefault() {
        // Drops the old cache so that the buildDrawingCache call in the ready callback captures
        // the newly laid-out image.
        this.destroyDrawingCache();

        if (currentHighlightedDraw == null)
            currentHighlightedDraw = new CropHighlightView(this);

        setHighLightViewParams();
        int width = rotateBitmap.getWidth();
        int height = rotateBitmap.getHeight();

        // The overlay's bounds are the working bitmap in its own pixel coordinates, the same space
        // as mCropPoints.
        Rect imageRect = new Rect(0, 0, width, height);
        if (autoDetectionPoints == null)
            mCropPoints = detectEdges(width, height, mCropPoints, isNeedAutoEdge);

        // The listener runs once the overlay reports it is ready; a hidden overlay only recentres
        // the image, otherwise points, background snapshot and visibility are set there.
        this.add(currentHighlightedDraw, new OnReadyListener() {
            @Override
            public void onViewReady() {
                ZCropper.this.buildDrawingCache();
                if (currentHighlightedDraw.isHidden()) {
                    setmRotateStatus(doNothing);
                    center(true, true);
                } else {

                    currentHighlightedDraw.setup(imageRect, mCropPoints);

                    // The first drawing cache is copied because the view's own cache is destroyed
                    // and rebuilt on later layouts. The copy is kept until another image is loaded,
                    // and the current copy is recycled in onCropDestroy.
                    if (defaultDrawingCache == null)
                        defaultDrawingCache = ZCropper.this.getDrawingCache().copy(ZCropper.this.getDrawingCache().getConfig(), true);
                    currentHighlightedDraw.setCacheBitmap(defaultDrawingCache);
                    add(currentHighlightedDraw);
                    currentHighlightedDraw.setVisible(true);
                }
            }
        });
    }

    /**
     * Only sets the filtered bitmap again as the base image; the overlay and its points stay as
     * they are.
     */
    private void makeFilterDefault() {
        this.setImageRotateBitmapResetBase(rotateBitmap, true);
    }

    /**
     * Redraws after a rotation, layout change or clear-mode change. It works like makeDefault but
     * leaves the crop points alone and uses the live drawing cache as the overlay background
     * instead of the saved snapshot. Does nothing before an overlay exists.
     */
    private void makeRotateDefault() {
        this.destroyDrawingCache();
        if (currentHighlightedDraw != null) {
            this.setImageRotateBitmapResetBase(rotateBitmap, true);

            setHighLightViewParams();

            this.add(currentHighlightedDraw, new OnReadyListener() {
                @Override
                public void onViewReady() {
                    ZCropper.this.buildDrawingCache();
                    if (currentHighlightedDraw.isHidden()) {
                        setmRotateStatus(doNothing);
                        center(true, true);
                    } else {
                        currentHighlightedDraw.setCacheBitmap(ZCropper.this.getDrawingCache());
                        add(currentHighlightedDraw);
                        currentHighlightedDraw.setVisible(true);

                    }
                }
            });
        }
    }


    /**
     * In clear mode the cache is dropped and the overlay is added again with an empty ready
     * callback, so no background is set; otherwise a full makeRotateDefault redraw runs.
     */
    private void setClearCropRectPoint() {
        if (isClearRectPoint()) {
            this.destroyDrawingCache();
            if (currentHighlightedDraw != null) {
                this.add(currentHighlightedDraw, new OnReadyListener() {
                    @Override
                    public void onViewReady() {
                    }
                });
            }

        } else {
            makeRotateDefault();
        }
    }

    /**
     * Pushes colors, magnifier radius, movability and clear mode to the overlay. The setters call
     * this so a change shows on an existing overlay; before one exists, makeDefault applies the
     * values when it creates it.
     */
    private void setHighLightViewParams() {
        if (currentHighlightedDraw != null)
            currentHighlightedDraw.setViewParams(getCropEdgeColor(), getCropLineBorderColor(), getMagnifierRadius(), isCropPointsMovable(), isClearRectPoint());
    }

    /**
     * Returns the overlay's points scaled back to full resolution by multiplying by scaleRatio,
     * with the rotation and output path, without cropping; with ratio 2 a point at (150, 200) is
     * reported as (300, 400). Returns null before an image and overlay exist.
     */
    public CroppedImageInfo getCropAttr() {
        if (rotateBitmap == null)
            return null;
        if (currentHighlightedDraw == null)
            return null;
        CroppedImageInfo croppedImageInfo = new CroppedImageInfo();

        List<Point2D_F32> edgeTwoPointPairs = currentHighlightedDraw.getCropPoints();
        Point2D_F64 topLeft = new Point2D_F64(edgeTwoPointPairs.get(0).x * scaleRatio, edgeTwoPointPairs.get(0).y * scaleRatio);
        Point2D_F64 topRight = new Point2D_F64(edgeTwoPointPairs.get(1).x * scaleRatio, edgeTwoPointPairs.get(1).y * scaleRatio);
        Point2D_F64 bottomRight = new Point2D_F64(edgeTwoPointPairs.get(2).x * scaleRatio, edgeTwoPointPairs.get(2).y * scaleRatio);
        Point2D_F64 bottomLeft = new Point2D_F64(edgeTwoPointPairs.get(3).x * scaleRatio, edgeTwoPointPairs.get(3).y * scaleRatio);

        List<Point2D_F64> realCoordinates = new ArrayList<>(Arrays.asList(topLeft, topRight, bottomRight, bottomLeft));
        croppedImageInfo.setCropPoints(realCoordinates);
        croppedImageInfo.setRotatedDegree(rotateBitmap.getRotation());
        croppedImageInfo.setSavedPath(mImagePath);
        return croppedImageInfo;
    }

    public int getCropEdgeColor() {
        return cropEdgeColor;
    }

    public int getCropFilterType() {
        return cropFilterType;
    }

    public int getCropLineBorderColor() {
        return cropLineBorderColor;
    }

    /**
     * Detaching releases the bitmaps through onCropDestroy, so after reattaching rotateBitmap
     * stays null until setImageToCrop loads again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onCropDestroy();
    }

    /**
     * Crops the working-resolution image in the background for a preview; the listener gets the
     * bitmap or a failure on the main thread. When mHighlightView is null no task starts and the
     * listener is never called.
     */
    public void getCurrentImagePart(@NonNull ZImageCropProgressListener.ImageCurrentCroppingPart imageListener) {
        if (this.mHighlightView != null) {
            new ZCropper.CropPartTask(imageListener).execute(this);
        }
    }

    /**
     * Size of the full-resolution planar image, not of the shrunken working bitmap; null until a
     * load has decoded a file.
     */
    public Size getImageCompressedImageSize() {
        if (standardPlanarImage != null)
            return new Size(standardPlanarImage.width, standardPlanarImage.height);
        return null;

    }

    public int getMagnifierRadius() {
        return magnifierRadius;
    }

    public boolean isClearRectPoint() {
        return clearRectPoint;
    }

    public boolean isCropPointsMovable() {
        return cropPointsMovable;
    }

    public boolean isCroppedPointChanged() {
        if (currentHighlightedDraw != null) {
            return currentHighlightedDraw.isPointsChanged();
        }
        return false;
    }

    /**
     * Reports an edit when a rotation or filter has set isImageEditChanged, or when the overlay's
     * points differ from mCropPoints, compared by their string forms.
     */
    public boolean isImageChanged() {
        return (isImageEditChanged || !currentHighlightedDraw.getCropPoints().toString().equals(mCropPoints.toString()));

    }

    public boolean isNeedAutoEdge() {
        return isNeedAutoEdge;
    }

    /**
     * Recycles the working and snapshot bitmaps and clears the filter's image; after this
     * rotateBitmap is null, so the rotate and reset calls return at once until another image
     * loads.
     */
    public void onCropDestroy() {
        if (this.rotateBitmap != null) {
            this.rotateBitmap.recycle();
            this.rotateBitmap = null;
        }
        if (defaultDrawingCache != null && !defaultDrawingCache.isRecycled()) {
            defaultDrawingCache.recycle();
            defaultDrawingCache = null;
        }

        if (this.imageFilter != null) {
            this.imageFilter.clearImage();
            this.imageFilter = null;
        }
        System.gc();
    }

    /**
     * Rebuilds the base image for the new view size and redraws the overlay without changing the
     * points.
     */
    public void onLayoutChanged() {
        this.setImageRotateBitmapResetBase(rotateBitmap, true);
        makeRotateDefault();
    }

    /**
     * Undoes rotations and filters: the loaded degree comes back, the filter type is re-applied,
     * and makeDefault rebuilds the overlay. Because autoDetectionPoints is already set,
     * makeDefault skips detection and sets the overlay back to mCropPoints.
     */
    public void resetImage() {
        if (rotateBitmap != null) {
            requestLayout();
            rotateBitmap.setRotation(constDegree);
            userDegree = constDegree;
            rotateBitmap.setBitmap(imageFilter.setConvertImage(cropFilterType));
            this.setImageRotateBitmapResetBase(rotateBitmap, false);
            isImageEditChanged = false;
            makeDefault();

        }
    }

    /**
     * Puts the overlay back to mCropPoints without re-running detection or changing rotation or
     * filter. It needs a loaded image, since it reads the working bitmap's size directly.
     */
    public void resetPoints() {
        if (currentHighlightedDraw == null)
            currentHighlightedDraw = new CropHighlightView(this);
        int width = rotateBitmap.getWidth();
        int height = rotateBitmap.getHeight();

        Rect imageRect = new Rect(0, 0, width, height);
        currentHighlightedDraw.setup(imageRect, mCropPoints);
        currentHighlightedDraw.refresh();
    }

    /**
     * Decodes the file, keeps a full-resolution planar copy, and returns the working bitmap,
     * shrunk by scaleRatio when the ratio is above 1. With ratio 2 a 4000 x 3000 photo gives a
     * 2000 x 1500 working bitmap; with ratio 3 a 1000-pixel side becomes round(333.3) = 333.
     * resizedPlanerImage always matches the returned bitmap's size, and the decoded bitmap is
     * recycled on both paths.
     */
    public Bitmap resizeMat(String filePath) {

        Bitmap matImage = BitmapFactory.decodeFile(filePath);
        standardPlanarImage = ConvertBitmap.bitmapToPlanar(matImage, null, GrayU8.class, null);
        if (scaleRatio > 1) {
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(matImage, Math.round(matImage.getWidth() / scaleRatio), Math.round(matImage.getHeight() / scaleRatio), false);
            matImage.recycle();
            resizedPlanerImage = ConvertBitmap.bitmapToPlanar(resizedBitmap, null, GrayU8.class, null);
            return resizedBitmap;
        } else {
            // At ratio 1 or below the working bitmap is a full-size copy, because the decoded one
            // is recycled right after.
            Bitmap filterMat = matImage.copy(matImage.getConfig(), matImage.isMutable());
            resizedPlanerImage = standardPlanarImage.clone();
            matImage.recycle();
            return filterMat;
        }
    }

    /**
     * Steps the rotation by -90 degrees; from 0 it goes -90, -180, -270 and then back to 0 instead
     * of -360. Marks the image as edited and redraws the overlay without moving its points.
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
            this.setImageRotateBitmapResetBase(rotateBitmap, true);
            makeRotateDefault();
        }
    }

    /**
     * Clockwise counterpart: from 0 it goes 90, 180, 270 and then back to 0 instead of 360.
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
            this.setImageRotateBitmapResetBase(rotateBitmap, true);
            makeRotateDefault();

        }
    }

    /**
     * Returns a new filtered bitmap rotated by the given degrees; createBitmap sizes the result to
     * fit, so 90 or 270 degrees swap width and height. The source is left as it is.
     */
    public Bitmap rotateImage(Bitmap src, float degree) {
        Matrix matrix = new Matrix();

        matrix.postRotate(degree);

        Bitmap bmp = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return bmp;
    }

    /**
     * Writes the cropped and filtered image to the output path in the background; as with
     * getCurrentImagePart, nothing runs and no callback comes when mHighlightView is null.
     */
    public void saveCrop(@NonNull ZImageCropProgressListener.ImageCroppedListener imageListener) {
        if (this.mHighlightView != null) {
            new ZCropper.SaveCropTask(imageListener).execute(this);
        }
    }

    /**
     * Re-runs detection on the current working bitmap, which may be filtered, but only after an
     * earlier detectEdges stored non-empty points; otherwise the overlay just returns to
     * mCropPoints. New corners replace mCropPoints, so a later reset shows them.
     */
    public void setAutoDetectionPoint() {
        if (currentHighlightedDraw == null)
            currentHighlightedDraw = new CropHighlightView(this);
        int width = rotateBitmap.getWidth();
        int height = rotateBitmap.getHeight();
        if (autoDetectionPoints != null && !autoDetectionPoints.isEmpty()) {
            mCropPoints = getSortedPoints(getDetectorObject().detectPoints(rotateBitmap.getBitmap(), width, height));
        }
        Rect imageRect = new Rect(0, 0, width, height);
        currentHighlightedDraw.setup(imageRect, mCropPoints);
        currentHighlightedDraw.refresh();
    }

    /**
     * Stores the mode and, once an overlay exists, passes it on and redraws through
     * setClearCropRectPoint; before that, the mode is applied with the other view parameters when
     * the overlay is made.
     */
    public void setClearRectPoint(boolean cropPoint) {
        this.clearRectPoint = cropPoint;
        if (currentHighlightedDraw != null) {
            currentHighlightedDraw.setClearRectPoint(cropPoint);
            setClearCropRectPoint();
        }
    }

    /**
     * Applies a filter type to the working bitmap in the background; with no image loaded the
     * listener fails at once, on the calling thread.
     */
    public void setConvert(int type, ZImageCropProgressListener.ImageFilterListener imageListener) {
        if (imageFilter != null && rotateBitmap != null)
            new ZCropper.FilterTask(this, imageListener).execute(type);
        else
            imageListener.imageFilterFailed();
    }

    public void setCropEdgeColor(@ColorRes int cropEdgeColor) {
        this.cropEdgeColor = cropEdgeColor;
        setHighLightViewParams();
    }

    /**
     * Only stored; it takes effect on the next resetImage, and setImageToCrop overwrites it.
     */
    public void setCropFilterType(int cropFilterType) {
        this.cropFilterType = cropFilterType;
    }

    public void setCropLineBorderColor(@ColorRes int cropLineBorderColor) {
        this.cropLineBorderColor = cropLineBorderColor;
        setHighLightViewParams();
    }

    public void setCropPointsMovable(boolean cropPointsMovable) {
        this.cropPointsMovable = cropPointsMovable;
        setHighLightViewParams();
    }

    /**
     * Only records the filter in imageFilter without redrawing; SaveCropTask applies the recorded
     * filter to the cropped output.
     */
    public void setFilter(int type) {
        if (imageFilter != null && rotateBitmap != null) {
            imageFilter.setCurrentFiler(type);
        }
    }

    /**
     * Loads originalFilePath for display and later writes the crop to cropFilePath. The degree
     * must be a multiple of 90, so 180 and -90 pass and 45 fails at once through the listener;
     * otherwise decoding runs in a LoadImageTask. Degree, filter type and auto-edge flag are
     * stored before the check, even when it fails.
     */
    public void setImageToCrop(String originalFilePath, String cropFilePath, List<Point2D_F32> mCropPoints, int degree, int filterType, @NonNull ZImageCropProgressListener.ImageLoadedListener imageListener, Boolean needAutoCorrect) {

        constDegree = degree;
        isNeedAutoEdge = needAutoCorrect;
        cropFilterType = filterType;
        if (constDegree % 90 == 0) {
            userDegree = constDegree;
            imageBackGroundTask = new LoadImageTask(originalFilePath, cropFilePath, mCropPoints, degree, filterType, imageListener);
            imageBackGroundTask.execute(this);
        } else {
            Log.d(TAG, "Please Enter valid degree");
            imageListener.imageLoadedFailed("Please Enter valid degree");
        }

    }

    /**
     * Same as the seven-argument form, but the one path is both decoded and written.
     */
    public void setImageToCrop(String filePath, List<Point2D_F32> mCropPoints, int degree, int filterType, @NonNull ZImageCropProgressListener.ImageLoadedListener imageListener, Boolean needAutoCorrect) {

        constDegree = degree;
        cropFilterType = filterType;
        isNeedAutoEdge = needAutoCorrect;
        if (constDegree % 90 == 0) {
            userDegree = constDegree;
            new LoadImageTask(filePath, mCropPoints, degree, filterType, imageListener).execute(this);

        } else {
            imageListener.imageLoadedFailed("Please Enter valid degree");
        }
    }

    public void setMagnifierRadius(@DimenRes int magnifierRadius) {
        this.magnifierRadius = magnifierRadius;
        setHighLightViewParams();
    }

    public void setNeedAutoEdge(boolean needAutoEdge) {
        isNeedAutoEdge = needAutoEdge;
    }

    /**
     * Set this before loading: the same ratio shrinks the image in resizeMat and scales points in
     * detectEdges, getCropAttr and SaveCropTask, so changing it afterwards puts points and image
     * on different scales. Values of 1 or below keep full resolution.
     */
    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    /**
     * Preview crop: warps the overlay's quadrilateral out of resizedPlanerImage, whose size
     * matches the working bitmap, so the points are used without scaling, then rotates the result
     * by the current rotation.
     */
    public static class CropPartTask extends AsyncTask<ZCropper, Void, Bitmap> {
        public ZImageCropProgressListener.ImageCurrentCroppingPart imageListener;

        public CropPartTask(ZImageCropProgressListener.ImageCurrentCroppingPart imageListener) {
            this.imageListener = imageListener;
        }

        @Override
        @SuppressLint("WrongThread")
        public Bitmap doInBackground(ZCropper... params) {
            ZCropper zCropper = new WeakReference<>(params[0]).get();

            if (zCropper.rotateBitmap == null)
                return null;


            if (zCropper.currentHighlightedDraw == null)
                return null;

            Bitmap bitmap = null;
            try {

                List<Point2D_F32> edgeTwoPointPairs = zCropper.currentHighlightedDraw.getCropPoints();

                Point2D_F64 topLeft = new Point2D_F64(edgeTwoPointPairs.get(0).x, edgeTwoPointPairs.get(0).y);
                Point2D_F64 topRight = new Point2D_F64(edgeTwoPointPairs.get(1).x, edgeTwoPointPairs.get(1).y);
                Point2D_F64 bottomRight = new Point2D_F64(edgeTwoPointPairs.get(2).x, edgeTwoPointPairs.get(2).y);
                Point2D_F64 bottomLeft = new Point2D_F64(edgeTwoPointPairs.get(3).x, edgeTwoPointPairs.get(3).y);
                // Output size is the longer of each pair of opposite edges, truncated to int. For
                // corners (0,0), (100,0), (110,210), (0,200) the width is max(100, 110.45) and the
                // height is max(200, 210.24), giving 110 x 210.
                Double width = Math.max(topLeft.distance(topRight), bottomLeft.distance(bottomRight));
                Double height = Math.max(topLeft.distance(bottomLeft), topRight.distance(bottomRight));
                RemovePerspectiveDistortion<Planar<GrayU8>> removePerspectiveDistortion = new RemovePerspectiveDistortion<>(width.intValue(), height.intValue(), ImageType.pl(3, GrayU8.class));
                // A false result from apply becomes an exception, so the catch below logs it and
                // returns null, which onPostExecute reports as a failure.
                if (!removePerspectiveDistortion.apply(zCropper.resizedPlanerImage, topLeft, topRight, bottomRight, bottomLeft)) {
                    throw new RuntimeException("Failed!?!?");
                }
                Planar<GrayU8> outputConvertedBitmap = (Planar<GrayU8>) removePerspectiveDistortion.getOutput();
                // The straightened crop is rotated by rotateBitmap's current rotation before being
                // converted into an ARGB_8888 bitmap.
                Planar<GrayU8> extractPlaneF32 = zCropper.getDetectorObject().rotatePlanar(outputConvertedBitmap, zCropper.rotateBitmap.getRotation());
                bitmap = Bitmap.createBitmap(extractPlaneF32.width, extractPlaneF32.height, Bitmap.Config.ARGB_8888);
                ConvertBitmap.planarToBitmap(extractPlaneF32, bitmap, null);
            } catch (Exception e) {
                Log.w(TAG, e.getMessage());
                return null;
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap croppedBitmap) {
            super.onPostExecute(croppedBitmap);
            if (croppedBitmap != null) {
                imageListener.imageCroppedPartSuccess(croppedBitmap);
            } else {
                imageListener.imageCroppedPartFailed();
            }
        }
    }

    /**
     * Applies a filter type off the main thread and swaps the result into rotateBitmap; the view
     * is held weakly so a pending task does not keep it alive.
     */
    public static class FilterTask extends AsyncTask<Integer, Bitmap, Void> {

        public WeakReference<ZCropper> zCropper;
        public ZImageCropProgressListener.ImageFilterListener imageListener;

        public FilterTask(ZCropper zCropper, ZImageCropProgressListener.ImageFilterListener imageListener) {
            this.imageListener = imageListener;
            this.zCropper = new WeakReference<>(zCropper);
        }

        @Override
        public Void doInBackground(Integer... params) {
            ZCropper zCropper = this.zCropper.get();
            if (zCropper == null)
                return null;
            OrientedBitmap rotateBitmap = zCropper.rotateBitmap;
            ImageSegmentation imageFilter = zCropper.imageFilter;
            if (rotateBitmap == null || imageFilter == null)
                return null;
            // Only the bitmap is replaced here; the base image and the edit flag are updated in
            // onPostExecute on the main thread.
            rotateBitmap.setBitmap(imageFilter.setConvertImage(params[0]));
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            ZCropper zCropper = this.zCropper.get();
            if (zCropper == null || zCropper.rotateBitmap == null) {
                imageListener.imageFilterFailed();
                return;
            }
            // Marks the image as edited so isImageChanged reports it; resetImage and a new load
            // clear the flag.
            zCropper.makeFilterDefault();
            zCropper.isImageEditChanged = true;
            imageListener.imageFilterSuccess();
        }
    }

    /**
     * Decodes the image off the main thread and fills the view's image fields, then sets up
     * rotation and overlay on the main thread. failureMessage is set before each null return so
     * onPostExecute can report it.
     */
    public static class LoadImageTask extends AsyncTask<ZCropper, Void, ZCropper> {
        public List<Point2D_F32> cropPoints;
        public ZImageCropProgressListener.ImageLoadedListener imageListener;
        public String imagePath;
        public String sourcePath;
        public int degree;
        public int filterType;
        private String failureMessage;

        public LoadImageTask(String sourcePath, String imagePath, List<Point2D_F32> cropPoints, int degree, int filterType, ZImageCropProgressListener.ImageLoadedListener imageListener) {
            this.imagePath = imagePath;
            this.sourcePath = sourcePath;
            this.cropPoints = cropPoints;
            this.imageListener = imageListener;
            this.degree = degree;
            this.filterType = filterType;
        }

        /**
         * sourcePath stays null here, so the same path is decoded and later written.
         */
        public LoadImageTask(String imagePath, List<Point2D_F32> cropPoints, int degree, int filterType, ZImageCropProgressListener.ImageLoadedListener imageListener) {
            this.imagePath = imagePath;
            this.cropPoints = cropPoints;
            this.imageListener = imageListener;
            this.degree = degree;
            this.filterType = filterType;
        }

        @Override
        @SuppressLint("WrongThread")
        public ZCropper doInBackground(ZCropper... params) {
            WeakReference<ZCropper> zCropper = new WeakReference<>(params[0]);
            ZCropper zCropper1 = zCropper.get();

            zCropper1.mCropPoints = this.cropPoints;
            Bitmap originalBitmap = null;
            // The extension is the text after the last dot: /a/scan.JPG gives jpg and JPEG output,
            // while a path with no dot yields the whole path, which maps to null.
            String[] splitPath = this.imagePath.split("\\.");
            String extension = splitPath[splitPath.length - 1];
            zCropper1.outputFormat = zCropper1.getValidFormat(extension.toLowerCase());

            if(params[0].outputFormat !=null){
                zCropper1.mImagePath = this.imagePath;
                try {
                    originalBitmap = zCropper1.resizeMat((this.sourcePath == null) ? this.imagePath : this.sourcePath);
                } catch (OutOfMemoryError e) {
                    // After an OutOfMemoryError the ratio grows by one, from 2 to 3 by default,
                    // and decoding is tried once more; a second OutOfMemoryError is not caught
                    // here. Any other exception leaves originalBitmap null and the load fails.
                    zCropper1.scaleRatio++;
                    Log.d(TAG, "OutOfMemoryError image scale ratio incremented:");
                    originalBitmap = zCropper1.resizeMat((this.sourcePath == null) ? this.imagePath : this.sourcePath);

                } catch (Exception e) {
                    Log.e(TAG, "resize image:" + e.getMessage());

                } finally {
                    Log.d(TAG, "final Image scale ratio:" + zCropper1.scaleRatio);
                }

                if (originalBitmap != null) {
                    // The filter keeps the unfiltered working bitmap; the displayed bitmap is the
                    // filtered result for types above 1 and that same bitmap otherwise.
                    zCropper1.imageFilter = new ImageSegmentation();
                    zCropper1.imageFilter.setBitmap(originalBitmap);
                    zCropper1.rotateBitmap = new OrientedBitmap(originalBitmap);
                    if (1 < this.filterType) {
                        zCropper1.rotateBitmap = new OrientedBitmap(zCropper1.imageFilter.setConvertImage(this.filterType));
                    } else {
                        zCropper1.rotateBitmap = new OrientedBitmap(originalBitmap);
                    }
                    Log.d(TAG, "Bitmap generate success");
                    return zCropper1;
                } else {
                    Log.e(TAG, "Bitmap generate failed");
                    // The failure is reported from onPostExecute on the main thread.
                    failureMessage = "Bitmap generate failed";
                    return null;
                }
            } else {
                Log.d(TAG, "UnSupported image format");
                failureMessage = "UnSupported image format";
                return null;
            }

        }




        /**
         * On the main thread: clears the edit flag, the detection result and the snapshot so
         * makeDefault treats the image as new, applies the loaded degree and builds the overlay.
         * Success is reported 100 ms later through a Handler created here on the main thread.
         */
        @Override
        public void onPostExecute(ZCropper zCropper) {
            if (zCropper != null) {
                WeakReference<ZCropper> zCropperReference = new WeakReference<>(zCropper);
                zCropper = zCropperReference.get();
                zCropper.isImageEditChanged = false;
                zCropper.autoDetectionPoints = null;
                zCropper.defaultDrawingCache = null;
                zCropper.rotateBitmap.setRotation(degree);
                zCropper.setImageRotateBitmapResetBase(zCropper.rotateBitmap, true);
                zCropper.makeDefault();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "imageLoadedSuccess");
                        LoadImageTask.this.imageListener.imageLoadedSuccess();
                    }
                }, 100);
            } else {
                imageListener.imageLoadedFailed(failureMessage);
            }
        }
    }

    /**
     * Crops at full resolution and writes the file. The overlay's points are scaled up by
     * scaleRatio, the quadrilateral is warped out of standardPlanarImage and rotated, and the
     * result replaces the filter's bitmap before the recorded filter is applied and compressed to
     * mImagePath. The returned info carries the full-resolution points, the rotation and the path.
     */
    public static class SaveCropTask extends AsyncTask<ZCropper, Void, CroppedImageInfo> {
        public ZImageCropProgressListener.ImageCroppedListener imageListener;

        public SaveCropTask(ZImageCropProgressListener.ImageCroppedListener imageListener) {
            this.imageListener = imageListener;
        }


        @Override
        @SuppressLint("WrongThread")
        public CroppedImageInfo doInBackground(ZCropper... params) {
            WeakReference<ZCropper> zCropper = new WeakReference<>(params[0]);
            ZCropper zCropper1 = zCropper.get();
            if (zCropper1.rotateBitmap == null)
                return null;


            if (zCropper1.currentHighlightedDraw == null)
                return null;


            CroppedImageInfo croppedImageInfo = new CroppedImageInfo();

            List<Point2D_F32> edgeTwoPointPairs = zCropper1.currentHighlightedDraw.getCropPoints();

            Point2D_F64 topLeft = new Point2D_F64(edgeTwoPointPairs.get(0).x * zCropper1.scaleRatio, edgeTwoPointPairs.get(0).y * zCropper1.scaleRatio);
            Point2D_F64 topRight = new Point2D_F64(edgeTwoPointPairs.get(1).x * zCropper1.scaleRatio, edgeTwoPointPairs.get(1).y * zCropper1.scaleRatio);
            Point2D_F64 bottomRight = new Point2D_F64(edgeTwoPointPairs.get(2).x * zCropper1.scaleRatio, edgeTwoPointPairs.get(2).y * zCropper1.scaleRatio);
            Point2D_F64 bottomLeft = new Point2D_F64(edgeTwoPointPairs.get(3).x * zCropper1.scaleRatio, edgeTwoPointPairs.get(3).y * zCropper1.scaleRatio);

            // The output size is the longer of the top and bottom edges and the longer of the left
            // and right edges, for points in top-left, top-right, bottom-right, bottom-left order.
            Double width = Math.max(topLeft.distance(topRight), bottomLeft.distance(bottomRight));
            Double height = Math.max(topLeft.distance(bottomLeft), topRight.distance(bottomRight));
            // Retry at half resolution when the full-size crop runs out of memory
            try {
                cropPerspective(zCropper1, topLeft, topRight, bottomRight, bottomLeft, width.intValue(), height.intValue(), 1);
            } catch (OutOfMemoryError e) {
                Log.d(TAG, "outOfMemory exception handled on crop - resolution changed to 2");
                cropPerspective(zCropper1, topLeft, topRight, bottomRight, bottomLeft, width.intValue(), height.intValue(), 2);
            } catch (RuntimeException e) {
                Log.e(TAG, e.getMessage());
                return null;
            }

            ImageSegmentation imageFilter = zCropper1.imageFilter;
            if (imageFilter == null || zCropper1.rotateBitmap == null)
                return null;
            // Output comes from the filter type recorded in imageFilter, applied after
            // cropPerspective gave the filter the cropped bitmap.
            Bitmap outputConvertedBitmap = imageFilter.setConvertImage(imageFilter.getCurrentFiler());
            try {
                OutputStream fOut = new BufferedOutputStream(new FileOutputStream(zCropper1.mImagePath));
                // Quality 100 is the highest for JPEG, and PNG output is lossless and ignores the
                // value; the filtered bitmap is recycled once written.
                outputConvertedBitmap.compress(zCropper1.outputFormat, 100, fOut);
                outputConvertedBitmap.recycle();
                fOut.close();
            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage());
                return null;
             }

            List<Point2D_F64> realCoordinates = new ArrayList<>(Arrays.asList(topLeft, topRight, bottomRight, bottomLeft));

            croppedImageInfo.setCropPoints(realCoordinates);
            croppedImageInfo.setRotatedDegree(zCropper1.rotateBitmap.getRotation());
            croppedImageInfo.setSavedPath(zCropper1.mImagePath);
            return croppedImageInfo;
        }

        /**
         * Runs on the main thread; a null result from any early return or error becomes
         * imageCroppedFailed.
         */
        @Override
        public void onPostExecute(CroppedImageInfo croppedImageInfo) {
            super.onPostExecute(croppedImageInfo);
            if (croppedImageInfo != null) {
                imageListener.imageCroppedSuccess(croppedImageInfo);

            } else {
                imageListener.imageCroppedFailed();
            }
        }

        /**
         * Warps the quadrilateral out of the full-resolution image onto an output of width / i by
         * height / i, so with i = 2 a 2400 x 3200 crop becomes 1200 x 1600 from the same corners.
         * The result is rotated by the current rotation, the filter's previous image is cleared,
         * and the cropped ARGB_8888 bitmap becomes its new image.
         */
        public void cropPerspective(ZCropper zCropper1, Point2D_F64 topLeft, Point2D_F64 topRight, Point2D_F64 bottomRight, Point2D_F64 bottomLeft, int width, int height, int i) {
            RemovePerspectiveDistortion<Planar<GrayU8>> removePerspectiveDistortion1 = new RemovePerspectiveDistortion<>(width / i, height / i, ImageType.pl(3, GrayU8.class));
            if (!removePerspectiveDistortion1.apply(zCropper1.standardPlanarImage, topLeft, topRight, bottomRight, bottomLeft)) {
                throw new RuntimeException("Failed!?!?");
            }
            Planar<GrayU8> outputConvertedBitmap = (Planar<GrayU8>) removePerspectiveDistortion1.getOutput();
            Planar<GrayU8> extractPlaneF32 = zCropper1.getDetectorObject().rotatePlanar(outputConvertedBitmap, zCropper1.rotateBitmap.getRotation());
            zCropper1.imageFilter.clearImage();
            Bitmap bitmap = Bitmap.createBitmap(extractPlaneF32.width, extractPlaneF32.height, Bitmap.Config.ARGB_8888);
            ConvertBitmap.planarToBitmap(extractPlaneF32, bitmap, null);
            zCropper1.imageFilter.setBitmap(bitmap);
        }
    }
}

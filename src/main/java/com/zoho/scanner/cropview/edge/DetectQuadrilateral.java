/*
 * Looks for a document outline in a grayscale image and returns its four corners. Hough line
 * detection yields lines, which are split into mostly-horizontal and mostly-vertical groups. Every
 * pair from one group is crossed with every pair from the other, and their four intersections form
 * a candidate quadrilateral. A candidate is kept only if it lies inside the image, is convex,
 * exceeds a screen-derived minimum area, and has near-right angles. getImageCorners picks the
 * largest survivor and orders its corners, or falls back to the full frame. Rotation helpers for
 * GrayU8 and Planar images sit alongside, and the line detector is built once and cached in a
 * field.
 */
package com.zoho.scanner.cropview.edge;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import boofcv.abst.feature.detect.line.DetectLine;
import boofcv.alg.misc.GImageMiscOps;
import boofcv.android.ConvertBitmap;
import boofcv.factory.feature.detect.line.ConfigHoughGradient;
import boofcv.factory.feature.detect.line.FactoryDetectLine;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.Planar;

import georegression.metric.Intersection2D_F32;
import georegression.struct.line.LineParametric2D_F32;
import georegression.struct.point.Point2D_F32;
import georegression.struct.shapes.Polygon2D_F32;
import georegression.struct.shapes.Quadrilateral_F32;
import georegression.struct.shapes.Rectangle2D_F32;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DetectQuadrilateral {

    /**
     * Band count for the Planar images allocated by the 90 and 270 degree rotations; the
     * constructor fixes it at 3.
     */
    public final int numPlanarBand;
    /**
     * Built lazily by getLinesDetector and reused by every later detection.
     */
    public DetectLine<GrayU8> detector;
    public static final String TAG = "DetectQuadrilateral";

    public DetectQuadrilateral(){
        numPlanarBand = 3;
    }

    /**
     * Cosine of the angle at pt0 formed by the segments towards pt1 and pt2.
     */
    public static double angle( Point2D_F32 pt1, Point2D_F32 pt2, Point2D_F32 pt0 )
    {
        // The dot product of the two edge vectors is divided by the product of their lengths; the
        // 1e-10 keeps the divisor nonzero when a point coincides with pt0, giving 0 there.
        // Example: pt0=(0,0), pt1=(1,0), pt2=(0,1) gives 0, a right angle.
        double dx1 = pt1.x - pt0.x;
        double dy1 = pt1.y - pt0.y;
        double dx2 = pt2.x - pt0.x;
        double dy2 = pt2.y - pt0.y;
        return (dx1*dx2 + dy1*dy2)/ Math.sqrt((dx1*dx1 + dy1*dy1)*(dx2*dx2 + dy2*dy2) + 1e-10);
    }

    /**
     * Returns every accepted quadrilateral as a four-vertex polygon; an empty list means no line
     * combination passed the filters.
     */
    public List<Polygon2D_F32> getDetectedPolygonList(GrayU8 binaryImage){
        DetectLine<GrayU8> detector = getLinesDetector();

        List<LineParametric2D_F32> lines = detector.detect(binaryImage);

        List<Polygon2D_F32> polygons;
        polygons = new ArrayList<>();

        Rectangle2D_F32 bounds = new Rectangle2D_F32(0, 0, binaryImage.width, binaryImage.height);
        ArrayList<LineParametric2D_F32> horizontals = new ArrayList<>();
        ArrayList<LineParametric2D_F32> verticals = new ArrayList<>();
        ArrayList<ArrayList<LineParametric2D_F32>> haPairs;
        ArrayList<ArrayList<LineParametric2D_F32>> vePairs;
        for(LineParametric2D_F32 line : lines){
            // A line whose direction changes more in x than in y counts as horizontal, e.g. slope
            // (3,1); the else-if is the exact complement, so each line lands in exactly one list.
            if(Math.abs(line.slope.x) > Math.abs(line.slope.y)){
                horizontals.add(line);
            }else if(Math.abs(line.slope.x) <= Math.abs(line.slope.y)){
                verticals.add(line);
            }
        }

        // With n lines a group yields n(n-1)/2 pairs; a group with fewer than two lines yields
        // none, and then no candidates are built.
        haPairs = pairs(horizontals);
        vePairs = pairs(verticals);


        // Every horizontal pair is tried against every vertical pair, e.g. 5 horizontals and 5
        // verticals give 10 x 10 = 100 candidates.
        for(int i =0; i < haPairs.size(); i++){

            for(int j =0; j < vePairs.size(); j++) {

                LineParametric2D_F32 ha0 = haPairs.get(i).get(0);
                LineParametric2D_F32 ha1 = haPairs.get(i).get(1);
                LineParametric2D_F32 ve0 = vePairs.get(j).get(0);
                LineParametric2D_F32 ve1 = vePairs.get(j).get(1);

                // Corners are a = ha0∩ve0, b = ha0∩ve1, c = ha1∩ve0, d = ha1∩ve1.
                Quadrilateral_F32 polygon = new Quadrilateral_F32(
                        Intersection2D_F32.intersection(ha0, ve0, null),
                        Intersection2D_F32.intersection(ha0, ve1, null),
                        Intersection2D_F32.intersection(ha1, ve0, null),
                        Intersection2D_F32.intersection(ha1, ve1, null));

                // A candidate is dropped if any corner falls outside the 0..width by 0..height
                // image rectangle.
                if(!Intersection2D_F32.contains(bounds, polygon.a.x, polygon.a.y) ||
                        !Intersection2D_F32.contains(bounds, polygon.b.x, polygon.b.y) ||
                        !Intersection2D_F32.contains(bounds, polygon.c.x, polygon.c.y) ||
                        !Intersection2D_F32.contains(bounds, polygon.d.x, polygon.d.y)){
                    continue;
                }
                List<Point2D_F32> pointL;
                pointL = new ArrayList<>();
                // The order a, c, d, b walks around the shape so that each consecutive pair shares
                // a line (ve0, ha1, ve1, then ha0 back to a); the order a, b, c, d would cross
                // itself.
                pointL.add(polygon.a);
                pointL.add(polygon.c);
                pointL.add(polygon.d);
                pointL.add(polygon.b);

                Point2D_F32 tL = pointL.get(0);
                Point2D_F32 tR = pointL.get(1);
                Point2D_F32 bL = pointL.get(2);
                Point2D_F32 bR = pointL.get(3);

                Polygon2D_F32 poly = new Polygon2D_F32();
                poly.vertexes.add(tL);
                poly.vertexes.add(tR);
                poly.vertexes.add(bL);
                poly.vertexes.add(bR);

                // Convexity and area are evaluated on that walking order; the area threshold comes
                // from the screen size via getMinimumArea.
                if(!poly.isConvex() || poly.areaSimple() <= getMinimumArea())
                    continue;
                double maxCosine = 0;
                double mincosine = 0;
                Point2D_F32[] array = poly.vertexes.data;
                // Checks the angles at vertices 1, 2 and 3: k=2 measures at array[1] between
                // array[2] and array[0], and k=4 measures at array[3] between array[0] and
                // array[2].
                for( int k = 2; k < 5; k++ )
                {
                    double cosine = Math.abs(angle(array[k % 4], array[k - 2], array[k - 1]));
                    maxCosine = Math.max(cosine, maxCosine);
                    mincosine = Math.min(cosine, mincosine);
                }

                // Because each cosine is an absolute value and both trackers start at 0,
                // acceptance comes down to maxCosine < 0.3, meaning every checked angle is roughly
                // between 72.5 and 107.5 degrees.
                if(mincosine >= -0.3 && maxCosine < 0.3) {
                    polygons.add(poly);
                }
            }
        }
        return polygons;

    }

    /**
     * Corners of the whole w by h frame, in the order top-left, top-right, bottom-right,
     * bottom-left (y grows downward), matching the order that sortPoints32 produces.
     */
    public List<Point2D_F32> getFullCorners(int w,int h){
        Point2D_F32[] p3Array = {
                new Point2D_F32(0, 0),
                new Point2D_F32(w, 0),
                new Point2D_F32(w, h),
                new Point2D_F32(0, h)
        };
        List<Point2D_F32> points32List = new ArrayList<>(Arrays.asList(p3Array));
        return points32List;
    }

    public static class SortByArea implements Comparator<Polygon2D_F32>
    {
        public int compare(Polygon2D_F32 ls, Polygon2D_F32 rs) {
            // The area difference is truncated to int, so areas 1000.7 and 1000.2 give 0 and
            // compare as equal.
            return (int)( ls.areaSimple() - rs.areaSimple() );
        }
    }

    /**
     * The bitmap is converted to gray and run through the detector. The fallback uses maxW and
     * maxH, not the bitmap size, when no quadrilateral is found.
     */
    public List<Point2D_F32> getImageCorners(Bitmap bitmap,int maxW,int maxH){
        final GrayU8 binaryImage = ConvertBitmap.bitmapToGray(bitmap, (GrayU8) null, (org.ddogleg.struct.GrowQueue_I8) null);
        List<Polygon2D_F32> polygons = getDetectedPolygonList(binaryImage);

        if(polygons.size() > 0){
            // Chooses the candidate with the largest area.
            Polygon2D_F32 polygon = Collections.max(polygons, new SortByArea());
            List<Point2D_F32> pointL = new ArrayList<>();
            pointL.add(polygon.vertexes.get(0));
            pointL.add(polygon.vertexes.get(1));
            pointL.add(polygon.vertexes.get(2));
            pointL.add(polygon.vertexes.get(3));

            return sortPoints32(pointL);
        }else{
            return getFullCorners(maxW, maxH);
        }
    }

    /**
     * Expects at least four points and returns them as top-left, top-right, bottom-right,
     * bottom-left.
     */
    public List<Point2D_F32> sortPoints32(List<Point2D_F32> src) {

        List<Point2D_F32> result = new ArrayList<>();

        // Sorts the caller's list in place by y, so the two smallest-y points become the top edge.
        Collections.sort(src, new Comparator<Point2D_F32>() {

            public int compare(Point2D_F32 pnt1, Point2D_F32 pnt2) {

                return Double.compare(pnt1.y, pnt2.y);
            }
        });

        Point2D_F32 lt = src.get(0);
        Point2D_F32 rt = src.get(1);

        if(lt.x < rt.x){
            result.add(lt);
            result.add(rt);
        }else{
            result.add(rt);
            result.add(lt);
        }
        // The bottom pair is added right first, then left. Example: (12,90) and (85,95) give
        // (85,95), then (12,90).
        Point2D_F32 lb = src.get(2);
        Point2D_F32 rb = src.get(3);

        if(lb.x < rb.x){
            result.add(rb);
            result.add(lb);
        }else{
            result.add(lb);
            result.add(rb);
        }
        return result;
    }

    /**
     * Only the listed angles rotate; any other value, including 0 and 360, returns the input
     * unchanged. Positive angles turn clockwise, so 90 and -270 are the same turn.
     */
    public GrayU8 rotateImage(GrayU8 input, int rotate) {
        switch (rotate) {
            case 90:
            case -270:return getRotate90Degree(input);
            case 180:
            case -180:return getRotate180Degree(input);
            case 270:
            case -90:return getRotate270Degree(input);
        }
        return input;
    }

    public Planar<GrayU8> rotateImage(Planar<GrayU8> input, int rotate) {
        switch (rotate) {
            case 90:
            case -270:
                return getRotate90Degree(input);
            case 180:
            case -180:return getRotate180Degree(input);
            case 270:
            case -90:
                return getRotate270Degree(input);
        }
        return input;
    }

    /**
     * Rotates in place by flipping both axes.
     */
    public GrayU8 getRotate180Degree(GrayU8 input) {
        // Flipping both axes equals a half turn, and it modifies and returns the same image rather
        // than a copy.
        GImageMiscOps.flipVertical(input);
        GImageMiscOps.flipHorizontal(input);
        return input;
    }

    public Planar<GrayU8> getRotate180Degree(Planar<GrayU8> input) {
        GImageMiscOps.flipVertical(input);
        GImageMiscOps.flipHorizontal(input);
        return input;
    }

    public Planar<GrayU8> getRotate90Degree(Planar<GrayU8> input) {
        final int imageH = input.height;
        final int imageW = input.width;
        // A quarter turn swaps dimensions, so the output is allocated with width = old height and
        // height = old width.
        Planar<GrayU8> inputRotate = new Planar<>(GrayU8.class, imageH, imageW, numPlanarBand);
        GImageMiscOps.rotateCW(input, inputRotate);
        return inputRotate;
    }

    public GrayU8 getRotate90Degree(GrayU8 input) {
        final int imageH = input.height;
        final int imageW = input.width;
        // A new image with swapped width and height receives the clockwise rotation; the input is
        // left untouched.
        GrayU8 inputRotate = new GrayU8(imageH, imageW);
        GImageMiscOps.rotateCW(input, inputRotate);
        return inputRotate;
    }

    public Planar<GrayU8> getRotate270Degree(Planar<GrayU8> input) {
        final int imageH = input.height;
        final int imageW = input.width;
        // Same swapped allocation as the 90 degree case, filled counter-clockwise.
        Planar<GrayU8> inputRotate = new Planar<>(GrayU8.class, imageH, imageW, numPlanarBand);
        GImageMiscOps.rotateCCW(input, inputRotate);
        return inputRotate;
    }

    public GrayU8 getRotate270Degree(GrayU8 input) {
        final int imageH = input.height;
        final int imageW = input.width;
        GrayU8 inputRotate = new GrayU8(imageH, imageW);
        GImageMiscOps.rotateCCW(input, inputRotate);
        return inputRotate;
    }

    public Point2D_F32 mix(Point2D_F32 a, Point2D_F32 b, float alpha) {
        // Linear blend: alpha 1 returns a's position and 0 returns b's. Example: a=(0,0), b=(4,8),
        // alpha 0.25 gives (3,6).
        return new Point2D_F32(a.x * alpha + b.x * (1-alpha),
                a.y * alpha + b.y * (1-alpha));
    }

    /**
     * Lists each unordered pair i<j exactly once, e.g. 4 lines give 6 two-element lists.
     */
    public ArrayList<ArrayList<LineParametric2D_F32>> pairs(ArrayList<LineParametric2D_F32> lines){
        ArrayList<ArrayList<LineParametric2D_F32>> getLinesPair = new ArrayList<>();
        for(int i =0; i <=lines.size()-1; i++){
            int startIndex = i + 1;
            for(int j = startIndex; j < lines.size(); j++){
                ArrayList<LineParametric2D_F32> getLineList = new ArrayList<>();
                getLineList.add(lines.get(i));
                getLineList.add(lines.get(j));

                getLinesPair.add(getLineList);
            }
        }
        return getLinesPair;
    }

    public DetectLine<GrayU8> getLinesDetector(){
        // The Hough polar detector is configured with edge threshold 40, local-maximum radius 5,
        // minimum count 5 and at most 10 lines.
        if(detector == null) {
            ConfigHoughGradient configHoughGradient = new ConfigHoughGradient();
            configHoughGradient.thresholdEdge = 40;
            configHoughGradient.localMaxRadius = 5;
            configHoughGradient.minCounts = 5;
            configHoughGradient.maxLines = 10;
            detector = FactoryDetectLine.houghLinePolar(configHoughGradient, null, GrayU8.class);
        }
        return detector;
    }

    public int getMinimumArea(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int devicehgt = metrics.heightPixels;
        int devicewdt = metrics.widthPixels;

        // That exact resolution returns 15000 directly.
        if(devicewdt == 1440 && devicehgt == 2792){
            return 15000;
        }else{
            // totalArea / (totalArea / 15000) lands slightly above 15000 because of integer
            // truncation. Example: 1080x1920 = 2073600, ration 138, result 15026.
            int totalArea = devicehgt * devicewdt;
            int ration = totalArea / 15000;
            return totalArea / ration;
        }
    }

}

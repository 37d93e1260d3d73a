/*
 * Lays out an OCR document as a page of fixed paper proportions with one draggable paragraph view
 * per recognized paragraph. init builds the paragraph views from the document given at
 * construction. onMeasure sizes the page from the available width and the chosen paper ratio, fits
 * the document's own pixel size inside it and hands both sizes down to every paragraph view.
 * onDrag moves a dropped child to where it was released, keeping the offset between the touch and
 * the child's corner that was recorded when the drag started.
 */
package com.zoho.scanner.ocr.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.scanner.ocr.model.Line;
import com.zoho.scanner.ocr.model.Paragraph;
import com.zoho.scanner.ocr.model.ZDocument;

import java.util.ArrayList;
import java.util.List;

public class DocumentView extends FrameLayout implements View.OnDragListener
{
    /**
     * Any value outside PaperSize falls into the A4 branch of getDocumentSize.
     */
    public int paperSize = PaperSize.A3;
    public float calculatedDocWidth;
    public float calculatedDocHeight;
    public ZDocument document;
    /**
     * Filled only by init, in the document's paragraph order.
     */
    public List<ParagraghView> paragraphViewList = new ArrayList<>();
    public float orginalDocWidth;
    public float orginalDocHeight;
    /**
     * Offset from the touch point to the dragged view's top-left corner, set on
     * ACTION_DRAG_STARTED and subtracted on ACTION_DROP so the view does not jump to put its
     * corner under the finger.
     */
    public float touchXDiff;
    public float touchYDiff;
    public static final int PADDING = 30;


    public DocumentView(@NonNull Context context) {
        super(context);
        // No document is set in this path, so init adds no paragraph views; onMeasure then only
        // sizes the paper.
        init();
    }

    public DocumentView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public DocumentView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The only constructor that sets a document before init, so it is the only path that creates
     * paragraph views; setDocument afterwards stores a document but adds no views.
     */
    public DocumentView(Context context, ZDocument document) {
        super(context);
        this.document = document;
        init();
    }

    private float getDpi(){
       return getContext().getResources().getDisplayMetrics().densityDpi;
    }

    private float getScreenHeight(){
       return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    private float getScreenWidth(){
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public Bitmap getAsBitmap() {
        return null;
    }

    public ZDocument getDocument() {
        return document;
    }

    /**
     * Only the paper's width-to-height ratio is kept: the result width is the given width minus
     * PADDING on each side, the height is that ratio times the width, and the height argument is
     * not used. E.g. A4 at 160 dpi gives 1876 by 1328, a ratio of about 1.4127, so a 1080-pixel
     * view yields 1020 by about 1440.9.
     */
    public float[] getDocumentSize(float width, float height){
        float finalWidth;
        float finalHeight;
        float dpi = getDpi();
        switch (paperSize){
            case PaperSize.A3:
                finalHeight = (int) (11.73*dpi);
                finalWidth = (int) (16.5*dpi);
                break;
            case PaperSize.A4:
            default:
                finalHeight = (int) (8.3*dpi);
                finalWidth = (int) (11.73*dpi);
                break;
            case PaperSize.A5:
                finalHeight = (int) (5.87*dpi);
                finalWidth = (int) (8.31*dpi);
                break;
            case PaperSize.LEGAL:
                finalHeight = (int) (8.5*dpi);
                finalWidth = (int) (14.02*dpi);
                break;

        }
        // keep the paper's aspect ratio for the padded view width
        float ratio = finalWidth/finalHeight;
        finalWidth = width-(PADDING*2);
        finalHeight = ratio*finalWidth;
        return new float[]{finalWidth, finalHeight};
    }

    public int getPaperSize() {
        return paperSize;
    }

    public List<ParagraghView> getParagraphViewList() {
        return paragraphViewList;
    }

    /**
     * Scales a coordinate by resized over original size, e.g. 500 in a 2000-wide original shown
     * 1000 wide gives 250.
     */
    public float getRelativePosition(int position, float originalSize, float resizedSize){
        return position * (resizedSize/originalSize);
    }

    public void init(){
        if(document != null) {
            logDimentions(document);
            for(Paragraph paragraph : document.getParagraphs()){
                ParagraghView paragraghView = new ParagraghView(getContext(), paragraph);
                paragraphViewList.add(paragraghView);
                addView(paragraghView);
            }
        }
        // Registering itself as drag listener is what lets drops anywhere on the page reach
        // onDrag.
        setOnDragListener(this);
        setBackgroundColor(getContext().getResources().getColor(android.R.color.white));
    }

    public void logDimentions(ZDocument document){
        com.zoho.scanner.utils.Log.i("Document", "Document Width:"+ document.getDocWidth());
        com.zoho.scanner.utils.Log.i("Document", "Document Height:"+ document.getDocHeight());
        int indexPara = 1;
        for(Paragraph paragraph : document.getParagraphs()){
            com.zoho.scanner.utils.Log.i("Document", "************ Paragraph "+indexPara+" start ***********");
            com.zoho.scanner.utils.Log.i("Document", "Paragraph bottom:"+ paragraph.getPosition().bottom);
            com.zoho.scanner.utils.Log.i("Document", "Paragraph top:"+ paragraph.getPosition().top);
            com.zoho.scanner.utils.Log.i("Document", "Paragraph left:"+ paragraph.getPosition().left);
            com.zoho.scanner.utils.Log.i("Document", "Paragraph right:"+ paragraph.getPosition().right);
            int index = 1;
            for(Line line : paragraph.getLines()){
                com.zoho.scanner.utils.Log.i("Document", "************ Line "+index+" start ***********");
                com.zoho.scanner.utils.Log.i("Document", "Line bottom:"+ line.getPosition().bottom);
                com.zoho.scanner.utils.Log.i("Document", "Line top:"+ line.getPosition().top);
                com.zoho.scanner.utils.Log.i("Document", "Line left:"+ line.getPosition().left);
                com.zoho.scanner.utils.Log.i("Document", "Line right:"+ line.getPosition().right);
                com.zoho.scanner.utils.Log.i("Document", "************ Line "+index+" end ***********");
                index++;
            }
            com.zoho.scanner.utils.Log.i("Document", "************ Paragraph "+indexPara+" end ***********");
            indexPara++;
        }
    }

    @Override
    public boolean onDrag(View v, DragEvent event)
    {
       int action= event.getAction();
        // The drag must be started with the dragged child View as its local state, because both
        // handled actions read and move that view.
        View  draggedView = (View) event.getLocalState();
        switch (action){
            case DragEvent.ACTION_DROP:
                float x = event.getX();
                float y = event.getY();
                x = x - touchXDiff;
                y = y - touchYDiff;
                // Only negative positions are clamped to 0, e.g. a drop at x 20 with a 50 offset
                // puts the view at x 0.
                if(x<0){
                    x = 0;
                }
                if(y<0){
                    y = 0;
                }
                draggedView.setX(x);
                draggedView.setY(y);
                // Makes the view visible at drop, whatever visibility it had during the drag.
                draggedView.setVisibility(VISIBLE);
                break;
            case DragEvent.ACTION_DRAG_STARTED:
                touchXDiff = event.getX()-draggedView.getX();
                touchYDiff = event.getY()-draggedView.getY();

                break;
        }
        // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view receiving
        // the rest of the drag, including the drop.
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so the children are measured; the measured size is then replaced by the
        // page size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float widMeasured = MeasureSpec.getSize(widthMeasureSpec);
        float heightMeasured = MeasureSpec.getSize(heightMeasureSpec);
        float[] documentSize = getDocumentSize(widMeasured, heightMeasured);
        int width = Math.round(documentSize[0]);
        int height = Math.round(documentSize[1]);
        setMeasuredDimension(width, height);
        if(document == null){
            return;
        }
        orginalDocWidth = document.getDocWidth();
        orginalDocHeight = document.getDocHeight();
        calculatedDocWidth = 0;
        calculatedDocHeight = 0;
        // Fits the document into the page by its longer side: a 2000 by 1000 document on a
        // 1020-wide page becomes 1020 by 510, a 1000 by 2000 one on a 1440.9-high page becomes
        // about 720.5 by 1440.9, and a square one takes the page width for both sides.
        if(orginalDocWidth>orginalDocHeight){
            calculatedDocWidth = documentSize[0];
            calculatedDocHeight = documentSize[0] * (orginalDocHeight/orginalDocWidth);
        }
        else if(orginalDocHeight>orginalDocWidth){
            calculatedDocHeight = documentSize[1];
            calculatedDocWidth = documentSize[1] * (orginalDocWidth/orginalDocHeight);
        }
        else{
            calculatedDocWidth = documentSize[0];
            calculatedDocHeight = documentSize[0];
        }
        // Each paragraph view gets both the original and the displayed sizes and is asked to lay
        // out again so it rescales.
        for(ParagraghView paragraghView : paragraphViewList){
            paragraghView.setCalcDocumentHeight(calculatedDocHeight);
            paragraghView.setCalcDocumentWidth(calculatedDocWidth);
            paragraghView.setOriginalDocumentHeight(orginalDocHeight);
            paragraghView.setOriginalDocumentWidth(orginalDocWidth);
            paragraghView.requestLayout();
        }
    }

    public void setDocument(ZDocument document) {
        this.document = document;
    }

    public void setPaperSize(int paperSize) {
        this.paperSize = paperSize;
        // Re-layout makes onMeasure recompute the page with the new ratio.
        requestLayout();
    }

    public class PaperSize{
        public static final int A3 = 2;
        public static final int A4 = 1;
        public static final int A5 = 3;
        public static final int LEGAL = 4;
    }
}

/*
 * Shows one recognized text line as an editable, borderless text field. init fills it from the
 * Line. Once the four size fields are set through their setters, onMeasure converts the line's box
 * from original document pixels to displayed pixels and searches for the font size that fits it.
 * fetchSuggestionsFor opens an English spell-check session, and its sentence callback logs
 * suggestions for words flagged as likely typos before closing that session.
 */
package com.zoho.scanner.ocr.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.zoho.scanner.ocr.model.Line;
import com.zoho.scanner.utils.Log;

import java.util.Locale;

public class LineView extends AppCompatEditText implements SpellCheckerSession.SpellCheckerSessionListener {
    public float originalDocumentWidth;
    public float originalDocumentHeight;
    public float calcDocumentWidth;
    public float calcDocumentHeight;
    public static final int NUMBER_OF_SUGGESTIONS = 5;
    public Line line;
    /**
     * Held between fetchSuggestionsFor and the sentence callback, which closes it and sets it to
     * null.
     */
    private SpellCheckerSession spellChecker;


    public LineView(Context context) {
        super(context);
        init();
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LineView(Context context, Line line) {
        super(context);
        this.line = line;
        init();
    }

    private float getRelativePosition(int position, float originalSize, float resizedSize){
        return position * (resizedSize/originalSize);
    }

    private void init(){
            // Runs in every constructor; those without a Line leave the text empty.
            if (line != null) {
                setText(line.getLineText());
            }
            setInputType(InputType.TYPE_CLASS_TEXT);
            setTextColor(getResources().getColor(android.R.color.black));
            setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A null background drops the default EditText underline, and zero padding lets the
            // text fill the scaled line box.
            setBackground(null);
            setPadding(0,0,0,0);
            setGravity(Gravity.CENTER_VERTICAL);
    }

    public void fetchSuggestionsFor(String textToCheck) {
        TextServicesManager tsm = (TextServicesManager)
                getContext().getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
        // Closing an earlier session first means at most one session is held at a time.
        if (spellChecker != null) {
            spellChecker.close();
        }
        // The last argument, true, makes the session refer to the spell checker's language
        // settings.
        spellChecker = tsm.newSpellCheckerSession(
                null, Locale.ENGLISH, this, true);
        // At most NUMBER_OF_SUGGESTIONS suggestions are asked for per word.
        spellChecker.getSentenceSuggestions(new TextInfo[] {new TextInfo(textToCheck)}, NUMBER_OF_SUGGESTIONS);
    }

    public float getCalcDocumentHeight() {
        return calcDocumentHeight;
    }

    public float getCalcDocumentWidth() {
        return calcDocumentWidth;
    }

    public Line getLine() {
        return line;
    }

    public float getOriginalDocumentHeight() {
        return originalDocumentHeight;
    }

    public float getOriginalDocumentWidth() {
        return originalDocumentWidth;
    }

    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results)
    {
        // Each result covers one sentence and each SuggestionsInfo in it one word; a word counts
        // as misspelled only when the LOOKS_LIKE_TYPO bit is set in its attributes.
        for (SentenceSuggestionsInfo result : results) {
            int n = result.getSuggestionsCount();
            for (int i = 0; i < n; i++) {
                int m = result.getSuggestionsInfoAt(i).getSuggestionsCount();
                int flags = result.getSuggestionsInfoAt(i).getSuggestionsAttributes();
                boolean isMisspelled = ((flags & SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO)
                        == SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO);
                if (isMisspelled)
                {
                    for (int k = 0; k < m; k++)
                    {
                        Log.i("spell", result.getSuggestionsInfoAt(i).getSuggestionAt(k));
                        String suggestedWord = result.getSuggestionsInfoAt(i).getSuggestionAt(k);
                    }
                }
            }
        }
        // The session is closed after the first result, so each fetchSuggestionsFor call serves
        // one request.
        if (spellChecker != null) {
            spellChecker.close();
            spellChecker = null;
        }
    }

    @Override
    public void onGetSuggestions(SuggestionsInfo[] results) {

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Text is sized only after all four sizes are positive; until then the default text size
        // stays, and line must be set by that time.
        if(originalDocumentWidth>0 && originalDocumentHeight>0 && calcDocumentWidth > 0 && calcDocumentHeight>0) {
            float width = line.getPosition().right - line.getPosition().left;
            float height = line.getPosition().bottom - line.getPosition().top;
            setTextSize(calcDocumentWidth * (width / originalDocumentWidth), calcDocumentHeight * (height / originalDocumentHeight));
        }
    }

    public void setCalcDocumentHeight(float calcDocumentHeight) {
        this.calcDocumentHeight = calcDocumentHeight;
    }

    public void setCalcDocumentWidth(float calcDocumentWidth) {
        this.calcDocumentWidth = calcDocumentWidth;
    }

    public void setLine(Line line) {
        this.line = line;
    }

    public void setOriginalDocumentHeight(float originalDocumentHeight) {
        this.originalDocumentHeight = originalDocumentHeight;
    }

    public void setOriginalDocumentWidth(float originalDocumentWidth) {
        this.originalDocumentWidth = originalDocumentWidth;
    }

    /**
     * This two-float overload is separate from TextView's setTextSize methods; it does nothing
     * when either size is not positive or the line text is empty.
     */
    public void setTextSize(float viewWidth, float viewHeight){
        if(viewWidth>0 && viewHeight>0 && line.getLineText().length() > 0){
            Paint textPaint = new Paint(getPaint());
            Rect bounds = new Rect();
            float minTextSize = 1;

            // The box height is the first upper bound, since text taller than the box counts as
            // too large.
            float maxTextSize = viewHeight;

            float threshold = 10;

            // binary search; the upper bound is widened while the text still fits
            while (true) {
                float widthTextSize = ((minTextSize + maxTextSize) / 2);
                textPaint.setTextSize(widthTextSize);
                textPaint.getTextBounds(line.getLineText(), 0, line.getLineText().length(), bounds);
                int heightTextSize = bounds.height();
                float width = textPaint.measureText(line.getLineText());

                // Text is too large once its measured width or its glyph-bounds height reaches the
                // box.
                boolean tooLarge = width >= viewWidth || heightTextSize >= viewHeight;
                if (tooLarge) {
                    maxTextSize = widthTextSize ;
                } else {
                    minTextSize = widthTextSize;
                }
                // When the range drops under 10 px and the last try fit, the upper bound is raised
                // by that try and the search goes on; it stops only after a too-large try, keeping
                // the largest size that fit, or 1. E.g. for a 204 by 20.4 box, supposing 10.7 fits
                // the bound becomes 31.1; supposing 20.9 fits but 26 is too tall, the range is 5.1
                // and 20.9 is set.
                if ((maxTextSize - minTextSize) < threshold) {
                    if (!tooLarge) {
                        maxTextSize += widthTextSize;
                        continue;
                    }
                    // Units are pixels because both box sizes are measured in pixels.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
                    return;
                }
            }
        }
    }
}

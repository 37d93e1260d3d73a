/*
 * Routes OCR requests for a bitmap or an image path either to a native engine or, when that engine
 * is not initialised, to an ML Kit detector, and reports each outcome as a RecognitionResult
 * through the callback held by RecognitionManagerImpl. init() runs the native initialisation on a
 * background thread and records success in a static flag, which every recognition request reads to
 * pick its path. On the native path an AsyncTask writes any bitmap to a cached JPEG, runs page
 * recognition and turns the block, line and word tree into a ZDocument. The ML Kit path answers
 * through sendResultsFromMlKit, and language choices are kept in preferences through PrefUtils.
 */
package com.zoho.scanner.ocr;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.pelrofen.nativelib.OCREngine;
import com.pelrofen.ocrreg.sdk.OcrRegCardUtil;
import com.zoho.scanner.listeners.RecognizerInitListener;
import com.zoho.scanner.ocr.gmlkit.MlKitOcrDetection;
import com.zoho.scanner.ocr.model.Line;
import com.zoho.scanner.ocr.model.Paragraph;
import com.zoho.scanner.ocr.model.Position;
import com.zoho.scanner.ocr.model.Word;
import com.zoho.scanner.ocr.model.ZDocument;
import com.zoho.scanner.ocr.utils.ErrorInformation;
import com.zoho.scanner.ocr.utils.PrefUtils;
import com.zoho.scanner.utils.Log;
import com.zoho.scanner.zocr.RecognitionError;
import com.zoho.scanner.zocr.RecognitionIntent;
import com.zoho.scanner.zocr.RecognitionManagerImpl;
import com.zoho.scanner.zocr.RecognitionResult;
import com.zoho.scanner.zocr.ZohoScanEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ZOcrRecognizer {
  /**
   * Passed as the size argument to PrefUtils.setLanguages by the public setLanguages overload.
   */
  private static final int DEFAULT_LANG_SIZE = 3;
  
  private static final java.lang.String TAG = "ZDocRecognizer";
  
  /**
   * Created on the first getInstance() call and then shared by all callers.
   */
  private static ZOcrRecognizer docScanner = null;
  
  /**
   * Static, so the background task reads the same value; it is written only by init's Runnable and
   * by release().
   */
  private static boolean hasInitSuccess = false;
  
  private int[] mLanguages = new int[] { 11 };
  
  /**
   * Set by init(); the bitmap fallback path needs it for the cache directory, so init() must have
   * been called before that path runs.
   */
  private Context mContext;
  
  private ZOcrRecognizer() {}
  
  private void clearBitmap(Bitmap paramBitmap) {
    if (paramBitmap != null)
      paramBitmap.recycle(); 
  }
  
  public static ZOcrRecognizer getInstance() {
    if (docScanner == null)
      docScanner = new ZOcrRecognizer(); 
    return docScanner;
  }
  
  /**
   * On the native path the bitmap goes to the task with a null path, and the task encodes it to a
   * file itself.
   */
  private void recognizeText(Bitmap paramBitmap, Context paramContext, Long paramLong) {
    if (hasInitSuccess) {
      (new ZOcrRecognitionProcess(this, paramBitmap, null, paramLong)).execute(new Context[] { paramContext });
      return;
    } 
    // Without the native engine, hand the bitmap to ML Kit through a temporary JPEG
    FileOutputStream fileOutputStream = null;
    // The native task uses the same cache file name, so both paths write to one location.
    File file = new File(this.mContext.getCacheDir(), "temp_ocr.jpg");
    try {
      fileOutputStream = new FileOutputStream(file);
      paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
      String str = file.getAbsolutePath();
      (new MlKitOcrDetection()).recognizeTextFromPath(str, paramLong, this);
    } catch (Exception exception) {
      // The exception message becomes the first RecognitionError argument, and the request still
      // ends with a callback.
      Log.e("ZDocRecognizer", exception.getMessage());
      sendFailureResult(new RecognitionError(exception.getMessage(), "No data found"), paramLong);
    } finally {
      if (fileOutputStream != null) {
        try {
          fileOutputStream.close();
        } catch (IOException iOException) {
          Log.e("ZDocRecognizer", iOException.getMessage());
        } 
      } 
      // Runs whether or not compression succeeded, so the caller must not use the bitmap after
      // handing it in.
      paramBitmap.recycle();
    }
  }
  
  /**
   * A path needs no temporary file: it goes straight to the native task or to ML Kit.
   */
  private void recognizeText(String paramString, Context paramContext, Long paramLong) {
    if (hasInitSuccess) {
      (new ZOcrRecognitionProcess(this, null, paramString, paramLong)).execute(new Context[] { paramContext });
      return;
    } 
    (new MlKitOcrDetection()).recognizeTextFromPath(paramString, paramLong, this);
  }
  
  /**
   * The success flag false and the image ID let the receiver match this failure to its request.
   */
  private void sendFailureResult(RecognitionError paramRecognitionError, Long paramLong) {
    RecognitionResult recognitionResult = new RecognitionResult(paramRecognitionError, false);
    recognitionResult.setImageID(paramLong);
    RecognitionManagerImpl.getInstance().getCallBack().onRecognitionCompleted(recognitionResult);
  }
  
  private void sendSuccessResult(ZDocument paramZDocument, Long paramLong) {
    RecognitionResult recognitionResult = new RecognitionResult(paramZDocument, true);
    recognitionResult.setImageID(paramLong);
    RecognitionManagerImpl.getInstance().getCallBack().onRecognitionCompleted(recognitionResult);
  }
  
  private void setLanguages(int[] paramArrayOfint, int paramInt, Context paramContext) {
    (new PrefUtils(paramContext)).setLanguages(paramArrayOfint, paramInt);
  }
  
  /**
   * Read from preferences on each call; the native task calls this before every page, so a
   * language change applies to the next recognition.
   */
  public int[] getLanguages(Context paramContext) {
    return (new PrefUtils(paramContext)).getLanguages();
  }
  
  public Context getmContext() {
    return this.mContext;
  }
  
  public void init(final Context mContext, final RecognizerInitListener initListener) {
    this.mContext = mContext;
    AsyncTask.execute(new Runnable() {
          public void run() {
            // A missing API key reports code 102 without touching the native engine and leaves
            // hasInitSuccess unchanged.
            if (ZohoScanEngine.ocrApiKey == null) {
              java.lang.String str = ErrorInformation.INIT_ERROR.get(102);
              // A null listener is skipped here, as in the branch below.
              if (initListener != null)
                initListener.onInitError("OCR: " + str, 102);
              return;
            } 
            // When the engine is already initialised nothing runs and the listener is not called
            // at all.
            if (!ZOcrRecognizer.hasInitSuccess) {
              // A return of 0 counts as success; any other value is an error code looked up in
              // INIT_ERROR.
              int i = OcrRegCardUtil.initOcrRecognizer((Application)mContext.getApplicationContext(), ZohoScanEngine.ocrApiKey);
              RecognizerInitListener recognizerInitListener = initListener;
              if (recognizerInitListener != null)
                if (i != 0) {
                  java.lang.String str = ErrorInformation.INIT_ERROR.get(i);
                  java.lang.String str1 = str;
                  // Codes with no entry in INIT_ERROR fall back to a generic message, still
                  // reported with the raw code.
                  if (str == null)
                    str1 = "Init OCR failed"; 
                  initListener.onInitError("OCR: " + str1, i);
                } else {
                  recognizerInitListener.onInitSuccess("Ocr initiated success");
                }  
              // The flag is set only after the listener has been told, and release() sets it back to
              // false. A later init() after a release() therefore runs the native init again.
              ZOcrRecognizer.hasInitSuccess = (i == 0);
            } 
          }
        });
  }
  
  /**
   * Dispatches on the runtime type of the object; a null object or one that is neither Bitmap nor
   * String ends here without any callback.
   */
  public void recognizeText(RecognitionIntent paramRecognitionIntent) {
    Log.d("ScanTracker", "Recongnition request start");
    if (paramRecognitionIntent.getObjectToRecognize() instanceof Bitmap) {
      Bitmap bitmap = (Bitmap)paramRecognitionIntent.getObjectToRecognize();
      long l1 = paramRecognitionIntent.getImageID();
      if (bitmap != null) {
        recognizeText(bitmap, paramRecognitionIntent.getContext(), Long.valueOf(l1));
        return;
      } 
      return;
    } 
    if (paramRecognitionIntent.getObjectToRecognize() instanceof String) {
      String str = (String)paramRecognitionIntent.getObjectToRecognize();
      long l1 = paramRecognitionIntent.getImageID();
      if (str != null)
        recognizeText(str, paramRecognitionIntent.getContext(), Long.valueOf(l1)); 
    } 
  }
  
  /**
   * Clearing the flag sends later requests to ML Kit until init() succeeds again.
   */
  public void release() {
    OcrRegCardUtil.releaseOcrRecognizer();
    hasInitSuccess = false;
  }
  
  /**
   * Anything other than a ZDocument is taken to be an error message String; width and height are
   * zeroed the same way as on the native path.
   */
  public void sendResultsFromMlKit(Object paramObject, long paramLong) {
    if (paramObject instanceof ZDocument) {
      ZDocument zDocument = (ZDocument)paramObject;
      zDocument.setDocWidth(0);
      zDocument.setDocHeight(0);
      sendSuccessResult(zDocument, Long.valueOf(paramLong));
      return;
    } 
    RecognitionError recognitionError = new RecognitionError((String)paramObject, "No data found");
    sendFailureResult(recognitionError, Long.valueOf(paramLong));
  }
  
  public void setLanguages(int[] paramArrayOfint, Context paramContext) {
    setLanguages(paramArrayOfint, DEFAULT_LANG_SIZE, paramContext);
  }
  
  /**
   * Holds the recognizer only weakly; one of bitmap or path is expected to be non-null, and a
   * bitmap, when given, replaces the path.
   */
  public static class ZOcrRecognitionProcess extends AsyncTask<Context, Void, Object> {
    private Bitmap mBitmap;
    
    private Long mImageID;
    
    private String imgPath;
    
    /**
     * Stays -1 unless PageRecognize runs, and is passed into the RecognitionError on failure.
     */
    private int resultCode = -1;
    
    WeakReference<ZOcrRecognizer> weakReference;
    
    public ZOcrRecognitionProcess(ZOcrRecognizer param1ZOcrRecognizer, Bitmap param1Bitmap, String param1String, Long param1Long) {
      this.weakReference = new WeakReference<ZOcrRecognizer>(param1ZOcrRecognizer);
      this.mBitmap = param1Bitmap;
      this.imgPath = param1String;
      this.mImageID = param1Long;
    }
    
    /**
     * Each rectangle is mapped to a Position from its elements in the order index 3, 0, 2, 1, the
     * same at block, line and word level; for example a rect {10, 20, 30, 40} gives Position(40,
     * 10, 30, 20). Document order follows the engine's array order.
     */
    private ZDocument parseDocument(OCREngine.ResultPage param1ResultPage) {
      ZDocument zDocument = new ZDocument();
      ArrayList<Paragraph> arrayList = new ArrayList<>();
      for (int b = 0; b < param1ResultPage.Blocks.length; b++) {
        int b1;
        Paragraph paragraph = new Paragraph();
        paragraph.setParagraphText(param1ResultPage.Blocks[b].getBlock());
        paragraph.setPosition(new Position(param1ResultPage.Blocks[b].blkRect[3], param1ResultPage.Blocks[b].blkRect[0], param1ResultPage.Blocks[b].blkRect[2], param1ResultPage.Blocks[b].blkRect[1]));
        ArrayList<Line> arrayList1 = new ArrayList<>();
        for (b1 = 0; b1 < param1ResultPage.Blocks[b].Lines.length; b1++) {
          Line line = new Line();
          line.setLineText(param1ResultPage.Blocks[b].Lines[b1].getLine());
          line.setPosition(new Position(param1ResultPage.Blocks[b].Lines[b1].Rect[3], param1ResultPage.Blocks[b].Lines[b1].Rect[0], param1ResultPage.Blocks[b].Lines[b1].Rect[2], param1ResultPage.Blocks[b].Lines[b1].Rect[1]));
          ArrayList<Word> arrayList2 = new ArrayList<>();
          for (int b2 = 0; b2 < param1ResultPage.Blocks[b].Lines[b1].Words.length; b2++) {
            Word word = new Word();
            word.setWordText(param1ResultPage.Blocks[b].Lines[b1].Words[b2].getWord());
            word.setPosition(new Position(param1ResultPage.Blocks[b].Lines[b1].Words[b2].Rect[3], param1ResultPage.Blocks[b].Lines[b1].Words[b2].Rect[0], param1ResultPage.Blocks[b].Lines[b1].Words[b2].Rect[2], param1ResultPage.Blocks[b].Lines[b1].Words[b2].Rect[1]));
            arrayList2.add(word);
          } 
          line.setWords(arrayList2);
          arrayList1.add(line);
        } 
        paragraph.setLines(arrayList1);
        arrayList.add(paragraph);
      } 
      zDocument.setParagraphs(arrayList);
      return zDocument;
    }
    
    /**
     * The flag is read again on the worker thread; if it is false by then the result is the
     * REC_ERROR message for -9 and no file is written.
     */
    public Object doInBackground(Context... param1VarArgs) {
      Object object1 = null;
      if (!ZOcrRecognizer.hasInitSuccess)
        object1 = ErrorInformation.REC_ERROR.get(Integer.valueOf(-9)); 
      if (ZOcrRecognizer.hasInitSuccess) {
        // Languages are set on the engine itself before each page, not per result object.
        OCREngine.SetLang(this.weakReference.get().getLanguages(param1VarArgs[0]));
        OCREngine.ResultPage resultPage = new OCREngine.ResultPage();
        File file = new File(param1VarArgs[0].getCacheDir(), "temp_ocr.jpg");
        if (this.mBitmap != null) {
          FileOutputStream fileOutputStream = null;
          try {
            fileOutputStream = new FileOutputStream(file);
            this.mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            // Assigned after compress whatever it returns; if an exception is thrown first,
            // imgPath stays null and the result becomes the -10 message.
            this.imgPath = file.getAbsolutePath();
          } catch (Exception exception) {
            Log.e("ZDocRecognizer", exception.getMessage());
          } finally {
            if (fileOutputStream != null) {
              try {
                fileOutputStream.close();
              } catch (IOException iOException) {
                Log.e("ZDocRecognizer", iOException.getMessage());
              } 
            } 
            // Recycled in finally, so the bitmap is gone even when encoding failed.
            this.mBitmap.recycle();
          }
        } 
        if (this.imgPath != null) {
          // PageRecognize fills resultPage; a non-negative return is treated as success and a
          // negative one is looked up in REC_ERROR.
          int i = OCREngine.PageRecognize(this.imgPath, null, resultPage);
          this.resultCode = i;
          if (i >= 0) {
            object1 = parseDocument(resultPage);
          } else {
            object1 = ErrorInformation.REC_ERROR.get(Integer.valueOf(i));
          } 
        } else {
          object1 = ErrorInformation.REC_ERROR.get(Integer.valueOf(-10));
        } 
        // Deletes only the cache file; a path passed in by the caller is a different file and is
        // left alone.
        if (file.exists())
          file.delete(); 
      } 
      return object1;
    }
    
    /**
     * Runs on the main thread; any result that is not a ZDocument is cast to String, including the
     * null that REC_ERROR may return for an unknown code.
     */
    public void onPostExecute(Object param1Object) {
      if (param1Object instanceof ZDocument) {
        ZDocument zDocument = (ZDocument)param1Object;
        zDocument.setDocWidth(0);
        zDocument.setDocHeight(0);
        this.weakReference.get().sendSuccessResult(zDocument, this.mImageID);
      } else {
        // The error carries resultCode, so -1 here means the engine never ran.
        RecognitionError recognitionError = new RecognitionError(this.resultCode, (String)param1Object, "zocr init failed");
        this.weakReference.get().sendFailureResult(recognitionError, this.mImageID);
      } 
    }
    
    public void onPreExecute() {
      super.onPreExecute();
    }
  }
}

/*
 * Starts or stops text-to-speech through the view model's TtsManager. Each kind checks
 * $translationMode first: when it is set, the action stops speech and calls onSpeakStart instead
 * of speaking. Otherwise it validates the text and language, stops any current speech, resolves a
 * Locale, reports a key through onLanguageSet and then calls speakText with a SpeakListener built
 * from the same callbacks. Kinds 0 and 1 speak a SpeechMetaData's translation and skip bad input
 * silently; kind 2 speaks a plain string and shows a Toast when the language is missing or
 * unsupported.
 */
package app.translate.ui4;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import app.translate.ui4.SpeakListener;
import app.translate.ui4.SpeakListener;
import app.translate.ui4.SpeakListener;
import app.translate.TranslateScreenViewModel;
import app.tts.TtsManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class SpeakAction implements Function0 {
    public final int kind;
    /**
     * Holds a Handler for kinds 0 and 1, and for kind 2 the key string passed to onLanguageSet.
     */
    public final Object $context;
    /**
     * Holds a SpeechMetaData for kinds 0 and 1, and for kind 2 the language string given to
     * findLocale.
     */
    public final Object $item;
    public final Function1 $onLanguageSet;
    /**
     * Holds the language string for kinds 0 and 1, but for kind 2 it is the text that gets spoken.
     */
    public final String $selectedItem;
    public final Function0 $onSpeakStart;
    /**
     * The Context handed to the listener; kind 2 also uses it to show Toasts.
     */
    public final Context $translated;
    public final boolean $translationMode;
    public final TranslateScreenViewModel $viewModel;

    /**
     * This constructor always yields kind 2; str2 fills $item (the language) and str3 fills
     * $context (the key).
     */
    public SpeakAction(String str, boolean z, TranslateScreenViewModel translateScreenViewModel, Function0 function0, String str2, Function1 function1, String str3, Context context) {
        this.kind = 2;
        this.$selectedItem = str;
        this.$translationMode = z;
        this.$viewModel = translateScreenViewModel;
        this.$onSpeakStart = function0;
        this.$item = str2;
        this.$onLanguageSet = function1;
        this.$context = str3;
        this.$translated = context;
    }

    /**
     * The kind comes from the last argument. Only 0 and 1 have their own branches; any other value
     * runs the kind 2 branch, which casts $item and $context to String.
     */
    public SpeakAction(boolean z, TranslateScreenViewModel translateScreenViewModel, Function0 function0, SpeechMetaData speechMetaData, String str, Function1 function1, Handler handler, Context context, int i) {
        this.kind = i;
        this.$translationMode = z;
        this.$viewModel = translateScreenViewModel;
        this.$onSpeakStart = function0;
        this.$item = speechMetaData;
        this.$selectedItem = str;
        this.$onLanguageSet = function1;
        this.$context = handler;
        this.$translated = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TranslateScreenViewModel translateScreenViewModel = this.$viewModel;
                boolean z = this.$translationMode;
                TtsManager ttsManager = translateScreenViewModel.ocrEngine;
                Function0 function0 = this.$onSpeakStart;
                // In translation mode the action works as a stop: speech is halted, onSpeakStart
                // runs, and neither the text nor the locale is checked.
                if (z) {
                    ttsManager.stopSpeaking();
                    function0.invoke();
                    return Unit.INSTANCE;
                }
                SpeechMetaData speechMetaData = (SpeechMetaData) this.$item;
                String translatedString = speechMetaData.translatedString;
                String obj = translatedString != null ? StringsKt.trim(translatedString).toString() : null;
                // A missing translation, or one that is empty after trim, speaks nothing and
                // changes no state.
                if (obj == null || obj.length() == 0) {
                    return Unit.INSTANCE;
                }
                // A null language returns before stopSpeaking, so any speech already playing keeps
                // running.
                String str = this.$selectedItem;
                if (str == null) {
                    return Unit.INSTANCE;
                }
                // Speech is stopped before the locale lookup, so an unknown language still
                // silences whatever was playing even though nothing new starts.
                ttsManager.stopSpeaking();
                Locale findLocale = ttsManager.findLocale(str);
                if (findLocale == null) {
                    return Unit.INSTANCE;
                }
                Function1 function1 = this.$onLanguageSet;
                // The key is reported before speakText, so onLanguageSet has this item's key
                // before the listener built below can act.
                function1.invoke(speechMetaData.uniqueKey);
                Handler handler = (Handler) this.$context;
                Context context = this.$translated;
                SpeakListener keyType = new SpeakListener(handler, function1, speechMetaData, translateScreenViewModel, function0, context);
                ttsManager.speakText(findLocale, obj, keyType);
                return Unit.INSTANCE;
            case 1:
                TranslateScreenViewModel translateScreenViewModel2 = this.$viewModel;
                boolean z2 = this.$translationMode;
                TtsManager ttsManager2 = translateScreenViewModel2.ocrEngine;
                Function0 function02 = this.$onSpeakStart;
                if (z2) {
                    ttsManager2.stopSpeaking();
                    function02.invoke();
                    return Unit.INSTANCE;
                }
                SpeechMetaData speechMetaData2 = (SpeechMetaData) this.$item;
                String translatedString2 = speechMetaData2.translatedString;
                String obj2 = translatedString2 != null ? StringsKt.trim(translatedString2).toString() : null;
                if (obj2 == null || obj2.length() == 0) {
                    return Unit.INSTANCE;
                }
                String str2 = this.$selectedItem;
                if (str2 == null) {
                    return Unit.INSTANCE;
                }
                ttsManager2.stopSpeaking();
                Locale findLocale2 = ttsManager2.findLocale(str2);
                if (findLocale2 == null) {
                    return Unit.INSTANCE;
                }
                Function1 function12 = this.$onLanguageSet;
                function12.invoke(speechMetaData2.uniqueKey);
                Handler handler2 = (Handler) this.$context;
                Context context2 = this.$translated;
                // Same flow as kind 0, except the SpeakListener is filled field by field instead
                // of through its constructor, using the same six values.
                SpeakListener speechCallback = new SpeakListener();
                speechCallback.handler = handler2;
                speechCallback.onLanguageSet = function12;
                speechCallback.meta = speechMetaData2;
                speechCallback.viewModel = translateScreenViewModel2;
                speechCallback.onSpeakStart = function02;
                speechCallback.context = context2;
                ttsManager2.speakText(findLocale2, obj2, speechCallback);
                return Unit.INSTANCE;
            default:
                String str3 = this.$selectedItem;
                // Kind 2 checks for empty text before the translation-mode test, so with empty
                // text even a stop request does nothing. Example: "" returns at once even when
                // $translationMode is true.
                if (str3.length() <= 0) {
                    return Unit.INSTANCE;
                }
                TranslateScreenViewModel translateScreenViewModel3 = this.$viewModel;
                boolean z3 = this.$translationMode;
                TtsManager ttsManager3 = translateScreenViewModel3.ocrEngine;
                Function0 function03 = this.$onSpeakStart;
                if (z3) {
                    ttsManager3.stopSpeaking();
                    function03.invoke();
                    return Unit.INSTANCE;
                }
                String str4 = (String) this.$item;
                Context context3 = this.$translated;
                // Unlike kinds 0 and 1, a missing language is reported with a short Toast rather
                // than ignored.
                if (str4 == null) {
                    Toast.makeText(context3, "Language not available for speech", Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
                ttsManager3.stopSpeaking();
                Locale findLocale3 = ttsManager3.findLocale(str4);
                if (findLocale3 != null) {
                    Function1 function13 = this.$onLanguageSet;
                    String str5 = (String) this.$context;
                    function13.invoke(str5);
                    // Here the key passed to onLanguageSet is the $context string, and the
                    // listener receives that string in place of a SpeechMetaData and a Handler.
                    ttsManager3.speakText(findLocale3, str3, new SpeakListener(function13, str5, translateScreenViewModel3, function03, context3, 11));
                    return Unit.INSTANCE;
                }
                // This is reached after stopSpeaking, so any current speech has already ended when
                // the unsupported-language Toast appears.
                Toast.makeText(context3, "Speech isn't supported for this language", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
        }
    }
}

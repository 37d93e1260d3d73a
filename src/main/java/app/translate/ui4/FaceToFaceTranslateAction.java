/*
 * Captures one ConversationComposables.SpeechMetaDataItem call so Compose can re-run it when that
 * item's scope recomposes. The call's inputs are the language pair, one speech entry, both
 * languages, two view models, an enabled flag, some text and two callbacks. invoke casts its
 * arguments, normalizes the stored change flags and passes everything through unchanged.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;

import app.translate.ui7.ConversationComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;

/**
 * Function2 over (Composer, Int); it keeps no state between calls, so repeated invocations draw
 * the same captured inputs.
 */
public final class FaceToFaceTranslateAction implements Function2 {

    public final Pair languagePair;

    /**
     * The entry this item draws, captured at construction; a re-run uses this snapshot even if the
     * list it came from has since been replaced.
     */
    public final SpeechMetaData speechMetaData;

    public final Language sourceLanguage;

    public final Language targetLanguage;

    public final ChatViewModel chatViewModel;

    public final TranslateScreenViewModel translateScreenViewModel;

    public final boolean enabled;

    public final String text;

    public final Function1 onLanguageChange;

    public final Function0 onAction;

    public final int changedFlags;

    public FaceToFaceTranslateAction(Pair languagePair, SpeechMetaData speechMetaData, Language language, Language language2, ChatViewModel chatViewModel, TranslateScreenViewModel translateScreenViewModel, boolean z10, String str, Function1 onLanguageChange, Function0 onAction, int i10) {
        this.languagePair = languagePair;
        this.speechMetaData = speechMetaData;
        this.sourceLanguage = language;
        this.targetLanguage = language2;
        this.chatViewModel = chatViewModel;
        this.translateScreenViewModel = translateScreenViewModel;
        this.enabled = z10;
        this.text = str;
        this.onLanguageChange = onLanguageChange;
        this.onAction = onAction;
        this.changedFlags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is cast only to fail fast on a wrong type or null; its value is not
        // used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the low bit before updateChangedFlags, as Compose does for a restarted scope, then
        // passes the result as SpeechMetaDataItem's last argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ConversationComposables.SpeechMetaDataItem(this.languagePair, this.speechMetaData, this.sourceLanguage, this.targetLanguage, this.chatViewModel, this.translateScreenViewModel, this.enabled, this.text, this.onLanguageChange, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}

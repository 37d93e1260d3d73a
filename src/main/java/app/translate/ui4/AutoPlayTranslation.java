package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import java.util.ListIterator;
import java.util.Set;

import app.support2.AppConstants;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationStatus;

import app.layout.measure.I6_2;

import app.util.Logger2;

/**
 * Coroutine body that speaks each new finished translation once, while auto play is on.
 */
public final class AutoPlayTranslation extends f9.i implements m9.e_2 {
    public final I0.v_2 items;
    public final x0.U_2 autoPlayEnabled;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final TranslateScreenViewModel viewModel;
    public final x0.U_2 isSpeaking;
    public final x0.U_2 handledKeys;

    public AutoPlayTranslation(I0.v_2 items, x0.U_2 mutableState, Language language, Language language2, TranslateScreenViewModel translateScreenViewModel, x0.U_2 mutableState2, x0.U_2 mutableState3, d9.d_2 continuation) {
        super(2, continuation);
        this.items = items;
        this.autoPlayEnabled = mutableState;
        this.sourceLanguage = language;
        this.targetLanguage = language2;
        this.viewModel = translateScreenViewModel;
        this.isSpeaking = mutableState2;
        this.handledKeys = mutableState3;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        return new AutoPlayTranslation(this.items, this.autoPlayEnabled, this.sourceLanguage, this.targetLanguage, this.viewModel, this.isSpeaking, this.handledKeys, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x9.y scope = (x9.y) obj;
        AutoPlayTranslation autoPlayTranslation = (AutoPlayTranslation) d((d9.d_2) obj2, scope);
        Z8.p_2 unit = Z8.p_2.a;
        autoPlayTranslation.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        I6_2.b(obj);
        boolean enabled = (Boolean) this.autoPlayEnabled.getValue();
        Z8.p_2 unit = Z8.p_2.a;
        if (!enabled) {
            return unit;
        }
        ListIterator listIterator = this.items.listIterator();
        while (true) {
            I0.D_2 messageIterator = (I0.D_2) listIterator;
            if (!messageIterator.hasNext()) {
                return unit;
            }
            TranslationItem translationItem = (TranslationItem) messageIterator.next();
            if (translationItem.status == TranslationStatus.TRANSLATED) {
                String str = translationItem.translatedText;
                // Blank text is skipped, and so is everything while speech is running, so two
                // utterances never overlap.
                if (str != null && str.length() > 0 && !(Boolean) this.isSpeaking.getValue()) {
                    Set handled = (Set) this.handledKeys.getValue();
                    String str2 = translationItem.key;
                    // handledKeys holds the keys that have already been spoken; a duplicate key is
                    // never spoken twice.
                    if (!handled.contains(str2)) {
                        int i = AppConstants.LEVEL_NONE;
                        StringBuilder sbV = new StringBuilder("\u2705 TRANSLATION COMPLETED - User: ");
                        SpeakerRole speaker = translationItem.speaker;
                        sbV.append(speaker);
                        sbV.append(", Original: '");
                        e0.q_2.u(sbV, translationItem.originalText, "', Translated: '", str, "', Key: ");
                        Logger2.log("FaceToFace_Translation", sbV.append(str2).toString());
                        Logger2.log("FaceToFace_MicControl", "\ud83d\udd13 Other mic now available for activation");
                        // The key is marked handled before speaking, so a relaunch during playback
                        // cannot queue it again.
                        this.handledKeys.setValue(a9.C_2.d((Set) this.handledKeys.getValue(), str2));
                        // A source user's translation is spoken in the source language, and any
                        // other speaker's in the target language.
                        Language language2 = speaker == SpeakerRole.SourceUser ? this.sourceLanguage : this.targetLanguage;
                        // With no language or language code the key stays handled but nothing is
                        // spoken.
                        if (language2 != null && language2.getLanguageCode() != null) {
                            Logger2.log("FaceToFace_TTS", "\ud83c\udfb5 Auto-playing translation: " + str + " in " + language2.getLanguageCode());
                            String languageCode2 = language2.getLanguageCode();
                            n9.k_2.c(languageCode2);
                            // The done callback is given isSpeaking so that it can clear the flag
                            // when speech ends.
                            NonFatalStatsDao onDone = new NonFatalStatsDao(this.isSpeaking, 0);
                            this.viewModel.tts.speak(str, languageCode2, onDone);
                        }
                    }
                }
            }
        }
    }
}

/*
 * Builds a free-form speech recognition intent whose language tag gains a country taken from the
 * text-to-speech engine's available locales, when one of them matches the requested language.
 * extendedSilence chooses the silence windows, and the other recognition extras are fixed.
 */
package app.translate.ui7;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.zoho.translate.TranslateApplication;

import kotlin.text.StringsKt;
import text.StringConcat;
import app.translate.ui.AppServices;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public abstract class SpeechIntents {
    /**
     * Reads the TTS engine from the shared repository on every call, so the available locales
     * reflect the engine at that moment.
     */
    public static final Intent createSpeechIntent(final String language, final boolean extendedSilence) {
        final AppServices contextHolder = TranslateApplication.contextHolder;
        // With no TTS engine or no locale set, country stays null and the bare language is used.
        final TextToSpeech textToSpeech = AppServices.getRepository().getTts();
        String country = null;
        Set<Locale> availableLanguages;
        if (textToSpeech != null) {
            availableLanguages = textToSpeech.getAvailableLanguages();
        }
        else {
            availableLanguages = null;
        }
        // Take the country of the first TTS locale whose language matches the requested one
        if (availableLanguages != null) {
            final Iterator iterator = ((Iterable) availableLanguages).iterator();
            Object firstOrNull;
            String localeLanguage;
            do {
                if (!iterator.hasNext()) {
                    firstOrNull = null;
                    break;
                }
                firstOrNull = iterator.next();
                localeLanguage = ((Locale) firstOrNull).getLanguage();
                Intrinsics.checkNotNullExpressionValue(localeLanguage, "getLanguage(...)");
            } while (!StringsKt.equals(localeLanguage, language == null ? "" : language, false));
            final Locale locale = (Locale) firstOrNull;
            if (locale != null) {
                country = locale.getCountry();
            }
        }
        // A missing or empty country leaves the bare language. Otherwise language, "-" and country are
        // joined, so "en" with a TTS locale en_US gives "en-US".
        final String languageTag = country != null && !Intrinsics.areEqual(country, "") ? StringConcat.concat(language, "-", country) : language;
        // extendedSilence lengthens both windows, giving 2500 ms of complete silence and 2000 ms
        // of possibly-complete silence instead of 1500 and 1000.
        long n2;
        if (extendedSilence) {
            n2 = 2500L;
        }
        else {
            n2 = 1500L;
        }
        long n3;
        if (extendedSilence) {
            n3 = 2000L;
        }
        else {
            n3 = 1000L;
        }
        // Standard recognizer extras: partial results on, offline recognition not preferred, at
        // most 3 results, and at least 400 ms of input.
        final Intent android_CONTENT_Intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        android_CONTENT_Intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        // A null language with no matched country puts a null LANGUAGE extra.
        android_CONTENT_Intent.putExtra("android.speech.extra.LANGUAGE", languageTag);
        android_CONTENT_Intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
        android_CONTENT_Intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", n2);
        android_CONTENT_Intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", n3);
        android_CONTENT_Intent.putExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 400L);
        android_CONTENT_Intent.putExtra("android.speech.extra.PREFER_OFFLINE", false);
        android_CONTENT_Intent.putExtra("android.speech.extra.MAX_RESULTS", 3);
        return android_CONTENT_Intent;
    }
}

/*
 * Receives the platform's answer to a recognition support check and resumes a suspended caller
 * with a SpeechLanguageMatch. The requested code is matched against the installed, then pending,
 * then supported on-device language lists, and the first list that matches sets the status; with
 * no match the result is UNSUPPORTED with the original code. The result and error paths both
 * destroy the recognizer first, and an error resumes the caller with null.
 */
package app.speech;

import android.speech.RecognitionSupport;
import android.speech.RecognitionSupportCallback;
import android.speech.SpeechRecognizer;

import app.layout.measure.LanguageTags;
import app.support2.AppConstants;
import app.util.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class SupportCheckCallback implements RecognitionSupportCallback {
    public final CancellableContinuation continuation;
    public final String languageCode;
    public final SpeechRecognizer recognizer;

    public SupportCheckCallback(SpeechRecognizer speechRecognizer, String str, CancellableContinuation continuationWaiter) {
        this.recognizer = speechRecognizer;
        this.languageCode = str;
        this.continuation = continuationWaiter;
    }

    public final void onSupportResult(RecognitionSupport support) {
        Intrinsics.checkNotNullParameter(support, "support");
        // Destroys the recognizer before matching; nothing later in this method uses it.
        this.recognizer.destroy();
        final String str = this.languageCode;
        List<String> installedOnDeviceLanguages = support.getInstalledOnDeviceLanguages();
        Intrinsics.checkNotNullExpressionValue(installedOnDeviceLanguages, "getInstalledOnDeviceLanguages(...)");
        List<String> pendingOnDeviceLanguages = support.getPendingOnDeviceLanguages();
        Intrinsics.checkNotNullExpressionValue(pendingOnDeviceLanguages, "getPendingOnDeviceLanguages(...)");
        List<String> supportedOnDeviceLanguages = support.getSupportedOnDeviceLanguages();
        Intrinsics.checkNotNullExpressionValue(supportedOnDeviceLanguages, "getSupportedOnDeviceLanguages(...)");
        // Device default region, upper-cased with the root locale so the result does not depend on
        // locale-specific casing rules.
        final String country = Locale.getDefault().getCountry();
        Intrinsics.checkNotNullParameter(str, "languageCode");
        final String strNormalizeLanguageTag = LanguageTags.normalizeLanguageTag(str);
        final String strExtractBaseLanguage = LanguageTags.extractRegionCode(str);
        String upperCase;
        if (country != null) {
            upperCase = country.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        } else {
            upperCase = null;
        }
        // Candidate regions in order: the region taken from the requested code, then the device
        // country; the second entry is null only when the country was null.
        ArrayList listBuild = CollectionsKt.arrayListOf(new String[]{strExtractBaseLanguage, upperCase});
        final String strFindMatchingLanguage = LanguageTags.findMatchingLanguage(listBuild, strNormalizeLanguageTag, installedOnDeviceLanguages);
        // Installed takes precedence over pending and supported, so a language that is both
        // installed and downloadable reports INSTALLED, carrying the matched tag rather than the
        // requested one.
        SpeechLanguageMatch speechLanguageMatch = strFindMatchingLanguage != null ? new SpeechLanguageMatch(LanguageStatus.INSTALLED, strFindMatchingLanguage) : null;
        if (speechLanguageMatch == null) {
            String strFindMatchingLanguage2 = LanguageTags.findMatchingLanguage(listBuild, strNormalizeLanguageTag, pendingOnDeviceLanguages);
            speechLanguageMatch = strFindMatchingLanguage2 != null ? new SpeechLanguageMatch(LanguageStatus.DOWNLOADING, strFindMatchingLanguage2) : null;
            if (speechLanguageMatch == null) {
                String strFindMatchingLanguage3 = LanguageTags.findMatchingLanguage(listBuild, strNormalizeLanguageTag, supportedOnDeviceLanguages);
                // When no list matches, the original unnormalized code is kept.
                speechLanguageMatch = strFindMatchingLanguage3 != null ? new SpeechLanguageMatch(LanguageStatus.DOWNLOADABLE, strFindMatchingLanguage3) : new SpeechLanguageMatch(LanguageStatus.UNSUPPORTED, str);
            }
        }
        CancellableContinuation continuationWaiter = this.continuation;
        // Resumes only a continuation that is still active, so a caller that was already cancelled
        // or resumed is left alone.
        if (continuationWaiter.isActive()) {
            continuationWaiter.resumeWith(speechLanguageMatch);
        }
    }

    public final void onError(int error) {
        int i = AppConstants.LEVEL_NONE;
        // The numeric error is only logged; the caller receives null and cannot tell which error
        // occurred.
        Logger2.log("OnDeviceSpeech", "checkRecognitionSupport error=" + error);
        this.recognizer.destroy();
        CancellableContinuation continuationWaiter = this.continuation;
        if (continuationWaiter.isActive()) {
            continuationWaiter.resumeWith(null);
        }
    }
}

package app.translate;

import app.speech.DownloadStatus;
import app.speech.LanguageStatus;
import app.speech.SpeechLanguageMatch;

import com.zoho.translate.database.models.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the live-translate screen hears back from an on-device speech pack download it started for
 * languageCode: kind 0 takes the progress percent, kind 1 the final DownloadStatus. An event for a
 * language that is no longer the source is dropped.
 */
public final class LanguageChangeHandler implements Function1 {
    public final LiveTranslateViewModel viewModel;
    public final String languageCode;
    public final int kind;

    public LanguageChangeHandler(LiveTranslateViewModel viewModel, String languageCode, int kind) {
        this.viewModel = viewModel;
        this.languageCode = languageCode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        LiveTranslateViewModel viewModel = this.viewModel;
        Language source = viewModel.sourceLanguage;
        if (source == null || !languageCode.equals(source.getLanguageCode())) {
            return Unit.INSTANCE;
        }
        SpeechLanguageMatch pair = viewModel.currentPair;
        switch (kind) {
            case 0:
                // The readiness shows the percent while the pack is downloading.
                viewModel.retryLimit = (Integer) value;
                break;
            default:
                DownloadStatus status = (DownloadStatus) value;
                if (status == DownloadStatus.SUCCESS) {
                    viewModel.retryLimit = null;
                    if (pair != null) {
                        viewModel.currentPair = SpeechLanguageMatch.withStatus(pair, LanguageStatus.INSTALLED);
                    }
                } else if (status == DownloadStatus.FAILED) {
                    viewModel.retryLimit = null;
                    viewModel.speechPackDownloadFailed = true;
                    if (pair != null) {
                        viewModel.currentPair = SpeechLanguageMatch.withStatus(pair, LanguageStatus.DOWNLOADABLE);
                    }
                }
                // SCHEDULED and UNTRACKED: the system goes on downloading; the pack stays DOWNLOADING.
                break;
        }
        viewModel.updateSpeechState();
        return Unit.INSTANCE;
    }
}

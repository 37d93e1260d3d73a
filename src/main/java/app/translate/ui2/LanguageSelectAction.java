/*
 * Click handler for one dropdown language that either switches the translation to it or tells the
 * user why it cannot. A tap on the already selected language does nothing; any other tap closes
 * the menu and then takes one of three paths: a toast when there are no translated segments, a
 * fresh translation run, or a dialog built from the guest-limit and sign-in strings once capture
 * is on and the usage count has reached 3. The run resets shared Compose states and view-model
 * data, clears the overlay and screenshot, then launches LoadOcrOverlay on the given scope, so
 * invoke returns before that work finishes.
 */
package app.translate.ui2;

import android.content.Context;
import android.widget.Toast;

import app.support2.AppConstants;

import androidx.lifecycle.MutableLiveData;
import app.util.Logger2;
import com.zoho.translate.R;
import com.zoho.translate.viewmodels.ImageTranslateRecognition;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel2;
import app.camera2.TranslationLambdaFactory;
import app.translate.ui.ImageOverlayView;
import app.translate.ui7.TranslateScreens;

import app.util.AlertHelper;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;

import java.util.ArrayList;
import java.util.Set;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

public final class LanguageSelectAction implements Function0 {
    public final Context context;
    public final TranslateScreenViewModel viewModel;
    public final Language language;
    public final MutableIntState usageCounter$delegate;
    public final MutableState isMenuOpen$delegate;
    public final MutableIntState retryCounter$delegate;
    public final MutableState isSupported$delegate;
    public final OcrLanguage ocrLanguage;
    public final MutableState selectedLanguage$delegate;
    public final MutableState resultState$delegate;
    public final ImageOverlayView imageState;
    public final MutableState pendingState$delegate;
    public final MutableState availableLanguages$delegate;
    public final TranslationViewModel2 imageSession;
    public final TranslationListener target;
    public final TranslationDetails translationDetails;
    public final CoroutineScope scope;
    public final MutableState isCaptureEnabled$delegate;
    public final MutableState isTranslating$delegate;
    public final Function1 onConfirm;

    /**
     * All references are stored as given; the states are the same objects the dropdown holds, so
     * writes made here are seen by every holder of those states.
     */
    public LanguageSelectAction(
            Language language,
            MutableState selectedLanguage,
            MutableState isMenuOpen,
            TranslateScreenViewModel viewModel,
            Context context,
            ImageOverlayView imageState,
            TranslationViewModel2 imageSession,
            CoroutineScope scope,
            MutableState isCaptureEnabled,
            MutableIntState usageCounter,
            Function1 onConfirm,
            TranslationListener target,
            MutableState isTranslating,
            MutableState pendingState,
            MutableState resultState,
            MutableIntState retryCounter,
            MutableState availableLanguages,
            MutableState isSupported,
            TranslationDetails translationDetails,
            OcrLanguage ocrLanguage) {
        this.language = language;
        this.selectedLanguage$delegate = selectedLanguage;
        this.isMenuOpen$delegate = isMenuOpen;
        this.viewModel = viewModel;
        this.context = context;
        this.imageState = imageState;
        this.imageSession = imageSession;
        this.scope = scope;
        this.isCaptureEnabled$delegate = isCaptureEnabled;
        this.usageCounter$delegate = usageCounter;
        this.onConfirm = onConfirm;
        this.target = target;
        this.isTranslating$delegate = isTranslating;
        this.pendingState$delegate = pendingState;
        this.resultState$delegate = resultState;
        this.retryCounter$delegate = retryCounter;
        this.availableLanguages$delegate = availableLanguages;
        this.isSupported$delegate = isSupported;
        this.translationDetails = translationDetails;
        this.ocrLanguage = ocrLanguage;
    }

    @Override
    public final Object invoke() {
        String code = this.language.getLanguageCode();
        Language selected = (Language) this.selectedLanguage$delegate.getValue();
        // Codes are compared with Intrinsics.areEqual, which treats null as equal only to null:
        // with nothing selected a language with a non-null code passes, while tapping the current
        // language returns at once and leaves the menu open.
        if (!Intrinsics.areEqual(code, selected != null ? selected.getLanguageCode() : null)) {
            // The menu closes before the branch choice, so the toast and dialog paths also close
            // it.
            this.isMenuOpen$delegate.setValue(Boolean.FALSE);
            if (this.viewModel.translatedSegments.isEmpty()) {
                Toast.makeText(this.context, "No text to translate", Toast.LENGTH_SHORT).show();
            } else if (!((Boolean) this.isCaptureEnabled$delegate.getValue()).booleanValue() || this.usageCounter$delegate.getIntValue() < 3) {
                if (((Boolean) this.isCaptureEnabled$delegate.getValue()).booleanValue()) {
                    MutableIntState usageCounter = this.usageCounter$delegate;
                    usageCounter.setIntValue(usageCounter.getIntValue() + 1);
                }
                // Pending, result and retry states go to resetTranslationState before the new
                // language is stored.
                app.translate.ui7.TranslateScreensKt.resetTranslationState(this.viewModel, this.pendingState$delegate, this.resultState$delegate, this.retryCounter$delegate);
                this.selectedLanguage$delegate.setValue(this.language);
                // The language counts as supported only if its code is in the available-language
                // set; the state must hold a Set or the cast throws.
                this.isSupported$delegate.setValue(Boolean.valueOf(CollectionsKt.contains((Iterable) (Set) this.availableLanguages$delegate.getValue(), this.language.getLanguageCode())));
                MutableLiveData textBlocks = this.viewModel.textBlocks;
                ArrayList blockList = (ArrayList) textBlocks.getValue();
                // The list is cleared in place and then set again as the same object, because
                // LiveData.setValue is what notifies observers; a null list skips the clear but
                // still sends the notification.
                if (blockList != null) {
                    blockList.clear();
                }
                textBlocks.setValue(textBlocks.getValue());
                ImageOverlayView imageOverlayView = this.imageState;
                imageOverlayView.clearOverlays();
                TranslationViewModel2 translationViewModel2 = this.imageSession;
                // Dropping the captured flag and the stored screenshot means no image from the
                // previous language stays on the session.
                translationViewModel2.screenshotCaptured = false;
                translationViewModel2.screenshot = null;
                int logFlags = AppConstants.LEVEL_NONE;
                Logger2.debug("ImageTranslation", "\uD83D\uDD04 Screenshot flag reset for new language translation");
                // Status and progress are set back to the OCR-completed stage and 0 before the
                // coroutine starts, so the run begins from that stage.
                this.viewModel.updateStatus(ImageTranslateRecognition.OCR_DETECTION_COMPLETED);
                this.viewModel.updateProgress(0.0f);
                // The translating flag is raised before launch, so it is already set while the
                // coroutine waits to run.
                TranslateScreens.setFlag(this.isTranslating$delegate, true);
                LoadOcrOverlay suspendBlock = new LoadOcrOverlay(
                        this.translationDetails,
                        imageOverlayView,
                        translationViewModel2,
                        this.viewModel,
                        this.ocrLanguage,
                        this.language,
                        this.context,
                        null);
                // launch returns at once with default start; the block runs in the given scope and
                // is cancelled along with it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendBlock);
            } else {
                // Reached only with capture on and the counter at 3 or more; nothing is reset and
                // the selected language stays as before.
                AlertHelper.showDialogWithDefaults(
                        this.context,
                        this.context.getString(R.string.guest_limit_msg_language),
                        this.context.getString(R.string.guest_limit_title),
                        this.context.getString(R.string.not_now),
                        this.context.getString(R.string.sign_in),
                        false,
                        null,
                        new TranslationLambdaFactory(this.onConfirm, this.target, this.isTranslating$delegate, 1),
                        96);
            }
        }
        return Unit.INSTANCE;
    }
}

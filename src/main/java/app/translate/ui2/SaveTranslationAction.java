/*
 * Toggles the saved state of the current translation. It first resets the screen's translation
 * state. If nothing is saved yet and no translated blocks are pending, it shows a short toast and
 * stops. If the dialog flag is set, it shows a sign-in dialog instead of saving. Otherwise, when
 * details are present, it either launches a delete of the saved translation or fills the details
 * from the source segments and pending blocks and saves them. In both cases it keeps the set of
 * saved language codes in step and flips the saved flag.
 */
package app.translate.ui2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import app.translate.DeleteTranslationContinuation;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel2;
import app.translate.ui.TextBlockData;
import app.translate.ui7.TranslateScreens;
import app.util.AlertHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Saves the current translation, or removes it again when it is already saved.
 */
public final class SaveTranslationAction implements Function0 {
    public final Context context;
    public final TranslationDetails details;
    public final MutableState sourceText;
    public final TranslateScreenViewModel translationState;
    public final MutableState resultList;
    public final MutableIntState isSaving;
    public final MutableState hasSaved;
    /**
     * Holds an ArrayList of TextBlockData whose block texts become the translated text. A null or
     * empty list means there is nothing to save.
     */
    public final MutableState pendingItems;
    /**
     * When this flag is true, invoking shows the sign-in dialog, and nothing is saved or deleted.
     */
    public final MutableState showSaveDialog;
    public final Function1 onSaved;
    public final TranslationListener onDismiss;
    public final MutableState selectedLanguage;
    public final MutableState onComplete;
    public final TranslationViewModel2 translateRepository;
    public final Language language;
    public final OcrLanguage ocrLanguage;
    /**
     * Holds a Set of language codes, replaced rather than mutated on each save or delete.
     */
    public final MutableState savedLanguages;

    public SaveTranslationAction(Context context, TranslationDetails details, MutableState sourceText, TranslateScreenViewModel translationState, MutableState resultList, MutableIntState isSaving, MutableState hasSaved, MutableState pendingItems, MutableState showSaveDialog, Function1 onSaved, TranslationListener onDismiss, MutableState selectedLanguage, MutableState onComplete, TranslationViewModel2 translateRepository, Language language, OcrLanguage ocrLanguage, MutableState savedLanguages) {
        this.context = context;
        this.details = details;
        this.sourceText = sourceText;
        this.translationState = translationState;
        this.resultList = resultList;
        this.isSaving = isSaving;
        this.hasSaved = hasSaved;
        this.pendingItems = pendingItems;
        this.showSaveDialog = showSaveDialog;
        this.onSaved = onSaved;
        this.onDismiss = onDismiss;
        this.selectedLanguage = selectedLanguage;
        this.onComplete = onComplete;
        this.translateRepository = translateRepository;
        this.language = language;
        this.ocrLanguage = ocrLanguage;
        this.savedLanguages = savedLanguages;
    }

    @Override
    public final Object invoke() {
        TranslateScreenViewModel viewModel = this.translationState;
        MutableState resultState = this.resultList;
        // The reset happens on every invocation, including those that stop early with the toast.
        app.translate.ui7.TranslateScreensKt.resetTranslationState(viewModel, this.sourceText, resultState, this.isSaving);
        MutableState hasSavedState = this.hasSaved;
        boolean isSavedValue = ((Boolean) hasSavedState.getValue()).booleanValue();
        Context ctx = this.context;
        State pending = this.pendingItems;
        // The empty check applies only when nothing is saved yet, so a saved translation can still
        // be removed with no pending blocks.
        if (!isSavedValue) {
            Collection value = (ArrayList) pending.getValue();
            if (value == null || value.isEmpty()) {
                Toast.makeText(ctx, "No translation to save", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        }
        if (!((Boolean) this.showSaveDialog.getValue()).booleanValue()) {
            TranslationDetails details = this.details;
            // With null details, nothing is saved or deleted and the saved flag stays unchanged.
            if (details != null) {
                boolean alreadySaved = ((Boolean) hasSavedState.getValue()).booleanValue();
                TranslationViewModel2 repository = this.translateRepository;
                String noLanguageCode = null;
                Language targetLanguage = this.language;
                MutableState languages = this.savedLanguages;
                if (alreadySaved) {
                    // The delete runs asynchronously in the view model's scope. The language set
                    // and the flag below change right away, without waiting for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTranslationContinuation(repository, details, null));
                    if (targetLanguage != null) {
                        String code = targetLanguage.getLanguageCode();
                        if (code != null) {
                            // A new set is assigned instead of mutating the old one, so the state
                            // receives a different value.
                            languages.setValue(SetsKt.minus((Set) languages.getValue(), code));
                        }
                    }
                } else {
                    String pendingText = "";
                    String segmentsText = "";
                    // Each segment is prefixed with a newline, so the blocks Hi and There give a
                    // newline, Hi, a newline, then There: a leading newline and no trailing one.
                    for (TextBlockData textBlock : (ArrayList<TextBlockData>) viewModel.translatedSegments) {
                        String blockText = textBlock.blockText;
                        segmentsText = segmentsText + "\n" + blockText;
                    }
                    details.setSourceText(segmentsText);
                    OcrLanguage ocr = this.ocrLanguage;
                    // Without an OCR language, the source language code is stored as null.
                    details.setSourceLanguageCode(ocr != null ? ocr.getLanguageCode() : null);
                    Iterable value = (ArrayList) pending.getValue();
                    if (value != null) {
                        // Pending blocks are joined the same way as the segments. A null list
                        // leaves the translated text as an empty string.
                        for (TextBlockData textBlock : (Iterable<TextBlockData>) value) {
                            String blockText = textBlock.blockText;
                            pendingText = pendingText + "\n" + blockText;
                        }
                    }
                    details.setTranslatedText(pendingText);
                    details.setTargetLanguageCode(targetLanguage != null ? targetLanguage.getLanguageCode() : noLanguageCode);
                    // Saving is handed to the view model together with a DetailsTimestampSetter of
                    // kind 1 built on the same details.
                    repository.saveTranslation(details, new DetailsTimestampSetter(details, 1));
                    if (targetLanguage != null) {
                        String code = targetLanguage.getLanguageCode();
                        if (code != null) {
                            languages.setValue(SetsKt.plus((Set) languages.getValue(), code));
                        }
                    }
                }
                // The flag is read again and inverted, so one invocation saves and the next
                // deletes; for example, false becomes true after a save.
                hasSavedState.setValue(Boolean.valueOf(!((Boolean) hasSavedState.getValue()).booleanValue()));
            }
        } else {
            String dialogTitle = ctx.getString(R.string.guest_mode_favourite_title);
            String dialogMessage = ctx.getString(R.string.guest_mode_favourite);
            Intrinsics.checkNotNullExpressionValue(dialogMessage, "getString(...)");
            String dialogConfirm = ctx.getString(R.string.sign_in);
            String dialogDismiss = ctx.getString(R.string.cancel);
            TranslationListener listener = this.onDismiss;
            MutableState selected = this.selectedLanguage;
            MutableState complete = this.onComplete;
            Function1 saved = this.onSaved;
            // The dialog gets the message, title, cancel and sign-in labels, false, a null, a
            // DismissAction of kind 1 built from the save callback, the listener and two states,
            // and 96, which is passed through unchanged.
            AlertHelper.showDialogWithDefaults(ctx, dialogMessage, dialogTitle, dialogDismiss, dialogConfirm, false, null, new DismissAction(saved, listener, selected, complete, 1), 96);
        }
        return Unit.INSTANCE;
    }
}

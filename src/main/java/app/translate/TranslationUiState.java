/*
 * Immutable snapshot of the translation screen with value semantics. equals compares all sixteen
 * fields, hashCode folds the same sixteen in declaration order, and toString prints each one by
 * name. copy$default derives a new state from an existing one. It always carries over source and
 * target and takes each other field either from its argument or, when that field's mask bit is
 * set, from the old state. sourceText, speechInterimText and translationResult must be non-null;
 * both languages, the error message and the error code may be null.
 */
package app.translate;

import app.compose.ComposeMath;
import app.registry.Registry;
import com.zoho.translate.database.models.Language;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final, so a screen change means building a new instance, usually through
 * copy$default.
 */
public final class TranslationUiState {
    public final Language source;
    public final Language target;
    public final boolean showSpeechView;
    public final String sourceText;
    public final String speechInterimText;
    public final boolean showGoodFeedbackToast;
    public final boolean showingResult;
    public final boolean isReading;
    public final boolean isFavorite;
    public final boolean isGoodFeedbackGiven;
    public final boolean showTranslatingLoader;
    public final boolean showNewTranslationBtn;
    public final TranslationStatus translationResult;
    public final boolean showInvalidTranslationAlert;
    public final String lastTranslationErrorMessage;
    /**
     * Nullable together with lastTranslationErrorMessage, so a state with no error holds null for
     * both.
     */
    public final Integer lastTranslationErrorCode;

    /**
     * The three null checks run before any assignment, so a null sourceText, speechInterimText or
     * translationResult throws and no instance is created.
     */
    public TranslationUiState(Language source, Language target, boolean showSpeechView, String sourceText, String speechInterimText, boolean showGoodFeedbackToast, boolean showingResult, boolean isReading, boolean isFavorite, boolean isGoodFeedbackGiven, boolean showTranslatingLoader, boolean showNewTranslationBtn, TranslationStatus translationResult, boolean showInvalidTranslationAlert, String lastTranslationErrorMessage, Integer lastTranslationErrorCode) {
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(speechInterimText, "speechInterimText");
        Intrinsics.checkNotNullParameter(translationResult, "translationResult");
        this.source = source;
        this.target = target;
        this.showSpeechView = showSpeechView;
        this.sourceText = sourceText;
        this.speechInterimText = speechInterimText;
        this.showGoodFeedbackToast = showGoodFeedbackToast;
        this.showingResult = showingResult;
        this.isReading = isReading;
        this.isFavorite = isFavorite;
        this.isGoodFeedbackGiven = isGoodFeedbackGiven;
        this.showTranslatingLoader = showTranslatingLoader;
        this.showNewTranslationBtn = showNewTranslationBtn;
        this.translationResult = translationResult;
        this.showInvalidTranslationAlert = showInvalidTranslationAlert;
        this.lastTranslationErrorMessage = lastTranslationErrorMessage;
        this.lastTranslationErrorCode = lastTranslationErrorCode;
    }

    // Each bit of mask keeps the current value of the matching field instead of the argument
    public static TranslationUiState copy$default(TranslationUiState translationUiState, boolean newShowSpeechView, String newSourceText, String newSpeechInterimText, boolean newShowGoodFeedbackToast, boolean newShowingResult, boolean newIsReading, boolean newIsFavorite, boolean newIsGoodFeedbackGiven, boolean newShowTranslatingLoader, boolean newShowNewTranslationBtn, TranslationStatus newTranslationResult, boolean newShowInvalidTranslationAlert, String newErrorMessage, Integer newErrorCode, int mask) {
        // Source and target have no argument, so mask bits 1 and 2 never change anything. Example:
        // mask 0xEFFF sets every bit except 0x1000, so with newTranslationResult TRANSLATED the
        // copy differs from the original only in translationResult.
        Language source = translationUiState.source;
        Language target = translationUiState.target;
        // Bits double from 4 for showSpeechView up to 0x8000 for lastTranslationErrorCode, in
        // field declaration order.
        boolean showSpeechView = (mask & 4) != 0 ? translationUiState.showSpeechView : newShowSpeechView;
        String sourceText;
        if ((mask & 8) != 0) {
            sourceText = translationUiState.sourceText;
        } else {
            sourceText = newSourceText;
        }
        String speechInterimText;
        // With this bit clear, an argument of "" replaces the interim text. The bit must be set to
        // keep the current text.
        if ((mask & 0x10) != 0) {
            speechInterimText = translationUiState.speechInterimText;
        } else {
            speechInterimText = newSpeechInterimText;
        }
        boolean showGoodFeedbackToast = (mask & 0x20) != 0 ? translationUiState.showGoodFeedbackToast : newShowGoodFeedbackToast;
        boolean showingResult = (mask & 0x40) != 0 ? translationUiState.showingResult : newShowingResult;
        boolean isReading = (mask & 0x80) != 0 ? translationUiState.isReading : newIsReading;
        boolean isFavorite = (mask & 0x100) != 0 ? translationUiState.isFavorite : newIsFavorite;
        boolean isGoodFeedbackGiven = (mask & 0x200) != 0 ? translationUiState.isGoodFeedbackGiven : newIsGoodFeedbackGiven;
        boolean showTranslatingLoader = (mask & 0x400) != 0 ? translationUiState.showTranslatingLoader : newShowTranslatingLoader;
        boolean showNewTranslationBtn = (mask & 0x800) != 0 ? translationUiState.showNewTranslationBtn : newShowNewTranslationBtn;
        TranslationStatus translationResult;
        if ((mask & 0x1000) != 0) {
            translationResult = translationUiState.translationResult;
        } else {
            translationResult = newTranslationResult;
        }
        // With bit 0x2000 clear, showInvalidTranslationAlert takes the argument, so passing false
        // clears an alert that was showing.
        boolean showInvalidTranslationAlert = (mask & 0x2000) != 0 ? translationUiState.showInvalidTranslationAlert : newShowInvalidTranslationAlert;
        // With bit 0x4000 clear, a null argument clears the stored message. To keep the old
        // message, this bit must be set.
        String lastTranslationErrorMessage = (mask & 0x4000) != 0 ? translationUiState.lastTranslationErrorMessage : newErrorMessage;
        // The code follows the same rule under bit 0x8000, so clearing an error means clearing
        // both bits and passing null twice.
        Integer lastTranslationErrorCode = (mask & 0x8000) != 0 ? translationUiState.lastTranslationErrorCode : newErrorCode;
        translationUiState.getClass();
        // The checks run on the chosen values. A null sourceText argument with bit 8 clear fails
        // here, while with bit 8 set it is never used.
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(speechInterimText, "speechInterimText");
        Intrinsics.checkNotNullParameter(translationResult, "translationResult");
        // The result is always a new instance, even when every bit is set and it equals the
        // original.
        return new TranslationUiState(source, target, showSpeechView, sourceText, speechInterimText, showGoodFeedbackToast, showingResult, isReading, isFavorite, isGoodFeedbackGiven, showTranslatingLoader, showNewTranslationBtn, translationResult, showInvalidTranslationAlert, lastTranslationErrorMessage, lastTranslationErrorCode);
    }

    public final boolean getShowInvalidTranslationAlert() {
        return showInvalidTranslationAlert;
    }

    public final boolean getShowNewTranslationBtn() {
        return showNewTranslationBtn;
    }

    public final boolean getShowSpeechView() {
        return showSpeechView;
    }

    public final boolean getShowingResult() {
        return showingResult;
    }

    @Override
    public final boolean equals(Object obj) {
        // An instance equals itself without any field being compared.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false without casting.
        if (!(obj instanceof TranslationUiState)) {
            return false;
        }
        TranslationUiState translationUiState = (TranslationUiState) obj;
        Language language = translationUiState.source;
        Language source = this.source;
        // areEqual treats two null languages as equal and otherwise calls Language.equals.
        if (!Intrinsics.areEqual(source, language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, translationUiState.target)) {
            return false;
        }
        // Booleans are compared by value, field by field, in declaration order. The first
        // difference ends the comparison.
        if (this.showSpeechView != translationUiState.showSpeechView) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceText, translationUiState.sourceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speechInterimText, translationUiState.speechInterimText)) {
            return false;
        }
        if (this.showGoodFeedbackToast != translationUiState.showGoodFeedbackToast) {
            return false;
        }
        if (this.showingResult != translationUiState.showingResult) {
            return false;
        }
        if (this.isReading != translationUiState.isReading) {
            return false;
        }
        if (this.isFavorite != translationUiState.isFavorite) {
            return false;
        }
        if (this.isGoodFeedbackGiven != translationUiState.isGoodFeedbackGiven) {
            return false;
        }
        if (this.showTranslatingLoader != translationUiState.showTranslatingLoader) {
            return false;
        }
        if (this.showNewTranslationBtn != translationUiState.showNewTranslationBtn) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough here.
        if (this.translationResult != translationUiState.translationResult) {
            return false;
        }
        if (this.showInvalidTranslationAlert != translationUiState.showInvalidTranslationAlert) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastTranslationErrorMessage, translationUiState.lastTranslationErrorMessage)) {
            return false;
        }
        // Integer is compared with areEqual and not with ==, so two equal codes held in different
        // boxes still count as equal.
        if (!Intrinsics.areEqual(this.lastTranslationErrorCode, translationUiState.lastTranslationErrorCode)) {
            return false;
        }
        return true;
    }

    public final String getSourceText() {
        return sourceText;
    }

    public final TranslationStatus getTranslationResult() {
        return translationResult;
    }

    @Override
    public final int hashCode() {
        Language source = this.source;
        // A null language contributes 0, so states with both languages absent hash alike on these
        // terms.
        int result = (source == null ? 0 : source.hashCode()) * 31;
        Language target = this.target;
        // Every field that equals compares is folded in, so equal states hash equal as long as
        // Language.hashCode agrees with Language.equals.
        int withSpeechView = ComposeMath.mixBoolean((result + (target == null ? 0 : target.hashCode())) * 31, showSpeechView, 31);
        int withSourceText = Registry.mixString(sourceText, withSpeechView, 31);
        // The seven flags from showGoodFeedbackToast to showNewTranslationBtn are folded innermost
        // first, which keeps them in declaration order after speechInterimText.
        int withFlags = ComposeMath.mixBoolean(ComposeMath.mixBoolean(ComposeMath.mixBoolean(ComposeMath.mixBoolean(ComposeMath.mixBoolean(ComposeMath.mixBoolean(ComposeMath.mixBoolean(Registry.mixString(speechInterimText, withSourceText, 31), showGoodFeedbackToast, 31), showingResult, 31), isReading, 31), isFavorite, 31), isGoodFeedbackGiven, 31), showTranslatingLoader, 31), showNewTranslationBtn, 31);
        // The constructor rejects a null translationResult, so its hashCode is called without a
        // null guard.
        int withResult = ComposeMath.mixBoolean((translationResult.hashCode() + withFlags) * 31, showInvalidTranslationAlert, 31);
        String errorMessage = this.lastTranslationErrorMessage;
        // A null message contributes 0, just like a null language.
        int withMessage = (withResult + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        Integer errorCode = this.lastTranslationErrorCode;
        // The last term is added without a further multiplication by 31; a null code adds 0.
        return withMessage + (errorCode != null ? errorCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Languages appear through their own toString. Absent languages, message and code print as
        // "null".
        return "TranslationUiState(source=" + source + ", target=" + target + ", showSpeechView=" + showSpeechView + ", sourceText=" + sourceText + ", speechInterimText=" + speechInterimText + ", showGoodFeedbackToast=" + showGoodFeedbackToast + ", showingResult=" + showingResult + ", isReading=" + isReading + ", isFavorite=" + isFavorite + ", isGoodFeedbackGiven=" + isGoodFeedbackGiven + ", showTranslatingLoader=" + showTranslatingLoader + ", showNewTranslationBtn=" + showNewTranslationBtn + ", translationResult=" + translationResult + ", showInvalidTranslationAlert=" + showInvalidTranslationAlert + ", lastTranslationErrorMessage=" + lastTranslationErrorMessage + ", lastTranslationErrorCode=" + lastTranslationErrorCode + ")";
    }
}

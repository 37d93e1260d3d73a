/*
 * Replays one TranslationCard call when Compose restarts that card's scope. The constructor
 * captures every argument once, and invoke passes them back with the composer given at restart.
 * The int Compose passes beside the composer is not read; the masks come from the fields instead.
 */
package app.autosize.ui;

import app.translate.ui7.TranslationUiKt;

import com.zoho.translate.database.models.TranslatedData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of TranslationUiKt.TranslationCard: recomposes the card with the captured
 * arguments and the original change and default masks.
 */
public final class TranslationCardRestart implements Function2 {
    public final Modifier modifier;
    public final TranslatedData translatedData;
    public final boolean isSelected;
    public final boolean isSpeaking;
    public final String text;
    public final boolean showActions;
    public final boolean showFeedback;
    public final boolean showCopy;
    public final boolean isEditable;
    public final boolean isExpanded;
    public final Function2 onSpeak;
    public final Function1 onCopy;
    public final Function1 onShare;
    public final Function1 onFavorite;
    public final Function1 onDelete;
    public final Function2 onFeedback;
    /**
     * Compose change flags use a few bits per parameter. With sixteen parameters, the first int
     * covers modifier through isExpanded, and changed1 covers the six callbacks.
     */
    public final int changed;
    public final int changed1;
    /**
     * Bit mask of the parameters that took their default values, handed back unchanged so the
     * restarted call applies the same defaults.
     */
    public final int defaults;

    /**
     * Parameter order matches the TranslationCard call in invoke, so a new parameter must be added
     * in both places and in the field list.
     */
    public TranslationCardRestart(Modifier modifier, TranslatedData translatedData, boolean isSelected, boolean isSpeaking, String text, boolean showActions, boolean showFeedback, boolean showCopy, boolean isEditable, boolean isExpanded, Function2 onSpeak, Function1 onCopy, Function1 onShare, Function1 onFavorite, Function1 onDelete, Function2 onFeedback, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.translatedData = translatedData;
        this.isSelected = isSelected;
        this.isSpeaking = isSpeaking;
        this.text = text;
        this.showActions = showActions;
        this.showFeedback = showFeedback;
        this.showCopy = showCopy;
        this.isEditable = isEditable;
        this.isExpanded = isExpanded;
        this.onSpeak = onSpeak;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onFavorite = onFavorite;
        this.onDelete = onDelete;
        this.onFeedback = onFeedback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // In the call below, changed gets bit 0 set and both change masks go through
        // updateChangedFlags before reuse, while defaults is passed as is.
        Composer composer = (Composer) composerArg;
        // Bit 0 forces the recomposition of the same call.
        TranslationUiKt.TranslationCard(this.modifier, this.translatedData, this.isSelected, this.isSpeaking, this.text, this.showActions, this.showFeedback, this.showCopy, this.isEditable, this.isExpanded, this.onSpeak, this.onCopy, this.onShare, this.onFavorite, this.onDelete, this.onFeedback, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Renders one row of a lazy list in one of three modes, chosen by index. Modes 0 and 1 come from
 * the first constructor and show a Language from items with a selection action and a toast
 * callback. They differ only in the mode numbers passed to those helpers and in the seventh
 * argument of renderLanguageItem. The second constructor fixes index at 2, which reaches the
 * default branch and shows a LiveCaption from list, marked as selected and as current where that
 * applies. The Object and Serializable fields hold different types depending on the constructor,
 * and each branch casts them to what its constructor stored.
 */
package app.translate.ui5;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import app.compose.bridge.MaterialWidgetBridge;

import app.translate.ui2.ShareAction;

import com.zoho.translate.database.models.Language;

import app.translate.ui7.CaptionComposables;
import app.translate.ui7.LanguageItems;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.speech.LiveCaption;

import app.translate.LanguageViewModel;
import app.translate.TextSize;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import app.compose.bridge.SizeBridge;

public final class LanguageListLambda extends Lambda implements Function4 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for captions.
     */
    public final int index;
    /**
     * An ArrayList of Language from the first constructor, or a TextSize from the second.
     */
    public final Serializable items;
    public final boolean isSelected;
    /**
     * In language mode this is passed to OcrLanguageSelectAction. In caption mode it holds the
     * LiveCaption rows, indexed by position.
     */
    public final List list;
    /**
     * A Context in language mode, or the Function1 caption click handler in caption mode.
     */
    public final Object context;
    /**
     * The Function0 select callback in language mode. In caption mode it is the caption list whose
     * last element marks the current caption.
     */
    public final Object onSelect;
    /**
     * A LanguageViewModel in language mode, or a caption id as a Long, possibly null, in caption
     * mode.
     */
    public final Object selectedId;

    /**
     * Any index other than 0 or 1 sends invoke to the caption branch, which casts items to
     * TextSize. From this constructor, only 0 and 1 render language rows.
     */
    public LanguageListLambda(ArrayList items, boolean isSelected, List list, LanguageViewModel languageViewModel, Function0 onSelect, Context context, int index) {
        super(4);
        this.index = index;
        this.items = items;
        this.isSelected = isSelected;
        this.list = list;
        this.selectedId = languageViewModel;
        this.onSelect = onSelect;
        this.context = context;
    }

    /**
     * Caption mode. index is fixed at 2, and each argument goes into a shared field whose name
     * does not match its contents here.
     */
    public LanguageListLambda(List list, TextSize translationQuality, Long selectedId, List captions, boolean isSelected, Function1 onCaptionClick) {
        super(4);
        this.index = 2;
        this.list = list;
        this.items = translationQuality;
        this.selectedId = selectedId;
        this.onSelect = captions;
        this.isSelected = isSelected;
        this.context = onCaptionClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object positionArg, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int position = ((Number) positionArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // The scope is checked only if the caller left its two bits clear, adding 4 if
                // changed or 2 if unchanged. The position is checked the same way with 32 or 16.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 0x30) == 0) {
                    flags |= composer.changed(position) ? 32 : 16;
                }
                // Draws unless flags & 0x93 equals 146 and the Composer is skipping. For example,
                // flags 128 plus an unchanged scope (2) and position (16) gives 146 and skips,
                // while a changed position (32) gives 130 and draws.
                if ((flags & 0x93) != 146 || !composer.getSkipping()) {
                    // items must be the ArrayList from the first constructor, and position must
                    // lie within its size or get throws.
                    Language language = (Language) ((ArrayList) this.items).get(position);
                    composer.startReplaceGroup(456536019);
                    composer.startReplaceGroup(-262360049);
                    // The select action is rebuilt when the list, the language, the view model
                    // (compared by identity) or onSelect changes.
                    boolean changed = composer.changedInstance(this.list) | composer.changedInstance(language);
                    LanguageViewModel languageViewModel = (LanguageViewModel) this.selectedId;
                    boolean changed2 = changed | composer.changedInstance(languageViewModel);
                    Function0 onSelectAction = (Function0) this.onSelect;
                    boolean changed3 = changed2 | composer.changed(onSelectAction);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed3 || rememberedValue == Composer.Companion.getEmpty()) {
                        // This branch passes mode 1 to OcrLanguageSelectAction, and the index 1
                        // branch passes 0.
                        rememberedValue = new OcrLanguageSelectAction(language, onSelectAction, this.list, languageViewModel, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onItemClick = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-262342503);
                    boolean changed4 = composer.changedInstance((Context) this.context) | composer.changed(this.isSelected) | composer.changedInstance(language);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed4 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // The toast mode matches the branch, 1 here and 0 in the next one. Every
                        // mode of LanguageToastCallback shows the same toast.
                        rememberedValue2 = new LanguageToastCallback((Context) this.context, this.isSelected, language, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 showToast = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    // Passes false as the seventh argument, where branch 1 passes true.
                    LanguageItems.renderLanguageItem(language, 0L, 0.0f, false, false, this.isSelected, false, onItemClick, showToast, composer, 1572864, 30);
                    SpacerKt.Spacer(SizeBridge.height(Modifier.Companion, MaterialWidgetBridge.dividerThickness()), composer, 0);
                    composer.endReplaceGroup();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) scopeArg;
                int position2 = ((Number) positionArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((flags2 & 0x30) == 0) {
                    flags2 |= composer2.changed(position2) ? 32 : 16;
                }
                if ((flags2 & 0x93) != 146 || !composer2.getSkipping()) {
                    // Same flow as branch 0. Only the group keys, the helper mode numbers and the
                    // seventh renderLanguageItem argument differ.
                    Language language2 = (Language) ((ArrayList) this.items).get(position2);
                    composer2.startReplaceGroup(454223636);
                    composer2.startReplaceGroup(-262434673);
                    boolean changed5 = composer2.changedInstance(this.list) | composer2.changedInstance(language2);
                    LanguageViewModel languageViewModel2 = (LanguageViewModel) this.selectedId;
                    boolean changed6 = changed5 | composer2.changedInstance(languageViewModel2);
                    Function0 onSelectAction2 = (Function0) this.onSelect;
                    boolean changed7 = changed6 | composer2.changed(onSelectAction2);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed7 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new OcrLanguageSelectAction(language2, onSelectAction2, this.list, languageViewModel2, 0);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function1 onItemClick2 = (Function1) rememberedValue3;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-262417127);
                    boolean changed8 = composer2.changedInstance((Context) this.context) | composer2.changed(this.isSelected) | composer2.changedInstance(language2);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed8 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new LanguageToastCallback((Context) this.context, this.isSelected, language2, 0);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function0 showToast2 = (Function0) rememberedValue4;
                    composer2.endReplaceGroup();
                    LanguageItems.renderLanguageItem(language2, 0L, 0.0f, false, false, this.isSelected, true, onItemClick2, showToast2, composer2, 1572864, 30);
                    SpacerKt.Spacer(SizeBridge.height(Modifier.Companion, MaterialWidgetBridge.dividerThickness()), composer2, 0);
                    composer2.endReplaceGroup();
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) scopeArg;
                int position3 = ((Number) positionArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                if ((flags3 & 6) == 0) {
                    flags3 |= composer3.changed(lazyItemScope3) ? 4 : 2;
                }
                if ((flags3 & 0x30) == 0) {
                    flags3 |= composer3.changed(position3) ? 32 : 16;
                }
                if ((flags3 & 0x93) != 146 || !composer3.getSkipping()) {
                    // Caption rows come from list, not items, and a position past the end of list
                    // makes get throw.
                    LiveCaption liveCaption = (LiveCaption) this.list.get(position3);
                    composer3.startReplaceGroup(487129933);
                    long captionId = liveCaption.id;
                    Long selected = (Long) this.selectedId;
                    // A caption is selected only if an id is set and equals the caption's id. For
                    // example, selectedId 7 with caption id 7 gives true, and a null selectedId
                    // always gives false.
                    boolean isSelectedCaption = selected != null && captionId == selected.longValue();
                    // The last caption in the list held by onSelect is the current one. An empty
                    // list makes CollectionsKt.last throw NoSuchElementException, so this branch
                    // needs at least one caption.
                    long anchorId = ((LiveCaption) CollectionsKt.last((List) this.onSelect)).id;
                    boolean isCurrent = liveCaption.id == anchorId;
                    composer3.startReplaceGroup(1401196751);
                    Function1 onCaptionClick = (Function1) this.context;
                    // Both keys use the equality-based changed, so an equal but distinct
                    // LiveCaption keeps the old ShareAction.
                    boolean changed9 = composer3.changed(onCaptionClick) | composer3.changed(liveCaption);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (changed9 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new ShareAction(onCaptionClick, 1, liveCaption);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    Function0 onClick = (Function0) rememberedValue5;
                    composer3.endReplaceGroup();
                    // this.isSelected is passed as the fifth argument, separately from the per-row
                    // selected and current flags.
                    CaptionComposables.CaptionItem(liveCaption, (TextSize) this.items, isSelectedCaption, isCurrent, this.isSelected, onClick, composer3, 0);
                    composer3.endReplaceGroup();
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

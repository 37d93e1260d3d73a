/*
 * Three-argument lambda with two behaviours, chosen by the constructor used. Variant 0 renders one
 * menu item: it gets a label from the stored action, rejects a blank one, and hands the label,
 * enabled flag, colors, modifier and callbacks to the item renderer. Variant 1 handles a selection
 * change given start, end and a flag, and returns whether it published a new state. The fields are
 * shared, so in variant 1 they hold the quality tracker, text state, selection state and change
 * holder.
 */
package ui.contextmenu;

import actions.SignInAction;

import androidx.compose.ui.Modifier;

import app.sync.SelectionState;

import app.util.TextRangeFactory;

import androidx.compose.runtime.Composer;

import fieldstate.TranslationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import richtext.AnnotatedText;
import richtext.RangeDefaults;

import textinput.HandleMode;
import textinput.TranslationQuality;
import textinput.ValueChangeHolder;

public final class ContextMenuItemLambda extends Lambda implements Function3 {
    public final int variant;
    public final Object labelContent;
    public final boolean enabled;
    public final Object colors;
    public final Object onClick;
    public final Object onDismiss;

    public ContextMenuItemLambda(SignInAction signInAction, boolean z8, Modifier modifier, Function3 function3, Function0 function0) {
        super(3);
        this.variant = 0;
        this.labelContent = signInAction;
        this.enabled = z8;
        this.colors = modifier;
        this.onClick = function3;
        this.onDismiss = (Lambda) function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object onDismissRequest = this.onDismiss;
        Object onDismissRequest2 = this.onClick;
        Object colors = this.colors;
        boolean handled = false;
        switch (this.variant) {
            case 0: {
                ContextMenuColors colors2 = (ContextMenuColors) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                // If the caller did not say whether colors changed, the composer is asked and 4
                // (changed) or 2 (unchanged) is set.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(colors2) ? 4 : 2;
                }
                if ((changedFlags & 19) != 18 || !composer.getSkipping()) {
                    // The label comes from invoking the stored action with the composer, so it is
                    // produced again on each composition that is not skipped.
                    String label = (String) ((SignInAction) this.labelContent).invoke(composer, 0);
                    if (StringsKt.isBlank(label)) {
                        throw new IllegalStateException("Label must not be blank");
                    }
                    // Shifting by 6 moves the colors flags into the third argument's slot, and the
                    // mask 896 keeps those three bits, e.g. 4 becomes 256.
                    TranslationStateCallback.renderItem(label, this.enabled, colors2, (Modifier) colors, (Function3) onDismissRequest2, (Function0) (Lambda) onDismissRequest, composer, (changedFlags << 6) & 896);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                int start = ((Number) obj).intValue();
                int end = ((Number) obj2).intValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                TranslationQuality translationQuality = (TranslationQuality) this.labelContent;
                // When the flag is false, start and end are both reported to the tracker before
                // any selection check.
                if (!booleanValue) {
                    translationQuality.notifyOffset(start);
                }
                if (!booleanValue) {
                    translationQuality.notifyOffset(end);
                }
                if (this.enabled) {
                    TranslationState translationState = (TranslationState) colors;
                    long selection = translationState.selection;
                    int stable = RangeDefaults.STABLE;
                    // The current selection packs start in the high 32 bits and end in the low 32.
                    // If both match, nothing changes and false is returned.
                    if (start != ((int) (selection >> 32)) || end != ((int) (selection & 4294967295L))) {
                        int min = Math.min(start, end);
                        SelectionState selectionState = (SelectionState) onDismissRequest2;
                        HandleMode none = HandleMode.None;
                        // A range is accepted only if both ends lie within 0 to the text length,
                        // e.g. for length 5, (2, 5) is accepted and (3, 6) hides the selection.
                        if (min >= 0) {
                            int max = Math.max(start, end);
                            AnnotatedText annotatedText = translationState.annotatedText;
                            if (max <= annotatedText.text.length()) {
                                // A non-empty range with the flag false activates the selection.
                                // An empty range or a true flag hides it and clears the handle
                                // mode.
                                if (!booleanValue && start != end) {
                                    selectionState.setActive(true);
                                } else {
                                    selectionState.setShowing(false);
                                    selectionState.setHandleMode(none);
                                }
                                ((ValueChangeHolder) onDismissRequest).onValueChange.invoke(new TranslationState(annotatedText, TextRangeFactory.create(start, end), null));
                                // A new state with the same text and the new range was published,
                                // so the event counts as handled.
                                handled = true;
                            } else {
                                selectionState.setShowing(false);
                                selectionState.setHandleMode(none);
                            }
                        } else {
                            selectionState.setShowing(false);
                            selectionState.setHandleMode(none);
                        }
                    }
                }
                return Boolean.valueOf(handled);
        }
    }

    public ContextMenuItemLambda(TranslationQuality translationQuality, boolean z8, TranslationState translationState, SelectionState selectionState, ValueChangeHolder valueChangeHolder) {
        super(3);
        this.variant = 1;
        this.labelContent = translationQuality;
        this.enabled = z8;
        this.colors = translationState;
        this.onClick = selectionState;
        this.onDismiss = valueChangeHolder;
    }
}

/*
 * Composes a translation card and formats conversation JSON. TranslationCard resolves its optional
 * flags and callbacks against a defaults bitmask and keeps feedback and expanded state across
 * recompositions. It lays out its content in a constraint layout whose children come from
 * ToolViewContent. formatConversation flattens a conversation_translation object into one line per
 * speaker and rethrows any failure unchanged through sneakyThrow.
 */
package app.translate.ui7;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.R;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.networkhelpers.models.FeedbackType;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.autosize.ui.SetStateEffect;
import app.autosize.ui.ToolViewContent;
import app.autosize.ui.TranslationCardRestart;
import app.compose.bridge.ProduceStateBridge;
import app.compose.bridge.ScaffoldBridge;
import app.compose.bridge.LambdaBridge;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class TranslationUiKt {
    /**
     * The first ten parameters use the ten slots of changed, and the six callbacks use the slots
     * of changed1. A set bit in defaults means the caller omitted that argument, and the value
     * assigned further down replaces it.
     */
    public static final void TranslationCard(Modifier modifier, final TranslatedData translatedData, final boolean isSelected, boolean isSpeaking, final String text, boolean showActions, boolean showFeedback, boolean showCopy, boolean isEditable, boolean isExpanded, Function2 onSpeak, Function1 onCopy, Function1 onShare, Function1 onFavorite, Function1 onDelete, Function2 onFeedback, Composer composer, final int changed, int changed1, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(-270013390);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(translatedData) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(isSelected) ? 256 : 128;
        }
        // For an omitted argument the whole slot is filled (3072 here), which passes the skip test
        // and never reads as changed. Otherwise the composer is asked, as for the required
        // parameters.
        int speakingDefault = defaults & 8;
        if (speakingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(isSpeaking) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(text) ? 16384 : 8192;
        }
        int actionsDefault = defaults & 32;
        if (actionsDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changed(showActions) ? 131072 : 65536;
        }
        int feedbackDefault = defaults & 64;
        if (feedbackDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changed(showFeedback) ? 1048576 : 524288;
        }
        int copyDefault = defaults & 128;
        if (copyDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changed(showCopy) ? 8388608 : 4194304;
        }
        int editableDefault = defaults & 256;
        if (editableDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changed(isEditable) ? 67108864 : 33554432;
        }
        int expandedDefault = defaults & 512;
        if (expandedDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.changed(isExpanded) ? 536870912 : 268435456;
        }
        int speakActionDefault = defaults & 1024;
        int dirty1;
        if (speakActionDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onSpeak) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int copyActionDefault = defaults & 2048;
        if (copyActionDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedInstance(onCopy) ? 32 : 16;
        }
        int shareActionDefault = defaults & 4096;
        if (shareActionDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composer.changedInstance(onShare) ? 256 : 128;
        }
        int favoriteActionDefault = defaults & 8192;
        if (favoriteActionDefault != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changedInstance(onFavorite) ? 2048 : 1024;
        }
        int deleteActionDefault = defaults & 16384;
        Function1 deleteAction = onDelete;
        if (deleteActionDefault != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            // Same test as the other callbacks, written inverted: unchanged gives 8192, changed
            // gives 16384.
            dirty1 |= !composer.changedInstance(onDelete) ? 8192 : 16384;
        }
        int feedbackActionDefault = defaults & 32768;
        if (feedbackActionDefault != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 196608) == 0) {
            dirty1 |= composer.changedInstance(onFeedback) ? 131072 : 65536;
        }
        Function2 speakAction;
        Function1 copyAction;
        Function1 shareAction;
        Function1 favoriteAction;
        Function2 feedbackAction;
        // Both masks test bit 0 and the low bit of every slot. Example: if only text differs, its
        // slot holds 16384 instead of 8192. Bit 8192 is then missing from dirty & 0x12492493, and
        // the card recomposes.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On skip, the incoming callbacks are kept in locals so the restart lambda at the end
            // captures them.
            speakAction = onSpeak;
            copyAction = onCopy;
            shareAction = onShare;
            favoriteAction = onFavorite;
            feedbackAction = onFeedback;
        } else {
            // Omitted arguments fall back as follows: isSpeaking, showFeedback, isEditable and
            // isExpanded become false, showActions and showCopy become true, and each omitted
            // callback becomes null.
            if (speakingDefault != 0) {
                isSpeaking = false;
            }
            if (actionsDefault != 0) {
                showActions = true;
            }
            if (feedbackDefault != 0) {
                showFeedback = false;
            }
            if (copyDefault != 0) {
                showCopy = true;
            }
            if (editableDefault != 0) {
                isEditable = false;
            }
            if (expandedDefault != 0) {
                isExpanded = false;
            }
            speakAction = speakActionDefault != 0 ? null : onSpeak;
            copyAction = copyActionDefault != 0 ? null : onCopy;
            shareAction = shareActionDefault != 0 ? null : onShare;
            favoriteAction = favoriteActionDefault != 0 ? null : onFavorite;
            if (deleteActionDefault != 0) {
                deleteAction = null;
            }
            feedbackAction = feedbackActionDefault != 0 ? null : onFeedback;
            // The copied label and the clipboard are resolved here and passed to the content.
            String label = StringResources_androidKt.stringResource(R.string.copied, composer, 0);
            ClipboardManager clipboard = composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            composer.startReplaceGroup(-532496277);
            Object feedbackState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object policy = SnapshotStateKt.structuralEqualityPolicy();
            // feedbackType starts at NONE. Like expanded, it is remembered without keys, so it
            // survives recomposition but resets if the card leaves composition.
            if (feedbackState == empty) {
                feedbackState = SnapshotStateKt.mutableStateOf(FeedbackType.NONE, (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(feedbackState);
            }
            MutableState feedbackType = (MutableState) feedbackState;
            composer.endReplaceGroup();
            final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-532492893);
            Object expandedState = composer.rememberedValue();
            // expanded takes isExpanded only on first composition. Later changes to the argument
            // reach it only through the effect below.
            if (expandedState == empty) {
                expandedState = SnapshotStateKt.mutableStateOf(isExpanded, (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(expandedState);
            }
            MutableState expanded = (MutableState) expandedState;
            composer.endReplaceGroup();
            Boolean expandedKey = isExpanded;
            composer.startReplaceGroup(-532490176);
            // True only when the isExpanded slot holds 536870912 (changed). An omitted isExpanded
            // fills the slot with 805306368, which fails this test, so the stored effect object is
            // reused.
            boolean expandedChanged = (0x70000000 & dirty) == 536870912;
            Object syncEffect = composer.rememberedValue();
            if (expandedChanged || syncEffect == empty) {
                syncEffect = new SetStateEffect(isExpanded, expanded, null);
                composer.updateRememberedValue(syncEffect);
            }
            Function2 onExpandedChanged = (Function2) syncEffect;
            composer.endReplaceGroup();
            // Keyed on the boolean isExpanded, the coroutine restarts whenever that argument
            // differs from the previous composition.
            EffectsKt.LaunchedEffect(expandedKey, onExpandedChanged, composer, 0);
            // Only the modifier's slot bits are forwarded to the content.
            int modifierDirty = dirty & 14;
            // This outer group closes after the layout. Each of the three inner groups remembers
            // one constraint-layout object.
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            Object measurerObject = composer.rememberedValue();
            if (measurerObject == empty) {
                // The measurer captures the density present on first composition and is reused
                // afterwards.
                measurerObject = new Measurer(composer.consume(CompositionLocalsKt.getLocalDensity()));
                composer.updateRememberedValue(measurerObject);
            }
            composer.endReplaceGroup();
            Measurer measurer = (Measurer) measurerObject;
            composer.startReplaceableGroup(-3687241);
            Object scopeObject = composer.rememberedValue();
            if (scopeObject == empty) {
                scopeObject = new ConstraintLayoutScope();
                composer.updateRememberedValue(scopeObject);
            }
            composer.endReplaceGroup();
            ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeObject;
            composer.startReplaceableGroup(-3687241);
            Object remeasureObject = composer.rememberedValue();
            if (remeasureObject == empty) {
                remeasureObject = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(remeasureObject);
            }
            composer.endReplaceGroup();
            // The remembered scope, the remeasure flag and the measurer produce a measure policy
            // and a callback. Both are consumed by the layout call below.
            Pair measureResult = ScaffoldBridge.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) remeasureObject, measurer, composer, 0);
            MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
            Function0 onHelpersChanged = (Function0) measureResult.getSecond();
            // The semantics carry the measurer's design info. The children come from
            // ToolViewContent, which receives every resolved flag and callback plus the remembered
            // state.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(modifier, false, ProduceStateBridge.designInfoSemantics(measurer)),
                    LambdaBridge.composableLambda(composer, -819894182,
                    new ToolViewContent(constraintScope, modifierDirty, onHelpersChanged, isSpeaking, feedbackAction, text, speakAction, isSelected, translatedData, showActions, clipboard, context, label, deleteAction, isEditable, shareAction, copyAction, showCopy, favoriteAction,
                    expanded, showFeedback, feedbackType)), measurePolicy, composer, 48, 0);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved values together with the original defaults mask, so
            // omitted arguments are defaulted again on the next run.
            scope.updateScope(new TranslationCardRestart(modifier, translatedData, isSelected, isSpeaking, text, showActions, showFeedback, showCopy, isEditable, isExpanded, speakAction, copyAction, shareAction, favoriteAction, deleteAction, feedbackAction, changed, changed1, defaults));
        }
    }

    /**
     * Builds one "Person <id>: <text>" line per conversation entry, then trims the result; an
     * empty array yields an empty string. Example: person "1" with text "Hi", then person "2" with
     * text "Hola" and first translation "Hello", gives "Person 1: Hi\nPerson 2: Hello".
     */
    public static final String formatConversation(String jsonString) {
        try {
            Intrinsics.checkNotNullParameter(jsonString, "jsonString");
            // A missing or mistyped key here, or in person_id, original_content or its text,
            // throws a JSONException, which the catch rethrows as is.
            JSONArray conversations = new JSONObject(jsonString).getJSONObject("conversation_translation").getJSONArray("conversations");
            StringBuilder sb = new StringBuilder();
            int length = conversations.length();
            for (int i = 0; i < length; i++) {
                JSONObject conversation = conversations.getJSONObject(i);
                String personId = conversation.getString("person_id");
                String content = conversation.getJSONObject("original_content").getString("text");
                // translations is optional. A missing array, an empty array, or a first element
                // that is not an object leaves translatedText null. A first element without text
                // gives an empty string.
                JSONArray translations = conversation.optJSONArray("translations");
                JSONObject translation;
                String translatedText;
                if (translations != null && (translation = translations.optJSONObject(0)) != null) {
                    translatedText = translation.optString("text");
                } else {
                    translatedText = null;
                }
                // The condition reduces to personId being "2". Only that speaker's line uses the
                // translation; every other id keeps the original content.
                if (!Intrinsics.areEqual(personId, "1") && Intrinsics.areEqual(personId, "2") && translatedText != null) {
                    content = translatedText;
                }
                sb.append("Person " + personId + ": " + content + "\n");
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
            // Trimming removes the final newline along with any surrounding whitespace.
            return StringsKt.trim(sb2).toString();
        } catch (Throwable throwable) {
            // Any Throwable, including the failure from the null check above, leaves the method
            // unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original object is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

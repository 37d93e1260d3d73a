package app.translate.ui7;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.networkhelpers.models.FeedbackType;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class TranslationUiKt {
    /**
     * Card that shows one translation. The defaults bitmask marks which optional parameters take
     * their default value. For example, bit 8 means isSpeaking falls back to false, and bit 32
     * means showActions falls back to true.
     */
    public static final void TranslationCard(K0.r_2 modifier, final TranslatedData translatedData, final boolean isSelected, boolean isSpeaking, final String text, boolean showActions, boolean showFeedback, boolean showCopy, boolean isEditable, boolean isExpanded, m9.e_2 onSpeak, m9.c_2 onCopy, m9.c_2 onShare, m9.c_2 onFavorite, m9.c_2 onDelete, m9.e_2 onFeedback, x0.o_2 composer, final int changed, int changed1, int defaults) {
        int dirty;
        n9.k_2.f(modifier, "modifier");
        composer.a0(-270013390);
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(translatedData) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(isSelected) ? 256 : 128;
        }
        // A parameter that uses its default is marked as unchanged-known (both bits of its slot
        // set), so it never forces a recomposition.
        int speakingDefault = defaults & 8;
        if (speakingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.g(isSpeaking) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.f(text) ? 16384 : 8192;
        }
        int actionsDefault = defaults & 32;
        if (actionsDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.g(showActions) ? 131072 : 65536;
        }
        int feedbackDefault = defaults & 64;
        if (feedbackDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.g(showFeedback) ? 1048576 : 524288;
        }
        int copyDefault = defaults & 128;
        if (copyDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.g(showCopy) ? 8388608 : 4194304;
        }
        int editableDefault = defaults & 256;
        if (editableDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.g(isEditable) ? 67108864 : 33554432;
        }
        int expandedDefault = defaults & 512;
        if (expandedDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.g(isExpanded) ? 536870912 : 268435456;
        }
        int speakActionDefault = defaults & 1024;
        int dirty1;
        if (speakActionDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onSpeak) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int copyActionDefault = defaults & 2048;
        if (copyActionDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composer.h(onCopy) ? 32 : 16;
        }
        int shareActionDefault = defaults & 4096;
        if (shareActionDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composer.h(onShare) ? 256 : 128;
        }
        int favoriteActionDefault = defaults & 8192;
        if (favoriteActionDefault != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= composer.h(onFavorite) ? 2048 : 1024;
        }
        int deleteActionDefault = defaults & 16384;
        m9.c_2 deleteAction = onDelete;
        if (deleteActionDefault != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            // The ternary is inverted relative to its neighbours, but the result is the same:
            // 16384 when onDelete changed, and 8192 when it did not.
            dirty1 |= !composer.h(onDelete) ? 8192 : 16384;
        }
        int feedbackActionDefault = defaults & 32768;
        if (feedbackActionDefault != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 196608) == 0) {
            dirty1 |= composer.h(onFeedback) ? 131072 : 65536;
        }
        m9.e_2 speakAction;
        m9.c_2 copyAction;
        m9.c_2 shareAction;
        m9.c_2 favoriteAction;
        m9.e_2 feedbackAction;
        // The card is skipped only when every slot in both dirty words reads as unchanged. The
        // action callbacks are passed through as-is so the restart lambda keeps them.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && composer.D()) {
            composer.R();
            speakAction = onSpeak;
            copyAction = onCopy;
            shareAction = onShare;
            favoriteAction = onFavorite;
            feedbackAction = onFeedback;
        } else {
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
            // An action left at its default becomes null, which the card body treats as having no
            // such button.
            speakAction = speakActionDefault != 0 ? null : onSpeak;
            copyAction = copyActionDefault != 0 ? null : onCopy;
            shareAction = shareActionDefault != 0 ? null : onShare;
            favoriteAction = favoriteActionDefault != 0 ? null : onFavorite;
            if (deleteActionDefault != 0) {
                deleteAction = null;
            }
            feedbackAction = feedbackActionDefault != 0 ? null : onFeedback;
            String label = app.translate.ui7.I6_2.a(2131886253, composer);
            k1.e0_2 clipboard = (k1.e0_2) composer.k(k1.h0_2.d);
            composer.Y(-532496277);
            Object feedbackState = composer.N();
            x0.O_2 empty = x0.l_2.a;
            x0.O_2 policy = x0.O_2.W;
            if (feedbackState == empty) {
                feedbackState = x0.d_2.R(FeedbackType.NONE, policy);
                composer.i0(feedbackState);
            }
            x0.U_2 feedbackType = (x0.U_2) feedbackState;
            composer.p(false);
            final Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.Y(-532492893);
            Object expandedState = composer.N();
            if (expandedState == empty) {
                // The expanded state is seeded from isExpanded only on the first composition.
                // Later, the keyed effect below copies new isExpanded values into it, while the
                // card can still toggle it locally in between.
                expandedState = x0.d_2.R(isExpanded, policy);
                composer.i0(expandedState);
            }
            x0.U_2 expanded = (x0.U_2) expandedState;
            composer.p(false);
            Boolean expandedKey = isExpanded;
            composer.Y(-532490176);
            // Mask 0x70000000 isolates the isExpanded slot. 536870912 means the caller reported it
            // as changed.
            boolean expandedChanged = (0x70000000 & dirty) == 536870912;
            Object syncEffect = composer.N();
            if (expandedChanged || syncEffect == empty) {
                syncEffect = new app.autosize.ui.K_2(isExpanded, expanded, null);
                composer.i0(syncEffect);
            }
            m9.e_2 onExpandedChanged = (m9.e_2) syncEffect;
            composer.p(false);
            x0.d_2.i(expandedKey, onExpandedChanged, composer);
            int modifierDirty = dirty & 14;
            composer.Z(-270267587);
            composer.Z(-3687241);
            // The measurer, the constraint scope and the remeasure flag are each remembered once.
            // They have to keep their identity, because the measure policy and the content lambda
            // both refer to the same instances.
            Object measurerObject = composer.N();
            if (measurerObject == empty) {
                measurerObject = new L1.w_2();
                composer.i0(measurerObject);
            }
            composer.p(false);
            L1.w_2 measurer = (L1.w_2) measurerObject;
            composer.Z(-3687241);
            Object scopeObject = composer.N();
            if (scopeObject == empty) {
                scopeObject = new L1.q_2();
                composer.i0(scopeObject);
            }
            composer.p(false);
            L1.q_2 constraintScope = (L1.q_2) scopeObject;
            composer.Z(-3687241);
            Object remeasureObject = composer.N();
            if (remeasureObject == empty) {
                remeasureObject = x0.d_2.R(Boolean.FALSE, policy);
                composer.i0(remeasureObject);
            }
            composer.p(false);
            Z8.h_2 measureResult = app.layout.measure.D4_2.b(constraintScope, (x0.U_2) remeasureObject, measurer, composer);
            h1.J_2 measurePolicy = (h1.J_2) measureResult.R;
            m9.a_2 onHelpersChanged = (m9.a_2) measureResult.S;
            h1.Z_2.a(q1.m_2.b(modifier, false, new g8.m0_2(measurer, 8)),
                    F0.e_2.b(composer, -819894182,
                    new app.autosize.ui.J_2(constraintScope, modifierDirty, onHelpersChanged, isSpeaking, feedbackAction, text, speakAction, isSelected, translatedData, showActions, clipboard, context, label, deleteAction, isEditable, shareAction, copyAction, showCopy, favoriteAction,
                    expanded, showFeedback, feedbackType)), measurePolicy, composer, 48);
            composer.p(false);
        }
        x0.k0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.autosize.ui.I_2(modifier, translatedData, isSelected, isSpeaking, text, showActions, showFeedback, showCopy, isEditable, isExpanded, speakAction, copyAction, shareAction, favoriteAction, deleteAction, feedbackAction, changed, changed1, defaults);
        }
    }

    /**
     * Builds "Person <id>: <text>" lines from conversation JSON, then trims the trailing newline
     * and any surrounding whitespace. For person 2, the first translation is used when one exists;
     * everyone else keeps the original text. Any JSON error escapes unchecked through sneakyThrow.
     */
    public static final String formatConversation(String jsonString) {
        try {
            n9.k_2.f(jsonString, "jsonString");
            JSONArray conversations = new JSONObject(jsonString).getJSONObject("conversation_translation").getJSONArray("conversations");
            StringBuilder sb = new StringBuilder();
            int length = conversations.length();
            for (int i = 0; i < length; i++) {
                JSONObject conversation = conversations.getJSONObject(i);
                String personId = conversation.getString("person_id");
                String content = conversation.getJSONObject("original_content").getString("text");
                JSONArray translations = conversation.optJSONArray("translations");
                JSONObject translation;
                String translatedText;
                // A missing or empty translations array, or a non-object at index 0, leaves
                // translatedText null, and the original text is kept.
                if (translations != null && (translation = translations.optJSONObject(0)) != null) {
                    translatedText = translation.optString("text");
                } else {
                    translatedText = null;
                }
                if (!n9.k_2.a(personId, "1") && n9.k_2.a(personId, "2") && translatedText != null) {
                    content = translatedText;
                }
                sb.append("Person " + personId + ": " + content + "\n");
            }
            String sb2 = sb.toString();
            n9.k_2.e(sb2, "toString(...)");
            return v9.f_2.T(sb2).toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

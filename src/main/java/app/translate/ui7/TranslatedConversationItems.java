package app.translate.ui7;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.database.models.ConversationDetails;
import com.zoho.translate.database.models.ConversationTranslation;
import com.zoho.translate.database.models.TranslatedData;

import java.util.List;

import app.translate.ui.DelegatingAction;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ConversationSearchViewModel;
import app.loader.TranslationHistoryCard;
import app.loader.ScreenComposable;

public abstract class TranslatedConversationItems {
    /**
     * Draws one history card for a translated conversation inside a padded box. Clicking the card
     * runs onItemClicked. The three callbacks must be non-null, while the view model, data and
     * details may be null.
     */
    public static final void renderTranslatedItem(ConversationSearchViewModel conversationSearchViewModel, TranslatedData translatedData,
            ConversationDetails conversationDetails, m9.a_2 onItemClicked, m9.a_2 onItemDeleted,
            m9.c_2 goToSettings, String searchQuery, x0.o_2 composer, int changed) {
        n9.k_2.f(onItemClicked, "onItemClicked");
        n9.k_2.f(onItemDeleted, "onItemDeleted");
        n9.k_2.f(goToSettings, "goToSettings");
        composer.a0(88493920);
        // Bit pairs in dirty record per parameter whether it changed (the higher bit of the pair)
        // or stayed the same (the lower bit). Callers that already know this pass it in changed,
        // which skips the comparison.
        int dirty = 4;
        if ((changed & 6) == 0) {
            if (!composer.h(conversationSearchViewModel)) {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (!composer.h(translatedData)) {
                dirty |= 16;
            } else {
                dirty |= 32;
            }
        }
        if ((changed & 384) == 0) {
            if (!composer.h(conversationDetails)) {
                dirty |= 128;
            } else {
                dirty |= 256;
            }
        }
        if ((changed & 3072) == 0) {
            if (!composer.h(onItemClicked)) {
                dirty |= 1024;
            } else {
                dirty |= 2048;
            }
        }
        if ((changed & 24576) == 0) {
            if (!composer.h(onItemDeleted)) {
                dirty |= 8192;
            } else {
                dirty |= 16384;
            }
        }
        if ((changed & 196608) == 0) {
            if (!composer.h(goToSettings)) {
                dirty |= 65536;
            } else {
                dirty |= 131072;
            }
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.f(searchQuery) ? 1048576 : 524288;
        }
        // Mask 599187 keeps the stability bits of all seven parameters. If every parameter is
        // unchanged and the composer allows skipping, the body is skipped and previous output is
        // reused.
        if (((599187 & dirty) ^ 599186) != 0 || !composer.D()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            x0.U_2 itemsState = LifecycleFlowState.collect(conversationSearchViewModel.itemsState, composer);
            x0.U_2 optionsState = x0.d_2.z(conversationSearchViewModel.optionsState, composer, 0);
            List list = null;
            // Only the first two translation entries are passed to the card. A missing details
            // object, translation or entry list leaves list null.
            ConversationTranslation translation = conversationDetails != null ? conversationDetails.getTranslation() : null;
            List entries;
            if (!(translation == null || (entries = translation.getEntries()) == null)) {
                list = a9.l_2.S(2, entries);
            }
            K0.o_2 companion = K0.o_2.a;
            K0.r_2 modifier = androidx.compose.foundation.layout.a_2.k(companion, ThemeDefaults.current(composer).spacing.card);
            h1.J_2 measurePolicy = c0.o_2.e(K0.b_2.R, false);
            int compositeKeyHash = composer.P;
            x0.f0_2 localMap = composer.m();
            K0.r_2 materialized = K0.a_2.d(modifier, composer);
            j1.i nodeFactory = j1.j.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(measurePolicy, j1.j.g, composer);
            x0.d_2.a0(localMap, j1.j.f, composer);
            j1.h_2 nodeSetter = j1.j.j;
            // The composite key hash is rewritten only when inserting a new node or when the
            // stored value differs, which avoids needless node updates.
            if (composer.O || !n9.k_2.a(composer.N(), Integer.valueOf(compositeKeyHash))) {
                R1.f_2.x(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
            }
            x0.d_2.a0(materialized, j1.j.d, composer);
            u0.Z_2 colors = u0.O0_2.x(AppTheme.itemBackground(u0.N0_2.a(composer), composer), composer);
            composer.Y(635774075);
            // The click action is rebuilt only when onItemClicked changed (its bits equal 2048) or
            // nothing is cached yet. Otherwise the remembered instance is reused, so the clickable
            // modifier sees a stable lambda.
            boolean clickChanged = (dirty & 7168) == 2048;
            Object action = composer.N();
            if (clickChanged || action == x0.l_2.a) {
                action = new DelegatingAction(onItemClicked, 23);
                composer.i0(action);
            }
            composer.p(false);
            u0.O0_2.c(androidx.compose.foundation.a_2.f(companion, false, null, null, (m9.a_2) action, 7), null, colors, null, null,
                    F0.e_2.c(-315660952, new TranslationHistoryCard(translatedData, list, conversationSearchViewModel, context, goToSettings,
                            searchQuery, onItemDeleted, conversationDetails, optionsState, itemsState), composer),
                    composer, 196608, 26);
            composer.p(true);
        } else {
            composer.R();
        }
        // Registers a restart lambda with the same arguments, so this item can recompose by itself
        // later.
        x0.k0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenComposable(conversationSearchViewModel, translatedData, conversationDetails, onItemClicked, onItemDeleted,
                    goToSettings, searchQuery, changed);
        }
    }
}

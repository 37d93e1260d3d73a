package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;

import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;

import app.layout.measure.AppearanceMode;
import app.layout.measure.AppearanceState;

import app.theme.AppTheme;
import app.theme.ThemeColors;

import app.translate.ui7.I6_2;

/**
 * Scaffold body for the conversation screen. It shows a box with a themed column that holds either
 * the message list or, when there are no items, two side-by-side "tap to speak" hints.
 */
public final class ConversationListContent implements m9.f_2 {
    public final ArrayList $items;
    public final d0.v_2 $listState;
    public final Z8.h_2 $labels;
    public final Language $sourceLanguage;
    public final Language $targetLanguage;
    public final ChatViewModel $conversation;
    public final TranslateScreenViewModel $viewModel;
    public final x0.U_2 $inputState;

    public ConversationListContent(ArrayList iList, d0.v_2 lazyListState, Z8.h_2 pair, Language language,
            Language language2, ChatViewModel chatViewModel, TranslateScreenViewModel translateScreenViewModel,
            x0.U_2 mutableState) {
        $items = iList;
        $listState = lazyListState;
        $labels = pair;
        $sourceLanguage = language;
        $targetLanguage = language2;
        $conversation = chatViewModel;
        $viewModel = translateScreenViewModel;
        $inputState = mutableState;
    }

    @Override
    public final Object e(Object paddingArg, Object composerArg, Object changedArg) {
        c0.h0_2 paddingValues = (c0.h0_2) paddingArg;
        x0.o_2 composer = (x0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        n9.k_2.f(paddingValues, "parentPaddingValues");
        // If the caller did not mark the padding as changed, the padding is compared to decide
        // that. When nothing changed (mask 0x13 equals 18) and the composer allows skipping, the
        // whole body is skipped.
        if ((((changed & 6) == 0 ? changed | (composer.f(paddingValues) ? 4 : 2) : changed) & 0x13) == 18
                && composer.D()) {
            composer.R();
        } else {
            AppearanceMode appearance = AppearanceState.current(composer).mode;
            // The result of this appearance check is never used and has no effect on layout.
            if (!(appearance instanceof unnamed.ManualAppearance)) {
                boolean isAuto = appearance instanceof unnamed.AutoAppearance;
            }
            K0.o_2 modifier = K0.o_2.a;
            K0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, paddingValues);
            h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.R, false);
            int boxHash = composer.P;
            x0.f0_2 boxLocals = composer.m();
            K0.r_2 boxModifier = K0.a_2.d(paddedModifier, composer);
            j1.k_2.O.getClass();
            j1.i constructor = j1.j.b;
            // Each layout node follows the same fixed order. Start the node, create it only on
            // first insertion, then set the measure policy, the locals, the key hash and the
            // modifier. Every start is closed by one of the trailing p(true) calls.
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(boxPolicy, setMeasurePolicy, composer);
            j1.h_2 setLocals = j1.j.f;
            x0.d_2.a0(boxLocals, setLocals, composer);
            j1.h_2 setCompositeKeyHash = j1.j.j;
            // The composite key hash is written only on insertion or when it differs from the
            // stored value, which avoids needless writes on recomposition.
            if (composer.O || !n9.k_2.a(composer.N(), boxHash)) {
                R1.f_2.x(boxHash, composer, boxHash, setCompositeKeyHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(boxModifier, setModifier, composer);
            K0.r_2 columnBackground = androidx.compose.foundation.a_2.b(modifier,
                    ThemeColors.background(u0.N0_2.a(composer), composer), R0.r_2.a);
            c0.w_2 columnPolicy = c0.u_2.a(c0.j.c, K0.b_2.d0, composer, 0);
            int columnHash = composer.P;
            x0.f0_2 columnLocals = composer.m();
            K0.r_2 columnModifier = K0.a_2.d(columnBackground, composer);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            x0.d_2.a0(columnPolicy, setMeasurePolicy, composer);
            x0.d_2.a0(columnLocals, setLocals, composer);
            if (composer.O || !n9.k_2.a(composer.N(), columnHash)) {
                R1.f_2.x(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            x0.d_2.a0(columnModifier, setModifier, composer);
            ArrayList items = $items;
            boolean empty = items.isEmpty();
            TranslateScreenViewModel viewModel = $viewModel;
            Language sourceLanguage = $sourceLanguage;
            Language targetLanguage = $targetLanguage;
            // The group keys differ between the two branches so Compose treats the list and the
            // empty placeholder as separate groups. Swapping between them does not reuse one as
            // the other.
            if (!empty) {
                composer.Y(-985925865);
                K0.r_2 listModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.c, AppTheme.current(composer).dimens.listPadding);
                composer.Y(-863079922);
                boolean itemsChanged = composer.h(items);
                Z8.h_2 labels = $labels;
                boolean argsChanged = itemsChanged | composer.f(labels) | composer.h(sourceLanguage)
                        | composer.h(targetLanguage);
                ChatViewModel conversation = $conversation;
                boolean invalid = argsChanged | composer.h(conversation) | composer.h(viewModel);
                Object remembered = composer.N();
                // The item lambda is rebuilt only when one of its inputs changed or nothing has
                // been stored yet. Otherwise the remembered instance keeps the list from
                // recomposing needlessly.
                if (invalid || remembered == x0.l_2.a) {
                    remembered = new ConversationItems(items, labels, sourceLanguage, targetLanguage, conversation,
                            viewModel, $inputState);
                    composer.i0(remembered);
                }
                m9.c_2 listContent = (m9.c_2) remembered;
                composer.p(false);
                // The trailing 252 is the default mask for the parameters left null or false here.
                x5.m0_2.a(listModifier, $listState, null, false, null, null, null, false, listContent, composer, 0,
                        252);
                composer.p(false);
            } else {
                composer.Y(-985000174);
                K0.r_2 rowPadding = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.c, AppTheme.current(composer).dimens.emptyPadding);
                K0.h_2 centerVertically = K0.b_2.b0;
                c0.n0_2 rowPolicy = c0.m0_2.b(c0.j.a, centerVertically, composer, 48);
                int rowHash = composer.P;
                x0.f0_2 rowLocals = composer.m();
                K0.r_2 rowModifier = K0.a_2.d(rowPadding, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(rowPolicy, setMeasurePolicy, composer);
                x0.d_2.a0(rowLocals, setLocals, composer);
                if (composer.O || !n9.k_2.a(composer.N(), rowHash)) {
                    R1.f_2.x(rowHash, composer, rowHash, setCompositeKeyHash);
                }
                x0.d_2.a0(rowModifier, setModifier, composer);
                c0.p0 rowScope = c0.p0.a;
                // Both hints take equal weight 1 and fill the row, so each gets half the width.
                // The source hint is padded only on its end side and the target hint only on its
                // start side, which leaves a gap between them.
                K0.r_2 sourceModifier = androidx.compose.foundation.layout.a_2.o(rowScope.a(modifier, 1.0F, true),
                        0.0F, 0.0F, AppTheme.current(composer).dimens.placeholderPadding, 0.0F, 11);
                // Hint lookup is keyed by language code. A null language turns into the string
                // "null", and any missing translation falls back to the bundled resource string.
                String sourceHint = viewModel.findTranslatedString("translate.ui.conversation.taptospeak",
                        String.valueOf(sourceLanguage != null ? sourceLanguage.getLanguageCode() : null));
                composer.Y(1626933355);
                String sourceText = sourceHint == null ? I6_2.a(2131886751, composer) : sourceHint;
                composer.p(false);
                long fontSize = AppTheme.current(composer).typography.placeholderSize;
                long textColor = R0.w_2.c;
                // The text is capped at two lines. The source hint uses text alignment 5 and the
                // target hint uses 6, so each hint sits toward its own half of the row.
                n0.a1_2.b(sourceText, sourceModifier, textColor, fontSize, null, null, null, 0L, null,
                        new D1.g_2(5), 0L, 2, false, 2, 0, null, null, composer, 384, 3120, 120304);
                K0.r_2 targetModifier = androidx.compose.foundation.layout.a_2.o(rowScope.a(modifier, 1.0F, true),
                        AppTheme.current(composer).dimens.placeholderPadding, 0.0F, 0.0F, 0.0F, 14);
                String targetHint = viewModel.findTranslatedString("translate.ui.conversation.taptospeak",
                        String.valueOf(targetLanguage != null ? targetLanguage.getLanguageCode() : null));
                composer.Y(1626962315);
                String targetText = targetHint == null ? I6_2.a(2131886751, composer) : targetHint;
                composer.p(false);
                n0.a1_2.b(targetText, targetModifier, textColor, AppTheme.current(composer).typography.placeholderSize,
                        null, null, null, 0L, null, new D1.g_2(6), 0L, 2, false, 2, 0, null, null, composer, 384, 3120,
                        120304);
                // This closes the row node and its group. The later pair of p(true) calls closes
                // the column and then the box.
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        }
        return Z8.p_2.a;
    }
}

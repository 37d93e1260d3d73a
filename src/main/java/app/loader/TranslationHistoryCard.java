package app.loader;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.theme.AppColorPalette;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ConversationSearchViewModel;
import app.translate.HistoryUiState;
import app.translate.ui4.ScreenContent;
import app.translate.ui7.LanguageLabel;
import app.translate.ui7.TranslationUiKt;

import com.zoho.translate.database.models.Conversation;
import com.zoho.translate.database.models.ConversationDetails;
import com.zoho.translate.database.models.ConversationTranslation;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OriginalContent;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card body for one history entry, invoked as a three-argument lambda with the column scope, the
 * composer and the change bits; a "CONVERSATION" entry gets chat bubbles and a single translation
 * card, any other type gets separate source and target cards.
 */
public final class TranslationHistoryCard implements Function3 {
    public final TranslatedData data;
    public final List conversations;
    public final ConversationSearchViewModel viewModel;
    public final Context context;
    public final Function1 onTranslateAgain;
    public final String searchQuery;
    public final Function0 onDismiss;
    public final ConversationDetails conversationDetails;
    public final x0.U_2 titleState;
    public final x0.U_2 expandedState;

    public TranslationHistoryCard(TranslatedData data, List list, ConversationSearchViewModel viewModel, Context context, Function1 onTranslateAgain,
                               String searchQuery, Function0 onDismiss, ConversationDetails details, x0.U_2 titleState, x0.U_2 expandedState) {
        this.data = data;
        this.conversations = list;
        this.viewModel = viewModel;
        this.context = context;
        this.onTranslateAgain = onTranslateAgain;
        this.searchQuery = searchQuery;
        this.onDismiss = onDismiss;
        this.conversationDetails = details;
        this.titleState = titleState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        c0.x_2 colScope = (c0.x_2) o1;
        x0.o_2 composer = (x0.o_2) o2;
        int changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(colScope, "$this$Card");
        // When the change bits masked with 0x11 equal 16 and the composer reports it can skip,
        // nothing is emitted and the group is skipped at the bottom; any other value recomposes
        // the whole body.
        if ((changed & 0x11) != 16 || !composer.D()) {
            // Main column
            K0.o_2 companion = K0.o_2.a;
            K0.r_2 fillModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 1.0f);
            c0.d_2 vertArrangement = c0.j.c;
            K0.g_2 horiAlignment = K0.b_2.d0;
            c0.w_2 measureResult = c0.u_2.a(vertArrangement, horiAlignment, composer, 0);
            int compositeKeyHash = composer.P;
            x0.f0_2 compositionLocalMap = composer.m();
            K0.r_2 resolvedModifier = K0.a_2.d(fillModifier, composer);
            j1.k_2.O.getClass();
            j1.i constructor = j1.j.b;
            // Each layout node follows the same sequence: start the node, create it while
            // inserting or reuse it otherwise, then set measure policy, composition locals, key
            // hash and modifier in that order.
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(measureResult, setMeasurePolicy, composer);
            j1.h_2 setDensity = j1.j.f;
            x0.d_2.a0(compositionLocalMap, setDensity, composer);
            j1.h_2 compositeKeyHash2 = j1.j.j;
            // The key hash is written only while inserting or when the stored value differs, so a
            // reused node is not rewritten on every pass.
            if (composer.O || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                R1.f_2.x(compositeKeyHash, composer, compositeKeyHash, compositeKeyHash2);
            }
            j1.h_2 modifier = j1.j.d;
            x0.d_2.a0(resolvedModifier, modifier, composer);

            x0.O_2 composerKey = x0.l_2.a;
            ConversationSearchViewModel viewModel = this.viewModel;

            // The branch is chosen by the type string, so an entry whose type is anything but
            // "CONVERSATION", including a different case, takes the default layout.
            if (Intrinsics.areEqual(data.getTranslationDetails().getType(), "CONVERSATION")) {
                composer.Y(443605975);
                // Index 0 and 1 give the two speakers; a null or short list leaves the matching
                // person ID null, which just drops the extra speaker offset.
                Conversation participant1 = conversations != null ? (Conversation) a9.l_2.A(0, conversations) : null;
                String personId1 = participant1 != null ? participant1.getPersonID() : null;
                Conversation participant2 = conversations != null ? (Conversation) a9.l_2.A(1, conversations) : null;
                String personId2 = participant2 != null ? participant2.getPersonID() : null;

                // Background with color from theme
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.c;
                u0.b0_2 colorScheme = u0.N0_2.a(composer);
                u0.b0_2 defaultColorScheme = AppTheme.defaultColorScheme;
                Intrinsics.checkNotNullParameter(colorScheme, "<this>");
                composer.Y(70937495);
                long backgroundColor;
                if (w5.n5_2.a(composer)) {
                    backgroundColor = AppColorPalette.conversationBackgroundDark;
                } else {
                    backgroundColor = AppColorPalette.conversationBackgroundLight;
                }
                composer.p(false);
                K0.r_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxWidth, backgroundColor, R0.r_2.a);

                c0.w_2 measureResult2 = c0.u_2.a(vertArrangement, horiAlignment, composer, 0);
                int compositeKeyHash3 = composer.P;
                x0.f0_2 compositionLocalMap2 = composer.m();
                K0.r_2 resolvedModifier2 = K0.a_2.d(backgroundModifier, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(measureResult2, j1.j.g, composer);
                x0.d_2.a0(compositionLocalMap2, j1.j.f, composer);
                j1.h_2 compositeKeyHash4 = j1.j.j;
                if (composer.O || !Intrinsics.areEqual(composer.N(), compositeKeyHash3)) {
                    R1.f_2.x(compositeKeyHash3, composer, compositeKeyHash3, compositeKeyHash4);
                }
                x0.d_2.a0(resolvedModifier2, j1.j.d, composer);

                // Language pair text
                K0.r_2 headersPadding = androidx.compose.foundation.layout.a_2.k(companion, ThemeDefaults.currentDimens(composer).spacing.contentPadding);
                K0.r_2 paddedHeader = androidx.compose.foundation.layout.a_2.m(headersPadding, ThemeDefaults.currentDimens(composer).spacing.contentPadding, 0.0f, 2);
                Language sourceLanguage = data.getSourceLanguage();
                String sourceLanguageName = sourceLanguage != null ? sourceLanguage.getLanguageName() : null;
                // A missing language or name shows as "Unknown" in the header, so the header text
                // is never null.
                if (sourceLanguageName == null) {
                    sourceLanguageName = "Unknown";
                }
                Language targetLanguage = data.getTargetLanguage();
                String targetLanguageName = targetLanguage != null ? targetLanguage.getLanguageName() : null;
                if (targetLanguageName == null) {
                    targetLanguageName = "Unknown";
                }
                u0.g2_2.b(A.u_2.k(sourceLanguageName, " to ", targetLanguageName), paddedHeader, AppTheme.subtitleTextColor(u0.N0_2.a(composer), composer), w5.j0_2.c(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);

                // Conversation content section
                x0.P0_2 title = titleState;
                // Null and empty titles both count as empty; only a non-empty title switches to
                // the search-match view.
                boolean isQueryEmpty = (String) title.getValue() == null || (title.getValue() != null ? ((String) title.getValue()).length() == 0 : false);

                if (!isQueryEmpty) {
                    composer.Y(-1745539239);
                    // Stays the search query when no conversation line matches, so the card always
                    // shows some text.
                    String conversationText = searchQuery; // fallback
                    if (conversationDetails != null && conversationDetails.getConversationTranslation() != null) {
                        ConversationTranslation translation = conversationDetails.getConversationTranslation();
                        Iterable<Conversation> conversations2 = translation.getConversations();
                        if (conversations2 != null) {
                            for (Conversation conv : conversations2) {
                                // The first line whose original text or first translation contains
                                // the query, ignoring case, wins; the original is checked before
                                // the translation.
                                String content = v9.f_2.U(conv.getOriginalContent().getText()).toString();
                                OriginalContent trans = (OriginalContent) a9.l_2.z(conv.getTranslations());
                                String translatedContent = (trans != null ? trans.getContent() : null);
                                // A line with no translation is matched against an empty string,
                                // which lets the original text alone decide.
                                if (translatedContent == null) {
                                    translatedContent = "";
                                }

                                String matched = null;
                                if (v9.f_2.p(content, searchQuery, true)) {
                                    matched = content;
                                } else if (v9.f_2.p(translatedContent, searchQuery, true)) {
                                    matched = translatedContent;
                                }
                                if (matched != null) {
                                    conversationText = matched;
                                    break;
                                }
                            }
                        }
                    }

                    // Main conversation content
                    FillElement convModifier = androidx.compose.foundation.layout.c_2.c;
                    K0.r_2 basePadding = androidx.compose.foundation.layout.a_2.k(convModifier, ThemeDefaults.currentDimens(composer).spacing.cardPadding);
                    // Offsets shift the card 10 units from the side of the matching speaker;
                    // person IDs other than "1" or "2" get no shift.
                    float extraStart = Intrinsics.areEqual(personId2, "2") ? 10 : 0;
                    float extraEnd = Intrinsics.areEqual(personId1, "1") ? 10.0f : 0.0f;
                    K0.r_2 finalModifier = androidx.compose.foundation.layout.a_2.o(basePadding, extraStart, 0.0f, extraEnd, 0.0f, 10);

                    u0.Z_2 cardColors = u0.O0_2.x(AppTheme.cardContainerColor(u0.N0_2.a(composer), composer), composer);

                    u0.O0_2.c(finalModifier, null, cardColors, null, null, F0.e_2.c(1043302571, new ScreenContent(viewModel, conversationText, searchQuery), composer), composer, 196608, 26);
                    composer.p(false);
                } else {
                    // Bubble layout: the first bubble is indented 40 units on the side opposite
                    // its speaker and its square corner sits bottom-right.
                    composer.Y(-1750710969);
                    // Conversation bubbles, offset by speaker
                    K0.r_2 conversionsLayout = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.f(companion, 1.0f),
                            ThemeDefaults.currentDimens(composer).spacing.cardPadding),
                        Intrinsics.areEqual(personId1, "2") ? 40 : 0, 0.0f, Intrinsics.areEqual(personId1, "1") ? 40 : 0, 0.0f, 10);

                    u0.Z_2 cardColors2 = u0.O0_2.x(AppTheme.cardContainerColor(u0.N0_2.a(composer), composer), composer);
                    u0.O0_2.c(conversionsLayout, h0.f_2.f(16.0f, 16.0f, 16.0f, 0.0f), cardColors2, null, null, F0.e_2.c(1936814484, new ConversationCard(0, conversations), composer), composer, 196608, 24);

                    // The second bubble is drawn only when there are exactly two conversations,
                    // with its square corner bottom-left.
                    if (conversations != null && conversations.size() == 2) {
                        K0.r_2 secondaryConversationModifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.c_2.f(companion, 1.0f),
                                ThemeDefaults.currentDimens(composer).spacing.contentPadding, 0.0f,
                                ThemeDefaults.currentDimens(composer).spacing.contentPadding,
                                ThemeDefaults.currentDimens(composer).spacing.contentPadding, 2),
                            Intrinsics.areEqual(personId2, "2") ? 40 : 0, 0.0f, Intrinsics.areEqual(personId2, "1") ? 40 : 0, 0.0f, 10);

                        u0.O0_2.c(secondaryConversationModifier, h0.f_2.f(16.0f, 16.0f, 0.0f, 16.0f), u0.O0_2.x(AppTheme.cardContainerColor(u0.N0_2.a(composer), composer), composer), null, null, F0.e_2.c(940168473, new ConversationCard(1, conversations), composer), composer, 196608, 24);
                    }
                    composer.p(false);
                }

                // Actions row
                K0.r_2 actionRowModifier = new HorizontalAlignElement(K0.b_2.f0);
                K0.r_2 actionsBase = androidx.compose.foundation.layout.a_2.o(actionRowModifier, ThemeDefaults.currentDimens(composer).spacing.contentPadding, 0.0f, ThemeDefaults.currentDimens(composer).spacing.contentPadding, ThemeDefaults.currentDimens(composer).spacing.contentPadding, 2);

                Intrinsics.checkNotNullParameter(u0.N0_2.a(composer), "<this>");
                composer.Y(-233979549);
                long backgroundColorActions;
                if (w5.n5_2.a(composer)) {
                    backgroundColorActions = AppColorPalette.chipBackgroundDark;
                } else {
                    backgroundColorActions = AppColorPalette.chipBackgroundLight;
                }
                composer.p(false);

                // Chip background follows the same dark/light check as the conversation
                // background, with an 18-unit rounded shape.
                K0.r_2 finalModifiersAction = androidx.compose.foundation.a_2.b(actionsBase, backgroundColorActions, h0.f_2.e(18));
                h1.J_2 boxMeasure = c0.o_2.e(K0.b_2.R, false);
                int compositeKeyHash5 = composer.P;
                x0.f0_2 compositionLocalMap3 = composer.m();
                K0.r_2 resolvedModifier3 = K0.a_2.d(finalModifiersAction, composer);
                j1.k_2.O.getClass();
                j1.i constructor3 = j1.j.b;
                composer.c0();
                if (composer.O) {
                    composer.l(constructor3);
                } else {
                    composer.l0();
                }

                x0.d_2.a0(boxMeasure, j1.j.g, composer);
                x0.d_2.a0(compositionLocalMap3, j1.j.f, composer);
                j1.h_2 compositeKeyHash6 = j1.j.j;
                if (composer.O || !Intrinsics.areEqual(composer.N(), compositeKeyHash5)) {
                    R1.f_2.x(compositeKeyHash5, composer, compositeKeyHash5, compositeKeyHash6);
                }
                x0.d_2.a0(resolvedModifier3, j1.j.d, composer);

                u0.g2_2.b(app.translate.ui7.I6_2.a(2131886783, composer), androidx.compose.foundation.layout.a_2.n(companion, 11, 4.0f, 11, 4.0f), AppTheme.contentTextColor(u0.N0_2.a(composer), composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                // Passing true closes the chip box node opened above.
                composer.p(true);

                // Divider
                u0.O0_2.h(null, ThemeDefaults.currentDimens(composer).spacing.dividerThickness, AppTheme.dividerColor(u0.N0_2.a(composer), composer), composer, 0, 1);

                // Translation card with actions
                K0.r_2 cardModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.f(companion, 1.0f),
                    ThemeDefaults.currentDimens(composer).spacing.contentPadding);

                composer.Y(-1718754089);
                // The dismiss callback is cached in the composer and rebuilt only when the context
                // or onDismiss changes, so the card gets a stable instance otherwise.
                boolean callbackChanged = composer.h(context) | composer.f(onDismiss);
                Object callback = composer.N();
                if (callbackChanged || callback == composerKey) {
                    callback = new ConfirmDialogAction(context, onDismiss, 0);
                    composer.i0(callback);
                }
                Function1 finalCallbackLabel = (Function1) callback;
                composer.p(false);

                TranslationUiKt.TranslationCard(cardModifier, data, false, true, "TranslationHistoryView", false,
                    false, false, true, false, null, null, finalCallbackLabel, null, null, null,
                    composer, 100691328, 0, 61152);

                // Closes the background column, then ends the "CONVERSATION" group.
                composer.p(true);
                composer.p(false);
            } else {
                composer.Y(454413567);
                // Default layout for non-conversation

                // Source row
                K0.r_2 sourceRowModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.a_2.m(companion, ThemeDefaults.currentDimens(composer).spacing.contentPadding, 0.0f, 2),
                    1.0f);
                c0.n0_2 rowMeasure = c0.m0_2.b(c0.j.a, K0.b_2.a0, composer, 0);
                int compositeKeyHash7 = composer.P;
                x0.f0_2 compositionLocalMap4 = composer.m();
                K0.r_2 resolvedRowModifier = K0.a_2.d(sourceRowModifier, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(rowMeasure, j1.j.g, composer);
                x0.d_2.a0(compositionLocalMap4, j1.j.f, composer);
                j1.h_2 compositeKeyHash8 = j1.j.j;
                if (composer.O || !Intrinsics.areEqual(composer.N(), compositeKeyHash7)) {
                    R1.f_2.x(compositeKeyHash7, composer, compositeKeyHash7, compositeKeyHash8);
                }
                x0.d_2.a0(resolvedRowModifier, j1.j.d, composer);

                // Source label
                float labelWeight = (data.getTranslationDetails().getExtra() == null) ? 1.0f : 0.8f;
                K0.r_2 sourceLabelModifier = androidx.compose.foundation.layout.c_2.f(companion, labelWeight);
                Language sourceLang = data.getSourceLanguage();
                String sourceLangName = sourceLang != null ? sourceLang.getLanguageName() : null;
                LanguageLabel.show(sourceLabelModifier, sourceLangName != null ? sourceLangName : "", String.valueOf(data.getTranslationDetails().getSourceText()), false, false, viewModel, x1.k_2.U, searchQuery, composer, 1600512);
                composer.p(true);

                // Source translation card
                K0.r_2 sourceCardModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.f(companion, 1.0f),
                    ThemeDefaults.currentDimens(composer).spacing.contentPadding, 0.0f, 2);

                x0.P0_2 expandedState = this.expandedState;
                Z8.h_2 activePair;
                TranslatedData activeData;
                TranslationDetails activeDetails;
                Z8.h_2 activePair2;
                // Expands the source card only when the state is expanded, the active pair holds
                // this same entry by ID, and its flag is true; the target card needs that flag
                // false, so the two are never expanded together.
                boolean shouldExpand = ((HistoryUiState) expandedState.getValue()).isExpanded
                    && (activePair = viewModel.activeLanguagePair) != null
                    && (activeData = (TranslatedData) activePair.R) != null
                    && (activeDetails = activeData.getTranslationDetails()) != null
                    && data.getTranslationDetails().getId() == activeDetails.getId()
                    && (activePair2 = viewModel.activeLanguagePair) != null
                    && (Boolean) activePair2.S;

                // Source speech callback
                composer.Y(984568769);
                // The speech action is rebuilt when the view model, data or context changes; mode
                // 0 is for the source and mode 1 for the target.
                boolean speakSrcChanged = composer.h(viewModel) | composer.h(data) | composer.h(context);
                Object speakSrc = composer.N();
                if (speakSrcChanged || speakSrc == composerKey) {
                    speakSrc = new SpeechAction(0, context, data, viewModel);
                    composer.i0(speakSrc);
                }
                Function2 finalSpeakSrc = (Function2) speakSrc;
                composer.p(false);

                TranslationUiKt.TranslationCard(sourceCardModifier, data, true, false, "TranslationHistoryView", false,
                    false, false, false, shouldExpand, finalSpeakSrc, null, null, null, onTranslateAgain, null,
                    composer, 24960, 0, 47592);

                // Divider before translation
                u0.O0_2.h(null, 0.0f, AppTheme.dividerColorVariant(u0.N0_2.a(composer), composer), composer, 0, 3);

                // Target label
                K0.r_2 targetLabelModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.a_2.m(companion, ThemeDefaults.currentDimens(composer).spacing.contentPadding, 0.0f, 2),
                    1.0f);
                Language targetLang = data.getTargetLanguage();
                String targetLangName = targetLang != null ? targetLang.getLanguageName() : null;
                LanguageLabel.show(targetLabelModifier, targetLangName != null ? targetLangName : "",
                    String.valueOf(data.getTranslationDetails().getTranslatedText()), false, false, viewModel, x1.k_2.V, searchQuery, composer, 1600512);

                // Target translation card
                K0.r_2 targetCardModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.f(companion, 1.0f),
                    ThemeDefaults.currentDimens(composer).spacing.contentPadding, 0.0f, 2);

                Z8.h_2 targetPair;
                TranslatedData targetData;
                TranslationDetails targetDetails;
                Z8.h_2 targetPair2;
                boolean shouldExpandTarget = ((HistoryUiState) expandedState.getValue()).isExpanded
                    && (targetPair = viewModel.activeLanguagePair) != null
                    && (targetData = (TranslatedData) targetPair.R) != null
                    && (targetDetails = targetData.getTranslationDetails()) != null
                    && data.getTranslationDetails().getId() == targetDetails.getId()
                    && (targetPair2 = viewModel.activeLanguagePair) != null
                    && !(Boolean) targetPair2.S;

                // Target speech callback
                composer.Y(984654325);
                boolean speakTgtChanged = composer.h(viewModel) | composer.h(data) | composer.h(context);
                Object speakTgt = composer.N();
                if (speakTgtChanged || speakTgt == composerKey) {
                    speakTgt = new SpeechAction(1, context, data, viewModel);
                    composer.i0(speakTgt);
                }
                Function2 finalSpeakTgt = (Function2) speakTgt;
                composer.p(false);

                composer.Y(984689839);
                boolean dismissTgtChanged = composer.h(context) | composer.f(onDismiss);
                Object dismissTgt = composer.N();
                if (dismissTgtChanged || dismissTgt == composerKey) {
                    dismissTgt = new ConfirmDialogAction(context, onDismiss, 1);
                    composer.i0(dismissTgt);
                }
                Function1 finalDismissTgt = (Function1) dismissTgt;
                composer.p(false);

                TranslationUiKt.TranslationCard(targetCardModifier, data, false, false, "TranslationHistoryView", false,
                    false, false, true, shouldExpandTarget, finalSpeakTgt, null, finalDismissTgt, null, onTranslateAgain, null,
                    composer, 100688256, 0, 43240);

                composer.p(false);
            }

            // Closes the main column opened at the top.
            composer.p(true);
            return Unit.INSTANCE;
        }

        composer.R();
        return Unit.INSTANCE;
    }
}

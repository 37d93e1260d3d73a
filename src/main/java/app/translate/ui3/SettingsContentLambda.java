package app.translate.ui3;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;
import java.util.Iterator;

import actions.MenuActionLambda;

import animation.ProgressLambda;

import app.speech.ActionCallback;

import conversation.ConversationMode;
import app.translate.ui4.ModeSelectionHandler;

import app.camera2.TranslationLambdaFactory;

import mic.SmartMicToggleLambda;

import app.animation.a1_2;

import app.prefs.FlagLoader;
import app.prefs.SettingsRepository;
import app.prefs.StateFlowMapper;

import theme.AppColors;
import theme.AppDimensions;

import u0.O1_2;
import u0.g2_2;
import u0.p2_2;
import u0.q2_2;

import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;

import app.layout.measure.K4_2;
import app.layout.measure.q6_2;

import app.translate.ui7.H6_2;
import app.translate.ui7.I6_2;
import app.translate.ui7.X4_2;
import app.translate.ui7.o6_2;

import app.util.b3_2;

/**
 * Single composable lambda with two layouts chosen by variant. The field names follow no single
 * role: each constructor stores its own arguments in them, so read the constructor for the variant
 * before using a field.
 */
public final class SettingsContentLambda implements m9.f_2 {
    // 0: stop-listening overlay, 1: dropdown menu content
    public final int variant;
    public final Object first;
    public final Object holder;
    public final Object uiState;
    public final Object settings;
    public final Object callbacks;
    public final x0.U_2 selectedLanguage;
    public final x0.U_2 micEnabled;
    public final x0.U_2 favorite;
    public final Object viewModel;
    public final Object searchText;
    public final Object sheetState;
    public final Object onDismiss;

    /**
     * Variant 0. first holds the padding values, holder and uiState feed the animation, and the
     * six mutable states plus both view models are passed to the stop-click handler.
     */
    public SettingsContentLambda(c0.h0_2 paddingValues, x4.h_2 itemHolder, x4.n_2 stateValue, TranslationHomeViewModel translationHomeViewModel, TranslationViewModel translationViewModel, x0.U_2 mutableState, x0.U_2 mutableState2, x0.U_2 mutableState3, x0.U_2 mutableState4, x0.U_2 mutableState5, x0.U_2 mutableState6, TranslateScreenViewModel translateScreenViewModel) {
        variant = 0;
        first = paddingValues;
        holder = itemHolder;
        uiState = stateValue;
        settings = translationHomeViewModel;
        callbacks = translationViewModel;
        selectedLanguage = mutableState;
        micEnabled = mutableState2;
        favorite = mutableState3;
        viewModel = mutableState4;
        searchText = mutableState5;
        sheetState = mutableState6;
        onDismiss = translateScreenViewModel;
    }

    /**
     * Variant 1. first is the list of (name, color) pairs, searchText is the currently selected
     * name, sheetState is the favorite callback, onDismiss is the summarize action, and uiState
     * and settings are two optional strings that gate rows.
     */
    public SettingsContentLambda(ArrayList arrayList, ChatViewModel chatViewModel, String str, String str2, SettingsRepository settingsRepository, ModeSelectionHandler modeSelectionHandler, x0.U_2 mutableState, String str3, ActionCallback actionCallback, x0.U_2 mutableState2, x0.U_2 mutableState3, m9.a_2 function0) {
        variant = 1;
        first = arrayList;
        holder = chatViewModel;
        uiState = str;
        settings = str2;
        callbacks = settingsRepository;
        viewModel = modeSelectionHandler;
        selectedLanguage = mutableState;
        searchText = str3;
        sheetState = actionCallback;
        micEnabled = mutableState2;
        favorite = mutableState3;
        onDismiss = function0;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Z8.p_2 unit = Z8.p_2.a;
        x0.O_2 emptySlot = x0.l_2.a;
        switch (this.variant) {
            case 0:
                {
                    W.w_2 animatedVisibilityScope = (W.w_2) obj;
                    x0.o_2 composer = (x0.o_2) obj2;
                    ((Number) obj3).intValue();
                    n9.k_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
                    K0.o_2 modifier = K0.o_2.a;
                    // Fills the width and adds only bottom padding taken from the padding values,
                    // so the overlay sits above the bottom inset.
                    K0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(modifier,
                            1.0F), 0.0F, 0.0F, 0.0F, ((c0.h0_2) this.first).b(), 7);
                    K0.g_2 centerHorizontally = K0.b_2.e0;
                    c0.w_2 columnMeasurePolicy = c0.u_2.a(c0.j.c, centerHorizontally, composer, 48);
                    int currentCompositeKeyHash = composer.P;
                    x0.f0_2 currentCompositionLocalScope = composer.m();
                    K0.r_2 materialized = K0.a_2.d(columnModifier, composer);
                    j1.k_2.O.getClass();
                    j1.i nodeConstructor = j1.j.b;
                    // Every layout node below follows the same order: start the node, create it
                    // when inserting or reuse it otherwise, then apply the measure policy, locals,
                    // key hash and modifier. Changing the order breaks node reuse across
                    // recompositions.
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    j1.h_2 setMeasurePolicy = j1.j.g;
                    x0.d_2.a0(columnMeasurePolicy, setMeasurePolicy, composer);
                    j1.h_2 setCompositionLocals = j1.j.f;
                    x0.d_2.a0(currentCompositionLocalScope, setCompositionLocals, composer);
                    j1.h_2 setCompositeKeyHash = j1.j.j;
                    // The key hash is written only on first insertion or when the stored value
                    // differs, which avoids redundant writes on recomposition.
                    if (composer.O || !n9.k_2.a(composer.N(), currentCompositeKeyHash)) {
                        R1.f_2.x(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    j1.h_2 setModifier = j1.j.d;
                    x0.d_2.a0(materialized, setModifier, composer);
                    K0.r_2 animationModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier,
                            0.8F), 0.5F);
                    t4.a_2 composition = (t4.a_2) ((x4.n_2) this.uiState).getValue();
                    composer.Y(-1450433695);
                    x4.h_2 itemHolder = (x4.h_2) this.holder;
                    // The progress lambda is rebuilt only when the holder changes or the slot is
                    // still empty. Otherwise the remembered instance is reused.
                    boolean changed = composer.f(itemHolder);
                    Object rememberedValue = composer.N();
                    if (changed || rememberedValue == emptySlot) {
                        rememberedValue = new ProgressLambda(6, itemHolder);
                        composer.i0(rememberedValue);
                    }
                    m9.a_2 progress = (m9.a_2) rememberedValue;
                    // Closes the remember group opened just above. Every Y or Z call needs a
                    // matching p(false).
                    composer.p(false);
                    b3_2.a(composition, progress, animationModifier, false, false, false, 0, false, null, null, false, false, null, 0, false, composer,
                            384, 0);
                    K0.r_2 boxModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                    K0.i topStart = K0.b_2.R;
                    h1.J_2 boxMeasurePolicy = c0.o_2.e(topStart, false);
                    int currentCompositeKeyHash2 = composer.P;
                    x0.f0_2 currentCompositionLocalScope2 = composer.m();
                    K0.r_2 materialized2 = K0.a_2.d(boxModifier, composer);
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    x0.d_2.a0(boxMeasurePolicy, setMeasurePolicy, composer);
                    x0.d_2.a0(currentCompositionLocalScope2, setCompositionLocals, composer);
                    if (composer.O || !n9.k_2.a(composer.N(), currentCompositeKeyHash2)) {
                        R1.f_2.x(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
                    }
                    x0.d_2.a0(materialized2, setModifier, composer);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    K0.i center = K0.b_2.V;
                    K0.r_2 buttonSizeModifier = androidx.compose.foundation.layout.c_2.h(boxScope.a(modifier, center), 44);
                    c0.i0_2 buttonPadding = u0.T_2.a;
                    composer.Z(-1234923021);
                    R0.Q_2 shape = O1_2.a(w0.j.b, composer);
                    composer.p(false);
                    K0.r_2 buttonModifier = androidx.compose.foundation.a_2.b(K4_2.a(buttonSizeModifier, shape), AppColors.buttonBackground(u0.N0_2.a(composer), composer),
                            R0.r_2.a);
                    composer.Y(-315315103);
                    TranslationHomeViewModel translationHomeViewModel = (TranslationHomeViewModel) this.settings;
                    // Both view models are keys. If either instance changes, the click handler is
                    // rebuilt so it does not keep a stale reference.
                    boolean homeChanged = composer.h(translationHomeViewModel);
                    TranslationViewModel translationViewModel = (TranslationViewModel) this.callbacks;
                    boolean clickChanged = homeChanged | composer.h(translationViewModel);
                    Object rememberedValue2 = composer.N();
                    x0.U_2 languageState = (x0.U_2) this.searchText;
                    if (clickChanged || rememberedValue2 == emptySlot) {
                        x0.U_2 sheetStateValue = (x0.U_2) this.sheetState;
                        x0.U_2 micEnabledState = this.micEnabled;
                        x0.U_2 favoriteState = this.favorite;
                        x0.U_2 selectedLanguageState = this.selectedLanguage;
                        x0.U_2 viewModelState = (x0.U_2) this.viewModel;
                        rememberedValue2 = new StopListeningLambda(selectedLanguageState, translationHomeViewModel, translationViewModel, micEnabledState, favoriteState, viewModelState, languageState, sheetStateValue);
                        composer.i0(rememberedValue2);
                    }
                    m9.a_2 onStopClick = (m9.a_2) rememberedValue2;
                    composer.p(false);
                    // Clicks are always enabled here. The handler receives all the captured
                    // states, so it can reset them together.
                    K0.r_2 clickableModifier = androidx.compose.foundation.a_2.f(buttonModifier, false, null, null, onStopClick, 7);
                    h1.J_2 boxMeasurePolicy2 = c0.o_2.e(topStart, false);
                    int currentCompositeKeyHash3 = composer.P;
                    x0.f0_2 currentCompositionLocalScope3 = composer.m();
                    K0.r_2 materialized3 = K0.a_2.d(clickableModifier, composer);
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    x0.d_2.a0(boxMeasurePolicy2, setMeasurePolicy, composer);
                    x0.d_2.a0(currentCompositionLocalScope3, setCompositionLocals, composer);
                    if (composer.O || !n9.k_2.a(composer.N(), currentCompositeKeyHash3)) {
                        R1.f_2.x(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash);
                    }
                    x0.d_2.a0(materialized3, setModifier, composer);
                    K0.r_2 textModifier = androidx.compose.foundation.layout.a_2.m(boxScope.a(modifier, center), AppDimensions.current(composer).common.horizontalPadding, 0.0F, 2);
                    // The language state must hold a non-null Language, or the cast and call throw
                    // during composition.
                    String languageCode = String.valueOf(((Language) languageState.getValue()).getLanguageCode());
                    String localized = ((TranslateScreenViewModel) this.onDismiss).getLocalizedString("translate.ui.audio.stoplistening", languageCode);
                    composer.Y(-957432724);
                    // Falls back to the bundled string when no localized text is available
                    String label = localized == null ? I6_2.a(2131886743, composer) : localized;
                    composer.p(false);
                    long textSize = AppDimensions.current(composer).common.textSize;
                    s1.I_2 textStyle = new s1.I_2(AppColors.onButton(u0.N0_2.a(composer), composer), 0L, null, null, 0L, 0, 0, 0L, 16777214);
                    g2_2.b(label, textModifier, 0L, textSize, null, null, null, 0L, null, new D1.g_2(3), 0L, 0, false, 0, 0, null, textStyle,
                            composer, 0, 0, 65012);
                    // These three closes end the button box, the outer box and the column, in
                    // reverse order of opening.
                    composer.p(true);
                    composer.p(true);
                    composer.p(true);
                    return unit;
                }
            default:
                {
                    c0.x_2 columnScope = (c0.x_2) obj;
                    x0.o_2 composer2 = (x0.o_2) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    n9.k_2.f(columnScope, "$this$ExposedDropdownMenu");
                    // Bits 0x11 equal to 16 means no parameter changed. In that case the body is
                    // skipped only if the composer allows skipping, and falls through to R()
                    // otherwise.
                    if ((changedFlags & 0x11) != 16 || !composer2.D()) {
                        composer2.Y(-784977161);
                        ArrayList arrayList = (ArrayList) this.first;
                        Iterator iterator = arrayList.iterator();
                        int i = 0;
                        K0.o_2 modifier;
                        K0.i center;
                        x0.U_2 selectionState;
                        K0.h_2 centerVertically;
                        // The layout constants are reassigned on each pass so that they are also
                        // set after the loop exits on the final hasNext check.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            centerVertically = K0.b_2.b0;
                            center = K0.b_2.V;
                            selectionState = this.selectedLanguage;
                            modifier = K0.o_2.a;
                            if (!hasNext) {
                                break;
                            }
                            Object item = iterator.next();
                            int i2 = i + 1;
                            // Guards against index overflow past Integer.MAX_VALUE. It throws
                            // instead of continuing with a negative index.
                            if (i < 0) {
                                a9.m_2.k();
                                throw null;
                            }
                            Z8.h_2 pair = (Z8.h_2) item;
                            composer2.Y(228209272);
                            ModeSelectionHandler modeSelectionHandler = (ModeSelectionHandler) this.viewModel;
                            // Keyed on both the handler and the pair, so each row's click lambda
                            // is rebuilt when its entry changes.
                            boolean itemChanged = composer2.f(modeSelectionHandler) | composer2.f(pair);
                            Object rememberedValue = composer2.N();
                            if (itemChanged || rememberedValue == emptySlot) {
                                rememberedValue = new TranslationLambdaFactory(modeSelectionHandler, pair, selectionState, 17);
                                composer2.i0(rememberedValue);
                            }
                            m9.a_2 onItemClick = (m9.a_2) rememberedValue;
                            composer2.p(false);
                            // Every row gets the full width, the menu minimum height and the same
                            // horizontal padding, so the rows line up.
                            K0.r_2 itemModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.f(modifier,
                                    false, null, null, onItemClick, 7), 1.0F), 0.0F, AppDimensions.current(composer2).menu.itemMinHeight, 0.0F, 13), n0.r0.a);
                            h1.J_2 boxMeasurePolicy = c0.o_2.e(center, false);
                            int currentCompositeKeyHash = composer2.P;
                            x0.f0_2 currentCompositionLocalScope = composer2.m();
                            K0.r_2 materialized = K0.a_2.d(itemModifier, composer2);
                            j1.k_2.O.getClass();
                            j1.i nodeConstructor = j1.j.b;
                            composer2.c0();
                            if (composer2.O) {
                                composer2.l(nodeConstructor);
                            } else {
                                composer2.l0();
                            }
                            j1.h_2 setMeasurePolicy = j1.j.g;
                            x0.d_2.a0(boxMeasurePolicy, setMeasurePolicy, composer2);
                            j1.h_2 setCompositionLocals = j1.j.f;
                            x0.d_2.a0(currentCompositionLocalScope, setCompositionLocals, composer2);
                            j1.h_2 setCompositeKeyHash = j1.j.j;
                            if (composer2.O || !n9.k_2.a(composer2.N(), currentCompositeKeyHash)) {
                                R1.f_2.x(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                            }
                            j1.h_2 setModifier = j1.j.d;
                            x0.d_2.a0(materialized, setModifier, composer2);
                            K0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                            c0.n0_2 rowMeasurePolicy = c0.m0_2.b(c0.j.a, centerVertically, composer2, 48);
                            int currentCompositeKeyHash2 = composer2.P;
                            x0.f0_2 currentCompositionLocalScope2 = composer2.m();
                            K0.r_2 materialized2 = K0.a_2.d(rowModifier, composer2);
                            composer2.c0();
                            if (composer2.O) {
                                composer2.l(nodeConstructor);
                            } else {
                                composer2.l0();
                            }
                            x0.d_2.a0(rowMeasurePolicy, setMeasurePolicy, composer2);
                            x0.d_2.a0(currentCompositionLocalScope2, setCompositionLocals, composer2);
                            if (composer2.O || !n9.k_2.a(composer2.N(), currentCompositeKeyHash2)) {
                                R1.f_2.x(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, setCompositeKeyHash);
                            }
                            x0.d_2.a0(materialized2, setModifier, composer2);
                            K0.r_2 textModifier = androidx.compose.foundation.layout.c_2.f(modifier, 0.8F);
                            // Text color comes from the second element of the pair, so each entry
                            // is drawn in its own color.
                            a1_2.b((String) pair.R, textModifier, ((R0.w_2) pair.S).a, ((p2_2) composer2.k(q2_2.a)).h.a.b, null, null, null,
                                    0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 48, 3120, 120816);
                            composer2.Y(1673515330);
                            String itemName = (String) pair.R;
                            n9.k_2.f(itemName, "<this>");
                            // Spaces are removed from both sides before comparing. For example,
                            // "Side by Side" and "SidebySide" both become "SidebySide" and count
                            // as a match. The comparison stays case-sensitive.
                            String compactName = v9.m_2.j(itemName, " ", "", false);
                            String selectedName = (String) this.searchText;
                            n9.k_2.f(selectedName, "<this>");
                            // Marks the entry matching the current selection, ignoring spaces
                            if (compactName.equals(v9.m_2.j(selectedName, " ", "", false))) {
                                K0.r_2 iconModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                                W0.c_2 checkPainter = H6_2.a(2131230963, 6, composer2);
                                long tint = AppColors.primaryContent(u0.N0_2.a(composer2), composer2);
                                ColorFilter filter;
                                // From API 29 the blend-mode filter is used. Older versions fall
                                // back to a PorterDuff filter built from the same tint and mode.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    filter = R0.p_2.a.a(tint, 5);
                                } else {
                                    int argb = R0.r_2.E(tint);
                                    PorterDuff.Mode mode = R0.r_2.I(5);
                                    filter = new PorterDuffColorFilter(argb, mode);
                                }
                                q6_2.a(checkPainter, "", iconModifier, null, null, 0.0F, new R0.o_2(tint, 5, filter), composer2, 432, 56);
                            }
                            // Closes the check-icon group, then the row and the box nodes.
                            composer2.p(false);
                            composer2.p(true);
                            composer2.p(true);
                            composer2.Y(-784924382);
                            // A divider is drawn after every entry except the last. With 3 entries
                            // the last index is 2, so dividers follow entries 0 and 1. An empty
                            // list draws none.
                            if (i != a9.m_2.e(a9.l_2.V(arrayList))) {
                                o6_2.a(androidx.compose.foundation.layout.a_2.l(modifier, AppDimensions.current(composer2).common.horizontalPadding, AppDimensions.current(composer2).common.verticalPadding),
                                        0L, 0.0F, 0.0F, composer2, 0, 14);
                            }
                            composer2.p(false);
                            i = i2;
                        }
                        composer2.p(false);
                        composer2.Y(-784909067);
                        ChatViewModel chatViewModel = (ChatViewModel) this.holder;
                        I0.v_2 messages = chatViewModel.messages;
                        boolean noMessages = messages.isEmpty();
                        String str = (String) this.uiState;
                        // The favorite row appears only when the chat has messages and the first
                        // optional string is null or empty.
                        if (!noMessages && (str == null || str.length() == 0)) {
                            float f = 8;
                            o6_2.a(androidx.compose.foundation.layout.a_2.o(modifier, f, f, f, 0.0F, 8), 0L, 1, 0.0F, composer2, 384,
                                    10);
                            K0.r_2 boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.f(modifier,
                                    1.0F), 0.0F, AppDimensions.current(composer2).menu.itemMinHeight, 0.0F, 13), n0.r0.a);
                            h1.J_2 boxMeasurePolicy = c0.o_2.e(center, false);
                            int currentCompositeKeyHash = composer2.P;
                            x0.f0_2 currentCompositionLocalScope = composer2.m();
                            K0.r_2 materialized = K0.a_2.d(boxModifier, composer2);
                            j1.k_2.O.getClass();
                            j1.i nodeConstructor = j1.j.b;
                            composer2.c0();
                            if (composer2.O) {
                                composer2.l(nodeConstructor);
                            } else {
                                composer2.l0();
                            }
                            j1.h_2 setMeasurePolicy = j1.j.g;
                            x0.d_2.a0(boxMeasurePolicy, setMeasurePolicy, composer2);
                            j1.h_2 setCompositionLocals = j1.j.f;
                            x0.d_2.a0(currentCompositionLocalScope, setCompositionLocals, composer2);
                            j1.h_2 setCompositeKeyHash = j1.j.j;
                            if (composer2.O || !n9.k_2.a(composer2.N(), currentCompositeKeyHash)) {
                                R1.f_2.x(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                            }
                            j1.h_2 setModifier = j1.j.d;
                            x0.d_2.a0(materialized, setModifier, composer2);
                            K0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                            x0.P0_2 enabledState = this.micEnabled;
                            // When disabled, the row ignores clicks, and the icon below shows the
                            // second resource whatever the favorite value is.
                            boolean enabled = (Boolean) enabledState.getValue();
                            composer2.Y(228298842);
                            ActionCallback actionCallback = (ActionCallback) this.sheetState;
                            boolean changed2 = composer2.f(actionCallback);
                            Object rememberedValue3 = composer2.N();
                            x0.P0_2 favoriteState = this.favorite;
                            // Only the callback is a key. The captured states are the same objects
                            // for the lifetime of this lambda.
                            if (changed2 || rememberedValue3 == emptySlot) {
                                rememberedValue3 = new TranslationLambdaFactory(actionCallback, selectionState, favoriteState, 18);
                                composer2.i0(rememberedValue3);
                            }
                            m9.a_2 onFavoriteClick = (m9.a_2) rememberedValue3;
                            composer2.p(false);
                            K0.r_2 clickableRow = androidx.compose.foundation.a_2.f(rowModifier, enabled, null, null, onFavoriteClick, 6);
                            c0.n0_2 rowMeasurePolicy = c0.m0_2.b(c0.j.a, centerVertically, composer2, 48);
                            int currentCompositeKeyHash2 = composer2.P;
                            x0.f0_2 currentCompositionLocalScope2 = composer2.m();
                            K0.r_2 materialized2 = K0.a_2.d(clickableRow, composer2);
                            composer2.c0();
                            if (composer2.O) {
                                composer2.l(nodeConstructor);
                            } else {
                                composer2.l0();
                            }
                            x0.d_2.a0(rowMeasurePolicy, setMeasurePolicy, composer2);
                            x0.d_2.a0(currentCompositionLocalScope2, setCompositionLocals, composer2);
                            if (composer2.O || !n9.k_2.a(composer2.N(), currentCompositeKeyHash2)) {
                                R1.f_2.x(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, setCompositeKeyHash);
                            }
                            x0.d_2.a0(materialized2, setModifier, composer2);
                            K0.r_2 textModifier = androidx.compose.foundation.layout.c_2.f(modifier, 0.8F);
                            a1_2.b(I6_2.a(2131886288, composer2), textModifier, AppColors.primaryContent(u0.N0_2.a(composer2), composer2),
                                    ((p2_2) composer2.k(q2_2.a)).h.a.b, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                    null, null, composer2, 48, 3120, 120816);
                            // The first icon is used only when the item is not a favorite and the
                            // row is enabled. Every other combination shows the second icon.
                            n0.l0_2.a(H6_2.a(!((Boolean) favoriteState.getValue()).booleanValue()
                                    && ((Boolean) enabledState.getValue()).booleanValue() ? 2131231013 : 2131230858, 0, composer2),
                                    "Favorite", null, AppColors.iconTint(u0.N0_2.a(composer2), composer2), composer2, 48, 4);
                            composer2.p(true);
                            composer2.p(true);
                        }
                        composer2.p(false);
                        composer2.Y(-784842993);
                        SettingsRepository settingsRepository = (SettingsRepository) this.callbacks;
                        // The summarize block is skipped only when both optional strings are null
                        // or empty. If either has text, the flag is checked.
                        summarize: {
                            if (str == null || str.length() == 0) {
                                String str2 = (String) this.settings;
                                if (str2 == null || str2.length() == 0) {
                                    break summarize;
                                }
                            }
                            settingsRepository.getClass();
                            FlagLoader flagLoader = new FlagLoader(settingsRepository, null);
                            // The row is drawn only when the loaded flag is true. The flag is read
                            // again on every recomposition.
                            if ((Boolean) x9.A_2.B(d9.j.R, flagLoader)) {
                                composer2.Y(-784836655);
                                // && binds tighter than ||. The divider is drawn when the list is
                                // non-empty, or when there are messages and the first string is
                                // empty, so it separates this row from whatever was drawn above.
                                if (!arrayList.isEmpty() || !messages.isEmpty() && (str == null || str.length() == 0)) {
                                    float f = 8;
                                    o6_2.a(androidx.compose.foundation.layout.a_2.o(modifier, f, f, f, 0.0F, 8), 0L, 1, 0.0F,
                                            composer2, 384, 10);
                                }
                                composer2.p(false);
                                K0.r_2 boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.f(modifier,
                                        1.0F), 0.0F, AppDimensions.current(composer2).menu.itemMinHeight, 0.0F, 13), n0.r0.a);
                                h1.J_2 boxMeasurePolicy = c0.o_2.e(center, false);
                                int currentCompositeKeyHash = composer2.P;
                                x0.f0_2 currentCompositionLocalScope = composer2.m();
                                K0.r_2 materialized = K0.a_2.d(boxModifier, composer2);
                                j1.k_2.O.getClass();
                                j1.i nodeConstructor = j1.j.b;
                                composer2.c0();
                                if (composer2.O) {
                                    composer2.l(nodeConstructor);
                                } else {
                                    composer2.l0();
                                }
                                j1.h_2 setMeasurePolicy = j1.j.g;
                                x0.d_2.a0(boxMeasurePolicy, setMeasurePolicy, composer2);
                                j1.h_2 setCompositionLocals = j1.j.f;
                                x0.d_2.a0(currentCompositionLocalScope, setCompositionLocals, composer2);
                                j1.h_2 setCompositeKeyHash = j1.j.j;
                                if (composer2.O || !n9.k_2.a(composer2.N(), currentCompositeKeyHash)) {
                                    R1.f_2.x(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                                }
                                j1.h_2 setModifier = j1.j.d;
                                x0.d_2.a0(materialized, setModifier, composer2);
                                K0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                                composer2.Y(228374217);
                                m9.a_2 function0 = (m9.a_2) this.onDismiss;
                                boolean changed3 = composer2.f(function0);
                                Object rememberedValue4 = composer2.N();
                                if (changed3 || rememberedValue4 == emptySlot) {
                                    // Keyed only on the summarize action. The selection state is
                                    // captured so the click can also update it.
                                    rememberedValue4 = new MenuActionLambda(function0, selectionState, 12);
                                    composer2.i0(rememberedValue4);
                                }
                                m9.a_2 onSummarizeClick = (m9.a_2) rememberedValue4;
                                composer2.p(false);
                                K0.r_2 clickableRow = androidx.compose.foundation.a_2.f(rowModifier, false, null, null, onSummarizeClick, 7);
                                c0.n0_2 rowMeasurePolicy = c0.m0_2.b(c0.j.a, centerVertically, composer2, 48);
                                int currentCompositeKeyHash2 = composer2.P;
                                x0.f0_2 currentCompositionLocalScope2 = composer2.m();
                                K0.r_2 materialized2 = K0.a_2.d(clickableRow, composer2);
                                composer2.c0();
                                if (composer2.O) {
                                    composer2.l(nodeConstructor);
                                } else {
                                    composer2.l0();
                                }
                                x0.d_2.a0(rowMeasurePolicy, setMeasurePolicy, composer2);
                                x0.d_2.a0(currentCompositionLocalScope2, setCompositionLocals, composer2);
                                if (composer2.O || !n9.k_2.a(composer2.N(), currentCompositeKeyHash2)) {
                                    R1.f_2.x(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, setCompositeKeyHash);
                                }
                                x0.d_2.a0(materialized2, setModifier, composer2);
                                a1_2.b("Summarize", androidx.compose.foundation.layout.c_2.f(modifier, 0.8F),
                                        AppColors.primaryContent(u0.N0_2.a(composer2), composer2), ((p2_2) composer2.k(q2_2.a)).h.a.b, null, null, null, 0L,
                                        null, null, 0L, 2, false, 1, 0, null, null, composer2, 54, 3120, 120816);
                                composer2.p(true);
                                composer2.p(true);
                            }
                        }
                        // Closes the summarize group whether or not the block was skipped, so the
                        // group count stays balanced.
                        composer2.p(false);
                        // The smart mic row is hidden in side-by-side mode.
                        if (chatViewModel.viewMode.getValue() != ConversationMode.SidebySide) {
                            float f = 8;
                            o6_2.a(androidx.compose.foundation.layout.a_2.o(modifier, f, f, f, 0.0F, 8), 0L, 1, 0.0F, composer2, 384,
                                    10);
                            A9.h_2 preferencesFlow = settingsRepository.getDataStore(settingsRepository.context).b();
                            // The preference is collected with an initial value of false, so the
                            // check mark stays hidden until the stored value arrives.
                            x0.U_2 smartMicState = X4_2.a(new StateFlowMapper(preferencesFlow, 3), Boolean.FALSE, composer2, 48);
                            Object scopeSlot = composer2.N();
                            // The coroutine scope is created once, on the first composition, and
                            // reused afterwards, so launched work survives recomposition.
                            C9.e_2 coroutineScope = ((x0.v_2) (scopeSlot == emptySlot ? R1.f_2.v(x0.d_2.D(composer2), composer2) : scopeSlot)).R;
                            Context context = (Context) composer2.k(AndroidCompositionLocals_androidKt.b);
                            K0.r_2 boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.f(modifier,
                                    1.0F), 0.0F, AppDimensions.current(composer2).menu.itemMinHeight, 0.0F, 13), n0.r0.a);
                            h1.J_2 boxMeasurePolicy = c0.o_2.e(center, false);
                            int currentCompositeKeyHash = composer2.P;
                            x0.f0_2 currentCompositionLocalScope = composer2.m();
                            K0.r_2 materialized = K0.a_2.d(boxModifier, composer2);
                            j1.k_2.O.getClass();
                            j1.i nodeConstructor = j1.j.b;
                            composer2.c0();
                            if (composer2.O) {
                                composer2.l(nodeConstructor);
                            } else {
                                composer2.l0();
                            }
                            j1.h_2 setMeasurePolicy = j1.j.g;
                            x0.d_2.a0(boxMeasurePolicy, setMeasurePolicy, composer2);
                            j1.h_2 setCompositionLocals = j1.j.f;
                            x0.d_2.a0(currentCompositionLocalScope, setCompositionLocals, composer2);
                            j1.h_2 setCompositeKeyHash = j1.j.j;
                            if (composer2.O || !n9.k_2.a(composer2.N(), currentCompositeKeyHash)) {
                                R1.f_2.x(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                            }
                            j1.h_2 setModifier = j1.j.d;
                            x0.d_2.a0(materialized, setModifier, composer2);
                            K0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                            composer2.Y(228439604);
                            boolean scopeChanged = composer2.h(coroutineScope) | composer2.f(smartMicState);
                            SettingsRepository settingsRepository2 = (SettingsRepository) this.callbacks;
                            // Any change to the scope, the state, the repository or the context
                            // rebuilds the toggle handler, so it never writes through a stale
                            // instance.
                            boolean changedInstance = scopeChanged | composer2.h(settingsRepository2) | composer2.h(context);
                            Object rememberedValue5 = composer2.N();
                            if (changedInstance || rememberedValue5 == emptySlot) {
                                rememberedValue5 = new SmartMicToggleLambda(coroutineScope, selectionState, settingsRepository2, context, smartMicState);
                                composer2.i0(rememberedValue5);
                            }
                            m9.a_2 onToggleClick = (m9.a_2) rememberedValue5;
                            composer2.p(false);
                            K0.r_2 clickableRow = androidx.compose.foundation.a_2.f(rowModifier, false, null, null, onToggleClick, 7);
                            c0.n0_2 rowMeasurePolicy = c0.m0_2.b(c0.j.a, centerVertically, composer2, 48);
                            int currentCompositeKeyHash2 = composer2.P;
                            x0.f0_2 currentCompositionLocalScope2 = composer2.m();
                            K0.r_2 materialized2 = K0.a_2.d(clickableRow, composer2);
                            composer2.c0();
                            if (composer2.O) {
                                composer2.l(nodeConstructor);
                            } else {
                                composer2.l0();
                            }
                            x0.d_2.a0(rowMeasurePolicy, setMeasurePolicy, composer2);
                            x0.d_2.a0(currentCompositionLocalScope2, setCompositionLocals, composer2);
                            if (composer2.O || !n9.k_2.a(composer2.N(), currentCompositeKeyHash2)) {
                                R1.f_2.x(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, setCompositeKeyHash);
                            }
                            x0.d_2.a0(materialized2, setModifier, composer2);
                            a1_2.b("Smart Mic Switch", androidx.compose.foundation.layout.c_2.f(modifier, 0.8F),
                                    AppColors.primaryContent(u0.N0_2.a(composer2), composer2), ((p2_2) composer2.k(q2_2.a)).h.a.b, null, null, null, 0L,
                                    null, null, 0L, 2, false, 1, 0, null, null, composer2, 54, 3120, 120816);
                            // A fixed 48 box keeps the row height and text position the same
                            // whether or not the check icon is shown.
                            K0.r_2 iconBoxModifier = androidx.compose.foundation.layout.c_2.n(modifier, 48);
                            h1.J_2 boxMeasurePolicy2 = c0.o_2.e(center, false);
                            int currentCompositeKeyHash3 = composer2.P;
                            x0.f0_2 currentCompositionLocalScope3 = composer2.m();
                            K0.r_2 materialized3 = K0.a_2.d(iconBoxModifier, composer2);
                            composer2.c0();
                            if (composer2.O) {
                                composer2.l(nodeConstructor);
                            } else {
                                composer2.l0();
                            }
                            x0.d_2.a0(boxMeasurePolicy2, setMeasurePolicy, composer2);
                            x0.d_2.a0(currentCompositionLocalScope3, setCompositionLocals, composer2);
                            if (composer2.O || !n9.k_2.a(composer2.N(), currentCompositeKeyHash3)) {
                                R1.f_2.x(currentCompositeKeyHash3, composer2, currentCompositeKeyHash3, setCompositeKeyHash);
                            }
                            x0.d_2.a0(materialized3, setModifier, composer2);
                            composer2.Y(1673770041);
                            if ((Boolean) smartMicState.getValue()) {
                                W0.c_2 checkPainter = H6_2.a(2131230963, 6, composer2);
                                long primary = u0.N0_2.a(composer2).a;
                                n0.l0_2.a(checkPainter, "Disable Smart Mic Switching",
                                        androidx.compose.foundation.layout.c_2.n(modifier, 24), primary, composer2, 432, 0);
                            }
                            // Closes the icon group and the three open nodes: icon box, row and
                            // outer box.
                            e0.q_2.w(composer2, false, true, true, true);
                        }
                        return unit;
                    }
                    // Reached only when the skip check allows skipping. The previous content is
                    // kept.
                    composer2.R();
                    return unit;
                }
        }
    }
}

package app.translate.ui7;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.database.models.Language;

import java.util.List;

import app.translate.ChatViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.ui5.DismissAction;
import app.translate.ui5.GraphicsLayerBlock;
import app.translate.ui5.LoadingFlagCoroutine;
import app.translate.ui5.TranslateScreenContent;
import app.translate.ui5.TranslateScreenRestart;
import app.translate.ui5.TranslateTopBar;

/**
 * Translation screen: the scaffold, top bar, content and download bottom sheet.
 */
public abstract class TranslateScreenKt {
    public static final void TranslateScreen(List<Language> list, List<Language> list2, String str, boolean z, boolean z3, boolean z6, float rotation, m9.a_2 function0, TranslationHomeViewModel translationHomeViewModel, ChatViewModel chatViewModel, x0.o_2 composer, final int i2) {
        int i3;
        int i4;
        int i7;
        ChatViewModel chatViewModel2 = chatViewModel;
        n9.k_2.f(function0, "navigateUp");
        composer.a0(1234250592);
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer.h(list) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.h(list2) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.f(str) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composer.g(z) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composer.g(z3) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i3 = i4 | (composer.g(z6) ? 131072 : 65536);
        } else {
            i3 = i4;
        }
        // 1572864 sets the rotation group's bits as "static", so rotation never triggers
        // recomposition by itself.
        int i8 = i3 | 1572864;
        if ((i2 & 12582912) == 0) {
            i8 |= composer.h(function0) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            i8 |= composer.h(translationHomeViewModel) ? 67108864 : 33554432;
        }
        // 38347923 is the union of every group's low changed bit; 38347922 means all inputs are
        // unchanged, so the body can be skipped.
        if ((38347923 & i8) == 38347922 && composer.D()) {
            composer.R();
        } else {
            composer.T();
            // Bit 0 of i2 marks a forced default pass; only then, or while the composer is
            // applying defaults, are defaults filled in.
            if ((i2 & 1) == 0 || composer.B()) {
                // Default arguments: resolve the view model and the rotation.
                composer.Z(1890788296);
                h3.i0_2 a2 = k3.b_2.a(composer);
                if (a2 != null) {
                    D8.f_2 factory = x5.y0_2.a(a2, composer);
                    composer.Z(1729797275);
                    j3.b_2 extras = a2 instanceof h3.i ? ((h3.i) a2).getDefaultViewModelCreationExtras() : j3.a_2.b;
                    h3.c0_2 t = x5.w5_2.a(ChatViewModel.class, a2, factory, extras, composer);
                    composer.p(false);
                    composer.p(false);
                    chatViewModel2 = (ChatViewModel) t;
                    // Clears the high flag bits of the view model group, since chatViewModel was
                    // replaced by the resolved instance.
                    i7 = i8 & 0x8fffffff;
                    // Default rotation is 180 degrees, so skipping this branch keeps the caller's
                    // value.
                    rotation = 180.0f;
                } else {
                    // Resolving a view model needs a store owner in composition; without one the
                    // screen cannot be built.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
            } else {
                composer.R();
                i7 = i8 & 0x8fffffff;
            }
            composer.q();
            app.translate.ui7.I6_2.a(2131886613, composer);
            String string22 = app.translate.ui7.I6_2.a(2131886612, composer);
            x0.U_2 c2 = app.translate.ui7.X4_2.c(translationHomeViewModel.uiState, composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.Y(1029864076);
            Object objK = composer.N();
            Object obj = x0.l_2.a;
            x0.O_2 policy = x0.O_2.W;
            // The slot holds the sentinel only on first composition, so the state is created once
            // and kept afterwards.
            if (objK == obj) {
                objK = x0.d_2.R(Boolean.FALSE, policy);
                composer.i0(objK);
            }
            x0.U_2 mutableState = (x0.U_2) objK;
            composer.p(false);
            x0.U_2 c3 = app.translate.ui7.X4_2.c(translationHomeViewModel.textState, composer);
            d0.v_2 listState = d0.y.a(composer);
            // True when enabled and no language in the list is downloaded.
            boolean showSheet;
            // An empty list never shows the sheet, even when z3 is set.
            if (z3 && !list.isEmpty()) {
                showSheet = true;
                for (Language language : list) {
                    if (language.isDownloaded()) {
                        showSheet = false;
                        break;
                    }
                }
            } else {
                showSheet = false;
            }
            composer.Y(1029874572);
            Object objK2 = composer.N();
            if (objK2 == obj) {
                objK2 = x0.d_2.R(Boolean.FALSE, policy);
                composer.i0(objK2);
            }
            x0.U_2 shownState = (x0.U_2) objK2;
            composer.p(false);
            composer.Z(-1413230530);
            Y.o0 animationSpec = u0.y.a;
            composer.Z(512858205);
            boolean specChanged = composer.f(animationSpec);
            Object objK3 = composer.N();
            if (specChanged || objK3 == obj) {
                objK3 = new u0.m2_2(false, true, animationSpec);
                composer.i0(objK3);
            }
            u0.m2_2 sheetState = (u0.m2_2) objK3;
            composer.p(false);
            composer.p(false);
            composer.Y(1029878018);
            // shownState keeps the sheet's launch effect from firing again once the sheet has been
            // shown.
            if (showSheet && !(Boolean) shownState.getValue()) {
                Z8.p_2 unit = Z8.p_2.a;
                composer.Y(1029880213);
                boolean sheetChanged = composer.f(sheetState);
                Object objK4 = composer.N();
                // Rebuilding the coroutine when sheetState changes ensures it never targets an old
                // sheet.
                if (sheetChanged || objK4 == obj) {
                    objK4 = new LoadingFlagCoroutine(sheetState, shownState, null);
                    composer.i0(objK4);
                }
                m9.e_2 effect = (m9.e_2) objK4;
                composer.p(false);
                x0.d_2.i(unit, effect, composer);
            }
            composer.p(false);
            boolean booleanValue = (Boolean) mutableState.getValue();
            composer.Y(1029883836);
            boolean viewModelChanged = composer.h(translationHomeViewModel);
            Object objK5 = composer.N();
            if (viewModelChanged || objK5 == obj) {
                objK5 = new DismissAction(translationHomeViewModel, mutableState, 0);
                composer.i0(objK5);
            }
            m9.a_2 onBack = (m9.a_2) objK5;
            composer.p(false);
            // Back handling is active only while mutableState is true; DismissAction handles the
            // press.
            x5.c0_2.a(booleanValue, onBack, composer, 0, 0);
            c0.w0_2 insets = c0.b_2.e(composer);
            composer.Y(1029890193);
            // Rebuilds the layer block when the z6 group (0x70000) or rotation group (0x380000)
            // reports a change, e.g. 131072 = z6 changed.
            int i5 = ((0x70000 & i7) == 131072 ? 1 : 0) | ((i7 & 0x380000) == 1048576 ? 1 : 0);
            Object objK6 = composer.N();
            if (i5 != 0 || objK6 == obj) {
                objK6 = new GraphicsLayerBlock(rotation, z6);
                composer.i0(objK6);
            }
            m9.c_2 layerBlock = (m9.c_2) objK6;
            composer.p(false);
            K0.r_2 layerModifier = androidx.compose.ui.graphics.a_2.a(K0.o_2.a, layerBlock);
            F0.d_2 topBar = F0.e_2.c(-1856875484, new TranslateTopBar(z, function0, z6, showSheet, sheetState, translationHomeViewModel, mutableState, c2), composer);
            F0.d_2 content = F0.e_2.c(1306290671, new TranslateScreenContent(list, translationHomeViewModel, z6, listState, z, z3, list2, str, function0, context, string22, c3, c2, mutableState), composer);
            u0.K1_2.b(layerModifier, topBar, null, null, null, 0, 0L, 0L, insets.e, content, composer, 805306416, 252);
        }
        x0.k0_2 v = composer.v();
        if (v != null) {
            // The restart lambda captures the resolved chatViewModel2 and rotation, so later
            // recompositions reuse them.
            v.d = new TranslateScreenRestart(list, list2, str, z, z3, z6, rotation, function0, translationHomeViewModel, chatViewModel2, i2);
        }
    }
}

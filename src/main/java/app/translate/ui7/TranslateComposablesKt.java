package app.translate.ui7;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.camera2.CallbackAdapter;
import app.camera2.CameraHandler;
import app.theme.AppColorPalette;
import app.theme.AppTheme;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel;
import app.translate.ui3.ComposeBuilderLambda;
import app.translate.ui3.ComposeCallbackLambda;
import app.translate.ui3.IconTextButtonLambda;
import app.translate.ui3.MicTapHandler;
import app.translate.ui3.TranslateActionLambda;

import com.zoho.translate.database.models.Language;

import m9.Function0;
import m9.Function1;
import n9.Intrinsics;
import app.translate.ui7.H6_2;
import app.translate.ui7.I6_2;

public abstract class TranslateComposablesKt {
    public static final void TranslateScreen(Language language, boolean inputActive, boolean hasInput,
            TranslateScreenViewModel translateScreenViewModel, TranslationViewModel translationViewModel,
            Function0 chooseLanguageClicked, Function0 onCameraClicked, Function0 onTalkClicked, K0.r_2 modifier,
            Function0 onMicClicked, boolean isListening, Function1 onMicPositioned, Function1 onCameraPositioned,
            Function1 onTalkPositioned, x0.o_2 composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(chooseLanguageClicked, "chooseLanguageClicked");
        Intrinsics.checkNotNullParameter(onCameraClicked, "onCameraClicked");
        Intrinsics.checkNotNullParameter(onTalkClicked, "onTalkClicked");
        composer.a0(574441925);
        int dirty;
        // Each parameter owns a pair of bits in changed: when the caller left the pair empty, the
        // composer is asked, and 4 means changed, 2 means unchanged; the same pattern shifts left
        // by three bits per later parameter.
        if ((changed & 6) == 0) {
            dirty = (composer.h(language) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(inputActive) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(hasInput) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(translateScreenViewModel) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(translationViewModel) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.h(chooseLanguageClicked) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.h(onCameraClicked) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.h(onTalkClicked) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.f(modifier) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.h(onMicClicked) ? 536870912 : 268435456;
        }
        // Parameters past the tenth spill into changed1, so isListening restarts at the low bit
        // pair and the later callbacks follow in three-bit steps.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(isListening) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.h(onMicPositioned) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.h(onCameraPositioned) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.h(onTalkPositioned) ? 2048 : 1024;
        }
        // Skip the body only when every parameter's pair of change bits reads "unchanged" and the
        // composer allows skipping; both masks must cover every slot or a changed argument would
        // be missed.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            composer.T();
            x0.O_2 empty = x0.l_2.a;
            // Bit 1 of changed marks a forced default pass; if the composer is not inserting, the
            // group is skipped instead of recomposed.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
            }
            composer.q();
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String promptText = I6_2.a(2131886616, composer);
            String micPromptText = I6_2.a(2131886612, composer);
            float micSize = 72;
            K0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            c0.b_2 arrangement = c0.j.a;
            K0.g_2 centerHorizontally = K0.b_2.e0;
            // Row holding the camera button, the mic column and the talk button
            c0.n0_2 rowPolicy = c0.m0_2.b(new c0.g_2(40, new c0.i(2, 1)), K0.b_2.b0, composer, 54);
            int rowKeyHash = composer.P;
            x0.f0_2 rowLocals = composer.m();
            K0.r_2 rowMaterialized = K0.a_2.d(rowModifier, composer);
            j1.k_2.O.getClass();
            j1.i nodeConstructor = j1.j.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(rowPolicy, setMeasurePolicy, composer);
            j1.h_2 setLocals = j1.j.f;
            x0.d_2.a0(rowLocals, setLocals, composer);
            j1.h_2 setKeyHash = j1.j.j;
            if (composer.O || !Intrinsics.areEqual(composer.N(), rowKeyHash)) {
                R1.f_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(rowMaterialized, setModifier, composer);
            String cameraLabel = I6_2.a(2131886188, composer);
            composer.Y(1393111985);
            // The camera handler is rebuilt only when one of its captured inputs changes;
            // otherwise the cached instance is reused so the button keeps a stable callback across
            // recompositions.
            boolean cameraChanged = composer.h(translateScreenViewModel) | (0x380000 & dirty) == 1048576
                    | composer.h(context) | composer.f(promptText);
            Object cameraCached = composer.N();
            // The cache slot holds the sentinel on first composition, so a handler is always
            // created at least once.
            if (cameraChanged || cameraCached == empty) {
                CameraHandler cameraHandler = new CameraHandler(translateScreenViewModel, onCameraClicked, context,
                        promptText, 7, false);
                composer.i0(cameraHandler);
                cameraCached = cameraHandler;
            }
            Function0 onCameraTap = (Function0) cameraCached;
            composer.p(false);
            // (dirty1 & 0x380) forwards the stability bits of onCameraPositioned into the third
            // slot of IconTextButton; 6 marks the constant icon resource as static.
            IconTextButton(2131230871, cameraLabel, onCameraPositioned, onCameraTap, composer, (dirty1 & 0x380) | 6);
            K0.o_2 modifierCompanion = K0.o_2.a;
            K0.r_2 columnModifier = androidx.compose.foundation.layout.c_2.r(modifierCompanion, 112);
            c0.w_2 columnPolicy = c0.u_2.a(c0.j.c, centerHorizontally, composer, 48);
            int columnKeyHash = composer.P;
            x0.f0_2 columnLocals = composer.m();
            K0.r_2 columnMaterialized = K0.a_2.d(columnModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.l0();
            }
            x0.d_2.a0(columnPolicy, setMeasurePolicy, composer);
            x0.d_2.a0(columnLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.N(), columnKeyHash)) {
                R1.f_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            x0.d_2.a0(columnMaterialized, setModifier, composer);
            composer.Y(373220918);
            // The position adapter is reused unless onMicPositioned itself is reported as changed.
            boolean micPositionChanged = (dirty1 & 0x70) == 32;
            Object positionCached = composer.N();
            if (micPositionChanged || positionCached == empty) {
                positionCached = new CallbackAdapter(1, onMicPositioned);
                composer.i0(positionCached);
            }
            Function1 micPositionCallback = (Function1) positionCached;
            composer.p(false);
            K0.r_2 outerBoxModifier = androidx.compose.ui.layout.a_2.d(modifierCompanion, micPositionCallback);
            K0.i center = K0.b_2.V;
            h1.J_2 outerBoxPolicy = c0.o_2.e(center, false);
            int outerBoxKeyHash = composer.P;
            x0.f0_2 outerBoxLocals = composer.m();
            K0.r_2 outerBoxMaterialized = K0.a_2.d(outerBoxModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.l0();
            }
            x0.d_2.a0(outerBoxPolicy, setMeasurePolicy, composer);
            x0.d_2.a0(outerBoxLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.N(), outerBoxKeyHash)) {
                R1.f_2.x(outerBoxKeyHash, composer, outerBoxKeyHash, setKeyHash);
            }
            x0.d_2.a0(outerBoxMaterialized, setModifier, composer);
            composer.Y(-1334308008);
            // The divider is drawn only while listening; the surrounding group keeps the slot
            // table aligned whether or not it appears.
            if (isListening) {
                DividerKt.Divider(micSize, 6, R0.w_2.b(0.5F, ((u0.b0_2) composer.k(u0.d0_2.a)).a), null, composer);
            }
            composer.p(false);
            K0.r_2 clippedModifier = app.layout.measure.K4_2.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, micSize),
                    h0.f_2.a);
            x0.Q0_2 colorSchemeLocal = u0.d0_2.a;
            K0.r_2 backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier,
                    ((u0.b0_2) composer.k(colorSchemeLocal)).a, R0.r_2.a);
            q1.h_2 buttonRole = new q1.h_2(0);
            composer.Y(-1334293572);
            boolean handlerChanged = composer.h(translateScreenViewModel) | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256;
            // A changed mic handler depends on every value MicTapHandler captures; leaving one out
            // would let a stale value linger in the cached handler.
            boolean micChanged = handlerChanged
                    | (((dirty & 0x70000000) ^ 0x30000000) > 536870912 && composer.f(onMicClicked)
                            || (dirty & 0x30000000) == 536870912)
                    | composer.h(context) | composer.f(micPromptText) | composer.h(language)
                    | (dirty & 0x70000) == 131072 | composer.f(promptText);
            Object micCached = composer.N();
            // MicTapHandler captures inputActive, hasInput and language as values, so it must be
            // replaced whenever any of them changes.
            if (micChanged || micCached == empty) {
                MicTapHandler micTapHandler = new MicTapHandler(translateScreenViewModel, inputActive, hasInput,
                        onMicClicked, context, micPromptText, language, chooseLanguageClicked, promptText);
                composer.i0(micTapHandler);
                micCached = micTapHandler;
            }
            Function0 onMicTap = (Function0) micCached;
            composer.p(false);
            K0.r_2 clickableModifier = androidx.compose.foundation.a_2.f(backgroundModifier, false, null, buttonRole,
                    onMicTap, 3);
            h1.J_2 innerBoxPolicy = c0.o_2.e(center, false);
            int innerBoxKeyHash = composer.P;
            x0.f0_2 innerBoxLocals = composer.m();
            K0.r_2 innerBoxMaterialized = K0.a_2.d(clickableModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.l0();
            }
            x0.d_2.a0(innerBoxPolicy, setMeasurePolicy, composer);
            x0.d_2.a0(innerBoxLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.N(), innerBoxKeyHash)) {
                R1.f_2.x(innerBoxKeyHash, composer, innerBoxKeyHash, setKeyHash);
            }
            x0.d_2.a0(innerBoxMaterialized, setModifier, composer);
            K0.r_2 iconModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 32);
            n0.l0_2.a(H6_2.a(2131230848, 6, composer), I6_2.a(2131886735, composer), iconModifier, R0.w_2.e,
                    composer, 3456, 0);
            // These two closings end the inner clickable box and then the outer positioned box, in
            // that order.
            composer.p(true);
            composer.p(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 8), composer);
            // The same label resource, 2131886735, serves as both the idle status and the mic
            // icon's description, so both change together.
            String statusText = I6_2.a(isListening ? 2131886654 : 2131886735, composer);
            long statusColor;
            if (isListening) {
                // Separate group keys for the two branches keep the slot table consistent when
                // isListening flips.
                composer.Y(373304917);
                statusColor = ((u0.b0_2) composer.k(colorSchemeLocal)).a;
            } else {
                composer.Y(373306167);
                statusColor = AppTheme.labelColor((u0.b0_2) composer.k(colorSchemeLocal), composer);
            }
            composer.p(false);
            u0.g2_2.b(statusText, null, statusColor, w5.j0_2.c(12), null, x1.k_2.V, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, composer, 199680, 3072, 122834);
            // This closes the mic column before the talk button is added as the row's third child.
            composer.p(true);
            IconTextButton(2131230897, I6_2.a(2131886345, composer), onTalkPositioned, onTalkClicked, composer,
                    ((dirty1 >> 3) & 0x380) | 6 | ((dirty >> 12) & 0x1c00));
            // This closes the row opened at the start of the body.
            composer.p(true);
        }
        x0.k0_2 scope = composer.v();
        // The restart scope is null when nothing is read that can invalidate, so no recomposition
        // lambda is stored in that case.
        if (scope != null) {
            // The lambda reruns this function with the original changed values, not dirty, so the
            // composer checks each argument again on restart.
            scope.d = new TranslateActionLambda(language, inputActive, hasInput, translateScreenViewModel,
                    translationViewModel, chooseLanguageClicked, onCameraClicked, onTalkClicked, modifier,
                    onMicClicked, isListening, onMicPositioned, onCameraPositioned, onTalkPositioned, changed,
                    changed1);
        }
    }

    /**
     * IconTextButton draws a 48-sized circular icon above a single-line label; onPositioned gets
     * the icon circle's layout coordinates, and the whole 72-wide column takes the click.
     */
    public static final void IconTextButton(int iconRes, String label, Function1 onPositioned, Function0 onClick,
            x0.o_2 composer, int changed) {
        composer.a0(-1855487542);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onPositioned) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // 1171 covers the four parameter pairs plus bit 1; matching 1170 means all are unchanged
        // and the call was not forced.
        if ((dirty & 1171) == 1170 && composer.D()) {
            composer.R();
        } else {
            K0.o_2 modifierCompanion = K0.o_2.a;
            K0.r_2 buttonModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(
                    app.layout.measure.K4_2.a(androidx.compose.foundation.layout.c_2.s(modifierCompanion, 72, 0.0F, 2), h0.f_2.e(16)),
                    false, null, new q1.h_2(0), onClick, 3), 0.0F, 4, 1);
            K0.g_2 centerHorizontally = K0.b_2.e0;
            c0.w_2 columnPolicy = c0.u_2.a(c0.j.c, centerHorizontally, composer, 48);
            int columnKeyHash = composer.P;
            x0.f0_2 columnLocals = composer.m();
            K0.r_2 columnMaterialized = K0.a_2.d(buttonModifier, composer);
            j1.k_2.O.getClass();
            j1.i nodeConstructor = j1.j.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(columnPolicy, setMeasurePolicy, composer);
            j1.h_2 setLocals = j1.j.f;
            x0.d_2.a0(columnLocals, setLocals, composer);
            j1.h_2 setKeyHash = j1.j.j;
            if (composer.O || !Intrinsics.areEqual(composer.N(), columnKeyHash)) {
                R1.f_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(columnMaterialized, setModifier, composer);
            composer.Y(1782233508);
            // 896 masks onPositioned's pair, and 256 is its "changed" value.
            boolean positionChanged = (dirty & 896) == 256;
            Object positionCached = composer.N();
            if (positionChanged || positionCached == x0.l_2.a) {
                positionCached = new CallbackAdapter(2, onPositioned);
                composer.i0(positionCached);
            }
            Function1 positionCallback = (Function1) positionCached;
            composer.p(false);
            K0.r_2 circleModifier = app.layout.measure.K4_2.a(androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.ui.layout.a_2.d(modifierCompanion, positionCallback), 48), h0.f_2.a);
            x0.Q0_2 colorSchemeLocal = u0.d0_2.a;
            K0.r_2 backgroundModifier = androidx.compose.foundation.a_2.b(circleModifier,
                    AppTheme.iconBackgroundColor((u0.b0_2) composer.k(colorSchemeLocal), composer), R0.r_2.a);
            h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.V, false);
            int boxKeyHash = composer.P;
            x0.f0_2 boxLocals = composer.m();
            K0.r_2 boxMaterialized = K0.a_2.d(backgroundModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.l0();
            }
            x0.d_2.a0(boxPolicy, setMeasurePolicy, composer);
            x0.d_2.a0(boxLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.N(), boxKeyHash)) {
                R1.f_2.x(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            x0.d_2.a0(boxMaterialized, setModifier, composer);
            K0.r_2 iconModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 22);
            // dirty & 14 hands the icon loader only iconRes's own change bits.
            W0.c_2 icon = H6_2.a(iconRes, dirty & 14, composer);
            composer.Y(1611872131);
            // Dark mode uses a fixed icon tint, while light mode follows the theme's primary
            // colour.
            long tint = w5.n5_2.a(composer) ? AppColorPalette.darkModeIconTint
                    : ((u0.b0_2) composer.k(colorSchemeLocal)).a;
            composer.p(false);
            n0.l0_2.a(icon, null, iconModifier, tint, composer, 432, 0);
            composer.p(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 8), composer);
            // (dirty >> 3) & 14 moves label's bits from slot 2 to slot 1, the label's position in
            // the text call.
            u0.g2_2.b(label, null, AppTheme.labelColor((u0.b0_2) composer.k(colorSchemeLocal), composer),
                    w5.j0_2.c(12), null, x1.k_2.V, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    ((dirty >> 3) & 14) | 0x30c00, 3072, 122834);
            composer.p(true);
        }
        x0.k0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new IconTextButtonLambda(iconRes, label, onPositioned, onClick, changed);
        }
    }

    /**
     * AnimatedTranslateBar animates the translate button in and out at the bottom centre of a box
     * that fills modifier.
     */
    public static final void AnimatedTranslateBar(K0.r_2 modifier, boolean inputActive, boolean hasInput,
            TranslateScreenViewModel translateScreenViewModel, Function0 onTranslateClicked, x0.o_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onTranslateClicked, "onTranslateClicked");
        composer.a0(-1185762329);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(inputActive) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(hasInput) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(translateScreenViewModel) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onTranslateClicked) ? 16384 : 8192;
        }
        // 9363 covers the five parameter pairs plus the forced bit, and 9362 means every one of
        // them is unchanged.
        if ((dirty & 9363) == 9362 && composer.D()) {
            composer.R();
        } else {
            // The orientation value 2 is Configuration.ORIENTATION_LANDSCAPE.
            boolean isLandscape = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).orientation == 2;
            h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.R, false);
            int boxKeyHash = composer.P;
            x0.f0_2 boxLocals = composer.m();
            K0.r_2 boxMaterialized = K0.a_2.d(modifier, composer);
            j1.k_2.O.getClass();
            j1.i nodeConstructor = j1.j.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.l0();
            }
            x0.d_2.a0(boxPolicy, j1.j.g, composer);
            x0.d_2.a0(boxLocals, j1.j.f, composer);
            j1.h_2 setKeyHash = j1.j.j;
            if (composer.O || !Intrinsics.areEqual(composer.N(), boxKeyHash)) {
                R1.f_2.x(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            x0.d_2.a0(boxMaterialized, j1.j.d, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // While input is active the bar only shows in landscape or when the view model pins it
            boolean visible = hasInput
                    && (!inputActive || isLandscape || translateScreenViewModel.translateButtonPinned);
            W.M_2 enter = W.H_2.c(null, 0.0F, 3);
            W.N_2 exit = W.H_2.d(null, 3);
            // The content lambda is remembered under a fixed key so that only onTranslateClicked
            // decides when it is rebuilt.
            androidx.compose.animation.a_2.e(visible, boxScope.a(K0.o_2.a, K0.b_2.W), enter, exit, null,
                    F0.e_2.c(195562825, new ComposeBuilderLambda(onTranslateClicked, 0), composer), composer, 200064,
                    16);
            composer.p(true);
        }
        x0.k0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeCallbackLambda(modifier, inputActive, hasInput, translateScreenViewModel,
                    onTranslateClicked, changed);
        }
    }
}

package app.translate.ui3;

import actions.CallbackAction;

import app.theme.AppTheme;
import theme.ThemeColors;

import u0.g2_2;

import app.layout.measure.n5_2;
import app.layout.measure.q6_2;

import app.translate.ui7.H6_2;
import app.translate.ui7.I6_2;

/**
 * Body of the card: a header with an icon button and two stacked images,
 * followed by a title, a description and an action button.
 */
public final class CardContent implements m9.f_2 {
    public final float fraction;
    public final m9.a_2 onBack;
    public final m9.a_2 onAction;

    public CardContent(float fraction, m9.a_2 onBack, m9.a_2 onAction) {
        this.fraction = fraction;
        this.onBack = onBack;
        this.onAction = onAction;
    }

    @Override
    public final Object e(Object scopeObj, Object composerObj, Object changedObj) {
        x0.o_2 composer = (x0.o_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Skips the whole body only when the changed bits mark the scope as unchanged and the
        // composer allows skipping. Otherwise every group below must be emitted.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.R();
        } else {
            K0.o_2 modifier = K0.o_2.a;
            // The outer column takes the given fraction of the available width. For example, 0.9
            // gives 90 percent.
            K0.r_2 columnModifier = androidx.compose.foundation.layout.c_2.f(modifier, fraction);
            K0.g_2 horizontalAlignment = K0.b_2.e0;
            c0.w_2 columnPolicy = c0.u_2.a(c0.j.g, horizontalAlignment, composer, 54);
            int columnKeyHash = composer.P;
            x0.f0_2 columnLocals = composer.m();
            K0.r_2 columnMaterialized = K0.a_2.d(columnModifier, composer);
            j1.i nodeFactory = j1.j.b;
            // The sequence here is to start the node, create it while inserting or reuse it
            // otherwise, then set the measure policy, the locals, the key hash and the modifier.
            // Each nested box and column below repeats this order.
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(columnPolicy, setMeasurePolicy, composer);
            j1.h_2 setLocalMap = j1.j.f;
            x0.d_2.a0(columnLocals, setLocalMap, composer);
            j1.h_2 setKeyHash = j1.j.j;
            // The key hash is written only on insert or when the stored value differs, which
            // avoids a redundant slot write on recomposition.
            if (composer.O || !n9.k_2.a(composer.N(), columnKeyHash)) {
                R1.f_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(columnMaterialized, setModifier, composer);

            // Header box holding the icon button
            K0.r_2 headerModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            K0.i boxAlignment = K0.b_2.R;
            h1.J_2 headerPolicy = c0.o_2.e(boxAlignment, false);
            int headerKeyHash = composer.P;
            x0.f0_2 headerLocals = composer.m();
            K0.r_2 headerMaterialized = K0.a_2.d(headerModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(headerPolicy, setMeasurePolicy, composer);
            x0.d_2.a0(headerLocals, setLocalMap, composer);
            if (composer.O || !n9.k_2.a(composer.N(), headerKeyHash)) {
                R1.f_2.x(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            x0.d_2.a0(headerMaterialized, setModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            K0.r_2 buttonModifier = boxScope.a(modifier, K0.b_2.W);
            // Remembers the back callback in a group. It is rebuilt only when onBack changes
            // identity or no value is stored yet, so the button keeps a stable lambda.
            composer.Y(-1794499112);
            m9.a_2 backAction = onBack;
            boolean backChanged = composer.f(backAction);
            Object backCallback = composer.N();
            x0.O_2 empty = x0.l_2.a;
            if (backChanged || backCallback == empty) {
                backCallback = new CallbackAction(backAction, 18);
                composer.i0(backCallback);
            }
            m9.a_2 onBackClick = (m9.a_2) backCallback;
            // This closes the remember group opened above. Every Y call needs a matching p(false)
            // before sibling content is emitted.
            composer.p(false);
            u0.O0_2.i(onBackClick, buttonModifier, false, null, null, CardSingletons.iconButtonContent, composer, 196608,
                    28);
            // This closes the header box node. The count of p(true) calls must equal the count of
            // opened nodes, or the slot table is corrupted.
            composer.p(true);

            // Image box, the picture depends on the dark theme
            K0.r_2 imageBoxModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            h1.J_2 imageBoxPolicy = c0.o_2.e(boxAlignment, false);
            int imageBoxKeyHash = composer.P;
            x0.f0_2 imageBoxLocals = composer.m();
            K0.r_2 imageBoxMaterialized = K0.a_2.d(imageBoxModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(imageBoxPolicy, setMeasurePolicy, composer);
            x0.d_2.a0(imageBoxLocals, setLocalMap, composer);
            if (composer.O || !n9.k_2.a(composer.N(), imageBoxKeyHash)) {
                R1.f_2.x(imageBoxKeyHash, composer, imageBoxKeyHash, setKeyHash);
            }
            x0.d_2.a0(imageBoxMaterialized, setModifier, composer);
            K0.r_2 imageModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            // The two image resources swap with the dark theme check. The base image fills the
            // width and the overlay is aligned inside the same box.
            q6_2.a(H6_2.a(n5_2.a(composer) ? 2131230898 : 2131231014, 0, composer), "", imageModifier, null, h1.i.e,
                    0.0F, null, composer, 25008, 104);
            K0.r_2 overlayModifier = boxScope.a(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), K0.b_2.V);
            q6_2.a(H6_2.a(n5_2.a(composer) ? 2131230899 : 2131231015, 0, composer), "", overlayModifier, null, null,
                    0.0F, null, composer, 48, 120);
            // This closes the image box before the text column starts, so the images and the text
            // are siblings within the outer column.
            composer.p(true);

            // Text column with title, description and action button
            K0.r_2 textColumnModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), AppTheme.dimens(composer).card.padding);
            c0.w_2 textColumnPolicy = c0.u_2.a(c0.j.d, horizontalAlignment, composer, 54);
            int textColumnKeyHash = composer.P;
            x0.f0_2 textColumnLocals = composer.m();
            K0.r_2 textColumnMaterialized = K0.a_2.d(textColumnModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(textColumnPolicy, setMeasurePolicy, composer);
            x0.d_2.a0(textColumnLocals, setLocalMap, composer);
            if (composer.O || !n9.k_2.a(composer.N(), textColumnKeyHash)) {
                R1.f_2.x(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            x0.d_2.a0(textColumnMaterialized, setModifier, composer);
            // Only the top padding is set. The mask 13 marks start, end and bottom as defaults.
            K0.r_2 titleModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0F,
                    AppTheme.dimens(composer).spacing.titleTop, 0.0F, 0.0F, 13);
            g2_2.b(I6_2.a(2131886673, composer), titleModifier, ThemeColors.textColor(u0.N0_2.a(composer), composer),
                    AppTheme.dimens(composer).card.titleSize, null, x1.k_2.Y, null, 0L, null, new D1.g_2(3), 0L, 0,
                    false, 0, 0, null, null, composer, 196608, 0, 130512);
            K0.r_2 bodyModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F,
                    AppTheme.dimens(composer).card.bodySpacing, 1);
            g2_2.b(I6_2.a(2131886672, composer), bodyModifier, ThemeColors.textColor(u0.N0_2.a(composer), composer),
                    AppTheme.dimens(composer).card.bodySize, null, null, null, 0L, null, new D1.g_2(3), 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 130544);
            // The action callback is remembered the same way as the back callback, and it reuses
            // the same empty sentinel for the first-run check.
            composer.Y(-1794422394);
            m9.a_2 action = onAction;
            boolean actionChanged = composer.f(action);
            Object actionCallback = composer.N();
            if (actionChanged || actionCallback == empty) {
                actionCallback = new CallbackAction(action, 19);
                composer.i0(actionCallback);
            }
            m9.a_2 onActionClick = (m9.a_2) actionCallback;
            composer.p(false);
            u0.O0_2.q(onActionClick, null, false, null, null, null, null, null, null, CardSingletons.buttonContent,
                    composer, 805306368, 510);
            // The first call closes the text column and the second closes the outer column.
            // Removing either one unbalances the node tree.
            composer.p(true);
            composer.p(true);
        }
        return Z8.p_2.a;
    }
}

package app.translate.ui7;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.networkhelpers.models.FeedbackData;

import java.util.WeakHashMap;

public abstract class FeedbackComposables {
    public static final void FeedbackScreen(FeedbackData bundle, m9.a_2 navigateBack, m9.c_2 previewImage, s8.e_2 feedbackViewModel, app.translate.V2_2 homeViewModel, x0.o_2 composer, int changed, int defaults) {
        int dirty;
        FeedbackData bundle2;
        s8.e_2 viewModel;
        composer.a0(-715015507);
        // Bit 0 of defaults marks the bundle as omitted; its field is then taken as fixed and it
        // becomes null below.
        int bundleDefault = defaults & 1;
        if (bundleDefault != 0) {
            dirty = changed | 6;
            bundle2 = bundle;
        } else {
            if ((changed & 6) == 0) {
                bundle2 = bundle;
                dirty = (composer.h(bundle2) ? 4 : 2) | changed;
            } else {
                bundle2 = bundle;
                dirty = changed;
            }
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(navigateBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(previewImage) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // The view model field is always flagged unchanged without asking the composer,
            // because it is resolved inside this function.
            dirty |= 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(homeViewModel) ? 16384 : 8192;
        }
        // Mask 9363 covers the five argument fields; the body is skipped only when all report
        // unchanged and the composer allows skipping.
        if ((dirty & 9363) != 9362 || !composer.D()) {
            composer.T();
            // Defaults are applied on first composition or when the composer says defaults must be
            // recomputed; otherwise the previous view model is reused.
            if ((changed & 1) == 0 || composer.B()) {
                if (bundleDefault != 0) {
                    bundle2 = null;
                }
                // Obtains the feedback view model from the current ViewModelStoreOwner.
                composer.Z(1890788296);
                h3.i0_2 owner = k3.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                D8.f_2 factory = y0_2.a(owner, composer);
                composer.Z(1729797275);
                // Only owners that supply default creation extras pass them on; others fall back
                // to empty extras.
                j3.b_2 defaultViewModelCreationExtras = owner instanceof h3.i ? ((h3.i) owner).getDefaultViewModelCreationExtras() : j3.a_2.b;
                h3.c0_2 created = w5_2.a(s8.e_2.class, owner, factory, defaultViewModelCreationExtras, composer);
                composer.p(false);
                composer.p(false);
                viewModel = (s8.e_2) created;
            } else {
                composer.R();
                viewModel = feedbackViewModel;
            }
            composer.q();
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object cachedScope = composer.N();
            x0.O_2 empty = x0.l_2.a;
            // The coroutine scope is created once and cached in the slot, so launched jobs survive
            // recompositions.
            C9.e_2 scope = ((x0.v_2) (cachedScope == empty ? R1.f_2.v(x0.d_2.D(composer), composer) : cachedScope)).R;
            x0.U_2 uiState = X4_2.c(viewModel.d, composer);
            x0.U_2 homeState = X4_2.c(homeViewModel.w, composer);
            composer.Y(-965252588);
            // Each remembered state sits in its own group, so the group keys must keep the same
            // order for slots to match across recompositions.
            Object commentSlot = composer.N();
            x0.O_2 policy = x0.O_2.W;
            if (commentSlot == empty) {
                commentSlot = x0.d_2.R("", policy);
                composer.i0(commentSlot);
            }
            x0.U_2 commentText = (x0.U_2) commentSlot;
            Object secondarySlot = A.u_2.i(composer, false, -965250668);
            if (secondarySlot == empty) {
                secondarySlot = x0.d_2.R("", policy);
                composer.i0(secondarySlot);
            }
            x0.U_2 secondaryText = (x0.U_2) secondarySlot;
            Object tertiarySlot = A.u_2.i(composer, false, -965248748);
            if (tertiarySlot == empty) {
                tertiarySlot = x0.d_2.R("", policy);
                composer.i0(tertiarySlot);
            }
            x0.U_2 tertiaryText = (x0.U_2) tertiarySlot;
            Object dialogSlot = A.u_2.i(composer, false, -965246569);
            if (dialogSlot == empty) {
                dialogSlot = x0.d_2.R(Boolean.FALSE, policy);
                composer.i0(dialogSlot);
            }
            x0.U_2 showCommentDialog = (x0.U_2) dialogSlot;
            Object firstToggleSlot = A.u_2.i(composer, false, -965244617);
            if (firstToggleSlot == empty) {
                firstToggleSlot = x0.d_2.R(Boolean.FALSE, policy);
                composer.i0(firstToggleSlot);
            }
            x0.U_2 firstToggle = (x0.U_2) firstToggleSlot;
            Object secondToggleSlot = A.u_2.i(composer, false, -965242729);
            if (secondToggleSlot == empty) {
                secondToggleSlot = x0.d_2.R(Boolean.FALSE, policy);
                composer.i0(secondToggleSlot);
            }
            x0.U_2 secondToggle = (x0.U_2) secondToggleSlot;
            Object thirdToggleSlot = A.u_2.i(composer, false, -965240649);
            if (thirdToggleSlot == empty) {
                thirdToggleSlot = x0.d_2.R(Boolean.FALSE, policy);
                composer.i0(thirdToggleSlot);
            }
            x0.U_2 thirdToggle = (x0.U_2) thirdToggleSlot;
            composer.p(false);
            n9.v_2 ref = new n9.v_2();
            // True only when the current theme value equals that one constant.
            boolean themeMatches = (r8.c_2) y5.p_2.a(composer).getValue() == r8.b_2.a;
            String label = I6_2.a(2131886616, composer);
            composer.Y(-965231271);
            Object offsetSlot = composer.N();
            if (offsetSlot == empty) {
                offsetSlot = x0.d_2.P(0.0f);
                composer.i0(offsetSlot);
            }
            x0.X_2 offset = (x0.X_2) offsetSlot;
            Object animatableSlot = A.u_2.i(composer, false, -965229475);
            if (animatableSlot == empty) {
                animatableSlot = X.e_2.a(offset.d());
                composer.i0(animatableSlot);
            }
            X.d_2 animatable = (X.d_2) animatableSlot;
            composer.p(false);
            I0.v_2 snapshotStateList = viewModel.f;
            // Five attachments is the limit; at five or more the add action and picker result
            // treat the list as full.
            boolean isFull = snapshotStateList.size() >= 5;
            j8_2.b(q8.p_2.i((u0.b0_2) composer.k(u0.d0_2.a), composer), false, !w5.n5_2.a(composer), composer, 0, 2);
            composer.Y(-965217244);
            // The load effect is rebuilt when the bundle or view model changes, and the effect key
            // string does not change, so the effect restarts only through the new block.
            boolean inputsChanged = composer.h(bundle2) | composer.h(viewModel);
            Object loadSlot = composer.N();
            if (inputsChanged || loadSlot == empty) {
                loadSlot = new n8.b_2(bundle2, viewModel, null);
                composer.i0(loadSlot);
            }
            m9.e_2 loadLanguages = (m9.e_2) loadSlot;
            composer.p(false);
            x0.d_2.i("Load languages From feedbackdata", loadLanguages, composer);
            c.h_2 launcher = b0_2.a(new androidx.fragment.app.W_2(2), new f8.b_2(context, ref, snapshotStateList, viewModel, isFull), composer, 0);
            composer.Y(-965171135);
            if (((s8.a_2) uiState.getValue()).d) {
                O6_2.a(null, I6_2.a(2131886708, composer), null, null, composer, 0, 13);
            }
            composer.p(false);
            composer.Y(-965167445);
            // The comment dialog is composed only while its flag is true; its dismiss handler is
            // created once because the flag state never changes identity.
            if ((Boolean) showCommentDialog.getValue()) {
                String str = (String) commentText.getValue();
                composer.Y(-965164723);
                Object dismissSlot = composer.N();
                if (dismissSlot == empty) {
                    dismissSlot = new P7.u_2(showCommentDialog, 16);
                    composer.i0(dismissSlot);
                }
                m9.c_2 dismiss = (m9.c_2) dismissSlot;
                composer.p(false);
                CommentDialog(str, viewModel, dismiss, composer, 384);
            }
            composer.p(false);
            WeakHashMap insetsCache = c0.w0_2.u;
            c0.w0_2 insets = c0.b_2.e(composer);
            n8.e_2 topBar = new n8.e_2(navigateBack, themeMatches, context, uiState, viewModel, label, firstToggle, secondaryText, commentText, showCommentDialog, secondToggle, tertiaryText);
            // Flags 805306800 and 249 tell the scaffold which of its parameters are given and
            // which are left at their defaults.
            u0.K1_2.b(null, F0.e_2.c(1094243689, topBar, composer), F0.e_2.c(1337780552, new P7.S_2(6, isFull), composer), null, null, 0, 0L, 0L, insets.e, F0.e_2.c(-1954770114, new n8.i(scope, animatable, bundle2, viewModel, snapshotStateList, previewImage, isFull, launcher, uiState, homeState, firstToggle, secondaryText, commentText, secondToggle, tertiaryText, thirdToggle, offset, context), composer), composer, 805306800, 249);
        } else {
            composer.R();
            viewModel = feedbackViewModel;
        }
        // The restart lambda keeps the resolved view model, so a recomposition of this scope alone
        // does not look it up again.
        x0.k0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new n8.a_2(bundle2, navigateBack, previewImage, viewModel, homeViewModel, changed, defaults);
        }
    }

    public static final void AttachmentRow(s8.w_2 feedbackAttachment, boolean isLast, m9.a_2 deleteAttachment, m9.c_2 previewImage, x0.o_2 composer, int changed) {
        int dirty;
        composer.a0(-1482194265);
        if ((changed & 6) == 0) {
            dirty = (composer.h(feedbackAttachment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(isLast) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(deleteAttachment) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(previewImage) ? 2048 : 1024;
        }
        // Mask 1171 covers the four argument fields; 1170 means all unchanged.
        if ((dirty & 1171) != 1170 || !composer.D()) {
            K0.r_2 modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.f(K0.o_2.a, 1.0f), 0.0f, q8.f_2.a(composer).a.h, 1);
            composer.Z(-270267587);
            composer.Z(-3687241);
            // The measurer, constraint scope and flag are each created once and reused so the
            // constraint layout keeps its state between recompositions.
            Object measurerSlot = composer.N();
            x0.O_2 empty = x0.l_2.a;
            if (measurerSlot == empty) {
                measurerSlot = new L1.w_2();
                composer.i0(measurerSlot);
            }
            composer.p(false);
            L1.w_2 measurer = (L1.w_2) measurerSlot;
            composer.Z(-3687241);
            Object constraintSlot = composer.N();
            if (constraintSlot == empty) {
                constraintSlot = new L1.q_2();
                composer.i0(constraintSlot);
            }
            composer.p(false);
            L1.q_2 constraintScope = (L1.q_2) constraintSlot;
            composer.Z(-3687241);
            Object flagSlot = composer.N();
            if (flagSlot == empty) {
                flagSlot = x0.d_2.R(Boolean.FALSE, x0.O_2.W);
                composer.i0(flagSlot);
            }
            composer.p(false);
            Z8.h_2 result = app.layout.measure.D4_2.b(constraintScope, (x0.U_2) flagSlot, measurer, composer);
            h1.J_2 measurePolicy = (h1.J_2) result.R;
            m9.a_2 onHelpersChanged = (m9.a_2) result.S;
            h1.Z_2.a(q1.m_2.b(modifier, false, new g8.m0_2(measurer, 4)), F0.e_2.b(composer, -819894182, new W.B_2(constraintScope, onHelpersChanged, deleteAttachment, previewImage, feedbackAttachment)), measurePolicy, composer, 48);
            composer.p(false);
            // The divider is drawn only after rows that are not last, so the list ends without a
            // trailing line.
            if (!isLast) {
                u0.O0_2.h(null, 0.0f, q8.p_2.d(u0.N0_2.a(composer), composer), composer, 0, 3);
            }
        } else {
            composer.R();
        }
        x0.k0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new S7.a_2(feedbackAttachment, isLast, deleteAttachment, previewImage, changed);
        }
    }

    public static final void LabeledField(String title, String value, x0.o_2 composer, int changed) {
        int i2;
        composer.a0(-135085872);
        if ((changed & 6) == 0) {
            i2 = changed | (composer.f(title) ? 4 : 2);
        } else {
            i2 = changed;
        }
        // Title and value are compared by equality (f) rather than identity.
        int dirty = (changed & 48) == 0 ? i2 | (composer.f(value) ? 32 : 16) : i2;
        if ((dirty & 19) != 18 || !composer.D()) {
            K0.o_2 modifier = K0.o_2.a;
            c0.n0_2 rowPolicy = c0.m0_2.b(c0.j.a, K0.b_2.a0, composer, 0);
            int hash = composer.P;
            x0.f0_2 locals = composer.m();
            K0.r_2 rowModifier = K0.a_2.d(modifier, composer);
            j1.k_2.O.getClass();
            j1.i constructor = j1.j.b;
            composer.c0();
            // While inserting, a new node is created; otherwise the existing node is reused and
            // only its fields are updated.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(rowPolicy, setMeasurePolicy, composer);
            j1.h_2 setLocals = j1.j.f;
            x0.d_2.a0(locals, setLocals, composer);
            j1.h_2 setHash = j1.j.j;
            // The composite hash is written only on insert or when it differs from the stored one,
            // which avoids needless node updates.
            if (composer.O || !n9.k_2.a(composer.N(), hash)) {
                R1.f_2.x(hash, composer, hash, setHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(rowModifier, setModifier, composer);
            c0.p0 rowScope = c0.p0.a;
            // Title box and value share the row at weights 1 and 2, so the value gets two thirds
            // of the width.
            K0.r_2 weighted = rowScope.a(modifier, 1.0f, true);
            h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.R, false);
            int boxHash = composer.P;
            x0.f0_2 boxLocals = composer.m();
            K0.r_2 boxModifier = K0.a_2.d(weighted, composer);
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            x0.d_2.a0(boxPolicy, setMeasurePolicy, composer);
            x0.d_2.a0(boxLocals, setLocals, composer);
            if (composer.O || !n9.k_2.a(composer.N(), boxHash)) {
                R1.f_2.x(boxHash, composer, boxHash, setHash);
            }
            x0.d_2.a0(boxModifier, setModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            K0.r_2 titleModifier = boxScope.a(modifier, K0.b_2.U);
            s1.I_2 textStyle = w0.x_2.b;
            long fontSize = textStyle.a.b;
            long color = R0.w_2.c;
            // The title and value are limited to 2 lines; (dirty & 14) passes the title's change
            // bits to the text call.
            u0.g2_2.b(title, titleModifier, color, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, (dirty & 14) | 384, 48, 129008);
            K0.r_2 hintModifier = androidx.compose.foundation.layout.a_2.m(boxScope.a(modifier, K0.b_2.W), q8.f_2.a(composer).a.h, 0.0f, 2);
            u0.g2_2.b(I6_2.a(2131886213, composer), hintModifier, color, textStyle.a.b, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131056);
            composer.p(true);
            // Shifting dirty by 3 moves the value's change bits into the first field for the text
            // call.
            u0.g2_2.b(value, rowScope.a(modifier, 2.0f, true), color, textStyle.a.b, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, ((dirty >> 3) & 14) | 384, 48, 129008);
            composer.p(true);
        } else {
            composer.R();
        }
        x0.k0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new app.translate.ui3.A0_2(title, value, changed, 2);
        }
    }

    public static final void CommentDialog(String comment, s8.e_2 viewModel, m9.c_2 onDismiss, x0.o_2 composer, int changed) {
        int dirty;
        composer.a0(1909133760);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(comment) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(viewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.D()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.Y(1070716156);
            // 256 in this field means onDismiss changed, so the dismiss wrapper is rebuilt only
            // then or on first use.
            boolean dismissChanged = (dirty & 896) == 256;
            Object dismissSlot = composer.N();
            if (dismissChanged || dismissSlot == x0.l_2.a) {
                dismissSlot = new S7.n_2(15, onDismiss);
                composer.i0(dismissSlot);
            }
            m9.a_2 dismissRequest = (m9.a_2) dismissSlot;
            composer.p(false);
            u0.v_2.a(dismissRequest, F0.e_2.c(-1746494856, new j8.l1(comment, viewModel, context, onDismiss, 2), composer), null, F0.e_2.c(1762474550, new j8.j1_2(2, onDismiss), composer), null, null, n8.p_2.d, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1575984, 0, 16308);
        } else {
            composer.R();
        }
        x0.k0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new P7.X_2(comment, viewModel, onDismiss, changed, 6);
        }
    }
}

package app.feedback;

import Y.E0_2;

import app.auth.login.LambdaInvoker;

import app.camera.StringUtils;

import app.camera2.SettingsCallback;

import app.compose.ComposeMath;

import app.prefs.SettingsRepository;
import app.prefs.StateFlowMapper;

import app.theme.AppColorPalette;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import app.translate.SettingsUiState;
import app.translate.UserSessionViewModel;

import app.translate.ui2.ActionCallback;
import app.translate.ui3.ActionHandlerLambda;
import app.translate.ui4.ActionFlagSetter;
import app.translate.ui7.SettingsRowsKt;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c0.h0_2;

import com.zoho.accounts.zohoaccounts.UserData;
import com.zoho.translate.database.models.Language;

import java.io.File;

import u0.O0_2;
import u0.g2_2;

import app.layout.measure.K4_2;
import app.layout.measure.j0_2;
import app.layout.measure.q6_2;
import app.layout.measure.r6_2;

import x0.P0_2;
import x0.f0_2;

import app.translate.ui7.H6_2;
import app.translate.ui7.I6_2;
import app.translate.ui7.X4_2;

/**
 * Composable content lambda for the account settings screen; it receives padding, the composer and
 * change flags, and returns the shared unit value.
 */
public final class AccountSettingsScreen implements m9.f_2 {
    public final E0_2 windowInsets;
    public final UserSessionViewModel viewModel;
    public final x0.U_2 isSigningOut;
    public final Context context;
    public final m9.c_2 onNavigate;
    public final AccountSettingsActions actions;
    public final m9.c_2 onSelectItem;
    public final SettingsRepository accountRepository;
    public final C9.e_2 scope;
    public final x0.U_2 photoPath;
    public final x0.U_2 userState;
    public final x0.U_2 onProfileEdit;
    public final x0.U_2 onSwitchAccount;
    public final x0.U_2 onLogout;
    public final x0.U_2 onDeleteAccount;

    public AccountSettingsScreen(E0_2 windowInsets, UserSessionViewModel userSessionViewModel, x0.U_2 mutableState, Context context, m9.c_2 onNavigate, AccountSettingsActions actions, m9.c_2 function1, SettingsRepository settingsRepository, C9.e_2 scope, x0.U_2 mutableState2, x0.U_2 mutableState3, x0.U_2 mutableState4, x0.U_2 mutableState5, x0.U_2 mutableState6, x0.U_2 mutableState7) {
        this.windowInsets = windowInsets;
        this.viewModel = userSessionViewModel;
        this.isSigningOut = mutableState;
        this.context = context;
        this.onNavigate = onNavigate;
        this.actions = actions;
        this.onSelectItem = function1;
        this.accountRepository = settingsRepository;
        this.scope = scope;
        this.photoPath = mutableState2;
        this.userState = mutableState3;
        this.onProfileEdit = mutableState4;
        this.onSwitchAccount = mutableState5;
        this.onLogout = mutableState6;
        this.onDeleteAccount = mutableState7;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        h0_2 paddingValues = (h0_2) obj;
        x0.o_2 composer = (x0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        n9.k_2.f(paddingValues, "paddingValues");
        // Bit 4 means paddingValues changed and 2 means unchanged; after masking with 0x13, a
        // value of 18 means nothing changed and the call was not forced.
        int dirty = ((intValue & 6) == 0 ? intValue | (composer.f(paddingValues) ? 4 : 2) : intValue) & 0x13;
        Z8.p_2 unit = Z8.p_2.a;
        // When inputs are unchanged and the composer allows skipping, the whole body is skipped
        // and the previous output is kept.
        if (dirty == 18 && composer.D()) {
            composer.R();
        } else {
            K0.o_2 modifier = K0.o_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // Fills the available space, paints the header background, applies the scaffold
            // padding and then the window insets, in that order.
            K0.r_2 boxModifier = r6_2.b(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(fillElement,
                    AppTheme.headerBackgroundColor(u0.N0_2.a(composer), composer), R0.r_2.a), paddingValues), windowInsets);
            K0.i center = K0.b_2.R;
            h1.J_2 boxPolicy = c0.o_2.e(center, false);
            int boxHash = composer.P;
            f0_2 boxLocals = composer.m();
            K0.r_2 boxMaterialized = K0.a_2.d(boxModifier, composer);
            j1.k_2.O.getClass();
            j1.i nodeConstructor = j1.j.b;
            // Each layout node follows the same sequence: start the node, create it on first
            // composition or reuse it otherwise, then set the measure policy, locals, hash and
            // modifier.
            composer.c0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(boxPolicy, setMeasurePolicy, composer);
            j1.h_2 setLocals = j1.j.f;
            x0.d_2.a0(boxLocals, setLocals, composer);
            j1.h_2 setCompositeHash = j1.j.j;
            // The composite key hash is written only on first insertion or when the stored hash
            // differs, which avoids redundant writes on recomposition.
            if (composer.O || !n9.k_2.a(composer.N(), boxHash)) {
                ComposeMath.setCompositeKeyHash(boxHash, composer, boxHash, setCompositeHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(boxMaterialized, setModifier, composer);
            K0.r_2 columnModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            c0.d_2 top = c0.j.c;
            c0.w_2 columnPolicy = c0.u_2.a(top, K0.b_2.d0, composer, 0);
            int columnHash = composer.P;
            f0_2 columnLocals = composer.m();
            K0.r_2 columnMaterialized = K0.a_2.d(columnModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.l0();
            }
            x0.d_2.a0(columnPolicy, setMeasurePolicy, composer);
            x0.d_2.a0(columnLocals, setLocals, composer);
            if (composer.O || !n9.k_2.a(composer.N(), columnHash)) {
                ComposeMath.setCompositeKeyHash(columnHash, composer, columnHash, setCompositeHash);
            }
            x0.d_2.a0(columnMaterialized, setModifier, composer);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, 4), composer);
            UserSessionViewModel viewModel = this.viewModel;
            boolean signedIn = viewModel.userDataManager.isSignedIn();
            h1.N_2 fit = h1.i.e;
            R0.p_2 colorFilterFactory = R0.p_2.a;
            K0.g_2 centerHorizontally = K0.b_2.e0;
            x0.O_2 empty = x0.l_2.a;
            x0.U_2 isSigningOut = this.isSigningOut;
            P0_2 userState = this.userState;
            // Three header variants: a profile block when signed in, a sign-in prompt while
            // isSigningOut is true, and an empty group otherwise.
            if (signedIn) {
                // Group keys passed to Y must stay distinct per branch so the composer can match
                // slots between recompositions.
                composer.Y(-320112525);
                K0.r_2 profileWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                float spacing = 10;
                K0.r_2 profileModifier = androidx.compose.foundation.layout.a_2.m(profileWidth, 0.0F, spacing, 1);
                c0.w_2 profilePolicy = c0.u_2.a(top, centerHorizontally, composer, 48);
                int profileHash = composer.P;
                f0_2 profileLocals = composer.m();
                K0.r_2 profileMaterialized = K0.a_2.d(profileModifier, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(profilePolicy, setMeasurePolicy, composer);
                x0.d_2.a0(profileLocals, setLocals, composer);
                if (composer.O || !n9.k_2.a(composer.N(), profileHash)) {
                    ComposeMath.setCompositeKeyHash(profileHash, composer, profileHash, setCompositeHash);
                }
                x0.d_2.a0(profileMaterialized, setModifier, composer);
                K0.r_2 avatarSize = androidx.compose.foundation.layout.c_2.n(modifier, ThemeDefaults.current(composer).sizes.avatar);
                h0.e_2 circle = h0.f_2.a;
                K0.r_2 avatarModifier = K4_2.a(avatarSize, circle);
                h1.J_2 avatarPolicy = c0.o_2.e(center, false);
                int avatarHash = composer.P;
                f0_2 avatarLocals = composer.m();
                K0.r_2 avatarMaterialized = K0.a_2.d(avatarModifier, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(avatarPolicy, setMeasurePolicy, composer);
                x0.d_2.a0(avatarLocals, setLocals, composer);
                if (composer.O || !n9.k_2.a(composer.N(), avatarHash)) {
                    ComposeMath.setCompositeKeyHash(avatarHash, composer, avatarHash, setCompositeHash);
                }
                x0.d_2.a0(avatarMaterialized, setModifier, composer);
                String path = (String) photoPath.getValue();
                composer.Y(1126886844);
                Z8.p_2 photoShown;
                // A null path leaves photoShown null, which selects the tinted placeholder further
                // down.
                if (path == null) {
                    photoShown = null;
                } else {
                    Context localContext = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                    n4.g_2 requestBuilder = new n4.g_2(localContext);
                    requestBuilder.c = new File(path);
                    requestBuilder.b();
                    n4.i request = requestBuilder.a();
                    // The same drawable serves as placeholder, error image and fallback avatar.
                    W0.c_2 placeholder = H6_2.a(2131231147, 6, composer);
                    W0.c_2 error = H6_2.a(2131231147, 6, composer);
                    h1.N_2 crop = h1.i.a;
                    K0.r_2 imageModifier = K4_2.a(modifier, circle);
                    // The image is clipped to the same circle as its container and cropped to fill
                    // it.
                    d4.s_2.d(request, "", imageModifier, placeholder, error, null, null, null, null, null, crop, 0.0F, null, 0, composer, 48);
                    photoShown = unit;
                }
                composer.p(false);
                composer.Y(1126886913);
                // Without a stored photo, a tinted default avatar is drawn instead.
                if (photoShown == null) {
                    long tint = AppColorPalette.iconTint;
                    ColorFilter filter;
                    // API 29 and above build the color filter through the factory; older versions
                    // fall back to a PorterDuffColorFilter made from the ARGB value and the mapped
                    // blend mode.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = colorFilterFactory.a(tint, 5);
                    } else {
                        int argb = R0.r_2.E(tint);
                        PorterDuff.Mode mode = R0.r_2.I(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    R0.o_2 tintFilter = new R0.o_2(tint, 5, filter);
                    q6_2.a(H6_2.a(2131231147, 6, composer), "", fillElement, null, fit, 0.0F, tintFilter, composer, 1597872, 40);
                }
                composer.p(false);
                composer.p(true);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, 8), composer);
                // When there is no current user, the name falls back to a string resource.
                UserData currentUser = ((SettingsUiState) userState.getValue()).currentUser;
                String displayName;
                if (currentUser != null) {
                    displayName = currentUser.Z;
                } else {
                    displayName = null;
                }
                composer.Y(999851744);
                String string = displayName == null ? I6_2.a(2131886780, composer) : displayName;
                composer.p(false);
                long nameSize = j0_2.c(18);
                x1.k_2 nameWeight = x1.k_2.W;
                g2_2.b(string, null, AppTheme.dividerLineColor(u0.N0_2.a(composer), composer), nameSize, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199680, 0, 131026);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, 2), composer);
                String email;
                // When showEncrypted is set, the email is shown with part of its local part
                // masked.
                if (((SettingsUiState) userState.getValue()).showEncrypted) {
                    UserData user = ((SettingsUiState) userState.getValue()).currentUser;
                    String address;
                    if (user != null) {
                        address = user.W;
                    } else {
                        address = null;
                    }
                    if (address != null) {
                        // Masks the second half of the part before '@' with asterisks.
                        int length = address.length();
                        int atIndex = 0;
                        while (true) {
                            if (atIndex >= length) {
                                atIndex = -1;
                                break;
                            }
                            if (address.charAt(atIndex) == '@') {
                                break;
                            }
                            atIndex++;
                        }
                        // An address without '@' treats the whole string as the local part.
                        if (atIndex == -1) {
                            atIndex = address.length();
                        }
                        int half = Math.abs(atIndex / 2);
                        // The masked part starts at index 1 when half is below 2. An '@' at index
                        // 0 makes substring(1, 0) throw, because the start index is past the end
                        // index.
                        String substring = address.substring(half < 2 ? 1 : half, atIndex);
                        n9.k_2.e(substring, "substring(...)");
                        int hiddenLength = substring.length();
                        String stars = "";
                        if (1 <= hiddenLength) {
                            int count = 1;
                            while (true) {
                                stars = StringUtils.concat(stars, "*");
                                if (count == hiddenLength) {
                                    break;
                                }
                                count++;
                            }
                        }
                        // This call replaces occurrences of the substring with stars; if the same
                        // text appears elsewhere in the address, that text may be masked as well.
                        email = v9.m_2.j(address, substring, stars, false);
                    } else {
                        email = null;
                    }
                } else {
                    UserData user = ((SettingsUiState) userState.getValue()).currentUser;
                    if (user != null) {
                        email = user.W;
                    } else {
                        email = null;
                    }
                }
                composer.Y(999866049);
                // A missing email falls back to a string resource.
                if (email == null) {
                    email = I6_2.a(2131886273, composer);
                }
                composer.p(false);
                long emailSize = j0_2.c(14);
                long dividerLineColor = AppTheme.dividerLineColor(u0.N0_2.a(composer), composer);
                composer.Y(999885281);
                Object cachedSource = composer.N();
                // The interaction source is created only on the first composition and is
                // remembered after that.
                b0.i interactionSource = (b0.i) (cachedSource == empty ? ComposeMath.newInteractionSource(composer) : cachedSource);
                composer.p(false);
                composer.Y(999882274);
                boolean viewModelChanged = composer.h(viewModel);
                Object cachedEmailClick = composer.N();
                // The click lambda is rebuilt only when viewModel changes, so the clickable
                // modifier keeps the same instance across recompositions.
                if (viewModelChanged || cachedEmailClick == empty) {
                    cachedEmailClick = new LambdaInvoker(10, viewModel);
                    composer.i0(cachedEmailClick);
                }
                m9.a_2 onEmailClick = (m9.a_2) cachedEmailClick;
                composer.p(false);
                g2_2.b(email, androidx.compose.foundation.a_2.e(modifier, interactionSource, null, false, null, onEmailClick, 28), dividerLineColor, emailSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, spacing), composer);
                composer.p(true);
                K0.r_2 dividerModifier = androidx.compose.foundation.layout.c_2.h(modifier, 1);
                O0_2.d(0.0F, 6, AppTheme.cardBorderColor(u0.N0_2.a(composer), composer), dividerModifier, composer);
                composer.p(false);
            } else if ((Boolean) isSigningOut.getValue()) {
                composer.Y(-316654227);
                K0.r_2 profileWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                float spacing = 10;
                K0.r_2 profileModifier = androidx.compose.foundation.layout.a_2.m(profileWidth, 0.0F, spacing, 1);
                c0.w_2 profilePolicy = c0.u_2.a(top, centerHorizontally, composer, 48);
                int profileHash = composer.P;
                f0_2 profileLocals = composer.m();
                K0.r_2 profileMaterialized = K0.a_2.d(profileModifier, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(profilePolicy, setMeasurePolicy, composer);
                x0.d_2.a0(profileLocals, setLocals, composer);
                if (composer.O || !n9.k_2.a(composer.N(), profileHash)) {
                    ComposeMath.setCompositeKeyHash(profileHash, composer, profileHash, setCompositeHash);
                }
                x0.d_2.a0(profileMaterialized, setModifier, composer);
                K0.r_2 avatarModifier = K4_2.a(androidx.compose.foundation.layout.c_2.n(modifier, ThemeDefaults.current(composer).sizes.avatar), h0.f_2.a);
                h1.J_2 avatarPolicy = c0.o_2.e(center, false);
                int avatarHash = composer.P;
                f0_2 avatarLocals = composer.m();
                K0.r_2 avatarMaterialized = K0.a_2.d(avatarModifier, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(avatarPolicy, setMeasurePolicy, composer);
                x0.d_2.a0(avatarLocals, setLocals, composer);
                if (composer.O || !n9.k_2.a(composer.N(), avatarHash)) {
                    ComposeMath.setCompositeKeyHash(avatarHash, composer, avatarHash, setCompositeHash);
                }
                x0.d_2.a0(avatarMaterialized, setModifier, composer);
                long tint = AppColorPalette.iconTint;
                ColorFilter filter;
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = colorFilterFactory.a(tint, 5);
                } else {
                    int argb = R0.r_2.E(tint);
                    PorterDuff.Mode mode = R0.r_2.I(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                R0.o_2 tintFilter = new R0.o_2(tint, 5, filter);
                q6_2.a(H6_2.a(2131231147, 6, composer), "", fillElement, null, fit, 0.0F, tintFilter, composer, 1597872, 40);
                composer.p(true);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, 8), composer);
                String title = I6_2.a(2131886324, composer);
                long titleSize = j0_2.c(18);
                x1.k_2 titleWeight = x1.k_2.W;
                g2_2.b(title, null, AppTheme.dividerLineColor(u0.N0_2.a(composer), composer), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199680, 0, 131026);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, spacing), composer);
                String message = I6_2.a(2131886722, composer);
                long messageSize = j0_2.c(14);
                x1.k_2 messageWeight = x1.k_2.U;
                g2_2.b(message, null, AppTheme.dividerLineColor(u0.N0_2.a(composer), composer), messageSize, null, messageWeight, null, 0L, null, new D1.g_2(3), 0L, 0,
                        false, 0, 0, null, null, composer, 199680, 0, 130514);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, spacing), composer);
                composer.p(true);
                K0.r_2 dividerModifier = androidx.compose.foundation.layout.c_2.h(modifier, 1);
                O0_2.d(0.0F, 6, AppTheme.cardBorderColor(u0.N0_2.a(composer), composer), dividerModifier, composer);
                composer.p(false);
            } else {
                composer.Y(-314661113);
                composer.p(false);
            }
            String languageTitle = I6_2.a(2131886670, composer);
            composer.Y(1652425232);
            // Every input captured by the language-row handler is included in the change check;
            // any change rebuilds the handler.
            boolean signingOutChanged = composer.f(isSigningOut);
            Context context = this.context;
            boolean contextChanged = signingOutChanged | composer.h(context);
            m9.c_2 onNavigate = this.onNavigate;
            boolean navigateChanged = contextChanged | composer.f(onNavigate);
            AccountSettingsActions actions = this.actions;
            boolean actionsChanged = navigateChanged | composer.f(actions);
            m9.c_2 onSelectItem = this.onSelectItem;
            boolean languageInputsChanged = actionsChanged | composer.f(onSelectItem);
            Object cachedLanguageClick = composer.N();
            // The onLogout, onProfileEdit and onSwitchAccount states are not part of the change
            // check. The lambda captures these state holders, not their current values.
            if (languageInputsChanged || cachedLanguageClick == empty) {
                x0.U_2 onLogout = this.onLogout;
                x0.U_2 onProfileEdit = this.onProfileEdit;
                x0.U_2 onSwitchAccount = this.onSwitchAccount;
                cachedLanguageClick = new ActionHandlerLambda(context, onSelectItem, isSigningOut, onProfileEdit, onNavigate, actions, onSwitchAccount, onLogout);
                composer.i0(cachedLanguageClick);
            }
            m9.a_2 onLanguageClick = (m9.a_2) cachedLanguageClick;
            composer.p(false);
            Language language = ((SettingsUiState) userState.getValue()).preferredLanguage;
            SettingsRowsKt.SettingsValueRow(languageTitle, onLanguageClick, false, false, false, null, language != null ? language.getLanguageName() : null, composer, 48);
            String firstNavTitle = I6_2.a(2131886142, composer);
            composer.Y(1652472155);
            boolean firstChanged = composer.f(onSelectItem);
            Object cachedFirst = composer.N();
            if (firstChanged || cachedFirst == empty) {
                cachedFirst = new SettingsCallback(21, onSelectItem);
                composer.i0(cachedFirst);
            }
            m9.a_2 onFirstClick = (m9.a_2) cachedFirst;
            composer.p(false);
            SettingsRowsKt.SettingsIconRow(firstNavTitle, 2131230844, onFirstClick, null, false, false, false, null, composer, 48, 248);
            SettingsRepository settingsRepository = this.accountRepository;
            // The switch state is collected from the settings data store and starts as true until
            // the first value arrives.
            A9.h_2 flagFlow = settingsRepository.getDataStore(settingsRepository.context).b();
            P0_2 flagState = X4_2.a(new StateFlowMapper(flagFlow, 0), Boolean.TRUE, composer, 48);
            String switchTitle = I6_2.a(2131886710, composer);
            boolean booleanValue = (Boolean) flagState.getValue();
            composer.Y(1652491973);
            C9.e_2 scope = this.scope;
            // The toggle handler is rebuilt when either the scope or the repository instance
            // changes.
            boolean toggleInputsChanged = composer.h(scope) | composer.h(settingsRepository);
            Object cachedToggle = composer.N();
            if (toggleInputsChanged || cachedToggle == empty) {
                cachedToggle = new ActionCallback(scope, 12, settingsRepository);
                composer.i0(cachedToggle);
            }
            m9.c_2 onToggle = (m9.c_2) cachedToggle;
            composer.p(false);
            SettingsRowsKt.SettingsSwitchRow(switchTitle, booleanValue, onToggle, composer, 48);
            String secondNavTitle = I6_2.a(2131886677, composer);
            composer.Y(1652512666);
            boolean secondChanged = composer.f(onSelectItem);
            Object cachedSecond = composer.N();
            if (secondChanged || cachedSecond == empty) {
                cachedSecond = new SettingsCallback(22, onSelectItem);
                composer.i0(cachedSecond);
            }
            m9.a_2 onSecondClick = (m9.a_2) cachedSecond;
            composer.p(false);
            SettingsRowsKt.SettingsIconRow(secondNavTitle, 2131231102, onSecondClick, null, false, false, false, null, composer, 48, 248);
            String thirdNavTitle = I6_2.a(2131886339, composer);
            composer.Y(1652525998);
            boolean thirdChanged = composer.f(onSelectItem);
            Object cachedThird = composer.N();
            if (thirdChanged || cachedThird == empty) {
                cachedThird = new SettingsCallback(23, onSelectItem);
                composer.i0(cachedThird);
            }
            m9.a_2 onThirdClick = (m9.a_2) cachedThird;
            composer.p(false);
            SettingsRowsKt.SettingsIconRow(thirdNavTitle, 2131231118, onThirdClick, null, false, false, false, null, composer, 24624, 232);
            String fourthNavTitle = I6_2.a(2131886110, composer);
            composer.Y(1652539685);
            boolean fourthChanged = composer.f(onSelectItem);
            Object cachedFourth = composer.N();
            if (fourthChanged || cachedFourth == empty) {
                cachedFourth = new SettingsCallback(24, onSelectItem);
                composer.i0(cachedFourth);
            }
            m9.a_2 onFourthClick = (m9.a_2) cachedFourth;
            composer.p(false);
            SettingsRowsKt.SettingsIconRow(fourthNavTitle, 2131230842, onFourthClick, null, false, false, false, null, composer, 221232, 200);
            String shareTitle = I6_2.a(2131886713, composer);
            composer.Y(1652553928);
            boolean shareContextChanged = composer.h(context);
            Object cachedShare = composer.N();
            if (shareContextChanged || cachedShare == empty) {
                // The share handler depends only on context.
                cachedShare = new ShareOrConnectivityProvider(context, 0);
                composer.i0(cachedShare);
            }
            m9.a_2 onShareClick = (m9.a_2) cachedShare;
            composer.p(false);
            SettingsRowsKt.SettingsIconRow(shareTitle, 2131231119, onShareClick, null, false, false, false, null, composer, 221232, 200);
            String deleteAccountTitle = I6_2.a(2131886684, composer);
            composer.Y(1652573305);
            // This group is empty but must stay so that the composer's group structure remains
            // unchanged.
            composer.p(false);
            // The delete row is disabled while signing out.
            boolean deleteEnabled = !(Boolean) isSigningOut.getValue();
            composer.Y(1652566809);
            Object cachedDelete = composer.N();
            // The delete handler is remembered once with no keys, because it only captures the
            // onDeleteAccount state holder.
            if (cachedDelete == empty) {
                x0.U_2 onDeleteAccount = this.onDeleteAccount;
                cachedDelete = new ActionFlagSetter(onDeleteAccount, 19);
                composer.i0(cachedDelete);
            }
            m9.a_2 onDeleteClick = (m9.a_2) cachedDelete;
            composer.p(false);
            SettingsRowsKt.SettingsIconRow(deleteAccountTitle, 2131231110, onDeleteClick, null, false, false, deleteEnabled, null, composer, 197040, 144);
            composer.Y(1652590382);
            // The Manage Account row is left out entirely while signing out.
            if (!(Boolean) isSigningOut.getValue()) {
                composer.Y(1652597702);
                boolean manageChanged = composer.f(onSelectItem);
                Object cachedManage = composer.N();
                if (manageChanged || cachedManage == empty) {
                    cachedManage = new SettingsCallback(20, onSelectItem);
                    composer.i0(cachedManage);
                }
                m9.a_2 onManageClick = (m9.a_2) cachedManage;
                composer.p(false);
                SettingsRowsKt.SettingsIconRow("Manage Account", 2131231027, onManageClick, null, false, false, false, null, composer, 1769526, 152);
            }
            // These closing calls must match the groups and nodes opened above: the conditional
            // group, the column node and the box node.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        return unit;
    }
}

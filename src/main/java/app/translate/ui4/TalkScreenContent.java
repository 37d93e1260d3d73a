package app.translate.ui4;

import android.content.Context;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;

import app.camera.StringUtils;
import app.loader.SpeechAction;
import app.translate.ChatViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.theme.AppColorScheme;
import app.theme.AppTheme;
import app.translate.ui.ServiceFactory;
import app.translate.ui7.FooterComposables;
import app.translate.ui7.LanguageSelectorComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body for the talk screen's bottom panel: mic buttons, language selector and footer in
 * a column, drawn only while visibleState is true.
 */
public final class TalkScreenContent implements Function2 {
    public final x0.U_2 visibleState;
    public final boolean extraBottomPadding;
    public final Function0 onFooterAction;
    public final Language fromLanguage;
    public final Language toLanguage;
    public final float level;
    public final ArrayList languages;
    public final Context context;
    public final Function2 onLanguageSelected;
    public final TranslationHomeViewModel homeViewModel;
    public final ChatViewModel chatViewModel;
    public final boolean firstMicActive;
    public final boolean secondMicActive;
    public final Function0 onFirstMicClick;
    public final Function0 onSecondMicClick;

    public TalkScreenContent(
            x0.U_2 visibleState,
            boolean extraBottomPadding,
            Function0 onFooterAction,
            Language language,
            Language language2,
            float level,
            ArrayList arrayList,
            Context context,
            Function2 onLanguageSelected,
            TranslationHomeViewModel translationHomeViewModel,
            ChatViewModel chatViewModel,
            boolean firstMicActive,
            boolean secondMicActive,
            Function0 onFirstMicClick,
            Function0 onSecondMicClick
    ) {
        this.visibleState = visibleState;
        this.extraBottomPadding = extraBottomPadding;
        this.onFooterAction = onFooterAction;
        this.fromLanguage = language;
        this.toLanguage = language2;
        this.level = level;
        this.languages = arrayList;
        this.context = context;
        this.onLanguageSelected = onLanguageSelected;
        this.homeViewModel = translationHomeViewModel;
        this.chatViewModel = chatViewModel;
        this.firstMicActive = firstMicActive;
        this.secondMicActive = secondMicActive;
        this.onFirstMicClick = onFirstMicClick;
        this.onSecondMicClick = onSecondMicClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final x0.o_2 composer = (x0.o_2) obj;
        // Skips recomposition when the changed flags report nothing new and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else if ((Boolean) this.visibleState.getValue()) {
            K0.o_2 modifierCompanion = K0.o_2.a;
            K0.r_2 background = androidx.compose.foundation.a_2.b(
                    modifierCompanion,
                    AppTheme.toolbarIconColor(u0.N0_2.a(composer), composer),
                    R0.r_2.a
            );
            c0.d_2 arrangement = c0.j.c;
            c0.w_2 outerPolicy = c0.u_2.a(arrangement, K0.b_2.d0, composer, 0);
            // Key hash, locals and modifier are read before the node is started so they can be
            // written into the new or reused layout node.
            int outerKeyHash = composer.P;
            x0.f0_2 outerLocals = composer.m();
            K0.r_2 outerModifier = K0.a_2.d(background, composer);
            j1.i nodeFactory = j1.j.b;
            composer.c0();
            // While inserting, a new layout node is created; otherwise the existing node is
            // reused.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            j1.h_2 setPolicy = j1.j.g;
            x0.d_2.a0(outerPolicy, setPolicy, composer);
            j1.h_2 setLocals = j1.j.f;
            x0.d_2.a0(outerLocals, setLocals, composer);
            j1.h_2 setKeyHash = j1.j.j;
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids needless writes on recomposition.
            if (composer.O || !Intrinsics.a(composer.N(), outerKeyHash)) {
                R1.f_2.x(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(outerModifier, setModifier, composer);

            K0.r_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            float horizontalPadding = AppColorScheme.current(composer).dimens.padding;
            // The padding lookup is wrapped in its own group because it is read only when
            // extraBottomPadding is set; with the flag off the bottom padding is 0.
            composer.Y(-361203354);
            float verticalPadding = !this.extraBottomPadding ? 0 : AppColorScheme.current(composer).dimens.padding;
            composer.p(false);
            K0.r_2 padded = androidx.compose.foundation.layout.a_2.l(fullWidth, horizontalPadding, verticalPadding);
            c0.w_2 innerPolicy = c0.u_2.a(arrangement, K0.b_2.e0, composer, 48);
            int innerKeyHash = composer.P;
            x0.f0_2 innerLocals = composer.m();
            K0.r_2 innerModifier = K0.a_2.d(padded, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(innerPolicy, setPolicy, composer);
            x0.d_2.a0(innerLocals, setLocals, composer);
            if (composer.O || !Intrinsics.a(composer.N(), innerKeyHash)) {
                R1.f_2.x(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            x0.d_2.a0(innerModifier, setModifier, composer);

            K0.r_2 micModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F),
                    0.0F,
                    AppColorScheme.current(composer).dimens.padding,
                    1
            );
            // Mic buttons sit in a full-width box padded only at the top and bottom, and take the
            // level and both mic flags.
            c0.c_2.a(
                    micModifier,
                    null,
                    false,
                    F0.e_2.c(
                            -985911114,
                            new MicButtonsLayout(
                                    this.level,
                                    this.firstMicActive,
                                    this.secondMicActive,
                                    this.onFirstMicClick,
                                    this.onSecondMicClick
                            ),
                            composer
                    ),
                    composer,
                    3072,
                    6
            );

            composer.Y(-863135199);
            ArrayList arrayList = this.languages;
            // The select callback is rebuilt only when the languages, context or listener change,
            // so the selector does not see a new lambda on every frame.
            boolean changed = composer.h(arrayList);
            Context context = this.context;
            changed = changed | composer.h(context);
            Function2 function2 = this.onLanguageSelected;
            changed = changed | composer.f(function2);
            Object remembered = composer.N();
            x0.O_2 empty = x0.l_2.a;
            if (changed || remembered == empty) {
                remembered = new SpeechAction(arrayList, context, function2);
                composer.i0(remembered);
            }
            Function2 onSelect = (Function2) remembered;

            // The dismiss callback captures nothing, so it is built once and reused from then on.
            Object rememberedDismiss = StringUtils.nextGroupValue(composer, false, -863113346);
            if (rememberedDismiss == empty) {
                rememberedDismiss = new ServiceFactory(1);
                composer.i0(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composer.p(false);

            LanguageSelectorComposables.LanguageSelector(
                    modifierCompanion,
                    false,
                    this.fromLanguage,
                    this.toLanguage,
                    0L,
                    0L,
                    true,
                    this.level,
                    false,
                    onSelect,
                    onDismiss,
                    this.homeViewModel,
                    this.chatViewModel,
                    null,
                    composer,
                    102236166,
                    6,
                    8242
            );
            // Closes the inner padded column; the footer below goes in the outer column.
            composer.p(true);

            FooterComposables.ActionFooter(
                    this.onFooterAction,
                    false,
                    false,
                    composer,
                    0,
                    6
            );
            // Closes the outer column that was opened after the visibility check.
            composer.p(true);
        }

        return Unit.a;
    }
}

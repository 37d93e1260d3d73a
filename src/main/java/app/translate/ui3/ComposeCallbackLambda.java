/*
 * Packs the arguments of one of three composables into a Function2 taking a Composer and an int:
 * AnimatedTranslateBar for kind 0, ThemeSelector for kind 1 and LanguageItem for kind 2. Each
 * constructor fixes its kind and stores its arguments in shared, loosely typed fields, and invoke
 * casts them back by kind. The same field holds a different value for each kind, so target, owner
 * and callback must always be read together with kind.
 */
package app.translate.ui3;

import com.zoho.translate.database.models.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.translate.ui7.LanguageSelectorKt;
import app.translate.ui7.SettingsScreenKt;
import app.translate.ui7.TranslateComposablesKt;


import app.translate.TranslateScreenViewModel;
import app.translate.UserSessionViewModel;

public final class ComposeCallbackLambda implements Function2 {
    // Selects which composable this lambda calls.
    public final int kind;
    /**
     * Holds the Modifier for kind 0, the String for kind 1 and the Language for kind 2.
     */
    public final Object target;
    public final boolean flagA;
    public final boolean flagB;
    /**
     * Holds the view model for kind 0 and a Function1 for kinds 1 and 2.
     */
    public final Object owner;
    /**
     * Holds a Function0 for kinds 0 and 2 and a UserSessionViewModel for kind 1.
     */
    public final Object callback;
    /**
     * Flag word captured at construction. Every invoke ORs in 1 and passes the result through
     * updateChangedFlags before making the call.
     */
    public final int changedBits;

    public ComposeCallbackLambda(Modifier modifier, boolean z, boolean z2, TranslateScreenViewModel translateScreenViewModel, Function0 function0, int i) {
        this.kind = 0;
        this.target = modifier;
        this.flagA = z;
        this.flagB = z2;
        this.owner = translateScreenViewModel;
        this.callback = function0;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                TranslateScreenViewModel viewModel = (TranslateScreenViewModel) this.owner;
                Function0 action = (Function0) this.callback;
                TranslateComposablesKt.AnimatedTranslateBar((Modifier) this.target, this.flagA, this.flagB, viewModel, action, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function1 onChange = (Function1) this.owner;
                UserSessionViewModel userSessionViewModel = (UserSessionViewModel) this.callback;
                SettingsScreenKt.ThemeSelector(this.flagA, this.flagB, (String) this.target, onChange, userSessionViewModel, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 reaches this branch, which expects the field contents set
            // by the Language constructor.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                LanguageSelectorKt.LanguageItem((Language) this.target, this.flagA, this.flagB, (Function0) this.callback, (Function1) this.owner, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The Function0 goes into callback and the Function1 into owner, which matches the casts in
     * the default branch.
     */
    public ComposeCallbackLambda(Language language, boolean z, boolean z2, Function0 function0, Function1 function1, int i) {
        this.kind = 2;
        this.target = language;
        this.flagA = z;
        this.flagB = z2;
        this.callback = function0;
        this.owner = function1;
        this.changedBits = i;
    }

    /**
     * Stores the String in target and puts the Function1 in owner, so the kind 1 branch casts
     * owner to Function1 and callback to the view model.
     */
    public ComposeCallbackLambda(boolean z, boolean z2, String str, Function1 function1, UserSessionViewModel userSessionViewModel, int i) {
        this.kind = 1;
        this.flagA = z;
        this.flagB = z2;
        this.target = str;
        this.owner = function1;
        this.callback = userSessionViewModel;
        this.changedBits = i;
    }
}

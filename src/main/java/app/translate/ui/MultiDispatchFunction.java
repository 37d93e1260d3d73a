/*
 * Re-invokes one of eleven composables with the arguments captured when the instance was made,
 * picking the target by $id. invoke receives the Composer and an Integer, null-checks the Integer
 * and otherwise ignores it, and casts the three stored objects to the parameter types the chosen
 * composable expects. It passes on the stored flags after setting their lowest bit and running
 * them through updateChangedFlags, and every branch returns Unit. Because the casts depend on $id,
 * arguments of the wrong types for the id fail with ClassCastException only when invoked, not when
 * constructed.
 */
package app.translate.ui;

import app.firstrun.AppMode;
import com.zoho.translate.viewmodels.TranslateFeedbackViewModel;
import app.translate.TranslateViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.LanguageViewModel;
import app.translate.TextSize;
import app.translate.UserSessionViewModel;
import app.translate.ui7.ActionDialogKt;
import app.translate.ui7.LoginScreensKt;
import app.translate.ui7.FeedbackComposables;
import com.zoho.translate.ui.composables.v2.settings.WebViewComposeKt;
import com.zoho.translate.ui.composables.v2.TranslateFeedbackViewKt;
import app.translate.ui7.LanguageSelectorKt;
import app.translate.ui7.SettingsScreenKt;
import app.translate.ui7.SheetComposablesKt;
import app.translate.ui7.LanguageSuggestionKt;
import app.translate.ui7.CaptionComposables;
import com.zoho.translate.LaunchActivity;
import com.zoho.translate.networkhelpers.models.FeedbackData;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.activity.ComponentActivity;

/**
 * Restart lambda shared by several composables; $id selects the composable to call.
 */
@SuppressWarnings("unchecked")
public final class MultiDispatchFunction implements Function2 {
    /**
     * The three captured arguments, whose meaning depends on $id. For 0 they are the
     * LaunchActivity, a ComponentActivity and the TranslateScreenViewModel; for 9 they are two
     * strings and a Function0.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int flags;    // $changed flags passed on to the composable
    public final int $id;      // Selects behavior

    public MultiDispatchFunction(Object arg0, Object arg1, Object arg2, int flags, int $id) {
        this.$id = $id;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object function2, Object function0) {
        // The locals below only rename fields: viewModel always holds arg2 and homeViewModel arg1
        // whatever the case, and $composer holds the int flags, not a Composer.
        Unit srcLocal = Unit.INSTANCE;
        Object viewModel = this.arg2;
        Object homeViewModel = this.arg1;
        Object prop = this.arg0;
        int $composer = this.flags;
        int $id = this.$id;
        Composer composer = (Composer) function2;
        // The Integer is the caller's changed flags. Branches unbox it or call getClass on it only
        // so that a null throws NullPointerException; its value is never used.
        Integer i = (Integer) function0;

        switch ($id) {
            case 0: {
                // Calls HomeScreen on the captured object itself, so arg0 must be a
                // LaunchActivity. Stored flags 6 become 7 after the OR with 1, before
                // updateChangedFlags.
                i.intValue();
                int stability = LaunchActivity.stability;
                ((LaunchActivity) prop).HomeScreen((ComponentActivity) this.arg1, (TranslateScreenViewModel) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags($composer | 1));
                return srcLocal;
            }
            case 1: {
                i.getClass();
                // The only target here that takes an extra trailing argument, 0, after the flags.
                TranslateFeedbackViewKt.TranslateFeedbackView(
                        (FeedbackData) this.arg0,
                        (Function1) homeViewModel,
                        (TranslateFeedbackViewModel) viewModel,
                        composer,
                        (RecomposeScopeImplKt.updateChangedFlags($composer | 1)), 0
                );
                return srcLocal;
            }
            case 2: {
                i.getClass();
                // Here arg2 is a Modifier, despite the local's name.
                CaptionComposables.TextSizeSelector(
                        (TextSize) this.arg0,
                        (Function1) homeViewModel,
                        (Modifier) viewModel,
                        composer,
                        (RecomposeScopeImplKt.updateChangedFlags($composer | 1))
                );
                return srcLocal;
            }
            case 3: {
                i.getClass();
                // arg1 is the Modifier and arg2 a Function0, the reverse of case 2's positions.
                LanguageSuggestionKt.suggestion(
                        (String) this.arg0,
                        (Modifier) homeViewModel,
                        (Function0) viewModel,
                        composer,
                        (RecomposeScopeImplKt.updateChangedFlags($composer | 1))
                );
                return srcLocal;
            }
            case 4: {
                i.intValue();
                SheetComposablesKt.drawStatusRow(
                        (AppMode) this.arg0,
                        (Function1) homeViewModel,
                        (Function0) viewModel,
                        composer,
                        (RecomposeScopeImplKt.updateChangedFlags($composer | 1))
                );
                return srcLocal;
            }
            case 5: {
                i.intValue();
                LoginScreensKt.MainContent(
                        (Function1) this.arg0,
                        (Function0) this.arg1,
                        (Function0) viewModel,
                        composer,
                        (RecomposeScopeImplKt.updateChangedFlags($composer | 1))
                );
                return srcLocal;
            }
            case 6: {
                i.intValue();
                // CommentDialog takes a String, a TranslateViewModel and a Function1, in that
                // order.
                FeedbackComposables.CommentDialog(
                        (String) this.arg0,
                        (TranslateViewModel) this.arg1,
                        (Function1) viewModel,
                        composer,
                        (RecomposeScopeImplKt.updateChangedFlags($composer | 1))
                );
                return srcLocal;
            }
            case 7: {
                i.getClass();
                SettingsScreenKt.SettingsScreen(
                        (Function0) this.arg0,
                        (Function1) this.arg1,
                        (UserSessionViewModel) viewModel,
                        composer,
                        (RecomposeScopeImplKt.updateChangedFlags($composer | 1))
                );
                return srcLocal;
            }
            case 8: {
                i.getClass();
                // The cast to the raw List checks no element types, so a list of the wrong
                // elements is not caught here.
                LanguageSelectorKt.LanguageListScreen(
                        (List) this.arg0,
                        (Function0) this.arg1,
                        (LanguageViewModel) viewModel,
                        composer,
                        (RecomposeScopeImplKt.updateChangedFlags($composer | 1))
                );
                return srcLocal;
            }
            case 9: {
                i.intValue();
                // The two strings are passed in stored order; swapping arg0 and arg1 would still
                // cast and compile but hand WebViewCompose its arguments reversed.
                WebViewComposeKt.WebViewCompose(
                        (String) this.arg0,
                        (String) this.arg1,
                        (Function0) viewModel,
                        composer,
                        (RecomposeScopeImplKt.updateChangedFlags($composer | 1))
                );
                return srcLocal;
            }
            // Any $id above 9 lands here and expects three Function0 arguments.
            default: {
                i.intValue();
                ActionDialogKt.ActionDialog(
                        (Function0) this.arg0,
                        (Function0) this.arg1,
                        (Function0) viewModel,
                        composer,
                        (RecomposeScopeImplKt.updateChangedFlags($composer | 1))
                );
                return srcLocal;
            }
        }
    }
}

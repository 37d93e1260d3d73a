/*
 * Supplies the composable content of the shortcut feedback activity. The default kind wraps
 * everything in AppTheme and passes a remembered lambda of kind 0 as the content. Kind 0 remembers
 * two callbacks keyed on the activity and draws FeedbackScreen with them and the activity's
 * TranslateScreenViewModel.
 */
package app.translate.ui;

import app.compose.bridge.LambdaBridge;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;
import app.translate.TranslateScreenViewModel;
import app.translate.ui7.FeedbackComposables;

import com.zoho.translate.ShortCutFeedbackActivity;

/**
 * A class-level {@link Function2} behavior selected by {@code kind}.
 */
public final class ThemedContentLambda implements Function2 {
    public final int kind;
    public final ShortCutFeedbackActivity activity;

    public ThemedContentLambda(ShortCutFeedbackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) arg0;
                int $changed = ((Number) arg1).intValue();
                // The body is skipped only when the caller marks the parameters unchanged
                // ((changed & 3) == 2) and the composer allows skipping; otherwise it runs.
                if ((($changed & 3) != 2) || !$composer.getSkipping()) {
                    $composer.startReplaceableGroup(80959960);
                    ShortCutFeedbackActivity activity = this.activity;
                    boolean $dirty = $composer.changed(activity);
                    Object $composer_rememberedValue = $composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new callback is made when the activity changed or nothing was stored yet;
                    // otherwise the stored one is reused, so FeedbackScreen keeps getting the same
                    // instance across recompositions.
                    if ($dirty || $composer_rememberedValue == empty) {
                        $composer_rememberedValue = new ShortCutFeedbackFinish(activity);
                        $composer.updateRememberedValue($composer_rememberedValue);
                    }
                    Function0 onAction = (Function0) $composer_rememberedValue;
                    $composer.endReplaceableGroup();
                    $composer.startReplaceableGroup(80962069);
                    $dirty = $composer.changed(activity);
                    Object $composer_rememberedValue2 = $composer.rememberedValue();
                    if ($dirty || $composer_rememberedValue2 == empty) {
                        $composer_rememberedValue2 = new ShortCutFeedbackSharedText(activity);
                        $composer.updateRememberedValue($composer_rememberedValue2);
                    }
                    Function1 onTextChanged = (Function1) $composer_rememberedValue2;
                    $composer.endReplaceableGroup();
                    // The 9 (binary 1001) is the default mask: the first and fourth parameters,
                    // passed as null, take their defaults.
                    FeedbackComposables.FeedbackScreen(null, onAction, onTextChanged, null, (TranslateScreenViewModel) activity.viewModelDelegate.getValue(), $composer, 0, 9);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) arg0;
                int $changed = ((Number) arg1).intValue();
                if ((($changed & 3) != 2) || !$composer.getSkipping()) {
                    // rememberComposableLambda keeps one lambda for this key across
                    // recompositions, so the themed content keeps the same kind 0 instance.
                    AppTheme.AppThemeContent(false, false, LambdaBridge.rememberComposableLambda(-1447089389, new ThemedContentLambda(activity, 0), $composer), $composer, 384);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

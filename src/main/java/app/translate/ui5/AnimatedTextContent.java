/*
 * Content for an AnimatedVisibility block that shows a SearchField in the top bar. Both variants
 * read the current query string from translationHomeViewModel2, load the localized search label
 * and build two remembered callbacks: a one-argument OnboardingEvents bound to the view model, and
 * a no-argument ActionFlagSetter bound to translationHomeViewModel3 that is passed as the close
 * action. The kind field picks the variant. The variants differ only in the codes given to those
 * two helpers (5 and 11 versus 7 and 17) and in the colour argument: 0L in case 0, the theme's
 * header background colour in the default branch.
 */
package app.translate.ui5;

import app.theme.AppTheme;
import app.translate.TranslationHomeViewModel;
import app.translate.ui3.OnboardingEvents;
import app.translate.ui4.ActionFlagSetter;
import app.translate.ui7.SearchField;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.Outlines;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;



public final class AnimatedTextContent implements Function3 {
    /**
     * Set once at construction. 0 selects the first variant and any other value falls into the
     * default branch.
     */
    public final int kind;
    public final TranslationHomeViewModel translationHomeViewModel;
    public final MutableState translationHomeViewModel2;
    public final MutableState translationHomeViewModel3;

    public AnimatedTextContent(TranslationHomeViewModel translationHomeViewModel, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.translationHomeViewModel = translationHomeViewModel;
        this.translationHomeViewModel2 = mutableState;
        this.translationHomeViewModel3 = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) obj;
                Composer $composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                String access$TopBarContent$lambda$16 = (String) this.translationHomeViewModel2.getValue();
                String it = StringResources_androidKt.stringResource(R.string.search, $composer, 0);
                $composer.startReplaceGroup(339460806);
                // The OnboardingEvents callback is rebuilt when the view model instance changes or
                // when the slot is still Empty on first composition. Otherwise the cached object
                // is reused, so SearchField receives the same lambda across recompositions.
                boolean changed$iv = $composer.changedInstance(this.translationHomeViewModel);
                Object rememberedValue$iv = $composer.rememberedValue();
                if (changed$iv || rememberedValue$iv == Composer.Companion.getEmpty()) {
                    rememberedValue$iv = new OnboardingEvents(this.translationHomeViewModel, 5);
                    $composer.updateRememberedValue(rememberedValue$iv);
                }
                Function1 onUndoClick = (Function1) rememberedValue$iv;
                // The close action is compared only against Empty, so it is created once and then
                // kept for the life of this slot, even if translationHomeViewModel3 were swapped
                // for another state.
                Object rememberedValue$iv2 = Outlines.nextGroupRemembered($composer, false, 339465204);
                if (rememberedValue$iv2 == Composer.Companion.getEmpty()) {
                    rememberedValue$iv2 = new ActionFlagSetter(this.translationHomeViewModel3, 11);
                    $composer.updateRememberedValue(rememberedValue$iv2);
                }
                Function0 onClose = (Function0) rememberedValue$iv2;
                // Both remembered slots sit inside the group opened above. Moving either remember
                // call outside it would shift slot positions between compositions.
                $composer.endReplaceGroup();
                // In this variant the colour argument is 0L, whereas the default branch passes a
                // resolved theme colour in the same position.
                SearchField.render(access$TopBarContent$lambda$16, false, 0L, it, onUndoClick, onClose, $composer, 196608, 6);
                return Unit.INSTANCE;
            default:
                AnimatedVisibilityScope $this$AnimatedVisibility2 = (AnimatedVisibilityScope) obj;
                Composer $composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$AnimatedVisibility2, "$this$AnimatedVisibility");
                String access$TopBarContent$lambda$162 = (String) this.translationHomeViewModel2.getValue();
                String it2 = StringResources_androidKt.stringResource(R.string.search, $composer2, 0);
                // Resolves the header background from the current colour scheme. This is the only
                // extra value the default branch computes compared with case 0.
                long value = AppTheme.headerBackgroundColor($composer2.consume(ColorSchemeKt.getLocalColorScheme()), $composer2);
                $composer2.startReplaceGroup(-268876206);
                boolean changed$iv3 = $composer2.changedInstance(this.translationHomeViewModel);
                Object rememberedValue$iv3 = $composer2.rememberedValue();
                if (changed$iv3 || rememberedValue$iv3 == Composer.Companion.getEmpty()) {
                    // The rebuild rule is the same as in case 0, but code 7 is passed here and
                    // code 17 is passed to ActionFlagSetter below, so the two variants hand
                    // different codes to the same helpers.
                    rememberedValue$iv3 = new OnboardingEvents(this.translationHomeViewModel, 7);
                    $composer2.updateRememberedValue(rememberedValue$iv3);
                }
                Function1 onUndoClick2 = (Function1) rememberedValue$iv3;
                Object rememberedValue$iv4 = Outlines.nextGroupRemembered($composer2, false, -268871944);
                if (rememberedValue$iv4 == Composer.Companion.getEmpty()) {
                    rememberedValue$iv4 = new ActionFlagSetter(this.translationHomeViewModel3, 17);
                    $composer2.updateRememberedValue(rememberedValue$iv4);
                }
                Function0 onClose2 = (Function0) rememberedValue$iv4;
                $composer2.endReplaceGroup();
                SearchField.render(access$TopBarContent$lambda$162, false, value, it2, onUndoClick2, onClose2, $composer2, 196608, 2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Draws the composable content of five navigation branches from one Kotlin Function4, and a case
 * index fixed at construction picks the branch. Each branch gets the animated scope, the
 * back-stack entry, the Composer and a flags integer, and it checks the first two for null.
 * Handlers built from the shared view model and navigator are cached in the Composer's remember
 * slots. A new handler object is made only on the first composition or when the view model or
 * navigator instance changes. Cases 0 and 3 read identifiers from the route arguments, and the
 * default case reads the view model's last captured image path.
 */
package app.camera3;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import app.compose.bridge.CoroutineBridge;

import app.translate.TranslateScreenViewModel;
import app.translate.WaitAndReturn;
import app.translate.ui2.TranslationActions;
import app.translate.ui7.ImagePreviewScreen;
import app.translate.ui7.PrimaryScreenStateImpl;
import app.translate.ui7.TranslationBottomSheet;
import app.translate.ui7.TranslationSlideScreen;

import com.zoho.translate.database.models.TranslatedData;

import kotlin.jvm.internal.Intrinsics;







/**
 * The same instance is reused for every composition of its destination, so its fields stay fixed
 * and all changing input comes through the invoke arguments.
 */
public final class TranslationDetailLambda implements Function4 {
    /**
     * Cases 0, 1, 2 and 3 each have their own branch, and any other value falls into the default
     * branch.
     */
    public final int caseIndex;
    public final NavHostController navigator;
    public final TranslateScreenViewModel viewModel;

    public TranslationDetailLambda(NavHostController navigationController, TranslateScreenViewModel translateScreenViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navigationController;
        this.viewModel = translateScreenViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Every branch returns Unit.INSTANCE, including when nothing is drawn because a needed
        // argument is missing.
        switch (this.caseIndex) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Number) p4).intValue();
                // checkNotNullParameter throws when the scope or entry is null, and these receiver
                // names appear in the message.
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                BaseBundle arguments = backStackEntry.getArguments();
                String translationIdArg = arguments != null ? arguments.getString("translationId") : null;
                // If the entry has no bundle or no translationId string, the branch draws nothing
                // and still returns Unit.
                if (translationIdArg != null) {
                    // The argument arrives as text: "42" parses to 42L, and a non-numeric value
                    // throws NumberFormatException during composition.
                    long translationId = Long.parseLong(translationIdArg);
                    composer.startReplaceableGroup(-175915541);
                    TranslateScreenViewModel translateScreenViewModel2 = this.viewModel;
                    // The non-short-circuit | makes both changedInstance checks run every time, so
                    // the composer reads its slots in the same order on every recomposition.
                    boolean changed = composer.changedInstance(translateScreenViewModel2) | composer.changedInstance(this.navigator);
                    Object callback = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // rememberedValue gives Composer.Empty on the first pass, so a handler is
                    // built then or when either instance differs, and otherwise the stored one is
                    // reused.
                    if (changed || callback == empty) {
                        callback = new TranslationActions(translateScreenViewModel2, this.navigator, 3);
                        composer.updateRememberedValue(callback);
                    }
                    // Each startReplaceableGroup must be matched by this end before the screen is
                    // drawn, or the composer's group structure breaks.
                    composer.endReplaceableGroup();
                    TranslationBottomSheet.Content(translationId, (Function0) callback, true, null, composer, 384);
                }
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) p2;
                Composer composer2 = (Composer) p3;
                ((Number) p4).intValue(); Intrinsics.checkNotNullParameter(animatedContentScope2, "$this$noAnimation"); Intrinsics.checkNotNullParameter(backStackEntry2, "it");
                // This branch uses two separate remembered groups, one keyed only on the navigator
                // and one on both the view model and the navigator, so each handler is rebuilt
                // only when its own inputs change.
                composer2.startReplaceableGroup(-16669150);
                boolean changed2 = composer2.changedInstance(this.navigator);
                Object callback2 = composer2.rememberedValue();
                Object empty2 = Composer.Companion.getEmpty();
                if (changed2 || callback2 == empty2) {
                    callback2 = new ErrorHandlerContinuation(this.navigator, 3);
                    composer2.updateRememberedValue(callback2);
                }
                composer2.endReplaceableGroup();
                composer2.startReplaceableGroup(-16666489);
                boolean changed3 = composer2.changedInstance(this.viewModel) | composer2.changedInstance(this.navigator);
                Object callback3 = composer2.rememberedValue();
                // empty2 can be reused for the second check because Composer.Companion.getEmpty
                // returns the same marker object.
                if (changed3 || callback3 == empty2) {
                    callback3 = new OnboardingActions(this.viewModel, this.navigator, 3);
                    composer2.updateRememberedValue(callback3);
                }
                composer2.endReplaceableGroup();
                PrimaryScreenStateImpl.TranscriptScreen((Function0) callback2, (Function2) callback3, null, null, null, null, null, composer2, 0, 124);
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope animatedContentScope3 = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry3 = (NavBackStackEntry) p2;
                Composer composer3 = (Composer) p3;
                ((Number) p4).intValue(); Intrinsics.checkNotNullParameter(animatedContentScope3, "$this$slideUpAnimation"); Intrinsics.checkNotNullParameter(backStackEntry3, "it");
                composer3.startReplaceableGroup(-17193269);
                boolean changed4 = composer3.changedInstance(this.navigator);
                Object callback4 = composer3.rememberedValue();
                Object empty3 = Composer.Companion.getEmpty();
                if (changed4 || callback4 == empty3) {
                    // The history panel's item handler depends only on the navigator, and the view
                    // model is passed straight to HistoryPanel instead.
                    callback4 = new FavoriteItemClickHandler(this.navigator);
                    composer3.updateRememberedValue(callback4);
                }
                composer3.endReplaceableGroup();
                composer3.startReplaceableGroup(-17172126);
                boolean changed5 = composer3.changedInstance(this.navigator);
                Object callback5 = composer3.rememberedValue();
                if (changed5 || callback5 == empty3) {
                    callback5 = new ErrorHandlerContinuation(this.navigator, 6);
                    composer3.updateRememberedValue(callback5);
                }
                composer3.endReplaceableGroup();
                TranslationSlideScreen.HistoryPanel((Function4) callback4, null, this.viewModel, (Function0) callback5, composer3, 0);
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope animatedContentScope4 = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry4 = (NavBackStackEntry) p2;
                Composer composer4 = (Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope4, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry4, "it");
                BaseBundle arguments2 = backStackEntry4.getArguments();
                // Bundle.getLong gives 0 for an absent key, so only a null bundle skips this
                // branch, and a missing key looks up path 0.
                Long translationPath = arguments2 != null ? Long.valueOf(arguments2.getLong("translationPath")) : null;
                if (translationPath != null) {
                    long path = translationPath.longValue();
                    TranslateScreenViewModel translateScreenViewModel4 = this.viewModel;
                    // The TranslatedData is obtained through CoroutineBridge.runBlocking with a
                    // WaitAndReturn job for this path. A null result throws NullPointerException
                    // on the next line.
                    TranslatedData translatedData = (TranslatedData) CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, new WaitAndReturn(translateScreenViewModel4, path, null));
                    String imagePath = translatedData.getTranslationDetails().getImagePath();
                    composer4.startReplaceableGroup(-176144979);
                    boolean changed6 = composer4.changedInstance(this.navigator);
                    Object callback6 = composer4.rememberedValue();
                    Object empty4 = Composer.Companion.getEmpty();
                    if (changed6 || callback6 == empty4) {
                        callback6 = new ErrorHandlerContinuation(this.navigator, 9);
                        composer4.updateRememberedValue(callback6);
                    }
                    Function0 function0 = (Function0) callback6;
                    composer4.endReplaceableGroup();
                    // String.valueOf turns a null image path into the text "null" instead of
                    // passing null to ImagePreview.
                    ImagePreviewScreen.ImagePreview(false, function0, String.valueOf(imagePath), composer4, 0, 1);
                }
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope5 = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry5 = (NavBackStackEntry) p2;
                Composer composer5 = (Composer) p3;
                ((Number) p4).intValue(); Intrinsics.checkNotNullParameter(animatedContentScope5, "$this$slideUpAnimation"); Intrinsics.checkNotNullParameter(backStackEntry5, "it");
                // The default branch takes its image from the view model, not from route
                // arguments, and it draws nothing while lastImagePath is null.
                String capturedImagePath = this.viewModel.lastImagePath;
                if (capturedImagePath != null) {
                    composer5.startReplaceableGroup(1048485134);
                    // The view model is read through the fields again inside the group, and the
                    // handler is keyed on both instances.
                    boolean changed7 = composer5.changedInstance(this.navigator) | composer5.changedInstance(this.viewModel);
                    NavHostController navigationController = this.navigator;
                    TranslateScreenViewModel translateScreenViewModel3 = this.viewModel;
                    Object callback7 = composer5.rememberedValue();
                    if (changed7 || callback7 == Composer.Companion.getEmpty()) {
                        // This TranslationActions constructor takes the navigator first and has no
                        // case argument, unlike the one used in case 0.
                        callback7 = new TranslationActions(navigationController, translateScreenViewModel3);
                        composer5.updateRememberedValue(callback7);
                    }
                    composer5.endReplaceableGroup();
                    ImagePreviewScreen.ImagePreview(true, (Function0) callback7, capturedImagePath, composer5, 6, 0);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the first constructor with the parameter order swapped, so either order
     * builds an identical object.
     */
    public TranslationDetailLambda(TranslateScreenViewModel translateScreenViewModel, NavHostController navigationController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = translateScreenViewModel;
        this.navigator = navigationController;
    }
}

/*
 * Two-argument callback whose kind picks an onboarding or chat action. Kind 0 records the selected
 * camera mode: it logs the choice, updates the view model and first-run state, then opens
 * translation. Kind 1 accepts a picked image and moves to PreviewScreen in place of the current
 * screen. The remaining kinds open LanguageSelection with a route string built to match the
 * comma-separated template in AppNavGraph.
 */
package app.camera3;

import android.net.Uri;

import com.zoho.translate.database.models.Language;

import java.util.Locale;

import androidx.navigation.NavHostController;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import app.firstrun.CameraMode;
import app.firstrun.FirstRunStore;



import app.layout.measure.AnalyticsEvents;

import app.translate.TranslateScreenViewModel;

public final class OnboardingActions implements Function2 {
    public final int kind;
    public final TranslateScreenViewModel viewModel;
    public final NavHostController navigator;

    public OnboardingActions(TranslateScreenViewModel translateScreenViewModel, NavHostController navigationController, int i) {
        this.kind = i;
        this.viewModel = translateScreenViewModel;
        this.navigator = navigationController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Pair[] pairArr = new Pair[3];
                CameraMode cameraMode = (CameraMode) obj;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(cameraMode, "mode");
                Intrinsics.checkNotNullParameter(str, "via");
                // Locale.ROOT keeps the lowercased mode name the same on every device locale.
                String lowerCase = cameraMode.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                pairArr[0] = new Pair("mode", lowerCase);
                pairArr[1] = new Pair("via", str);
                // The elapsed time is read at the moment of selection and logged alongside the
                // mode and via values.
                pairArr[2] = new Pair("ms_since_first_open", AnalyticsEvents.elapsedSinceStart());
                AnalyticsEvents.logEvent("MODE_SELECTED-ONBOARDING_V2", pairArr);
                TranslateScreenViewModel translateScreenViewModel = this.viewModel;
                // TTS is switched on and refresh gets false before the store update.
                translateScreenViewModel.setTtsEnabled(true);
                translateScreenViewModel.refresh(false);
                ModeStateUpdater modeStateUpdater = new ModeStateUpdater(cameraMode, 0);
                FirstRunStore.updateState(modeStateUpdater);
                // When via is "cta", translation opens with a null mode; any other via passes the
                // selected mode. The store still records the mode in both cases.
                TranslationRouteLambda.openTranslation(this.navigator, translateScreenViewModel, Intrinsics.areEqual(str, "cta") ? null : cameraMode);
                return unit;
            case 1:
                Uri uri = (Uri) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(uri, "imageUri");
                Intrinsics.checkNotNullParameter(str2, "imagePath");
                TranslateScreenViewModel translateScreenViewModel2 = this.viewModel;
                // The path is kept as lastImagePath before onImageSelected receives it. The uri is
                // only null-checked.
                translateScreenViewModel2.lastImagePath = str2;
                translateScreenViewModel2.onImageSelected(str2);
                // NavigationActions kind 2 pops the current screen while the options are built, so
                // PreviewScreen takes its place.
                this.navigator.navigate("PreviewScreen", new NavigationActions(this.navigator, 2));
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Language language = (Language) obj2;
                this.viewModel.setFullScreen(booleanValue);
                // setFullScreen gets the same flag that becomes isSourceLanguage. For example,
                // false with a null language gives
                // "LanguageSelection?isSourceLanguage=false,isFromChatView=true,isFromLiveTranslate=false,selectedLanguageCode=null",
                // because a null code concatenates as the text "null".
                this.navigator.navigate("LanguageSelection?isSourceLanguage=" + booleanValue + ",isFromChatView=true,isFromLiveTranslate=false,selectedLanguageCode=" + (language != null ? language.getLanguageCode() : null));
                return unit;
            case 3:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Language language2 = (Language) obj2;
                this.viewModel.setFullScreen(booleanValue2);
                // Kind 3 matches kind 2 except that isFromLiveTranslate is true. Kind 4 repeats
                // kind 2, the default repeats kind 3, and all four send isFromChatView=true.
                this.navigator.navigate("LanguageSelection?isSourceLanguage=" + booleanValue2 + ",isFromChatView=true,isFromLiveTranslate=true,selectedLanguageCode=" + (language2 != null ? language2.getLanguageCode() : null));
                return unit;
            case 4:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Language language3 = (Language) obj2;
                this.viewModel.setFullScreen(booleanValue3);
                this.navigator.navigate("LanguageSelection?isSourceLanguage=" + booleanValue3 + ",isFromChatView=true,isFromLiveTranslate=false,selectedLanguageCode=" + (language3 != null ? language3.getLanguageCode() : null));
                return unit;
            default:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                Language language4 = (Language) obj2;
                this.viewModel.setFullScreen(booleanValue4);
                this.navigator.navigate("LanguageSelection?isSourceLanguage=" + booleanValue4 + ",isFromChatView=true,isFromLiveTranslate=true,selectedLanguageCode=" + (language4 != null ? language4.getLanguageCode() : null));
                return unit;
        }
    }
}

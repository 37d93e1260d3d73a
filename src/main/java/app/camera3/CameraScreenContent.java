package app.camera3;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.layout.measure.CameraTranslateScreenKt;
import app.translate.TranslateScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * The "CameraScreen" destination's content: the camera translation screen, whose live and language
 * view models it fetches itself. A picture it takes opens the preview (OnboardingActions kind 1), a
 * language chip opens the camera language picker (NavigationActions kind 1), the gallery button asks
 * the host's launcher for a picture (its result opens the preview too), and closing goes back.
 */
public final class CameraScreenContent implements Function4 {
    public final TranslateScreenViewModel viewModel;
    public final NavHostController navigationController;
    /** The host's background colour (packed); the camera screen draws its own black background. */
    public final long backgroundColor;
    public final ActivityResultLauncher pickLauncher;

    public CameraScreenContent(TranslateScreenViewModel viewModel, NavHostController navigationController, long backgroundColor,
            ActivityResultLauncher pickLauncher) {
        this.viewModel = viewModel;
        this.navigationController = navigationController;
        this.backgroundColor = backgroundColor;
        this.pickLauncher = pickLauncher;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter((AnimatedContentScope) p1, "$this$composable");
        Intrinsics.checkNotNullParameter((NavBackStackEntry) p2, "it");
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        NavHostController navigator = this.navigationController;
        ActivityResultLauncher launcher = this.pickLauncher;
        composer.startReplaceGroup(-1417060123);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            Function1 onCaptureFailed = error -> {
                Toast.makeText(context, "The picture could not be taken", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            };
            Function0 close = () -> {
                navigator.popBackStack();
                return Unit.INSTANCE;
            };
            Function0 pickImage = () -> {
                Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
                PendingIntent pending = PendingIntent.getActivity(context, 0, pick, PendingIntent.FLAG_IMMUTABLE);
                launcher.launch(new IntentSenderRequest.Builder(pending).build());
                return Unit.INSTANCE;
            };
            remembered = new Object[] {new OnboardingActions(this.viewModel, navigator, 1), onCaptureFailed, close,
                    new NavigationActions(navigator, 1), pickImage};
            composer.updateRememberedValue(remembered);
        }
        Object[] actions = (Object[]) remembered;
        composer.endReplaceGroup();
        // The live and language view models are passed as null with bit 0 of changed clear: the
        // screen then takes them from the ViewModelStoreOwner.
        CameraTranslateScreenKt.CameraTranslateScreen(this.viewModel, null, null, (kotlin.jvm.functions.Function2) actions[0],
                (Function1) actions[1], (Function0) actions[2], (Function1) actions[3], (Function0) actions[4], composer, 0);
        return Unit.INSTANCE;
    }
}

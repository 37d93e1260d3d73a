/*
 * Supplies the Compose content for the explicit-share activity as a two-argument Composer
 * function. Any non-zero variant wraps a variant-0 instance in the app theme. Variant 0 picks a
 * screen by the content type's ordinal: 0 shows the text translate screen, 1 shows the image
 * result screen, and 2 launches a one-time effect that handles unsupported content. The shared
 * text or image is read from the activity's current Intent on every composition. The action
 * callbacks are remembered per activity instance, so recompositions reuse them.
 */
package app.translate.ui;

import android.content.Intent;
import android.net.Uri;

import com.zoho.translate.ExplicitShareActivity;

import app.layout.measure.TranslateResultScreenKt;
import app.theme.AppTheme;
import app.translate.ImageTranslateViewModel;
import app.translate.TextTranslateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import app.compose.bridge.LambdaBridge;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class ExplicitShareScreen implements Function2 {
    public final int variant;
    public final ContentType contentType;
    public final ExplicitShareActivity activity;

    public ExplicitShareScreen(ContentType contentType, ExplicitShareActivity explicitShareActivity, int i) {
        this.variant = i;
        this.contentType = contentType;
        this.activity = explicitShareActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // body is skipped; every other case composes it.
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Screen choice depends on the declaration order of ContentType: ordinal 0 is
                    // text, 1 is image and 2 is unsupported.
                    int ordinal = this.contentType.ordinal();
                    Object emptySlot = Composer.Companion.getEmpty();
                    ExplicitShareActivity explicitShareActivity = this.activity;
                    if (ordinal == 0) {
                        // Each startReplaceGroup here is paired with an endReplaceGroup on the
                        // same path; an unbalanced pair would corrupt the composer's group stack.
                        composer.startReplaceGroup(-5329155);
                        String sharedText = null;
                        Intent intent = explicitShareActivity.getIntent();
                        if (intent != null) {
                            String action = intent.getAction();
                            if (action != null) {
                                // Switching on the string's hashCode picks a candidate, and the
                                // equals check inside each case confirms the action, so a
                                // different string with the same hash is not accepted.
                                switch (action.hashCode()) {
                                    case -1173264947:
                                        if (action.equals("android.intent.action.SEND")) {
                                            String type = intent.getType();
                                            // Only text MIME types count: "text/plain" yields
                                            // EXTRA_TEXT, while "image/png" or a missing type
                                            // yields null.
                                            sharedText = (type == null || !StringsKt.startsWith(type, "text/", false)) ? null : intent.getStringExtra("android.intent.extra.TEXT");
                                            break;
                                        }
                                        break;
                                    case 1703997026:
                                        if (action.equals("android.intent.action.PROCESS_TEXT")) {
                                            // PROCESS_TEXT is taken without any MIME check; any
                                            // other action leaves sharedText null.
                                            sharedText = intent.getStringExtra("android.intent.extra.PROCESS_TEXT");
                                            break;
                                        }
                                        break;
                                }
                            }
                        }
                        TextTranslateViewModel textTranslateViewModel = (TextTranslateViewModel) explicitShareActivity.shareViewModel.getValue();
                        composer.startReplaceGroup(1385309249);
                        // A new action object is created and remembered only when the activity
                        // instance differs from the last composition or nothing is stored yet;
                        // otherwise the stored one is reused.
                        boolean changed = composer.changedInstance(explicitShareActivity);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptySlot) {
                            // ShareViewActions variants 0 and 1 serve the text screen, and 2 and 3
                            // serve the image screen.
                            remembered = new ShareViewActions(explicitShareActivity, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1385320523);
                        boolean changed2 = composer.changedInstance(explicitShareActivity);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == emptySlot) {
                            remembered2 = new ShareViewActions(explicitShareActivity, 1);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 function02 = (Function0) remembered2;
                        composer.endReplaceGroup();
                        TranslateResultScreenKt.TranslateScreen(textTranslateViewModel, sharedText, function0, function02, composer, 0);
                        composer.endReplaceGroup();
                    } else if (ordinal == 1) {
                        composer.startReplaceGroup(-4317656);
                        Uri sharedImage = null;
                        Intent intent2 = explicitShareActivity.getIntent();
                        // Intrinsics.areEqual tolerates a null action, which simply leaves
                        // sharedImage null.
                        if (intent2 != null && Intrinsics.areEqual(intent2.getAction(), "android.intent.action.SEND")) {
                            String type2 = intent2.getType();
                            // Example: type "image/jpeg" reads the EXTRA_STREAM parcelable as a
                            // Uri; "text/plain" or a null type leaves it null.
                            sharedImage = (type2 == null || !StringsKt.startsWith(type2, "image/", false)) ? null : (Uri) intent2.getParcelableExtra("android.intent.extra.STREAM");
                        }
                        ImageTranslateViewModel imageTranslateViewModel = (ImageTranslateViewModel) explicitShareActivity.translateViewModel.getValue();
                        composer.startReplaceGroup(1385341537);
                        boolean changed3 = composer.changedInstance(explicitShareActivity);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == emptySlot) {
                            remembered3 = new ShareViewActions(explicitShareActivity, 2);
                            composer.updateRememberedValue(remembered3);
                        }
                        Function0 function03 = (Function0) remembered3;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1385352811);
                        boolean changed4 = composer.changedInstance(explicitShareActivity);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == emptySlot) {
                            remembered4 = new ShareViewActions(explicitShareActivity, 3);
                            composer.updateRememberedValue(remembered4);
                        }
                        Function0 function04 = (Function0) remembered4;
                        composer.endReplaceGroup();
                        TranslateResultScreenKt.ResultScreen(imageTranslateViewModel, sharedImage, function03, function04, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Any ordinal past 2 opens and closes an empty group before throwing,
                        // which keeps the group stack balanced while signalling an unhandled
                        // content type.
                        if (ordinal != 2) {
                            composer.startReplaceGroup(1385300960);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(-3335266);
                        composer.startReplaceGroup(1385368624);
                        boolean changed5 = composer.changedInstance(explicitShareActivity);
                        Object remembered5 = composer.rememberedValue();
                        if (changed5 || remembered5 == emptySlot) {
                            remembered5 = new UnsupportedContentToast(explicitShareActivity, null);
                            composer.updateRememberedValue(remembered5);
                        }
                        Function2 function2 = (Function2) remembered5;
                        composer.endReplaceGroup();
                        // Keyed on Unit, the effect starts once when this branch enters
                        // composition and is not restarted by later recompositions.
                        EffectsKt.LaunchedEffect(unit, function2, composer, 0);
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Wraps a new variant-0 instance with the same content type and activity;
                    // rememberComposableLambda keeps one lambda under this key across
                    // recompositions.
                    AppTheme.AppThemeContent(false, false, LambdaBridge.rememberComposableLambda(-743814539, new ExplicitShareScreen(this.contentType, this.activity, 0), composer2), composer2, 384);
                }
                return Unit.INSTANCE;
        }
    }
}

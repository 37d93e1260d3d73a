/*
 * Holds four composable bodies picked by kind, and each skips when its change mask shows no
 * change. Kind 0 sets up the launch activity's themed content, kind 1 draws a close icon button,
 * kind 2 a tinted back-button image, and any other kind a Glance text saying no translation is
 * available. Kind 0 ties the launch screen together: it remembers the window info and passes it
 * with the activity to LaunchScreenLambda kind 0 inside AppThemeContent. That inner lambda then
 * locks the orientation and draws the home screen and navigation.
 */
package app.translate.ui;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zoho.translate.LaunchActivity;

import app.auth.login.LambdaInvoker;
import app.theme.AppTheme;

import com.zoho.translate.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.translate.TranslationHomeViewModel;

import unnamed.WindowInfo;
import unnamed.WindowInfoKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.text.TextAlign;
import androidx.glance.text.TextKt;
import androidx.glance.unit.ColorProvider;
import app.compose.bridge.GlanceBridge;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import app.compose.bridge.LambdaBridge;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnit;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.UnitBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;


/**
 * value is the single captured argument, cast per kind: a LaunchActivity, a
 * TranslationHomeViewModel, a nullable drawable resource id or a Context.
 */
public final class ToolbarLambda implements Function2 {
    public final int kind;
    public final Object value;

    /**
     * Arguments come in (kind, value) order, unlike LaunchScreenLambda's constructor.
     */
    public ToolbarLambda(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.value;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The low two bits of the mask equal 2 when no input changed; the group is
                    // then skipped if the composer allows it. The later kinds repeat this check.
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Window info is read in this outer body and captured by the inner launch
                        // lambda, which locks portrait when the width class is compact.
                        WindowInfo windowSize = WindowInfoKt.rememberWindowInfo(composer, 0);
                        LaunchActivity launchActivity = (LaunchActivity) obj3;
                        // The inner content lambda is remembered under a fixed key, so
                        // recomposition reuses the same wrapper instead of creating a new one.
                        AppTheme.AppThemeContent(false, false,
                                LambdaBridge.rememberComposableLambda(-909674413, new LaunchScreenLambda(windowSize, 0, launchActivity), composer),
                                composer, 384);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-876449799);
                        TranslationHomeViewModel viewModel = (TranslationHomeViewModel) obj3;
                        // LambdaInvoker kind 9 is rebuilt only on first composition or when the
                        // view-model instance changes, which keeps the IconButton's onClick
                        // stable.
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new LambdaInvoker(9, viewModel);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The icon inside the button is the shared closeIconLambda from
                        // ComposableSingletons.
                        IconButtonKt.IconButton(onClick, null, false, null, ComposableSingletons.closeIconLambda, composer, 24576, 14);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Object filterFactory = null;
                        Integer num = (Integer) obj3;
                        // A null resource id falls back to the material filled ArrowBack vector;
                        // otherwise the id is loaded as a painter. Both paths are tinted with the
                        // theme's link colour and use the content description BackButton.
                        if (num == null) {
                            composer.startReplaceGroup(-632949866);
                            ImageVector backIcon = ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
                            long tint = AppTheme.linkColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
                            ColorFilter filter;
                            // BlendModeColorFilter exists only from Android Q (API 29); older
                            // versions get a PorterDuffColorFilter built from the same colour as
                            // ARGB and the same blend index.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                filter = ColorBridge.nativeBlendModeColorFilter(tint, 5);
                            } else {
                                int argb = ColorBridge.toArgb(tint);
                                PorterDuff.Mode mode = ColorBridge.toPorterDuffMode(5);
                                filter = new PorterDuffColorFilter(argb, mode);
                            }
                            // blendModeColorFilter pairs the tint and blend index with the
                            // platform filter built just above.
                            ImageKt.Image(backIcon, "BackButton", null, null, null, 0.0F, ColorBridge.blendModeColorFilter(tint, 5, filter), composer, 48, 60);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-632639959);
                            // num is unboxed to an int resource id here; this branch has already
                            // ruled out null.
                            Painter painter = PainterResources_androidKt.painterResource(num, composer, 0);
                            long tint = AppTheme.linkColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
                            ColorFilter filter;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                filter = ColorBridge.nativeBlendModeColorFilter(tint, 5);
                            } else {
                                int argb = ColorBridge.toArgb(tint);
                                PorterDuff.Mode mode = ColorBridge.toPorterDuffMode(5);
                                filter = new PorterDuffColorFilter(argb, mode);
                            }
                            ImageKt.Image(painter, "BackButton", null, null, null, 0.0F, ColorBridge.blendModeColorFilter(tint, 5, filter), composer,
                                    48, 60);
                            composer.endReplaceGroup();
                        }
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Glance widget message: the no-translation string from the Context,
                        // padded by 10, in the Glance theme's tertiary colour at 16 sp.
                        GlanceModifier modifier = GlanceBridge.padding(GlanceModifier.Companion, 10);
                        String string = ((Context) obj3).getString(R.string.no_translation_available);
                        // getString is a platform call, so its result is checked and a
                        // NullPointerException naming getString(...) is thrown if it ever returns
                        // null.
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ColorProvider color = composer.consume(CompositionLocalsKt.getLocalColors()).getTertiary();
                        long fontSize = UnitBridge.sp(16);
                        TextUnit size = UnitBridge.box(fontSize);
                        TextAlign weight = GlanceBridge.textAlign(3);
                        TextKt.Text(string, modifier, GlanceBridge.textStyle(color, size, weight), 0, composer, 0, 8);
                    }
                    return unit;
                }
        }
    }
}

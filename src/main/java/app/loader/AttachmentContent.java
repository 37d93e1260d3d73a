/*
 * Renders one of two composable bodies, chosen by id, from two shared pieces of Compose state.
 * With id 0, dataState holds a list, and a fade-in/fade-out AnimatedVisibility shows a
 * ToggleTextButtonLambda body built on flagState while that list is non-empty. With any other id,
 * dataState holds a file path and flagState a Boolean. A path that is present and not suppressed
 * by the flag is loaded through a Coil ImageRequest into a 30-unit circular image; otherwise a
 * tinted drawable of the same size is drawn. Both bodies skip their work when the composer reports
 * nothing changed.
 */
package app.loader;

import android.content.Context;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.AppTheme;
import app.translate.ui.ToggleTextButtonLambda;

import com.zoho.translate.R;
import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ProduceStateBridge;
import app.compose.bridge.TransitionBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.TextStyleCopyBridge;
import app.compose.bridge.SizeBridge;
import coil.request.ImageRequest;

public final class AttachmentContent implements Function2 {
    public final int id;
    /**
     * Its value type depends on id: a List for id 0 and a nullable String path otherwise, so a
     * mismatch fails the cast in invoke.
     */
    public final MutableState dataState;
    /**
     * For id 0 it is passed on to the toggle body; otherwise its value is read as a Boolean that
     * hides the attachment when true.
     */
    public final MutableState flagState;

    public AttachmentContent(MutableState dataState, MutableState flagState, int id) {
        this.id = id;
        this.dataState = dataState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) o;
                // The low two bits of the changed flags equal 2 only when the caller marked
                // nothing as changed, and only then, if the composer is also skipping, is the body
                // skipped.
                if ((((Number) o2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // An empty list hides the animated content; with one item, hasItems is true
                    // and the toggle body fades in.
                    boolean hasItems = !((List) dataState.getValue()).isEmpty();
                    AnimatedVisibilityKt.AnimatedVisibility(hasItems, null, ProduceStateBridge.fadeIn(null, 0.0F, 3), TransitionBridge.fadeOut(null, 3), null,
                            LambdaBridge.rememberComposableLambda(1445978156, new ToggleTextButtonLambda(flagState, 1), composer), composer, 200064, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) o;
                if ((((Number) o2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    String cachedLabel = StringResources_androidKt.stringResource(R.string.history_attachment_cached, composer2, 0);
                    String attachmentPath = (String) dataState.getValue();
                    // A true flag suppresses even a valid path. With a path set and the flag
                    // false, the file is loaded; with the flag true, the tinted fallback is drawn.
                    if (attachmentPath == null || (Boolean) flagState.getValue()) {
                        attachmentPath = null;
                    }
                    // The conditional image call sits in its own replaceable group, so switching
                    // between path and no path replaces only that part of the slot table.
                    composer2.startReplaceGroup(-1611459653);

                    // Records whether the image request was emitted, so the fallback drawn after
                    // the group closes runs only in the no-path case.
                    boolean contentVisible = false;
                    if (attachmentPath != null) {
                        Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        ImageRequest.Builder builder = new ImageRequest.Builder(context);
                        File file = new File(attachmentPath);
                        builder.data(file);
                        builder.crossfade(true);
                        ImageRequest request = builder.build();

                        // The same drawable serves as the placeholder while loading and as the
                        // image shown if loading fails.
                        Painter placeholder = PainterResources_androidKt.painterResource(R.drawable.user_profile_toolbar, composer2, 6);
                        Painter error = PainterResources_androidKt.painterResource(R.drawable.user_profile_toolbar, composer2, 6);

                        ContentScale contentScale = ContentScale.Companion.getCrop();

                        TextStyleCopyBridge.AsyncImage(request, cachedLabel,
                                ClipKt.clip(SizeBridge.size(Modifier.Companion, 30), RoundedCornerShapeKt.getCircleShape()),
                                placeholder, error, contentScale, composer2, 0);
                        contentVisible = true;
                    }
                    composer2.endReplaceGroup();

                    if (!contentVisible) {
                        Painter placeholder = PainterResources_androidKt.painterResource(R.drawable.user_profile_toolbar, composer2, 6);
                        long fillColor = AppTheme.dividerLineColor(composer2.consume(ColorSchemeKt.getLocalColorScheme()), composer2);

                        // On API level Q and above, the filter wraps a platform blend-mode filter.
                        // Older levels get a PorterDuffColorFilter built from the ARGB colour and
                        // the converted mode; both use mode code 5.
                        BlendModeColorFilter filter = ColorBridge.blendModeColorFilter(fillColor, 5, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.platformBlendModeColorFilter(fillColor, 5) : new PorterDuffColorFilter(ColorBridge.toArgb(fillColor), ColorBridge.toPorterDuffMode(5)));

                        // The fallback matches the loaded image's 30-unit size, with padding 1
                        // inside it, and is tinted with the divider-line colour of the current
                        // scheme.
                        ImageKt.Image(placeholder, cachedLabel,
                            PaddingBridge.padding(
                                SizeBridge.size(Modifier.Companion, 30),
                                1), null, null, 0.0F, filter, composer2, 384, 56);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

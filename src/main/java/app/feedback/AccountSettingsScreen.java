/*
 * Draws the account settings page as a Compose content lambda that receives the scaffold padding.
 * It emits a scrolling box around a column, then a profile header chosen from state. A signed-in
 * user gets an avatar photo, a name and a possibly masked email. When not signed in and
 * isSigningOut is true, a guest header appears. Otherwise no header is drawn. A fixed list of
 * setting rows follows. Each row's click handler is remembered in the composer and rebuilt only
 * when the inputs it was keyed on change. The header reads userState, photoPath and the view
 * model's sign-in check. A toggle reads a boolean from the settings data store. The MutableState
 * flags and the AccountSettingsActions are handed to the row handlers.
 */
package app.feedback;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.draw.ClipKt;
import app.compose.bridge.ProduceStateBridge;
import coil.request.ImageRequest;
import com.zoho.translate.R;
import kotlinx.coroutines.flow.Flow;

import app.auth.login.LambdaInvoker;


import app.camera2.SettingsCallback;

import app.compose.bridge.Outlines;
import kotlin.text.StringsKt;

import app.prefs.SettingsRepository;
import app.prefs.StateFlowMapper;

import app.theme.AppColorPalette;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import com.zoho.translate.viewmodels.SettingsUiState;
import app.translate.UserSessionViewModel;

import app.translate.ui2.ActionCallback;
import app.translate.ui3.ActionHandlerLambda;
import app.translate.ui4.ActionFlagSetter;
import app.translate.ui7.SettingsRowsKt;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.zoho.accounts.zohoaccounts.UserData;
import com.zoho.translate.database.models.Language;

import java.io.File;

import app.compose.bridge.DividerBridge;

import androidx.compose.ui.layout.ContentScale;
import app.compose.bridge.TextStyleCopyBridge;



public final class AccountSettingsScreen implements Function3 {
    /**
     * Scroll state passed to verticalScroll on the outer box; it keeps the scroll position across
     * recompositions.
     */
    public final ScrollState windowInsets;
    public final UserSessionViewModel viewModel;
    public final MutableState isSigningOut;
    public final Context context;
    public final Function1 onNavigate;
    public final AccountSettingsActions actions;
    /**
     * Shared by several row handlers; each SettingsCallback wraps it with its own integer code.
     */
    public final Function1 onSelectItem;
    /**
     * Supplies the data store whose flow backs the toggle row, and is also captured by the
     * toggle's handler.
     */
    public final SettingsRepository accountRepository;
    public final CoroutineScope scope;
    /**
     * Holds a file path for the profile photo, or null, in which case the tinted default avatar is
     * drawn.
     */
    public final MutableState photoPath;
    /**
     * Read as a SettingsUiState for the current user, the encrypted-email switch and the preferred
     * language.
     */
    public final MutableState userState;
    /**
     * onProfileEdit, onSwitchAccount and onLogout are only handed to the language-row handler;
     * onDeleteAccount goes to the rate_us row handler.
     */
    public final MutableState onProfileEdit;
    public final MutableState onSwitchAccount;
    public final MutableState onLogout;
    public final MutableState onDeleteAccount;

    public AccountSettingsScreen(ScrollState windowInsets, UserSessionViewModel userSessionViewModel, MutableState mutableState, Context context, Function1 onNavigate, AccountSettingsActions actions, Function1 function1, SettingsRepository settingsRepository, CoroutineScope scope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.windowInsets = windowInsets;
        this.viewModel = userSessionViewModel;
        this.isSigningOut = mutableState;
        this.context = context;
        this.onNavigate = onNavigate;
        this.actions = actions;
        this.onSelectItem = function1;
        this.accountRepository = settingsRepository;
        this.scope = scope;
        this.photoPath = mutableState2;
        this.userState = mutableState3;
        this.onProfileEdit = mutableState4;
        this.onSwitchAccount = mutableState5;
        this.onLogout = mutableState6;
        this.onDeleteAccount = mutableState7;
    }

    /**
     * Called by Compose with the scaffold padding, the composer and the changed-bits integer, and
     * returns Unit. Every node started with startReusableNode must be closed by a matching endNode
     * in reverse order. The replace groups keep the slot table aligned when branches change.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // If bits 1-2 carry no knowledge about the padding, the composer is asked: 4 means
        // changed, 2 means unchanged. The result is masked to bits 0, 1 and 4. Example: intValue
        // 16 with unchanged padding gives 16|2 = 18, which may skip. With changed padding it gives
        // 16|4 & 0x13 = 16, which recomposes.
        int dirty = ((intValue & 6) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 0x13;
        Unit unit = Unit.INSTANCE;
        // Skipping leaves the previous UI untouched, so nothing below runs and no state is read.
        if (dirty == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Reused later as the default avatar's modifier, where it fills the circular avatar
            // box.
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Fills the available space, paints the header background, applies the scaffold
            // padding and then scrolls vertically with the given scroll state, in that order.
            Modifier boxModifier = ScrollKt.verticalScroll(PaddingKt.padding(BackgroundBridge.background(fillElement,
                    AppTheme.headerBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), RectangleShapeKt.getRectangleShape()), paddingValues), windowInsets, true, null, false);
            // Despite the name, this is the top-start alignment; the outer box and both avatar
            // boxes use it.
            Alignment center = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            // Only nodeConstructor is fetched once; the same constructor builds every layout node
            // below.
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Outer box node; it is closed by the last endNode at the end of the method.
            composer.startReusableNode();
            // On first composition a new node is created; on later passes the existing node is
            // reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, boxLocals, setLocals);
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on insertion or when it differs from the
            // remembered one, which avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setCompositeHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, boxMaterialized, setModifier);
            // Full-width column holding the header and all rows; it is closed by the
            // second-to-last endNode.
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setCompositeHash);
            }
            UpdaterBridge.set(composer, columnMaterialized, setModifier);
            // 4 dp gap above the header.
            SpacerKt.Spacer(SizeBridge.height(modifier, 4), composer, 0);
            UserSessionViewModel viewModel = this.viewModel;
            // Sign-in is checked before isSigningOut, so a signed-in user always gets the full
            // profile header whatever that flag holds.
            boolean signedIn = viewModel.userDataManager.isSignedIn();
            // Despite the name, this is ContentScale.Inside, used for both default-avatar images.
            ContentScale fit = ContentScale.Companion.getInside();
            Object colorFilterFactory = null;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Sentinel the composer returns for a slot never written; each cache below compares
            // against it to detect first composition.
            Object empty = Composer.Companion.getEmpty();
            MutableState isSigningOut = this.isSigningOut;
            State userState = this.userState;
            if (signedIn) {
                // Each header branch has its own group key, so switching between signed-in, guest
                // and empty replaces the header instead of reusing mismatched slots.
                composer.startReplaceGroup(-320112525);
                Modifier profileWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                // Used for the header's padding and again as the gap after the email and below the
                // guest text.
                float spacing = 10;
                Modifier profileModifier = PaddingBridge.padding(profileWidth, 0.0F, spacing, 1);
                MeasurePolicy profilePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                int profileHash = composer.getCompoundKeyHash();
                CompositionLocalMap profileLocals = composer.getCurrentCompositionLocalMap();
                Modifier profileMaterialized = ComposedModifierKt.materializeModifier(composer, profileModifier);
                // Centered profile column; it is closed after the email spacer.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, profilePolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, profileLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), profileHash)) {
                    composer.updateRememberedValue(profileHash); composer.apply(profileHash, setCompositeHash);
                }
                UpdaterBridge.set(composer, profileMaterialized, setModifier);
                // Avatar box sized from the theme dimensions and clipped to a circle, so both the
                // photo and the default icon appear round.
                Modifier avatarSize = SizeBridge.size(modifier, ThemeDefaults.currentDimens(composer).sizes.avatar);
                RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                Modifier avatarModifier = ClipKt.clip(avatarSize, circle);
                MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int avatarHash = composer.getCompoundKeyHash();
                CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
                Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, avatarPolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, avatarLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), avatarHash)) {
                    composer.updateRememberedValue(avatarHash); composer.apply(avatarHash, setCompositeHash);
                }
                UpdaterBridge.set(composer, avatarMaterialized, setModifier);
                // Read during composition, so a new path triggers recomposition of this header.
                String path = (String) photoPath.getValue();
                // Group around the photo branch so its presence or absence does not shift the
                // slots of the fallback below.
                composer.startReplaceGroup(1126886844);
                Unit photoShown;
                // photoShown acts as a marker: null means no photo was emitted, Unit means
                // AsyncImage was emitted.
                if (path == null) {
                    photoShown = null;
                } else {
                    // The image request uses the composition's LocalContext rather than the
                    // context field.
                    Context localContext = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(localContext);
                    // The request loads from the local file at the stored path, with a crossfade
                    // when the image arrives.
                    requestBuilder.data(new File(path));
                    requestBuilder.crossfade(true);
                    ImageRequest request = requestBuilder.build();
                    // The default avatar drawable serves both as placeholder and as error image,
                    // so a missing or unreadable file looks like the default avatar (without its
                    // tint).
                    Painter placeholder = PainterResources_androidKt.painterResource(R.drawable.user_profile_toolbar, composer, 6);
                    Painter error = PainterResources_androidKt.painterResource(R.drawable.user_profile_toolbar, composer, 6);
                    ContentScale crop = ContentScale.Companion.getCrop();
                    Modifier imageModifier = ClipKt.clip(modifier, circle);
                    // Cropped to fill and clipped to a circle again inside the already clipped
                    // box.
                    TextStyleCopyBridge.AsyncImage(request, "", imageModifier, placeholder, error, crop, composer, 48);
                    photoShown = unit;
                }
                composer.endReplaceGroup();
                // Separate group for the fallback, keyed apart from the photo group above.
                composer.startReplaceGroup(1126886913);
                // Without a stored photo, a tinted default avatar is drawn instead.
                if (photoShown == null) {
                    long tint = AppColorPalette.iconTint;
                    ColorFilter filter;
                    // On API 29 and above a native blend-mode filter is built; older releases get
                    // a PorterDuffColorFilter with the mode mapped by ColorBridge. Both use the
                    // same tint and the same mode code.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        filter = ColorBridge.nativeBlendModeColorFilter(tint, 5);
                    } else {
                        int argb = ColorBridge.toArgb(tint);
                        PorterDuff.Mode mode = ColorBridge.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    // Wraps the tint, mode code and platform filter into the Compose filter that
                    // Image expects.
                    BlendModeColorFilter tintFilter = ColorBridge.blendModeColorFilter(tint, 5, filter);
                    // Painted with fillElement, so it fills the avatar box and is scaled with
                    // Inside.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.user_profile_toolbar, composer, 6), "", fillElement, null, fit, 0.0F, tintFilter, composer, 1597872, 40);
                }
                composer.endReplaceGroup();
                // Closes the avatar box opened above.
                composer.endNode();
                SpacerKt.Spacer(SizeBridge.height(modifier, 8), composer, 0);
                // With no current user or no display name, the name falls back to the
                // R.string.user text.
                UserData currentUser = ((SettingsUiState) userState.getValue()).getCurrentUser();
                String displayName;
                if (currentUser != null) {
                    displayName = currentUser.displayName;
                } else {
                    displayName = null;
                }
                composer.startReplaceGroup(999851744);
                // stringResource sits inside its own group because it is only called on the
                // fallback path, which keeps slot positions stable either way.
                String string = displayName == null ? StringResources_androidKt.stringResource(R.string.user, composer, 0) : displayName;
                composer.endReplaceGroup();
                long nameSize = UnitBridge.sp(18);
                FontWeight nameWeight = FontWeight.Companion.getSemiBold();
                // 18 sp semi-bold name, coloured with the theme's divider-line colour.
                TextBridge.Text(string, null, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), nameSize, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199680, 0, 131026);
                SpacerKt.Spacer(SizeBridge.height(modifier, 2), composer, 0);
                String email;
                // The encrypted switch in the UI state selects the masked or plain email; both
                // read the address from the current user and give null when there is none.
                if (((SettingsUiState) userState.getValue()).getShowEncrypted()) {
                    UserData user = ((SettingsUiState) userState.getValue()).getCurrentUser();
                    String address;
                    if (user != null) {
                        address = user.email;
                    } else {
                        address = null;
                    }
                    if (address != null) {
                        // Masks the second half of the part before '@' with asterisks.
                        int length = address.length();
                        // Linear scan for the first '@'; -1 marks that none was found.
                        int atIndex = 0;
                        while (true) {
                            if (atIndex >= length) {
                                atIndex = -1;
                                break;
                            }
                            if (address.charAt(atIndex) == '@') {
                                break;
                            }
                            atIndex++;
                        }
                        // With no '@' the whole address counts as the part to mask, and nothing
                        // follows it.
                        if (atIndex == -1) {
                            atIndex = address.length();
                        }
                        int half = Math.abs(atIndex / 2);
                        // The masked part starts at index 1 when half is below 2, but never past
                        // the '@' position.
                        int maskStart = Math.min(half < 2 ? 1 : half, atIndex);
                        String substring = address.substring(maskStart, atIndex);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        int hiddenLength = substring.length();
                        String stars = "";
                        // Appends one '*' per hidden character; a zero-length range produces no
                        // stars.
                        if (1 <= hiddenLength) {
                            int count = 1;
                            while (true) {
                                stars = stars + "*";
                                if (count == hiddenLength) {
                                    break;
                                }
                                count++;
                            }
                        }
                        // Only the masked range of the local part is replaced with stars; the
                        // rest of the address is kept as it is.
                        email = address.substring(0, maskStart) + stars + address.substring(atIndex);
                    } else {
                        email = null;
                    }
                } else {
                    // Plain branch: the address is shown unchanged, or null when no user is set.
                    UserData user = ((SettingsUiState) userState.getValue()).getCurrentUser();
                    if (user != null) {
                        email = user.email;
                    } else {
                        email = null;
                    }
                }
                composer.startReplaceGroup(999866049);
                // A null email, from no user or no address, shows the R.string.email text instead.
                if (email == null) {
                    email = StringResources_androidKt.stringResource(R.string.email, composer, 0);
                }
                composer.endReplaceGroup();
                long emailSize = UnitBridge.sp(14);
                long dividerLineColor = AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
                composer.startReplaceGroup(999885281);
                Object cachedSource = composer.rememberedValue();
                // Reuses a remembered interaction source when the slot holds one, otherwise
                // obtains one from Outlines.rememberInteractionSource.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (cachedSource == empty ? Outlines.rememberInteractionSource(composer) : cachedSource);
                composer.endReplaceGroup();
                composer.startReplaceGroup(999882274);
                // The email click handler is rebuilt only when the view model instance changes;
                // otherwise the remembered one is reused.
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object cachedEmailClick = composer.rememberedValue();
                if (viewModelChanged || cachedEmailClick == empty) {
                    cachedEmailClick = new LambdaInvoker(10, viewModel);
                    composer.updateRememberedValue(cachedEmailClick);
                }
                Function0 onEmailClick = (Function0) cachedEmailClick;
                composer.endReplaceGroup();
                // Email text at 14 sp, clickable through the cached handler with the interaction
                // source above.
                TextBridge.Text(email, ProduceStateBridge.clickable(modifier, interactionSource, null, false, null, onEmailClick, 28), dividerLineColor, emailSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                // Closing gap of spacing before the profile column ends.
                SpacerKt.Spacer(SizeBridge.height(modifier, spacing), composer, 0);
                // Closes the profile column; the divider that follows is a sibling in the outer
                // column.
                composer.endNode();
                Modifier dividerModifier = SizeBridge.height(modifier, 1);
                // 1 dp divider in the card-border colour separating the header from the rows.
                DividerBridge.HorizontalDivider(dividerModifier, 0.0F, AppTheme.cardBorderColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 6, 2);
                composer.endReplaceGroup();
            } else if ((Boolean) isSigningOut.getValue()) {
                composer.startReplaceGroup(-316654227);
                Modifier profileWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                float spacing = 10;
                Modifier profileModifier = PaddingBridge.padding(profileWidth, 0.0F, spacing, 1);
                MeasurePolicy profilePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                int profileHash = composer.getCompoundKeyHash();
                CompositionLocalMap profileLocals = composer.getCurrentCompositionLocalMap();
                Modifier profileMaterialized = ComposedModifierKt.materializeModifier(composer, profileModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, profilePolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, profileLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), profileHash)) {
                    composer.updateRememberedValue(profileHash); composer.apply(profileHash, setCompositeHash);
                }
                UpdaterBridge.set(composer, profileMaterialized, setModifier);
                // Same circular avatar box as the signed-in branch, but it always draws the tinted
                // default icon and never loads a photo.
                Modifier avatarModifier = ClipKt.clip(SizeBridge.size(modifier, ThemeDefaults.currentDimens(composer).sizes.avatar), RoundedCornerShapeKt.getCircleShape());
                MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int avatarHash = composer.getCompoundKeyHash();
                CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
                Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, avatarPolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, avatarLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), avatarHash)) {
                    composer.updateRememberedValue(avatarHash); composer.apply(avatarHash, setCompositeHash);
                }
                UpdaterBridge.set(composer, avatarMaterialized, setModifier);
                // Same tint and API-level choice as the signed-in fallback.
                long tint = AppColorPalette.iconTint;
                ColorFilter filter;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    filter = ColorBridge.nativeBlendModeColorFilter(tint, 5);
                } else {
                    int argb = ColorBridge.toArgb(tint);
                    PorterDuff.Mode mode = ColorBridge.toPorterDuffMode(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                BlendModeColorFilter tintFilter = ColorBridge.blendModeColorFilter(tint, 5, filter);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.user_profile_toolbar, composer, 6), "", fillElement, null, fit, 0.0F, tintFilter, composer, 1597872, 40);
                // Closes the guest avatar box.
                composer.endNode();
                SpacerKt.Spacer(SizeBridge.height(modifier, 8), composer, 0);
                // 18 sp semi-bold R.string.guest title, followed by the
                // R.string.sign_in_from_guest text at 14 sp.
                String title = StringResources_androidKt.stringResource(R.string.guest, composer, 0);
                long titleSize = UnitBridge.sp(18);
                FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                TextBridge.Text(title, null, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199680, 0, 131026);
                SpacerKt.Spacer(SizeBridge.height(modifier, spacing), composer, 0);
                String message = StringResources_androidKt.stringResource(R.string.sign_in_from_guest, composer, 0);
                long messageSize = UnitBridge.sp(14);
                FontWeight messageWeight = FontWeight.Companion.getNormal();
                TextBridge.Text(message, null, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), messageSize, null, messageWeight, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 0,
                        false, 0, 0, null, null, composer, 199680, 0, 130514);
                SpacerKt.Spacer(SizeBridge.height(modifier, spacing), composer, 0);
                // Closes the guest profile column; the divider below is drawn the same way as in
                // the signed-in branch.
                composer.endNode();
                Modifier dividerModifier = SizeBridge.height(modifier, 1);
                DividerBridge.HorizontalDivider(dividerModifier, 0.0F, AppTheme.cardBorderColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 6, 2);
                composer.endReplaceGroup();
            } else {
                // Empty group so that even the no-header case still occupies a group at this
                // position.
                composer.startReplaceGroup(-314661113);
                composer.endReplaceGroup();
            }
            // All rows below are drawn in every header state; only enablement and the last row
            // depend on isSigningOut.
            String languageTitle = StringResources_androidKt.stringResource(R.string.preferred_language, composer, 0);
            composer.startReplaceGroup(1652425232);
            // The language handler is rebuilt if any of isSigningOut, context, onNavigate, actions
            // or onSelectItem changed; the checks are OR-ed so one change is enough.
            boolean signingOutChanged = composer.changed(isSigningOut);
            Context context = this.context;
            boolean contextChanged = signingOutChanged | composer.changedInstance(context);
            Function1 onNavigate = this.onNavigate;
            boolean navigateChanged = contextChanged | composer.changed(onNavigate);
            AccountSettingsActions actions = this.actions;
            boolean actionsChanged = navigateChanged | composer.changed(actions);
            Function1 onSelectItem = this.onSelectItem;
            boolean languageInputsChanged = actionsChanged | composer.changed(onSelectItem);
            Object cachedLanguageClick = composer.rememberedValue();
            if (languageInputsChanged || cachedLanguageClick == empty) {
                MutableState onLogout = this.onLogout;
                MutableState onProfileEdit = this.onProfileEdit;
                MutableState onSwitchAccount = this.onSwitchAccount;
                // onLogout, onProfileEdit and onSwitchAccount are captured when the handler is
                // built but are not in the change check, so the cached handler keeps the instances
                // it was built with.
                cachedLanguageClick = new ActionHandlerLambda(context, onSelectItem, isSigningOut, onProfileEdit, onNavigate, actions, onSwitchAccount, onLogout);
                composer.updateRememberedValue(cachedLanguageClick);
            }
            Function0 onLanguageClick = (Function0) cachedLanguageClick;
            composer.endReplaceGroup();
            // The subtitle is the preferred language's name, or null when none is set.
            Language language = ((SettingsUiState) userState.getValue()).getPreferredLanguage();
            SettingsRowsKt.ClickableRowWithSubtitle(languageTitle, onLanguageClick, false, false, false, null, language != null ? language.getLanguageName() : null, composer, 48);
            String firstNavTitle = StringResources_androidKt.stringResource(R.string.appearance_capt, composer, 0);
            composer.startReplaceGroup(1652472155);
            boolean firstChanged = composer.changed(onSelectItem);
            Object cachedFirst = composer.rememberedValue();
            if (firstChanged || cachedFirst == empty) {
                // Each navigation row wraps onSelectItem with its own integer code (20 to 24) and
                // is rebuilt only when onSelectItem changes.
                cachedFirst = new SettingsCallback(21, onSelectItem);
                composer.updateRememberedValue(cachedFirst);
            }
            Function0 onFirstClick = (Function0) cachedFirst;
            composer.endReplaceGroup();
            SettingsRowsKt.ClickableRow(firstNavTitle, R.drawable.appearance, onFirstClick, null, false, false, false, null, composer, 48, 248);
            SettingsRepository settingsRepository = this.accountRepository;
            // The data store's data flow is mapped by StateFlowMapper and collected with lifecycle
            // awareness. It reads TRUE until the first value arrives.
            Flow flagFlow = settingsRepository.getDataStore(settingsRepository.getContext()).getData();
            State flagState = FlowExtKt.collectAsStateWithLifecycle(new StateFlowMapper(flagFlow, 0), Boolean.TRUE, (LifecycleOwner) null, null, null, composer, 48, 14);
            String switchTitle = StringResources_androidKt.stringResource(R.string.settings_motion_detection, composer, 0);
            // Unboxed for ToggleRow; the value comes from the collected state and updates on each
            // emission.
            boolean booleanValue = (Boolean) flagState.getValue();
            composer.startReplaceGroup(1652491973);
            CoroutineScope scope = this.scope;
            // The toggle handler is rebuilt when the scope or repository instance changes; it
            // receives the new switch value as its argument.
            boolean toggleInputsChanged = composer.changedInstance(scope) | composer.changedInstance(settingsRepository);
            Object cachedToggle = composer.rememberedValue();
            if (toggleInputsChanged || cachedToggle == empty) {
                cachedToggle = new ActionCallback(scope, 12, settingsRepository);
                composer.updateRememberedValue(cachedToggle);
            }
            Function1 onToggle = (Function1) cachedToggle;
            composer.endReplaceGroup();
            SettingsRowsKt.ToggleRow(switchTitle, booleanValue, onToggle, composer, 48);
            String secondNavTitle = StringResources_androidKt.stringResource(R.string.privacy_security, composer, 0);
            composer.startReplaceGroup(1652512666);
            boolean secondChanged = composer.changed(onSelectItem);
            Object cachedSecond = composer.rememberedValue();
            if (secondChanged || cachedSecond == empty) {
                cachedSecond = new SettingsCallback(22, onSelectItem);
                composer.updateRememberedValue(cachedSecond);
            }
            Function0 onSecondClick = (Function0) cachedSecond;
            composer.endReplaceGroup();
            SettingsRowsKt.ClickableRow(secondNavTitle, R.drawable.privacy_and_security, onSecondClick, null, false, false, false, null, composer, 48, 248);
            String thirdNavTitle = StringResources_androidKt.stringResource(R.string.help_and_support, composer, 0);
            composer.startReplaceGroup(1652525998);
            boolean thirdChanged = composer.changed(onSelectItem);
            Object cachedThird = composer.rememberedValue();
            if (thirdChanged || cachedThird == empty) {
                cachedThird = new SettingsCallback(23, onSelectItem);
                composer.updateRememberedValue(cachedThird);
            }
            Function0 onThirdClick = (Function0) cachedThird;
            composer.endReplaceGroup();
            // Same row type as the others but with different default and changed flags passed to
            // ClickableRow.
            SettingsRowsKt.ClickableRow(thirdNavTitle, R.drawable.settings_feedback, onThirdClick, null, false, false, false, null, composer, 24624, 232);
            String fourthNavTitle = StringResources_androidKt.stringResource(R.string.about, composer, 0);
            composer.startReplaceGroup(1652539685);
            boolean fourthChanged = composer.changed(onSelectItem);
            Object cachedFourth = composer.rememberedValue();
            if (fourthChanged || cachedFourth == empty) {
                cachedFourth = new SettingsCallback(24, onSelectItem);
                composer.updateRememberedValue(cachedFourth);
            }
            Function0 onFourthClick = (Function0) cachedFourth;
            composer.endReplaceGroup();
            SettingsRowsKt.ClickableRow(fourthNavTitle, R.drawable.about, onFourthClick, null, false, false, false, null, composer, 221232, 200);
            String shareTitle = StringResources_androidKt.stringResource(R.string.share_with_friends, composer, 0);
            composer.startReplaceGroup(1652553928);
            boolean shareContextChanged = composer.changedInstance(context);
            Object cachedShare = composer.rememberedValue();
            if (shareContextChanged || cachedShare == empty) {
                // The share handler depends only on the context, so it is rebuilt only when a
                // different context instance is passed.
                cachedShare = new ShareOrConnectivityProvider(context, 0);
                composer.updateRememberedValue(cachedShare);
            }
            Function0 onShareClick = (Function0) cachedShare;
            composer.endReplaceGroup();
            SettingsRowsKt.ClickableRow(shareTitle, R.drawable.share_with_friends, onShareClick, null, false, false, false, null, composer, 221232, 200);
            // The row is labelled with R.string.rate_us and the rate_us drawable, while its click
            // goes to the onDeleteAccount flag.
            String deleteAccountTitle = StringResources_androidKt.stringResource(R.string.rate_us, composer, 0);
            composer.startReplaceGroup(1652573305);
            composer.endReplaceGroup();
            // The row is disabled while isSigningOut is true.
            boolean deleteEnabled = !(Boolean) isSigningOut.getValue();
            composer.startReplaceGroup(1652566809);
            Object cachedDelete = composer.rememberedValue();
            // No change check: the handler is built on first composition only and keeps the
            // onDeleteAccount instance seen then.
            if (cachedDelete == empty) {
                MutableState onDeleteAccount = this.onDeleteAccount;
                cachedDelete = new ActionFlagSetter(onDeleteAccount, 19);
                composer.updateRememberedValue(cachedDelete);
            }
            Function0 onDeleteClick = (Function0) cachedDelete;
            composer.endReplaceGroup();
            SettingsRowsKt.ClickableRow(deleteAccountTitle, R.drawable.rate_us, onDeleteClick, null, false, false, deleteEnabled, null, composer, 197040, 144);
            composer.startReplaceGroup(1652590382);
            // The Manage Account row appears only while isSigningOut is false.
            if (!(Boolean) isSigningOut.getValue()) {
                composer.startReplaceGroup(1652597702);
                boolean manageChanged = composer.changed(onSelectItem);
                Object cachedManage = composer.rememberedValue();
                if (manageChanged || cachedManage == empty) {
                    cachedManage = new SettingsCallback(20, onSelectItem);
                    composer.updateRememberedValue(cachedManage);
                }
                Function0 onManageClick = (Function0) cachedManage;
                composer.endReplaceGroup();
                // Label is a literal string, not a resource, so it is not localized like the other
                // rows.
                SettingsRowsKt.ClickableRow("Manage Account", R.drawable.manage, onManageClick, null, false, false, false, null, composer, 1769526, 152);
            }
            composer.endReplaceGroup();
            // Closes the outer column; endNode calls run in reverse order of the startReusableNode
            // calls.
            composer.endNode();
            // Closes the outer box opened first.
            composer.endNode();
        }
        // Unit is returned on both the skipped and the composed path.
        return unit;
    }
}

/*
 * Composable functions for a feedback form, written directly against the Compose Composer API with
 * restart groups, remembered slots and changed-bit masks. FeedbackScreen resolves a
 * TranslateViewModel and collects its UI state and the home view model's guestMode flow. It
 * remembers the form's texts, toggles, dialog flag and an animated float offset, then hands them
 * to a Scaffold whose top bar, bottom bar and body come from FeedbackContent and
 * FeedbackScreenParts. AttachmentRow lays out one attachment with ConstraintLayout, LabeledField
 * shows a title beside a value, and CommentDialog shows a failure alert that FeedbackScreen opens
 * while its dialog flag is true. Each function registers a restart lambda so Compose can rerun it
 * alone with the same arguments.
 */
package app.translate.ui7;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.R;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import java.util.WeakHashMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.DividerBridge;
import app.compose.bridge.ScaffoldBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UpdaterBridge;
import app.layout.measure.ThemeUtils;
import app.translate.FeedbackAttachment;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslateViewModel;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import app.feedback.AttachmentRowRestart;
import app.feedback.CommentDialogRestart;
import app.feedback.FailureAlertClose;
import app.feedback.FailureAlertDismiss;
import app.feedback.FeedbackComposableSingletons;
import app.feedback.FeedbackContent;
import app.feedback.FeedbackImagePicked;
import app.feedback.FeedbackLoadEffect;
import app.feedback.FeedbackScreenParts;
import app.feedback.LabeledFieldRestart;
import app.feedback.SubmitFeedbackLambda;
import app.compose.bridge.ProduceStateBridge;
import app.compose.bridge.MaterialWidgetBridge;
import app.theme.AppTheme;
import app.translate.AppFeedbackUiState;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import com.zoho.translate.utils.ConnectionState;
import com.zoho.translate.utils.NetworkUtilsKt;
import kotlin.jvm.internal.Ref;

public abstract class FeedbackComposables {
    /**
     * Draws the whole feedback screen. changed holds a force bit 0 plus one 3-bit slot per
     * parameter starting at bit 1 (masks 6, 48, 384, 3072, 24576). Bit 0 of defaults means bundle
     * was omitted, and it then becomes null. The feedbackViewModel argument is used only when
     * defaults are not recomputed; otherwise a Hilt-created TranslateViewModel takes its place.
     */
    public static final void FeedbackScreen(FeedbackData bundle, Function0 navigateBack, Function1 previewImage, TranslateViewModel feedbackViewModel, TranslateScreenViewModel homeViewModel, Composer composer, int changed, int defaults) {
        int dirty;
        FeedbackData bundle2;
        TranslateViewModel viewModel;
        composer.startRestartGroup(-715015507);
        int bundleDefault = defaults & 1;
        // A defaulted bundle gets the value 6 in its slot, which sets the bit the skip test
        // checks, so it counts as unchanged without an instance comparison.
        if (bundleDefault != 0) {
            dirty = changed | 6;
            bundle2 = bundle;
        } else {
            // A zero slot means the caller gave no change information, so the instance is compared
            // with the remembered one: 4 means it changed, 2 means it is the same. The other
            // parameters follow the same pattern shifted by three bits each.
            if ((changed & 6) == 0) {
                bundle2 = bundle;
                dirty = (composer.changedInstance(bundle2) ? 4 : 2) | changed;
            } else {
                bundle2 = bundle;
                dirty = changed;
            }
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(navigateBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(previewImage) ? 256 : 128;
        }
        // feedbackViewModel is always marked unchanged (1024) and never compared, so passing a new
        // instance on its own does not rerun the body.
        if ((changed & 3072) == 0) {
            dirty |= 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(homeViewModel) ? 16384 : 8192;
        }
        // The test reads one bit per parameter (2, 16, 128, 1024, 8192, totalling 9362) plus bit
        // 0. The body is skipped only when all five bits are set, bit 0 is clear and the composer
        // allows skipping. Example: if only navigateBack changed, its slot holds 32 instead of 16,
        // dirty masked with 9363 gives 9346, and 9346 differs from 9362, so the body runs.
        if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
            composer.startDefaults();
            // Defaults are computed when bit 0 of changed is clear or the runtime marks them
            // invalid. With bit 0 set and valid defaults, the group is skipped and the caller's
            // feedbackViewModel is kept.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (bundleDefault != 0) {
                    bundle2 = null;
                }
                // Obtains the feedback view model from the current ViewModelStoreOwner.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Without an owner no view model can be created, so composition fails at this
                // point instead of later.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on to the Hilt factory; any
                // other owner gets the empty extras.
                CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The view model is scoped to owner, so every recomposition under the same owner
                // gets back the same instance.
                ViewModel created = ViewModelKt.viewModel(TranslateViewModel.class, owner, null, factory, defaultViewModelCreationExtras, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (TranslateViewModel) created;
            } else {
                composer.skipToGroupEnd();
                viewModel = feedbackViewModel;
            }
            composer.endDefaults();
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object cachedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is created only when its slot is empty. It then lives as long as
            // this composition, so it survives recompositions and is cancelled when the screen
            // leaves.
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) (cachedScope == empty ? Outlines.rememberScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer) : cachedScope)).getCoroutineScope();
            // The default mask 7 makes the three null arguments fall back to their defaults.
            // Reading getValue() later in this body subscribes the screen to updates from both
            // flows.
            State uiState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.getStateFlow(), (LifecycleOwner) null, null, null, composer, 0, 7);
            State homeState = FlowExtKt.collectAsStateWithLifecycle(homeViewModel.guestMode, (LifecycleOwner) null, null, null, composer, 0, 7);
            // Seven form states are remembered in a fixed order: three strings that start empty
            // and four flags that start false. Each one is created only when its slot is empty, so
            // user input survives recomposition and is lost only when this group leaves the
            // composition. Reordering or adding groups here would hand stored values to the wrong
            // state.
            composer.startReplaceGroup(-965252588);
            Object commentSlot = composer.rememberedValue();
            // One structural-equality policy is shared by all seven states, so setting a state to
            // an equal value does not trigger recomposition.
            Object policy = SnapshotStateKt.structuralEqualityPolicy();
            if (commentSlot == empty) {
                commentSlot = SnapshotStateKt.mutableStateOf("", (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(commentSlot);
            }
            MutableState commentText = (MutableState) commentSlot;
            Object secondarySlot = Outlines.nextGroupRemembered(composer, false, -965250668);
            if (secondarySlot == empty) {
                secondarySlot = SnapshotStateKt.mutableStateOf("", (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(secondarySlot);
            }
            MutableState secondaryText = (MutableState) secondarySlot;
            Object tertiarySlot = Outlines.nextGroupRemembered(composer, false, -965248748);
            if (tertiarySlot == empty) {
                tertiarySlot = SnapshotStateKt.mutableStateOf("", (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(tertiarySlot);
            }
            MutableState tertiaryText = (MutableState) tertiarySlot;
            Object dialogSlot = Outlines.nextGroupRemembered(composer, false, -965246569);
            if (dialogSlot == empty) {
                dialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(dialogSlot);
            }
            MutableState showCommentDialog = (MutableState) dialogSlot;
            Object firstToggleSlot = Outlines.nextGroupRemembered(composer, false, -965244617);
            if (firstToggleSlot == empty) {
                firstToggleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(firstToggleSlot);
            }
            MutableState firstToggle = (MutableState) firstToggleSlot;
            Object secondToggleSlot = Outlines.nextGroupRemembered(composer, false, -965242729);
            if (secondToggleSlot == empty) {
                secondToggleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(secondToggleSlot);
            }
            MutableState secondToggle = (MutableState) secondToggleSlot;
            Object thirdToggleSlot = Outlines.nextGroupRemembered(composer, false, -965240649);
            if (thirdToggleSlot == empty) {
                thirdToggleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(thirdToggleSlot);
            }
            MutableState thirdToggle = (MutableState) thirdToggleSlot;
            composer.endReplaceGroup();
            // A new LongRef is made on every run of the body and handed only to the image-picker
            // callback.
            Ref.LongRef ref = new Ref.LongRef();
            // True only when connectivity reports Available. It goes to FeedbackContent together
            // with the no-internet label read on the next line.
            boolean themeMatches = NetworkUtilsKt.connectivityState(composer, 0).getValue() == ConnectionState.Available.INSTANCE;
            String label = StringResources_androidKt.stringResource(R.string.no_internet_connection, composer, 0);
            composer.startReplaceGroup(-965231271);
            // The offset starts at 0 and seeds the Animatable only once. Because both are
            // remembered, later changes to offset do not rebuild the Animatable, and its 0.01
            // visibility threshold ends an animation once it is within that distance of the
            // target.
            Object offsetSlot = composer.rememberedValue();
            if (offsetSlot == empty) {
                offsetSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(offsetSlot);
            }
            MutableFloatState offset = (MutableFloatState) offsetSlot;
            Object animatableSlot = Outlines.nextGroupRemembered(composer, false, -965229475);
            if (animatableSlot == empty) {
                animatableSlot = AnimatableKt.Animatable(offset.getFloatValue(), 0.01f);
                composer.updateRememberedValue(animatableSlot);
            }
            Animatable animatable = (Animatable) animatableSlot;
            composer.endReplaceGroup();
            // Reading the list's size during composition subscribes this body to the list, so
            // adding or removing attachments reruns it and recomputes isFull. With 4 attachments
            // isFull is false; the fifth makes it true.
            SnapshotStateList snapshotStateList = viewModel.getAttachments();
            boolean isFull = snapshotStateList.size() >= 5;
            // The system bars take the theme's header background colour. The second argument is
            // true in a light theme and false in a dark theme.
            FeedbackScreenParts.SystemBarsColor(AppTheme.headerBackgroundColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer), !ThemeUtils.isDarkTheme(composer), composer, 0);
            composer.startReplaceGroup(-965217244);
            // The load lambda is rebuilt when bundle2 or the view model instance changes.
            // LaunchedEffect is keyed only on a constant string, though, so a rebuilt lambda does
            // not restart it; it runs once each time the screen enters the composition.
            boolean inputsChanged = composer.changedInstance(bundle2) | composer.changedInstance(viewModel);
            Object loadSlot = composer.rememberedValue();
            if (inputsChanged || loadSlot == empty) {
                loadSlot = new FeedbackLoadEffect(bundle2, viewModel, null);
                composer.updateRememberedValue(loadSlot);
            }
            Function2 loadLanguages = (Function2) loadSlot;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect("Load languages From feedbackdata", loadLanguages, composer, 0);
            // The picker returns several items at once. Its callback receives the context, the
            // LongRef, the attachment list, the view model and the isFull value computed in this
            // run.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.GetMultipleContents(), new FeedbackImagePicked(context, ref, snapshotStateList, viewModel, isFull), composer, 0);
            composer.startReplaceGroup(-965171135);
            // The full-screen loader is emitted only while the UI state's showLoader is true.
            if (((AppFeedbackUiState) uiState.getValue()).showLoader) {
                FeedbackScreenParts.FullScreenLoader(StringResources_androidKt.stringResource(R.string.sending_capt, composer, 0), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-965167445);
            if ((Boolean) showCommentDialog.getValue()) {
                String str = (String) commentText.getValue();
                composer.startReplaceGroup(-965164723);
                // The dismiss callback captures only the dialog state object, so it is created
                // once and reused. The 384 passed to CommentDialog fills that function's third
                // slot, so CommentDialog never compares the callback and keeps its remembered
                // dismiss wrapper.
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new FailureAlertClose(showCommentDialog);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function1 dismiss = (Function1) dismissSlot;
                composer.endReplaceGroup();
                CommentDialog(str, viewModel, dismiss, composer, 384);
            }
            composer.endReplaceGroup();
            // The system-bar insets are passed to the Scaffold as its insets argument.
            WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composer, 0);
            // FeedbackContent and formContent receive the same state objects for firstToggle,
            // secondToggle, commentText, secondaryText and tertiaryText, so a change made through
            // one is visible to the other. Of the dialog flag, only FeedbackContent holds a
            // reference.
            FeedbackContent topBar = new FeedbackContent(navigateBack, themeMatches, context, uiState, viewModel, label, firstToggle, secondaryText, commentText, showCommentDialog, secondToggle, tertiaryText);
            // rememberComposableLambda keeps one lambda per key and swaps in the new block, so the
            // Scaffold's slot lambdas keep their identity across recompositions.
            ScaffoldBridge.scaffold(null, LambdaBridge.rememberComposableLambda(1094243689, topBar, composer), LambdaBridge.rememberComposableLambda(1337780552, FeedbackScreenParts.bottomBar(isFull), composer), null, null, 0, 0L, 0L, insets.getSystemBars(), FeedbackScreenParts.formContent(scope, animatable, bundle2, viewModel, snapshotStateList, previewImage, isFull, launcher, uiState, homeState, firstToggle, secondaryText, commentText, secondToggle, tertiaryText, thirdToggle, offset, context), 249, composer, 0, 0);
        } else {
            // When skipped, nothing is redrawn and the restart lambda receives the caller's view
            // model.
            composer.skipToGroupEnd();
            viewModel = feedbackViewModel;
        }
        // endRestartGroup returns a scope only when this body read snapshot state. The lambda then
        // reruns FeedbackScreen with the resolved view model and the original changed and
        // defaults.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SubmitFeedbackLambda(bundle2, navigateBack, previewImage, viewModel, homeViewModel, changed, defaults));
        }
    }

    /**
     * Draws one attachment and, unless isLast is true, a divider under it. The skip test works as
     * in FeedbackScreen, with 1170 = 2+16+128+1024 for four parameters. isLast is compared by
     * value and the other three by instance.
     */
    public static final void AttachmentRow(FeedbackAttachment feedbackAttachment, boolean isLast, Function0 deleteAttachment, Function1 previewImage, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1482194265);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(feedbackAttachment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(isLast) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(deleteAttachment) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(previewImage) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            Modifier modifier = PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, FeedbackScreenParts.rowPadding(composer, 0), 1);
            // The Measurer, the ConstraintLayoutScope and a flag that starts false are each
            // remembered once per row. The Measurer keeps the density read on first composition.
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            Object measurerSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (measurerSlot == empty) {
                measurerSlot = new Measurer(composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                composer.updateRememberedValue(measurerSlot);
            }
            composer.endReplaceGroup();
            Measurer measurer = (Measurer) measurerSlot;
            composer.startReplaceableGroup(-3687241);
            Object constraintSlot = composer.rememberedValue();
            if (constraintSlot == empty) {
                constraintSlot = new ConstraintLayoutScope();
                composer.updateRememberedValue(constraintSlot);
            }
            composer.endReplaceGroup();
            ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) constraintSlot;
            composer.startReplaceableGroup(-3687241);
            Object flagSlot = composer.rememberedValue();
            if (flagSlot == empty) {
                flagSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(flagSlot);
            }
            composer.endReplaceGroup();
            // The scope, flag and measurer are shared with the measure policy. The policy's second
            // result is handed to the row content as onHelpersChanged.
            Pair result = ScaffoldBridge.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) flagSlot, measurer, composer, 0);
            MeasurePolicy measurePolicy = (MeasurePolicy) result.getFirst();
            Function0 onHelpersChanged = (Function0) result.getSecond();
            // MultiMeasureLayout allows children to be measured more than once, which
            // ConstraintLayout needs. The semantics carry the measurer's design info, and the
            // content gets the attachment plus the delete and preview callbacks.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(modifier, false, ProduceStateBridge.designInfoSemantics(measurer)), LambdaBridge.composableLambda(composer, -819894182, FeedbackScreenParts.attachmentRowContent(constraintScope, onHelpersChanged, deleteAttachment, previewImage, feedbackAttachment)), measurePolicy, composer, 48, 0);
            composer.endReplaceGroup();
            // Only the last row omits the divider, so rows are separated but no line follows the
            // final one.
            if (!isLast) {
                DividerBridge.HorizontalDivider(null, 0.0f, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0, 3);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new AttachmentRowRestart(feedbackAttachment, isLast, deleteAttachment, previewImage, changed));
        }
    }

    /**
     * Lays out a title and a value in one Row. The title's Box has weight 1 and the value has
     * weight 2, so in a 300 dp row the title area gets 100 dp and the value 200 dp. The colon
     * separator is aligned to the end of the title's Box, so separators line up when stacked rows
     * share a width.
     */
    public static final void LabeledField(String title, String value, Composer composer, int changed) {
        int i2;
        composer.startRestartGroup(-135085872);
        if ((changed & 6) == 0) {
            i2 = changed | (composer.changed(title) ? 4 : 2);
        } else {
            i2 = changed;
        }
        int dirty = (changed & 48) == 0 ? i2 | (composer.changed(value) ? 32 : 16) : i2;
        // The body is skipped only when both title and value reported unchanged (18 = 2 + 16), bit
        // 0 is clear and the composer allows skipping.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The Row node is created on first insertion and reused afterwards. Its measure
            // policy, locals and modifier are set through UpdaterBridge, and the compound key hash
            // is written only when inserting or when it differs from the remembered value.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, locals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, rowModifier, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier weighted = rowScope.weight(modifier, 1.0f, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weighted);
            // The Box is a second node nested in the Row and set up with the same setters. It must
            // be closed with endNode before the value Text, so that Text becomes a child of the
            // Row and not of the Box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
            }
            UpdaterBridge.set(composer, boxModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier titleModifier = boxScope.align(modifier, Alignment.Companion.getCenterStart());
            TextStyle textStyle = TypographyTokens.INSTANCE.getBodyMedium();
            long fontSize = MaterialWidgetBridge.fontSize(textStyle);
            long color = ColorBridge.getGray();
            // (dirty & 14) passes the title's change bits into the first parameter slot of Text,
            // so Text can skip when the title is unchanged.
            TextBridge.Text(title, titleModifier, color, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, (dirty & 14) | 384, 48, 129008);
            Modifier hintModifier = PaddingBridge.padding(boxScope.align(modifier, Alignment.Companion.getCenterEnd()), FeedbackScreenParts.rowPadding(composer, 0), 0.0f, 2);
            TextBridge.Text(StringResources_androidKt.stringResource(R.string.colon_separator, composer, 0), hintModifier, color, MaterialWidgetBridge.fontSize(textStyle), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131056);
            composer.endNode();
            // (dirty >> 3) & 14 moves the value's bits from the second slot into the first slot,
            // for the same reason.
            TextBridge.Text(value, rowScope.weight(modifier, 2.0f, true), color, MaterialWidgetBridge.fontSize(textStyle), null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, ((dirty >> 3) & 14) | 384, 48, 129008);
            // This endNode closes the Row that was opened first.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LabeledFieldRestart(title, value, changed));
        }
    }

    /**
     * Shows the failure alert. Its dismiss request wraps onDismiss. Both buttons receive
     * onDismiss, and the contact button also receives the comment, the view model and the context.
     */
    public static final void CommentDialog(String comment, TranslateViewModel viewModel, Function1 onDismiss, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(1909133760);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(comment) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(1070716156);
            // True only when onDismiss was compared and found changed (its slot reads 256), so the
            // wrapper is rebuilt only then. A static or unchanged callback keeps the remembered
            // wrapper.
            boolean dismissChanged = (dirty & 896) == 256;
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == Composer.Companion.getEmpty()) {
                dismissSlot = new FailureAlertDismiss(onDismiss);
                composer.updateRememberedValue(dismissSlot);
            }
            Function0 dismissRequest = (Function0) dismissSlot;
            composer.endReplaceGroup();
            FeedbackScreenParts.FailureAlert(dismissRequest, LambdaBridge.rememberComposableLambda(-1746494856, FeedbackScreenParts.contactSupportButton(comment, viewModel, context, onDismiss), composer), LambdaBridge.rememberComposableLambda(1762474550, FeedbackScreenParts.cancelButton(onDismiss), composer), FeedbackComposableSingletons.failureAlertText, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda reruns CommentDialog with the same comment, view model, callback and
        // changed bits.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new CommentDialogRestart(comment, viewModel, onDismiss, changed));
        }
    }
}

/*
 * Builds a two-speaker speech translation conversation screen in Jetpack Compose and holds the
 * helpers that drive its two microphones. ConversationScreen resolves its optional arguments,
 * obtaining a ChatViewModel through a Hilt factory when none is passed. It draws a full-size box
 * in the header colour and hands everything to ConversationContent, with its change bits repacked.
 * ConversationContent restores a saved conversation from JSON into chatViewModel.cells, remembers
 * the speech controllers, listening flags, a main-looper Handler and two pending-runnable slots,
 * launches the effects that feed them, and lays the content out in a constraint layout. The toggle
 * functions work on that shared state: each one either stops its own side and translates what was
 * heard, or starts it, first ending the other side and deferring its own start by 450 ms through
 * the Handler.
 */
package app.translate.ui7;

import app.compose.bridge.BackgroundBridge;

import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.compose.bridge.Outlines;
import androidx.activity.compose.BackHandlerKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.compose.bridge.ScaffoldBridge;
import androidx.compose.ui.platform.CompositionLocalsKt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Conversation;
import com.zoho.translate.database.models.ConversationDetails;
import com.zoho.translate.database.models.ConversationTranslation;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OriginalContent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.camera2.RefreshAction;
import app.camera2.SettingsCallback;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.compose.bridge.UpdaterBridge;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.support2.AppConstants;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import com.google.gson.Gson;
import kotlinx.coroutines.flow.StateFlow;
import app.translate.ui4.RetryTask;
import app.translate.ui4.ClearInputRunnable;
import app.translate.ui4.ControlsContent;
import app.translate.ui4.ConversationScreen;
import app.translate.ui4.ConversationMode2;
import app.translate.ui4.LanguageCopyEffect;
import app.translate.ui4.LanguageSyncEffect;
import app.translate.ui4.ResolveLanguageCoroutine;
import app.translate.ui4.SpeakerRole;
import app.translate.ui4.SpeechMetaData;
import app.translate.ui4.StateChangeEffect;
import app.translate.ui4.TranslationScreenContent2;
import app.translate.ui4.UpdateSendEnabled;
import app.translate.ui4.UserLanguageEffect;
import androidx.lifecycle.ViewModelProvider;
import app.util.AlertHelper;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.foundation.layout.BoxKt;
import app.compose.bridge.LambdaBridge;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.locals.ViewCompositionLocals;
import timber.log.Timber;
import app.support2.AppConstants;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import app.prefs.SettingsRepository;
import kotlin.jvm.internal.Ref;
import unnamed.WindowInfo;
import unnamed.WindowInfoKt;
import app.translate.ui2.SemanticsApplier;
import app.translate.ui2.SpeechController;
import app.theme.AppTheme;
import androidx.compose.ui.Modifier;
import app.translate.ChatViewModel;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import app.translate.LanguageAction;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationStatus;
import app.translate.TranslationViewModel;

/**
 * Static holder for the conversation composables and their listening helpers; it has no fields, so
 * all shared state lives in the MutableState objects passed between the methods.
 */
public abstract class TranslationScreensKt {
	/**
	 * Entry composable. The bits of defaultFlags choose which optional arguments fall back: 0x10
	 * takes chatViewModel from Hilt, 0x40 makes viewModelProvider null, and 0x80, 0x100, 0x200 and
	 * 0x1000 make conversationData, initialText, initialExtra and apiCallback null. changedFlags
	 * and moreChangedFlags carry what the caller already knows about which arguments changed, so
	 * the composer can skip the whole body when the checks below allow it.
	 */
	public static final void ConversationScreen(TranslateScreenViewModel screenViewModel, TranslationViewModel translationViewModel,
			TranslationHomeViewModel selectionViewModel, Function2 selectLanguage, ChatViewModel chatViewModel,
			Function0 navigateBack, Function1 viewModelProvider, String conversationData, String initialText,
			String initialExtra, Function0 onNewFavourite, SettingsRepository appPreferences, Function2 apiCallback,
			Composer composer, int changedFlags, int moreChangedFlags, int defaultFlags) {
		// Only these arguments are checked here; screenViewModel, chatViewModel, the optional
		// strings and the callbacks may arrive as null.
		Intrinsics.checkNotNullParameter(translationViewModel, "translationViewModel");
		Intrinsics.checkNotNullParameter(selectionViewModel, "selectionViewModel");
		Intrinsics.checkNotNullParameter(selectLanguage, "selectLanguage");
		Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
		Intrinsics.checkNotNullParameter(onNewFavourite, "onNewFavourite");
		Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
		// The restart group must be closed by the endRestartGroup at the end of the method on both
		// the skip path and the full path, or the slot table falls out of step.
		composer.startRestartGroup(-953616626);
		int instanceChangedBit = 4;
		// Compose "$changed" bookkeeping: two bits per parameter
		int dirty;
		// Each parameter owns a small field in dirty. When the caller left that field at zero, the
		// composer compares the argument with the previous one and writes 4 for a new instance or
		// 2 for the same one, shifted into place. Example: a new screenViewModel makes dirty equal
		// changedFlags | 4.
		if ((changedFlags & 6) == 0) {
			dirty = changedFlags | (composer.changedInstance(screenViewModel) ? 4 : 2);
		} else {
			dirty = changedFlags;
		}
		if ((changedFlags & 0x180) == 0) {
			dirty |= composer.changedInstance(selectionViewModel) ? 256 : 128;
		}
		if ((changedFlags & 0xc00) == 0) {
			dirty |= composer.changedInstance(selectLanguage) ? 2048 : 1024;
		}
		if ((changedFlags & 0x6000) == 0) {
			// A defaulted chatViewModel is always written as the "same" value 8192, because the
			// real instance is only resolved later from the ViewModel store.
			dirty |= (defaultFlags & 0x10) == 0 && composer.changedInstance(chatViewModel) ? 16384 : 8192;
		}
		if ((changedFlags & 0x30000) == 0) {
			dirty |= composer.changedInstance(navigateBack) ? 131072 : 65536;
		}
		// viewModelProvider's field is filled in here without comparing the argument at all.
		int dirtyAll = dirty | 0x180000;
		int conversationDataDefault = defaultFlags & 0x80;
		// A defaulted conversationData has its whole field forced to 0xd80000 instead of being
		// compared; initialText and initialExtra below follow the same pattern with their own
		// default bits.
		if (conversationDataDefault != 0) {
			dirtyAll = dirty | 0xd80000;
		} else if ((changedFlags & 0xc00000) == 0) {
			dirtyAll |= composer.changed(conversationData) ? 8388608 : 4194304;
		}
		int initialTextDefault = defaultFlags & 0x100;
		if (initialTextDefault != 0) {
			dirtyAll |= 0x6000000;
		} else if ((changedFlags & 0x6000000) == 0) {
			dirtyAll |= composer.changed(initialText) ? 67108864 : 33554432;
		}
		int initialExtraDefault = defaultFlags & 0x200;
		if (initialExtraDefault != 0) {
			dirtyAll |= 0x30000000;
		} else if ((changedFlags & 0x30000000) == 0) {
			dirtyAll |= composer.changed(initialExtra) ? 536870912 : 268435456;
		}
		int dirty1;
		if ((moreChangedFlags & 6) == 0) {
			// onNewFavourite opens the second flag word; instanceChangedBit supplies the "changed"
			// value 4, and 2 means the instance is the same.
			dirty1 = moreChangedFlags | (!composer.changedInstance(onNewFavourite) ? 2 : instanceChangedBit);
		} else {
			dirty1 = moreChangedFlags;
		}
		int dirty1All = (moreChangedFlags & 0x30) == 0 ? dirty1 | (composer.changedInstance(appPreferences) ? 32 : 16) : dirty1;
		int apiCallbackDefault = defaultFlags & 0x1000;
		if (apiCallbackDefault != 0) {
			dirty1All |= 0x180;
		} else if ((moreChangedFlags & 0x180) == 0) {
			dirty1All |= composer.changedInstance(apiCallback) ? 256 : 128;
		}
		ChatViewModel resolvedChatViewModel;
		Function1 resolvedProvider;
		String resolvedConversationData;
		String resolvedInitialText;
		Function2 resolvedApiCallback;
		String resolvedInitialExtra;
		// The body is bypassed only when both flag words match the patterns these masks test and
		// the composer allows skipping. The resolved values then keep the raw arguments, so the
		// scope update below can re-invoke the function with them.
		if ((dirtyAll & 0x12492483) == 306783362 && (dirty1All & 0x93) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			resolvedChatViewModel = chatViewModel;
			resolvedProvider = viewModelProvider;
			resolvedConversationData = conversationData;
			resolvedInitialText = initialText;
			resolvedApiCallback = apiCallback;
			resolvedInitialExtra = initialExtra;
		} else {
			// startDefaults and endDefaults bracket the resolution of default values, so a default
			// computed on an earlier pass, such as the Hilt ViewModel, is kept across
			// recompositions.
			composer.startDefaults();
			// If bit 1 of changedFlags is set and the composer still reports the defaults as
			// valid, the default block is skipped and the arguments are used as passed.
			if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				resolvedChatViewModel = chatViewModel;
				resolvedConversationData = conversationData;
				resolvedInitialText = initialText;
				resolvedInitialExtra = initialExtra;
				resolvedApiCallback = apiCallback;
				// Clearing 0xe000 wipes chatViewModel's change field when it was defaulted, so a
				// looked-up ViewModel never counts as changed for the child.
				dirtyAll = (defaultFlags & 0x10) != 0 ? dirtyAll & ~0xe000 : dirtyAll;
				resolvedProvider = viewModelProvider;
			} else {
				if ((0x10 & defaultFlags) != 0) {
					composer.startReplaceableGroup(1890788296);
					// The ViewModel store comes from the current view-tree owner. Without one
					// there is nowhere to keep the ViewModel, so composition fails with
					// IllegalStateException.
					ViewModelStoreOwner owner = ViewCompositionLocals.currentViewTreeOwner(composer);
					if (owner == null) {
						throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					}
					// The Hilt factory lets ChatViewModel be built with its injected dependencies.
					// Creation extras come from the owner when it supplies defaults and are empty
					// otherwise.
					ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
					composer.startReplaceableGroup(1729797275);
					CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
							? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
							: CreationExtras.Empty.INSTANCE;
					// viewModel returns the instance already held in the owner's store when there
					// is one, so recompositions and configuration changes share a single
					// ChatViewModel.
					ViewModel viewModel = ViewModelKt.viewModel(ChatViewModel.class, owner, null, factory, creationExtras, composer, 0, 0);
					composer.endReplaceGroup();
					composer.endReplaceGroup();
					resolvedChatViewModel = (ChatViewModel) viewModel;
					dirtyAll &= ~0xe000;
				} else {
					resolvedChatViewModel = chatViewModel;
				}
				if (conversationDataDefault != 0) {
					resolvedConversationData = null;
				} else {
					resolvedConversationData = conversationData;
				}
				if (initialTextDefault != 0) {
					resolvedInitialText = null;
				} else {
					resolvedInitialText = initialText;
				}
				if (initialExtraDefault != 0) {
					resolvedInitialExtra = null;
				} else {
					resolvedInitialExtra = initialExtra;
				}
				if (apiCallbackDefault != 0) {
					resolvedApiCallback = null;
				} else {
					resolvedApiCallback = apiCallback;
				}
				// viewModelProvider is switched by bit 0x40 of defaultFlags and is the only
				// optional argument here with no change check of its own above.
				resolvedProvider = (defaultFlags & 0x40) != 0 ? null : viewModelProvider;
			}
			composer.endDefaults();
			// The root box fills the screen and paints the theme's header background with a
			// rectangle shape. systemBarsPadding is applied after the background, so the colour
			// runs under the system bars while the content is inset.
			Modifier boxModifier = WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
					AppTheme.headerBackgroundColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer),
					RectangleShapeKt.getRectangleShape()));
			// The Box node is emitted by hand. It is created on first insertion and reused
			// afterwards, and then its measure policy, composition locals, key hash and modifier
			// are updated in that order.
			MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int compositeKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
			ComposeUiNode.Companion.getClass();
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
			UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The key hash is only pushed to the node when it is being inserted or when the hash
			// differs from the remembered one, which saves a redundant update on every pass.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
				composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
			}
			UpdaterBridge.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
			// Logs the raw conversation JSON at debug level under the "Conversation Data" tag
			// whenever one was given.
			if (resolvedConversationData != null) {
				int appState = AppConstants.LEVEL_NONE;
				Timber.Forest logger = Timber.Forest;
				logger.tag("Conversation Data");
				logger.d(resolvedConversationData, new Object[0]);
			}
			// buildConversationJson runs every time this body executes. Its result goes down as
			// conversationJson and helps decide when the language-resolving lambda is rebuilt.
			String conversationJson = resolvedChatViewModel.buildConversationJson();
			// The change fields are repacked into ConversationContent's parameter order.
			// selectionViewModel's bits move from 0x380 down to 0x70, chatViewModel's from 0xe000
			// to 0x380, and navigateBack's from 0x70000 to 0xe000. conversationJson's field is
			// left at zero, so the child compares it itself, and dirty1All & 0x3fe passes the
			// second word's three fields unchanged.
			int shifted = dirtyAll >> 3;
			ConversationContent(screenViewModel, selectionViewModel, resolvedChatViewModel, selectLanguage, navigateBack,
					conversationJson, resolvedProvider, resolvedConversationData, resolvedInitialText, resolvedInitialExtra,
					onNewFavourite, appPreferences, resolvedApiCallback, composer,
					(dirtyAll & 0xe) | (shifted & 0x70) | ((dirtyAll >> 6) & 0x380) | (dirtyAll & 0x1c00) | (shifted & 0xe000)
							| (0x380000 & dirtyAll) | (0x1c00000 & dirtyAll) | (0xe000000 & dirtyAll) | (dirtyAll & 0x70000000),
					dirty1All & 0x3fe);
			composer.endNode();
		}
		// endRestartGroup yields a scope only when this body read something that can invalidate
		// it. The scope then re-invokes ConversationScreen through TranslationScreenContent2 with
		// the resolved values and the original flag words.
		ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateScope(new TranslationScreenContent2(screenViewModel, translationViewModel, selectionViewModel,
					selectLanguage, resolvedChatViewModel, navigateBack, resolvedProvider, resolvedConversationData,
					resolvedInitialText, resolvedInitialExtra, onNewFavourite, appPreferences, resolvedApiCallback,
					changedFlags, moreChangedFlags, defaultFlags));
		}
	}

	/**
	 * Maps the conversation mode to its display label by ordinal: 0 gives the face-to-face string
	 * and 1 gives the side-by-side string. Any other ordinal opens and closes an empty group,
	 * keeping the group structure balanced, and then throws NoWhenBranchMatchedException.
	 */
	public static final String labelFor(ConversationMode2 conversationMode, Composer composer) {
		composer.startReplaceGroup(-1852027431);
		int ordinal = conversationMode.ordinal();
		int groupKey;
		int resourceId;
		if (ordinal != 0) {
			if (ordinal != 1) {
				composer.startReplaceGroup(2070724070);
				composer.endReplaceGroup();
				throw new NoWhenBranchMatchedException();
			}
			// Each branch reads its string under its own group key, so switching modes replaces
			// that group in the slot table instead of reusing the other label's slots.
			groupKey = 2070725815;
			resourceId = R.string.side_by_side;
		} else {
			groupKey = 2070728129;
			resourceId = R.string.chat_view_face_to_face;
		}
		String label = ScaffoldBridge.groupedString(groupKey, resourceId, composer, 0);
		composer.endReplaceGroup();
		return label;
	}

	/**
	 * Holds the screen's state and effects and passes all of it to the ConversationScreen content
	 * lambda, which draws the visible UI. Almost every holder is remembered inside a replace
	 * group, so it survives recomposition; the few values built fresh on each pass are pointed out
	 * where they are created.
	 */
	public static final void ConversationContent(TranslateScreenViewModel screenViewModel,
			TranslationHomeViewModel selectionViewModel, ChatViewModel chatViewModel, Function2 selectLanguage,
			Function0 navigateBack, String conversationJson, Function1 viewModelProvider, String conversationData,
			String initialText, String initialExtra, Function0 onFavouriteClicked, SettingsRepository appPreferences,
			Function2 apiCallback, Composer composer, int changedFlags, int moreChangedFlags) {
		Intrinsics.checkNotNullParameter(selectLanguage, "selectLanguage");
		Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
		Intrinsics.checkNotNullParameter(onFavouriteClicked, "onFavouriteClicked");
		Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
		composer.startRestartGroup(2009249299);
		int dirty;
		// Same change bookkeeping as ConversationScreen, with one field per parameter and no
		// defaults. unchangedLowBit and unchangedHighBit are just the "same" values 16 and 128,
		// reused for the second flag word.
		if ((changedFlags & 6) == 0) {
			dirty = changedFlags | (composer.changedInstance(screenViewModel) ? 4 : 2);
		} else {
			dirty = changedFlags;
		}
		int unchangedLowBit = 16;
		if ((changedFlags & 0x30) == 0) {
			dirty |= composer.changedInstance(selectionViewModel) ? 32 : 16;
		}
		int unchangedHighBit = 128;
		if ((changedFlags & 0x180) == 0) {
			dirty |= composer.changedInstance(chatViewModel) ? 256 : 128;
		}
		if ((changedFlags & 0xc00) == 0) {
			dirty |= composer.changedInstance(selectLanguage) ? 2048 : 1024;
		}
		if ((changedFlags & 0x6000) == 0) {
			dirty |= composer.changedInstance(navigateBack) ? 16384 : 8192;
		}
		if ((0x30000 & changedFlags) == 0) {
			dirty |= composer.changed(conversationJson) ? 131072 : 65536;
		}
		if ((changedFlags & 0x180000) == 0) {
			dirty |= composer.changedInstance(viewModelProvider) ? 1048576 : 524288;
		}
		if ((changedFlags & 0xc00000) == 0) {
			dirty |= composer.changed(conversationData) ? 8388608 : 4194304;
		}
		if ((changedFlags & 0x6000000) == 0) {
			dirty |= composer.changed(initialText) ? 67108864 : 33554432;
		}
		if ((changedFlags & 0x30000000) == 0) {
			dirty |= composer.changed(initialExtra) ? 536870912 : 268435456;
		}
		int dirty1;
		if ((moreChangedFlags & 6) == 0) {
			dirty1 = moreChangedFlags | (composer.changedInstance(onFavouriteClicked) ? 4 : 2);
		} else {
			dirty1 = moreChangedFlags;
		}
		if ((moreChangedFlags & 0x30) == 0) {
			dirty1 |= composer.changedInstance(appPreferences) ? 32 : unchangedLowBit;
		}
		int dirty1All = (moreChangedFlags & 0x180) == 0 ? dirty1 | (composer.changedInstance(apiCallback) ? 256 : unchangedHighBit) : dirty1;
		if ((dirty & 0x12492493) == 306783378 && (dirty1All & 0x93) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startDefaults();
			if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
			}
			composer.endDefaults();
			// The local Context decides when the speech-initializer lambda and the
			// language-resolver lambda are rebuilt, and it is also passed to the back action and
			// the content.
			Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			// Reading viewMode and speechState here makes this body recompose whenever either of
			// them emits a new value.
			MutableState viewMode = LifecycleFlowState.collectStateFlowWithLifecycle(chatViewModel.viewMode, composer);
			MutableState speechState = LifecycleFlowState.collectStateFlowWithLifecycle(selectionViewModel._speechState, composer);
			// The no-connection text is read once per pass and passed to the content as
			// unavailableMessage.
			String unavailableMessage = StringResources_androidKt.stringResource(R.string.no_internet_connection, composer, 0);
			composer.startReplaceGroup(-702386824);
			Object sourceSpeechValue = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
			// The two speech-controller holders start as null and are handed to RetryTask, the
			// DisposableEffect and the back action.
			if (sourceSpeechValue == empty) {
				sourceSpeechValue = SnapshotStateKt.mutableStateOf(null, policy);
				composer.updateRememberedValue(sourceSpeechValue);
			}
			MutableState sourceSpeech = (MutableState) sourceSpeechValue;
			Object targetSpeechValue = Outlines.nextGroupRemembered(composer, false, -702384680);
			if (targetSpeechValue == empty) {
				targetSpeechValue = SnapshotStateKt.mutableStateOf(null, policy);
				composer.updateRememberedValue(targetSpeechValue);
			}
			MutableState targetSpeech = (MutableState) targetSpeechValue;
			composer.endReplaceGroup();
			// Restored history is added to chatViewModel.cells once for each conversationData,
			// remembered in this group, so a later pass through this branch adds nothing again.
			composer.startReplaceGroup(-702380932);
			// composer.changed runs first so that conversationData is recorded even when it is
			// null or empty. The parse then runs on the first pass and again only when the string
			// changes.
			if (composer.changed(conversationData) && conversationData != null && conversationData.length() != 0) {
				// Gson throws on malformed JSON, and here that exception surfaces during
				// composition.
				ConversationDetails conversationDetails = new Gson().fromJson(conversationData, ConversationDetails.class);
				int appState = AppConstants.LEVEL_NONE;
				String detailsText = conversationDetails.toString();
				Intrinsics.checkNotNullParameter(detailsText, "message");
				Timber.Forest logger = Timber.Forest;
				logger.tag("TranslationResponse");
				logger.d(detailsText, new Object[0]);
				ConversationTranslation conversationTranslation = conversationDetails.getConversationTranslation();
				// A missing translation object or a missing conversation list leaves cells
				// untouched.
				if (conversationTranslation != null) {
					Iterable conversations = conversationTranslation.getConversations();
					if (conversations != null) {
						for (Conversation conversation : (Iterable<Conversation>) conversations) {
							OriginalContent originalContent = conversation.getOriginalContent();
							Date date = new Date(conversation.getTimestamp());
							SpeechMetaData speechMetaData;
							// Each saved turn becomes a finished cell holding the conversation
							// index as its id, the original text, the first translation's text,
							// its timestamp and TRANSLATED status. The role is SourceUser when
							// personID equals "1" and TargetUser otherwise, so "2" gives
							// TargetUser. originalContent and translations.get(0) are read without
							// checks, so every saved turn needs both.
							speechMetaData = new SpeechMetaData(String.valueOf(conversation.getConversationIndex()), originalContent.getText(),
									conversation.getTranslations().get(0).getText(),
									Intrinsics.areEqual(conversation.getPersonID(), "1") ? SpeakerRole.SourceUser : SpeakerRole.TargetUser,
									date.getTime(), TranslationStatus.TRANSLATED, false, 64);
							// Cells are appended, never replaced, so a different conversationData
							// adds its turns after whatever cells already exist.
							chatViewModel.cells.add(speechMetaData);
						}
					}
				}
			}
			composer.endReplaceGroup();
			// With no saved data, chatViewModel.listening is set to true on every run of this
			// body; a saved conversation leaves the flag as it is.
			if (conversationData == null || conversationData.length() == 0) {
				MutableStateFlow listening = chatViewModel.listening;
				Boolean listeningValue = Boolean.TRUE;
				listening.getClass();
				listening.setValue(listeningValue);
			}
			// RetryTask is rebuilt only when the Context instance changes. The LaunchedEffect key
			// is a constant string, so the effect starts once when this composable enters
			// composition, and a rebuilt task does not restart it.
			composer.startReplaceGroup(-702374549);
			boolean contextChanged = composer.changedInstance(context);
			Object initializerValue = composer.rememberedValue();
			MutableState targetSpeechState;
			if (!contextChanged && initializerValue != empty) {
				targetSpeechState = targetSpeech;
			} else {
				initializerValue = new RetryTask(context, sourceSpeech, targetSpeechState = targetSpeech, null);
				composer.updateRememberedValue(initializerValue);
			}
			Function2 initializeEffect = (Function2) initializerValue;
			composer.endReplaceGroup();
			EffectsKt.LaunchedEffect("Initialize Speech Recognizers", initializeEffect, composer, 0);
			composer.startReplaceGroup(-702370717);
			// Only new conversations react to speechState. The effect restarts whenever the
			// LanguageAction value changes, and its lambda is rebuilt when the state object or
			// either ViewModel instance changes.
			if (conversationData == null || conversationData.length() == 0) {
				LanguageAction languageAction = (LanguageAction) speechState.getValue();
				composer.startReplaceGroup(-702367717);
				boolean stateChanged = composer.changed(speechState) | composer.changedInstance(chatViewModel) | composer.changedInstance(selectionViewModel);
				Object stateEffectValue = composer.rememberedValue();
				if (stateChanged || stateEffectValue == empty) {
					stateEffectValue = new StateChangeEffect(chatViewModel, selectionViewModel, speechState, null);
					composer.updateRememberedValue(stateEffectValue);
				}
				Function2 stateEffect = (Function2) stateEffectValue;
				composer.endReplaceGroup();
				EffectsKt.LaunchedEffect(languageAction, stateEffect, composer, 0);
			}
			// Each side's listening flag starts false. A Handler and two slots for runnables
			// posted to it are remembered too, so delayed work can later be cancelled through
			// cancelPendingRunnable and cancelPendingTask.
			Object sourceListeningValue = Outlines.nextGroupRemembered(composer, false, -702352054);
			if (sourceListeningValue == empty) {
				sourceListeningValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(sourceListeningValue);
			}
			MutableState sourceListening = (MutableState) sourceListeningValue;
			Object targetListeningValue = Outlines.nextGroupRemembered(composer, false, -702350070);
			if (targetListeningValue == empty) {
				targetListeningValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(targetListeningValue);
			}
			MutableState targetListening = (MutableState) targetListeningValue;
			Object handlerValue = Outlines.nextGroupRemembered(composer, false, -702348204);
			if (handlerValue == empty) {
				// The Handler is bound to the main looper, so anything posted to it runs on the
				// main thread.
				handlerValue = new Handler(Looper.getMainLooper());
				composer.updateRememberedValue(handlerValue);
			}
			Handler handler = (Handler) handlerValue;
			Object pendingRunnableValue = Outlines.nextGroupRemembered(composer, false, -702345676);
			if (pendingRunnableValue == empty) {
				pendingRunnableValue = SnapshotStateKt.mutableStateOf(null, policy);
				composer.updateRememberedValue(pendingRunnableValue);
			}
			MutableState pendingRunnable = (MutableState) pendingRunnableValue;
			Object pendingTaskValue = Outlines.nextGroupRemembered(composer, false, -702343244);
			if (pendingTaskValue == empty) {
				pendingTaskValue = SnapshotStateKt.mutableStateOf(null, policy);
				composer.updateRememberedValue(pendingTaskValue);
			}
			MutableState pendingTask = (MutableState) pendingTaskValue;
			composer.endReplaceGroup();
			// rememberedSource and rememberedTarget take the flows' values only at first
			// composition. After that they are handed to LanguageSyncEffect and
			// LanguageCopyEffect, which relaunch each time the collected language value changes.
			MutableState sourceLanguageState = LifecycleFlowState.collectStateFlowWithLifecycle(selectionViewModel._sourceLanguage, composer);
			MutableState targetLanguageState = LifecycleFlowState.collectStateFlowWithLifecycle(selectionViewModel._targetLanguage, composer);
			composer.startReplaceGroup(-702325493);
			Object rememberedSourceValue = composer.rememberedValue();
			if (rememberedSourceValue == empty) {
				rememberedSourceValue = SnapshotStateKt.mutableStateOf((Language) sourceLanguageState.getValue(), policy);
				composer.updateRememberedValue(rememberedSourceValue);
			}
			MutableState rememberedSource = (MutableState) rememberedSourceValue;
			Object rememberedTargetValue = Outlines.nextGroupRemembered(composer, false, -702323701);
			if (rememberedTargetValue == empty) {
				rememberedTargetValue = SnapshotStateKt.mutableStateOf((Language) targetLanguageState.getValue(), policy);
				composer.updateRememberedValue(rememberedTargetValue);
			}
			MutableState rememberedTarget = (MutableState) rememberedTargetValue;
			composer.endReplaceGroup();
			Language sourceLanguage = (Language) sourceLanguageState.getValue();
			composer.startReplaceGroup(-702321692);
			// The effect lambda is rebuilt when the collected state object changes, while the
			// effect itself is keyed on the Language value read just above.
			boolean sourceChanged = composer.changed(sourceLanguageState);
			Object sourceEffectValue = composer.rememberedValue();
			if (sourceChanged || sourceEffectValue == empty) {
				sourceEffectValue = new LanguageSyncEffect(rememberedSource, sourceLanguageState, null);
				composer.updateRememberedValue(sourceEffectValue);
			}
			Function2 sourceEffect = (Function2) sourceEffectValue;
			composer.endReplaceGroup();
			EffectsKt.LaunchedEffect(sourceLanguage, sourceEffect, composer, 0);
			Language targetLanguage = (Language) targetLanguageState.getValue();
			composer.startReplaceGroup(-702319900);
			boolean targetChanged = composer.changed(targetLanguageState);
			Object targetEffectValue = composer.rememberedValue();
			if (targetChanged || targetEffectValue == empty) {
				targetEffectValue = new LanguageCopyEffect(rememberedTarget, targetLanguageState, null);
				composer.updateRememberedValue(targetEffectValue);
			}
			Function2 targetEffect = (Function2) targetEffectValue;
			composer.endReplaceGroup();
			EffectsKt.LaunchedEffect(targetLanguage, targetEffect, composer, 0);
			composer.startReplaceGroup(-702314550);
			Object autoListenValue = composer.rememberedValue();
			if (autoListenValue == empty) {
				autoListenValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(autoListenValue);
			}
			// autoListen starts false; the toggle functions clear it before every stop or start.
			MutableState autoListen = (MutableState) autoListenValue;
			composer.endReplaceGroup();
			// The DisposableEffect is keyed on both controller instances. When either controller
			// is replaced, including the first change away from null, the previous run is disposed
			// and UserLanguageEffect runs again.
			SpeechController sourceController = (SpeechController) sourceSpeech.getValue();
			SpeechController targetController = (SpeechController) targetSpeechState.getValue();
			composer.startReplaceGroup(-702244434);
			boolean disposeChanged = composer.changedInstance(chatViewModel) | composer.changedInstance(handler);
			Object disposeEffectValue = composer.rememberedValue();
			if (disposeChanged || disposeEffectValue == empty) {
				UserLanguageEffect userLanguageEffect;
				userLanguageEffect = new UserLanguageEffect(handler, chatViewModel, sourceSpeech, targetSpeechState, autoListen,
						pendingTask, rememberedSource, rememberedTarget, pendingRunnable, sourceListening, targetListening);
				composer.updateRememberedValue(userLanguageEffect);
				disposeEffectValue = userLanguageEffect;
			}
			Function1 disposeEffect = (Function1) disposeEffectValue;
			composer.endReplaceGroup();
			EffectsKt.DisposableEffect(sourceController, targetController, disposeEffect, composer, 0);
			// compactOrMedium is true for Compact and Medium window widths; any other width type
			// gives false.
			WindowInfo.WindowType screenSize = WindowInfoKt.rememberWindowInfo(composer, 0).getScreenWidthInfo();
			boolean compactOrMedium;
			if (!(screenSize instanceof WindowInfo.WindowType.Compact) && !(screenSize instanceof WindowInfo.WindowType.Medium)) {
				compactOrMedium = false;
			} else {
				compactOrMedium = true;
			}
			// counter is a fresh Ref on every pass and is not remembered, so a value written into
			// it only lasts until the next recomposition. It is shared by the back action and the
			// content lambda built in the same pass.
			Ref.BooleanRef counter = new Ref.BooleanRef();
			composer.startReplaceGroup(-702174966);
			Object languageReadyValue = composer.rememberedValue();
			if (languageReadyValue == empty) {
				languageReadyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(languageReadyValue);
			}
			MutableState languageReady = (MutableState) languageReadyValue;
			composer.endReplaceGroup();
			// Bottom sheet state with skipPartiallyExpanded set to true, so the sheet has no
			// half-open stop.
			SheetState dividerMetrics = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
			// Screen height in dp from the current Configuration, passed on to the content as a
			// float.
			float screenHeight = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenHeightDp;
			// These LiveData values read as null until each LiveData holds a value.
			MutableState translatedText = (MutableState) LiveDataAdapterKt.observeAsState(chatViewModel.translatedText, composer, 0);
			MutableState errorMessage = (MutableState) LiveDataAdapterKt.observeAsState(chatViewModel.errorMessage, composer, 0);
			MutableState status = (MutableState) LiveDataAdapterKt.observeAsState(chatViewModel.status, composer, 0);
			composer.startReplaceGroup(-702160716);
			Object selectedLanguageValue = composer.rememberedValue();
			if (selectedLanguageValue == empty) {
				selectedLanguageValue = SnapshotStateKt.mutableStateOf(null, policy);
				composer.updateRememberedValue(selectedLanguageValue);
			}
			MutableState selectedLanguage = (MutableState) selectedLanguageValue;
			composer.endReplaceGroup();
			// The language list reads as empty until the flow emits. The "detect" entry is dropped
			// first, and the preferred languages are then copied into a second list; both lists
			// are rebuilt on every pass.
			EmptyList emptyList = EmptyList.INSTANCE;
			Iterable languages = (List) SnapshotStateKt.collectAsState(selectionViewModel.observedAllLanguages, emptyList, null, composer, 48, 2).getValue();
			ArrayList nonDetectLanguages = new ArrayList<>();
			for (Object item : languages) {
				if (!Intrinsics.areEqual(((Language) item).getLanguageCode(), "detect")) {
					nonDetectLanguages.add(item);
				}
			}
			ArrayList preferredLanguages = new ArrayList<>();
			for (Object item : nonDetectLanguages) {
				if (((Language) item).isPreferredLanguage()) {
					preferredLanguages.add(item);
				}
			}
			// Picks the name for the preferred language. With no selection and preferred languages
			// [French, German], the result is French's name. A selected Spanish gives Spanish. A
			// selection whose name is null falls back to the first preferred language, and with no
			// selection and no preferred languages the result is null.
			Language chosenLanguage = (Language) selectedLanguage.getValue();
			String preferredLanguageName;
			if (chosenLanguage == null || (preferredLanguageName = chosenLanguage.getLanguageName()) == null) {
				Language firstPreferred = (Language) CollectionsKt.firstOrNull(preferredLanguages);
				if (firstPreferred != null) {
					preferredLanguageName = firstPreferred.getLanguageName();
				} else {
					preferredLanguageName = null;
				}
			}
			composer.startReplaceGroup(-702143798);
			Object sendEnabledValue = composer.rememberedValue();
			if (sendEnabledValue == empty) {
				sendEnabledValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(sendEnabledValue);
			}
			MutableState sendEnabled = (MutableState) sendEnabledValue;
			Object latestResultValue = Outlines.nextGroupRemembered(composer, false, -702139502);
			if (latestResultValue == empty) {
				latestResultValue = SnapshotStateKt.mutableStateOf(null, policy);
				composer.updateRememberedValue(latestResultValue);
			}
			MutableState latestResult = (MutableState) latestResultValue;
			composer.endReplaceGroup();
			// UpdateSendEnabled is keyed on these four values and restarts when any one of them
			// differs from the previous pass. Its lambda is rebuilt when any of the three observed
			// state objects changes.
			Object[] effectKeys = {(String) translatedText.getValue(), (String) errorMessage.getValue(),
					(Language) selectedLanguage.getValue(), (String) status.getValue()};
			composer.startReplaceGroup(-702135187);
			boolean resultChanged = composer.changed(translatedText) | composer.changed(errorMessage) | composer.changed(status);
			Object sendEffectValue = composer.rememberedValue();
			if (resultChanged || sendEffectValue == empty) {
				sendEffectValue = new UpdateSendEnabled(translatedText, errorMessage, selectedLanguage, latestResult, status, sendEnabled, null);
				composer.updateRememberedValue(sendEffectValue);
			}
			Function2 sendEffect = (Function2) sendEffectValue;
			composer.endReplaceGroup();
			EffectsKt.LaunchedEffect(effectKeys, sendEffect, composer, 0);
			// languageReady is the only key of the resolver effect, so the effect relaunches only
			// when that flag flips.
			Boolean ready = (Boolean) languageReady.getValue();
			ready.getClass();
			composer.startReplaceGroup(-702124368);
			// 131072 and 8388608 are the "changed" values that were written for conversationJson
			// and conversationData at entry. preferredLanguages is a new list on every pass, so
			// changedInstance reports it as changed and the lambda is rebuilt each time this body
			// runs, even though the effect only restarts with ready.
			boolean resolveChanged = composer.changedInstance(preferredLanguages) | composer.changed(translatedText)
					| (dirty & 0x70000) == 131072 | (dirty & 0x1c00000) == 8388608 | composer.changed(preferredLanguageName)
					| composer.changedInstance(chatViewModel) | composer.changedInstance(context);
			Object resolveEffectValue = composer.rememberedValue();
			MutableState translatedTextState;
			if (!resolveChanged && resolveEffectValue != empty) {
				translatedTextState = translatedText;
			} else {
				ResolveLanguageCoroutine resolveLanguageCoroutine = new ResolveLanguageCoroutine(preferredLanguages, conversationJson,
						conversationData, preferredLanguageName, chatViewModel, context, languageReady, selectedLanguage,
						translatedTextState = translatedText, sendEnabled, latestResult, null);
				composer.updateRememberedValue(resolveLanguageCoroutine);
				resolveEffectValue = resolveLanguageCoroutine;
			}
			Function2 resolveEffect = (Function2) resolveEffectValue;
			composer.endReplaceGroup();
			EffectsKt.LaunchedEffect(ready, resolveEffect, composer, 0);
			// A new RefreshAction is built on every pass, so a back press uses this pass's
			// conversationData, counter and callbacks. It gets both pending slots, the Handler,
			// both listening flags and both controller holders.
			RefreshAction backAction = new RefreshAction(pendingRunnable, chatViewModel, conversationData, counter, context, navigateBack,
					sourceListening, targetListening, pendingTask, handler, sourceSpeech, targetSpeechState);
			BackHandlerKt.BackHandler(false, backAction, composer, 0, 1);
			Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
			// Constraint layout: measurer, scope and helper-change flag are remembered
			composer.startReplaceableGroup(-270267587);
			composer.startReplaceableGroup(-3687241);
			Object measurerValue = composer.rememberedValue();
			if (measurerValue == empty) {
				// The Measurer keeps the density read at first composition; a later density change
				// does not reach the remembered instance.
				measurerValue = new Measurer(composer.consume(CompositionLocalsKt.getLocalDensity()));
				composer.updateRememberedValue(measurerValue);
			}
			composer.endReplaceGroup();
			Measurer measurer = (Measurer) measurerValue;
			composer.startReplaceableGroup(-3687241);
			Object layoutScopeValue = composer.rememberedValue();
			if (layoutScopeValue == empty) {
				layoutScopeValue = new ConstraintLayoutScope();
				composer.updateRememberedValue(layoutScopeValue);
			}
			composer.endReplaceGroup();
			ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) layoutScopeValue;
			composer.startReplaceableGroup(-3687241);
			Object helpersChangedValue = composer.rememberedValue();
			if (helpersChangedValue == empty) {
				helpersChangedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(helpersChangedValue);
			}
			composer.endReplaceGroup();
			// Returns the measure policy for the layout and a callback that the content invokes
			// when the constraint helpers change.
			Pair policyPair = ScaffoldBridge.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) helpersChangedValue, measurer, composer, 0);
			MeasurePolicy layoutPolicy = (MeasurePolicy) policyPair.getFirst();
			Function0 onHelpersChanged = (Function0) policyPair.getSecond();
			// Semantics go through SemanticsApplier over the same Measurer. The content lambda
			// receives every holder remembered above, so the argument order here must match the
			// ConversationScreen constructor.
			LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(fillElement, false, new SemanticsApplier(measurer, 1)),
					LambdaBridge.composableLambda(composer, -819894182,
							new ConversationScreen(layoutScope, onHelpersChanged, chatViewModel, compactOrMedium, dividerMetrics,
									screenViewModel, selectionViewModel, handler, sourceLanguageState, targetLanguageState, context,
									unavailableMessage, viewMode, selectLanguage, conversationData, onFavouriteClicked, appPreferences,
									sourceListening, targetListening, pendingRunnable, pendingTask, autoListen, sourceSpeech,
									targetSpeechState, apiCallback, initialText, initialExtra, counter, navigateBack, viewModelProvider,
									languageReady, screenHeight, selectedLanguage, nonDetectLanguages, translatedTextState, status,
									conversationJson, preferredLanguageName, sendEnabled, latestResult, errorMessage)),
					layoutPolicy, composer, 48, 0);
			// Closes the outer group opened before the Measurer was remembered.
			composer.endReplaceGroup();
		}
		// Re-invokes ConversationContent through ControlsContent with the same arguments and flag
		// words when this scope is invalidated.
		ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateScope(new ControlsContent(screenViewModel, selectionViewModel, chatViewModel, selectLanguage, navigateBack,
					conversationJson, viewModelProvider, conversationData, initialText, initialExtra, onFavouriteClicked,
					appPreferences, apiCallback, changedFlags, moreChangedFlags));
		}
	}

	/**
	 * Removes the stored runnable from the Handler queue, which only affects a post that has not
	 * run yet, and then empties the slot. A second call finds null and only writes null again.
	 */
	public static final void cancelPendingTask(MutableState<Runnable> mutableState, Handler handler) {
		Runnable value = mutableState.getValue();
		if (value != null) {
			handler.removeCallbacks(value);
		}
		mutableState.setValue(null);
	}

	/**
	 * Same steps as cancelPendingTask, applied to the slot that holds the deferred start posted by
	 * the toggle functions.
	 */
	public static final void cancelPendingRunnable(MutableState<Runnable> mutableState, Handler handler) {
		Runnable value = mutableState.getValue();
		if (value != null) {
			handler.removeCallbacks(value);
		}
		mutableState.setValue(null);
	}

	/**
	 * Unboxes the flag, so the state must hold a non-null Boolean; ConversationContent starts both
	 * listening flags at false.
	 */
	public static final boolean isSourceListening(MutableState<Boolean> mutableState) {
		return mutableState.getValue();
	}

	public static final boolean isTargetListening(MutableState<Boolean> mutableState) {
		return mutableState.getValue();
	}

	/**
	 * Boxes and writes the value; the toggles use it to clear autoListen.
	 */
	public static final void setListeningFlag(MutableState<Boolean> mutableState, boolean value) {
		mutableState.setValue(value);
	}

	/**
	 * Toggles the source side. A live session is stopped and its text translated. With no network,
	 * a toast is shown and nothing starts. If the other side is listening, its session is ended
	 * and translated and this side's start is deferred; otherwise a session begins right away.
	 */
	public static final void toggleSourceListening(ChatViewModel chatViewModel, Context context, String message,
			MutableState<Runnable> pendingRunnable, Handler handler, MutableState<Boolean> listening,
			MutableState<Runnable> pendingTask, MutableState<Boolean> autoListen, MutableState<SpeechController> speechController,
			MutableState<Language> fromLanguage, MutableState<Language> toLanguage, MutableState<Boolean> otherListening,
			MutableState<SpeechController> otherSpeechController) {
		// Drops any deferred start left by an earlier toggle before deciding, so two quick taps do
		// not both start a session.
		cancelPendingRunnable(pendingRunnable, handler);
		// Stop branch: pending work and autoListen are cleared before the flag goes false.
		if (isSourceListening(listening)) {
			cancelPendingTask(pendingTask, handler);
			setListeningFlag(autoListen, false);
			listening.setValue(Boolean.FALSE);
			String spokenText = null;
			SpeechController value = speechController.getValue();
			if (value != null) {
				// endSession hands back the recognised text. With no controller, spokenText stays
				// null and is still passed to translateCell.
				spokenText = value.endSession();
			}
			chatViewModel.translateCell(spokenText, SpeakerRole.SourceUser, fromLanguage.getValue(), toLanguage.getValue());
			return;
		}
		// The network is only checked before starting; stopping translates whatever was heard
		// regardless of connectivity.
		if (!chatViewModel.speechHandler.isNetworkAvailable()) {
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			return;
		}
		cancelPendingRunnable(pendingRunnable, handler);
		setListeningFlag(autoListen, false);
		cancelPendingTask(pendingTask, handler);
		// Hand-over: the other side's session ends first, and this side starts only after a delay.
		if (isTargetListening(otherListening)) {
			String otherSpokenText = null;
			SpeechController otherValue = otherSpeechController.getValue();
			if (otherValue != null) {
				otherSpokenText = otherValue.endSession();
			}
			otherListening.setValue(Boolean.FALSE);
			// The other speaker's text is tagged TargetUser and translated with the languages
			// swapped. For example, with fromLanguage English and toLanguage French, it goes from
			// French to English.
			chatViewModel.translateCell(otherSpokenText, SpeakerRole.TargetUser, toLanguage.getValue(), fromLanguage.getValue());
			ClearInputRunnable clearInputRunnable = new ClearInputRunnable(pendingRunnable, speechController, fromLanguage, listening, 0);
			pendingRunnable.setValue(clearInputRunnable);
			// After 450 ms, ClearInputRunnable runs with this side's controller, language and
			// listening flag, while this call leaves listening false. Keeping it in
			// pendingRunnable lets a quick second tap cancel it through the first
			// cancelPendingRunnable.
			handler.postDelayed(clearInputRunnable, 450L);
			return;
		}
		SpeechController controller = speechController.getValue();
		if (controller != null) {
			// fromLanguage must hold a Language. A null language code goes through String.valueOf
			// and becomes the text "null".
			controller.beginSession(String.valueOf(fromLanguage.getValue().getLanguageCode()));
		}
		// The flag turns true even when no controller exists yet.
		listening.setValue(Boolean.TRUE);
	}

	/**
	 * Mirror of toggleSourceListening for the target side. Its own text is tagged TargetUser, a
	 * handed-over source session is tagged SourceUser with the languages swapped, and
	 * ClearInputRunnable gets 1 instead of 0. fromLanguage and toLanguage are used exactly as
	 * passed, so the caller decides which language this side speaks.
	 */
	public static final void toggleTargetListening(ChatViewModel chatViewModel, Context context, String message,
			MutableState<Runnable> pendingRunnable, Handler handler, MutableState<Boolean> listening,
			MutableState<Runnable> pendingTask, MutableState<Boolean> autoListen, MutableState<SpeechController> speechController,
			MutableState<Language> fromLanguage, MutableState<Language> toLanguage, MutableState<Boolean> otherListening,
			MutableState<SpeechController> otherSpeechController) {
		cancelPendingRunnable(pendingRunnable, handler);
		if (isTargetListening(listening)) {
			cancelPendingTask(pendingTask, handler);
			setListeningFlag(autoListen, false);
			listening.setValue(Boolean.FALSE);
			String spokenText = null;
			SpeechController value = speechController.getValue();
			if (value != null) {
				spokenText = value.endSession();
			}
			chatViewModel.translateCell(spokenText, SpeakerRole.TargetUser, fromLanguage.getValue(), toLanguage.getValue());
			return;
		}
		if (!chatViewModel.speechHandler.isNetworkAvailable()) {
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			return;
		}
		cancelPendingRunnable(pendingRunnable, handler);
		setListeningFlag(autoListen, false);
		cancelPendingTask(pendingTask, handler);
		if (isSourceListening(otherListening)) {
			String otherSpokenText = null;
			SpeechController otherValue = otherSpeechController.getValue();
			if (otherValue != null) {
				otherSpokenText = otherValue.endSession();
			}
			otherListening.setValue(Boolean.FALSE);
			chatViewModel.translateCell(otherSpokenText, SpeakerRole.SourceUser, toLanguage.getValue(), fromLanguage.getValue());
			ClearInputRunnable clearInputRunnable = new ClearInputRunnable(pendingRunnable, speechController, fromLanguage, listening, 1);
			pendingRunnable.setValue(clearInputRunnable);
			handler.postDelayed(clearInputRunnable, 450L);
			return;
		}
		SpeechController controller = speechController.getValue();
		if (controller != null) {
			controller.beginSession(String.valueOf(fromLanguage.getValue().getLanguageCode()));
		}
		listening.setValue(Boolean.TRUE);
	}

	/**
	 * Opens an alert titled with the clear-conversation text, with no message and with Cancel and
	 * OK labels. Two SettingsCallback objects wrap the same callback with 2 and 3, and they go to
	 * AlertHelper together with false and 36 unchanged.
	 */
	public static final void showSettingsDialog(Context mContext, Function1 callback) {
		Intrinsics.checkNotNullParameter(mContext, "mContext");
		String title = mContext.getString(R.string.clear_conversation_alert);
		Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
		String positiveLabel = mContext.getString(R.string.ok_capt);
		AlertHelper.showDialogWithDefaults(mContext, title, null, mContext.getString(R.string.cancel), positiveLabel, false,
				new SettingsCallback(2, callback), new SettingsCallback(3, callback), 36);
	}
}

/*
 * Emits a layout node that hosts a remembered list of composable items and renders each one with
 * the caller's content. Content keeps an ItemsHolder across recompositions, rebuilds its item list
 * when the holder's key is not null, creates or reuses the node and stores its recompose scope in
 * the holder. ContentWithState checks the state, launches an effect with the current density and
 * then calls Content.
 */
package app.translate.ui7;

import B1.KeyedBlock;
import androidx.compose.runtime.internal.ComposableLambda;
import F0.ComposableLambdaFactory;
import F0.ContentScope;
import F0.ContentWithStateScope;
import R1.ComposeMath;
import S2.SlotContent;
import c0.ColumnComposable;
import androidx.compose.ui.layout.MeasurePolicy;
import e0.Registry;
import h1.ModifierKt;
import j1.NodeCompanion;
import j1.NodeConstructor;
import j1.NodeSetter;
import j1.UiNodeCompanion;
import K0.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import k1.Density;
import k1.Locals;
import m9.ComposeAction;
import app.animation.ComposableItem;
import app.animation.DefaultContent;
import app.animation.EffectBody;
import app.animation.ItemsHolder;
import app.animation.StateHolder;
import kotlin.jvm.internal.Intrinsics;
import a9.ListTrimKt;
import androidx.compose.runtime.Composer;
import x0.ComposableHelper;
import x0.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import x0.ScopeContent;
import x0.ScopeUpdate;
import java.util.ArrayList;

public abstract class SuggestionsContent {
	public static final void Content(Modifier modifier, ComposeAction content, Composer composer, int currentChanged) {
		int dirty;
		composer.startRestartGroup(2036134589);
		// Bits 1-3 of currentChanged describe the first tracked argument; if the caller left them
		// zero, the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
		if ((currentChanged & 14) == 0) {
			dirty = (composer.changed(null) ? 4 : 2) | currentChanged;
		} else {
			dirty = currentChanged;
		}
		if ((currentChanged & 112) == 0) {
			dirty |= composer.changed(modifier) ? 32 : 16;
		}
		if ((currentChanged & 896) == 0) {
			dirty |= composer.changedInstance(content) ? 256 : 128;
		}
		// Skips only when each slot holds its unchanged bit: a new modifier records 32 instead of
		// 16, so dirty & 731 is 130, not 146, and the body runs.
		if ((dirty & 731) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startReplaceableGroup(-492369756);
			Object localSuggestionListState = composer.rememberedValue();
			// The holder starts with a fresh Object as lastKey, so the comparison with null below
			// fails on first composition and the list is built.
			if (localSuggestionListState == ComposerEmpty.EMPTY) {
				ItemsHolder newState = new ItemsHolder();
				localSuggestionListState = newState;
				newState.lastKey = new Object();
				newState.items = new ArrayList<>();
				composer.updateRememberedValue(localSuggestionListState);
			}
			composer.end(false);
			ItemsHolder state = (ItemsHolder) localSuggestionListState;
			boolean sameKey = Intrinsics.areEqual(null, state.lastKey);
			ArrayList items = state.items;
			if (!sameKey) {
				// Setting lastKey to null makes later recompositions take the sameKey path and
				// keep the existing items.
				state.lastKey = null;
				ArrayList p = new ArrayList<>(items.size());
				int size2 = items.size();
				int i15 = 0;
				while (i15 < size2) {
					((ComposableItem)items.get(i15)).getClass();
					i15++;
					p.add(null);
				}
				ArrayList keysToNotDispose = ListTrimKt.toMutableList(p);
				if (!keysToNotDispose.contains(null)) {
					keysToNotDispose.add(null);
				}
				items.clear();
				ArrayList keysToRecompose = new ArrayList<>(keysToNotDispose.size());
                for(Object key : keysToNotDispose) {
                	if(key != null) {
                		keysToRecompose.add(key);
                	}
                }
                for(Object key : keysToRecompose) {
                	if(key != null) {
                		throw new ClassCastException();
                	}
                	items.add(new ComposableItem(ComposableLambdaFactory.composableLambda(composer, 1471040642, new KeyedBlock(keysToNotDispose, 8, state))));
                }
			}
			composer.startReplaceableGroup(733328855);
			// Measure policy remembered for the default alignment; the node is created while
			// inserting and reused otherwise.
			MeasurePolicy measure = ColumnComposable.rememberMeasurePolicy(AlignmentCompanion.DEFAULT, false, composer, 0);
			composer.startReplaceableGroup(-1323940314);
			int keyHash = composer.compoundKeyHash;
			CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
			UiNodeCompanion.INSTANCE.getClass();
			NodeConstructor factory = NodeCompanion.constructor;
			ComposableLambda materialized = ModifierKt.materializerOf(modifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposableHelper.update(measure, NodeCompanion.setMeasurePolicy, composer);
		    ComposableHelper.update(composition, NodeCompanion.setCompositionLocalMap, composer);
		    NodeSetter kVar4 = NodeCompanion.setCompositeKeyHash;
		    // The key hash is written only on insertion or when the remembered value differs,
		    // which avoids a redundant node update.
		    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
		    	ComposeMath.setKeyHash(keyHash, composer, keyHash, kVar4);
		    }
		    materialized.invoke(new ScopeContent(composer), composer, 0);
		    composer.startReplaceableGroup(2058660585);
		    // Composing without an active recompose scope throws IllegalStateException; otherwise
		    // the scope is flagged and kept in the holder.
		    ScopeUpdate endRestartGroup = composer.currentRecomposeScope();
		    if (endRestartGroup == null) {
		    	throw new IllegalStateException("no recompose scope found");
		    }
		    endRestartGroup.flags |= 1;
		    state.scope = endRestartGroup;
		    composer.startReplaceableGroup(-1656513092);
		    int size = items.size();
		    for (int i10 = 0; i10 < size; i10++) {
		    	ComposableItem item = (ComposableItem) items.get(i10);
		    	item.getClass();
		    	// Each item runs in its own movable group and receives the caller's content
		    	// wrapped in a SlotContent lambda.
		    	composer.startMovableGroup(-208579669, null);
		    	ComposableLambda itemContent = ComposableLambdaFactory.composableLambda(composer, 2041982076, new SlotContent(content, 2));
		    	item.content.invoke(itemContent, composer, 6);
		    	composer.end(false);
		    }
		    Registry.endGroups(composer, false, false, true, false);
		    composer.end(false);
		}
		ScopeUpdate restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			// The restart block captures modifier, content and the original currentChanged for
			// re-invocation.
			restartScope.updateBlock = new ContentScope(modifier, content, currentChanged, 12);
		}
	}
    public static final void ContentWithState(StateHolder state, Modifier modifier, ComposeAction content, Composer composer, int currentChanged) {
    	composer.startRestartGroup(431012348);
    	// Only the state slot is compared; 432 fills the modifier and content slots with fixed
    	// bits, so an unchanged state gives 2 | 432 = 434 and 434 & 731 = 146, allowing a skip.
    	int dirty = ((currentChanged & 14) == 0 ? (composer.changed(state) ? 4 : 2) | currentChanged : currentChanged) | 432;
        if ((dirty & 731) == 146 && composer.getSkipping()) {
        	composer.skipToGroupEnd();
        } else {
        	// The body always uses Modifier.Companion and DefaultContent.CONTENT, whatever the
        	// caller passed.
        	modifier = Modifier.Companion;
        	content = DefaultContent.CONTENT;
            if (state.current.getValue() != null) {
            	throw new ClassCastException();
            }
            Density localDensity = (Density)composer.consume(Locals.LocalDensity);
            // Effect keyed by null that receives the current LocalDensity through EffectBody.
            ComposableHelper.launchedEffect(null, new EffectBody(localDensity, null), composer);
            if (state.current.getValue() != null) {
            	throw new ClassCastException();
            }
            // dirty & 1008 forwards bits 4-9, which line up with the modifier (112) and content
            // (896) slots in Content, so Content does not compare them again.
            Content(modifier, content, composer, dirty & 1008);
        }
    	ScopeUpdate endRestartGroup = composer.endRestartGroup();
    	if (endRestartGroup == null) {
    	    return;
    	} else {
    		// The update block receives the original currentChanged, not dirty.
    		endRestartGroup.updateBlock = new ContentWithStateScope(state, modifier, content, currentChanged, 11);
    	}
	}
}

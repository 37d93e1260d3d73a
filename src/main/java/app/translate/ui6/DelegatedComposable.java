/*
 * Captures every argument of one of two screen composables, so that invoking it with a Composer
 * runs that screen again with the same values. kind picks the screen: 0 calls conversationScreen
 * and any other value calls translationScreen. viewModel is cast to the matching view model type.
 * The two stored flag fields are normalized before each call and passed in place of the incoming
 * int.
 */
package app.translate.ui6;

import androidx.compose.ui.Modifier;

import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.text.TextValue;

import app.translate.ConversationViewModel;
import app.translate.TranslationViewModel;

import app.translate.ui7.TranslateScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatedComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final String contentDescription;
    public final Modifier innerModifier;
    public final boolean showIcon;
    public final ViewModel viewModel;
    public final boolean enabled;
    public final TextValue textValue;
    public final boolean selected;
    public final Function0 onAction;
    public final Function1 onUpdate;
    /**
     * These flags are passed to the screen's changed-bits parameter, with the low bit set on each
     * invocation.
     */
    public final int changedFlags;
    public final int defaultChangedFlags;

    /**
     * The last argument is kind and the two before it are the flag fields. viewModel must be a
     * ConversationViewModel when kind is 0 and a TranslationViewModel otherwise, or invoke throws
     * ClassCastException.
     */
    public DelegatedComposable(Modifier modifier, String str, String str2, Modifier obj, boolean z, ViewModel viewModel, boolean z2, TextValue textValue, boolean z3, Function0 onAction, Function1 onUpdate, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.text = str;
        this.contentDescription = str2;
        this.innerModifier = obj;
        this.showIcon = z;
        this.viewModel = viewModel;
        this.enabled = z2;
        this.textValue = textValue;
        this.selected = z3;
        this.onAction = onAction;
        this.onUpdate = onUpdate;
        this.changedFlags = i;
        this.defaultChangedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The screen gets the stored flags, not the incoming int: changedFlags with bit 0
                // set, and defaultChangedFlags, each passed through updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updatedDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultChangedFlags);
                TranslateScreens.conversationScreen(this.modifier, this.text, this.contentDescription, this.innerModifier, this.showIcon, (ConversationViewModel) this.viewModel, this.enabled, this.textValue, this.selected, this.onAction, this.onUpdate, composer, updatedFlags, updatedDefaultFlags);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here.
            default:
                Composer composer2 = (Composer) obj;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updatedDefaultFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultChangedFlags);
                TranslateScreens.translationScreen(this.modifier, this.text, this.contentDescription, this.innerModifier, this.showIcon, (TranslationViewModel) this.viewModel, this.enabled, this.textValue, this.selected, this.onAction, this.onUpdate, composer2, updatedFlags2, updatedDefaultFlags2);
                return Unit.INSTANCE;
        }
    }
}

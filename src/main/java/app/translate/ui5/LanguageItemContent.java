/*
 * Renders one row of a lazy language list. It takes the Language at the given position, builds a
 * click handler and a toast handler, draws the row with renderLanguageItem, and adds a Spacer of
 * divider thickness below it. Both handlers are kept in the Composer's remembered slots and
 * rebuilt only when their inputs change, so recompositions reuse the same callback objects. The
 * whole row is skipped when neither the item scope nor the position changed and the Composer
 * allows skipping.
 */
package app.translate.ui5;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import app.compose.bridge.MaterialWidgetBridge;

import app.translate.ui2.MultiCallback;

import com.zoho.translate.database.models.Language;

import app.translate.ui7.LanguageItems;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.translate.LanguageViewModel;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import app.compose.bridge.SizeBridge;

public final class LanguageItemContent extends Lambda implements Function4 {
    public final Context context;
    public final boolean isSelectable;
    public final List languages;
    public final LanguageViewModel state;
    public final Function0 onClick;

    public LanguageItemContent(List languages, boolean isSelectable, LanguageViewModel state, Function0 onClick, Context context) {
        super(4);
        this.languages = languages;
        this.isSelectable = isSelectable;
        this.state = state;
        this.onClick = onClick;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object positionArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int position = ((Number) positionArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        // The Composer is asked only when the caller gave no definite state for the scope (bits 2
        // and 4 both clear). A result of 4 means changed and 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            flags |= composer.changed(position) ? 32 : 16;
        }
        // Skips only when flags masked by 0x93 equal 146, that is, bit 1 is clear and bits 2, 16
        // and 128 are set. For example, an incoming 128 with scope and position unchanged gives
        // 128|2|16 = 146, so the row is skipped while the Composer is skipping.
        if ((flags & 0x93) != 146 || !composer.getSkipping()) {
            // A position at or beyond the list size makes List.get throw, so the list must still
            // hold every index the lazy list passes.
            Language language = (Language) this.languages.get(position);
            composer.startReplaceGroup(-1964658400);
            composer.startReplaceGroup(490820387);
            // changedInstance compares state by identity, and changed compares onClick by
            // equality. A change in either one rebuilds the MultiCallback.
            boolean changed = composer.changedInstance(this.state) | composer.changed(this.onClick);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MultiCallback(this.state, 3, this.onClick);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onItemClick = (Function1) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(490829458);
            // The toast callback depends on the context, the selectable flag and this row's
            // language. A row reused for a different language therefore gets a new callback.
            boolean changed2 = composer.changedInstance(this.context) | composer.changed(this.isSelectable) | composer.changedInstance(language);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new LanguageToastCallback(this.context, this.isSelectable, language, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 showToast = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // Unlike the index 0 branch of LanguageListLambda, this passes true as the seventh
            // argument.
            LanguageItems.renderLanguageItem(language, 0L, 0.0f, false, false, this.isSelectable, true, onItemClick, showToast, composer, 1572864, 30);
            SpacerKt.Spacer(SizeBridge.height(Modifier.Companion, MaterialWidgetBridge.dividerThickness()), composer, 0);
            // Closes the outer group opened before the two inner ones. Every start call must be
            // paired with an end call in this order, or the Composer's group structure no longer
            // matches.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

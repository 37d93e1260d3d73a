package app.translate.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.translate.database.models.Language;

import java.util.List;

import app.translate.LanguageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of LanguageSelectorKt's composables with the arguments of its last pass; the constructor used picks
 * which: kind 0 LanguageItem, 8 LanguageListScreen, 3 DismissibleSheet.
 */
public final class LanguageSelectorRestart implements Function2 {
    public final int kind;
    public final int changed;
    public final Language language;
    public final boolean selected;
    public final boolean isLastItem;
    public final Function0 action;
    public final Function1 loadedSize;
    public final List<Language> languages;
    public final LanguageViewModel viewModel;

    public LanguageSelectorRestart(Language language, boolean selected, boolean isLastItem, Function0 onItemClicked,
            Function1 loadedSize, int changed) {
        this(0, changed, language, selected, isLastItem, onItemClicked, loadedSize, null, null);
    }

    public LanguageSelectorRestart(List<Language> languages, Function0 navigateBack, LanguageViewModel viewModel, int changed,
            int kind) {
        this(kind, changed, null, false, false, navigateBack, null, languages, viewModel);
    }

    public LanguageSelectorRestart(int changed, int kind, Function0 onDismiss) {
        this(kind, changed, null, false, false, onDismiss, null, null, null);
    }

    private LanguageSelectorRestart(int kind, int changed, Language language, boolean selected, boolean isLastItem,
            Function0 action, Function1 loadedSize, List<Language> languages, LanguageViewModel viewModel) {
        this.kind = kind;
        this.changed = changed;
        this.language = language;
        this.selected = selected;
        this.isLastItem = isLastItem;
        this.action = action;
        this.loadedSize = loadedSize;
        this.languages = languages;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                LanguageSelectorKt.LanguageItem(this.language, this.selected, this.isLastItem, this.action, this.loadedSize, composer, updated);
                break;
            case 8:
                LanguageSelectorKt.LanguageListScreen(this.languages, this.action, this.viewModel, composer, updated);
                break;
            default:
                LanguageSelectorKt.DismissibleSheet(this.action, composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds seven shared composable bodies that differ only by index and take a scope, a Composer and
 * a changed value. Six of the indices draw one line of text from a string resource, padded from
 * the theme's dimensions, colored with the input hint color of the current Material color scheme
 * and sized from the bodyMedium typography token. Index 2 instead shows a plain tooltip whose
 * content is ComposableSingletonsMore.titleLambda. ComposableSingletons and
 * ComposableSingletonsMore wrap these instances.
 */
package app.translate.ui5;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.tokens.TypographyTokens;

import com.zoho.translate.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.MaterialWidgetBridge;
import kotlin.jvm.functions.Function2;


public final class TooltipAndItemComposable implements Function3 {
    /**
     * Index 0 is the only text case that uses screenPadding for horizontal padding. All the others
     * use sectionPadding.
     */
    public static final TooltipAndItemComposable listItem = new TooltipAndItemComposable(0);
    public static final TooltipAndItemComposable listItemAlt = new TooltipAndItemComposable(1);
    public static final TooltipAndItemComposable tooltip = new TooltipAndItemComposable(2);
    public static final TooltipAndItemComposable listItemSubtitle = new TooltipAndItemComposable(3);
    public static final TooltipAndItemComposable listItemTrailing = new TooltipAndItemComposable(4);
    public static final TooltipAndItemComposable listItemHeader = new TooltipAndItemComposable(5);
    public static final TooltipAndItemComposable listItemSelected = new TooltipAndItemComposable(6);
    /**
     * Chooses the branch. Values 6 and above share the default branch.
     */
    public final int index;

    public TooltipAndItemComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // unit and modifierCompanion are shared by every branch and read once before the switch.
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Draws unless (flags & 17) == 16 and the Composer is skipping. For example, flags
                // 16 while skipping skips, and 17 or 0 draws. The scope argument is not read here.
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    // Both sides come from screenPadding, and currentDimens is read once for each
                    // side.
                    Modifier modifier = PaddingBridge.padding(modifierCompanion, ThemeDefaults.currentDimens(composer).screenPadding.horizontal, ThemeDefaults.currentDimens(composer).screenPadding.vertical);
                    // Draws the share_button text. stringResource resolves it through the
                    // Composer, so it follows the current configuration.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.share_button, composer, 0), modifier, AppTheme.inputHintColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), MaterialWidgetBridge.fontSize(TypographyTokens.INSTANCE.getBodyMedium()), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 17) != 16 || !composer2.getSkipping()) {
                    // Same as case 0, but with sectionPadding for horizontal padding and the save
                    // string.
                    Modifier modifier2 = PaddingBridge.padding(modifierCompanion, ThemeDefaults.currentDimens(composer2).sectionPadding.horizontal, ThemeDefaults.currentDimens(composer2).screenPadding.vertical);
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.save, composer2, 0), modifier2, AppTheme.inputHintColor(MaterialTheme.INSTANCE.getColorScheme(composer2, 6), composer2), MaterialWidgetBridge.fontSize(TypographyTokens.INSTANCE.getBodyMedium()), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131056);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                // Only this branch reads scopeArg, and it casts it to TooltipScope. A different
                // scope type throws ClassCastException.
                TooltipScope tooltipScope = (TooltipScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                // titleLambda wraps PlaceholderTextComposable.resourceText, so the tooltip shows
                // the language_not_found text.
                Function2 titleLambda = ComposableSingletonsMore.titleLambda;
                // The tooltip branch never skips. It forwards the low scope bits of flags (mask
                // 14). The titleLambda read on the line above is the tooltip content.
                MaterialWidgetBridge.PlainTooltip(tooltipScope, titleLambda, composer3, flags3 & 14);
                break;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int flags4 = ((Number) changedArg).intValue();
                if ((flags4 & 17) != 16 || !composer4.getSkipping()) {
                    Modifier modifier4 = PaddingBridge.padding(modifierCompanion, ThemeDefaults.currentDimens(composer4).sectionPadding.horizontal, ThemeDefaults.currentDimens(composer4).screenPadding.vertical);
                    // save_to_phrases appears in this branch only.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.save_to_phrases, composer4, 0), modifier4, AppTheme.inputHintColor(MaterialTheme.INSTANCE.getColorScheme(composer4, 6), composer4), MaterialWidgetBridge.fontSize(TypographyTokens.INSTANCE.getBodyMedium()), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131056);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) composerArg;
                int flags5 = ((Number) changedArg).intValue();
                if ((flags5 & 17) != 16 || !composer5.getSkipping()) {
                    Modifier modifier5 = PaddingBridge.padding(modifierCompanion, ThemeDefaults.currentDimens(composer5).sectionPadding.horizontal, ThemeDefaults.currentDimens(composer5).screenPadding.vertical);
                    // Case 4 and the default branch draw identical share_button text. Case 0 shows
                    // the same string, but with screenPadding for horizontal padding.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.share_button, composer5, 0), modifier5, AppTheme.inputHintColor(MaterialTheme.INSTANCE.getColorScheme(composer5, 6), composer5), MaterialWidgetBridge.fontSize(TypographyTokens.INSTANCE.getBodyMedium()), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131056);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) composerArg;
                int flags6 = ((Number) changedArg).intValue();
                if ((flags6 & 17) != 16 || !composer6.getSkipping()) {
                    Modifier modifier6 = PaddingBridge.padding(modifierCompanion, ThemeDefaults.currentDimens(composer6).sectionPadding.horizontal, ThemeDefaults.currentDimens(composer6).screenPadding.vertical);
                    // Identical to case 1.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.save, composer6, 0), modifier6, AppTheme.inputHintColor(MaterialTheme.INSTANCE.getColorScheme(composer6, 6), composer6), MaterialWidgetBridge.fontSize(TypographyTokens.INSTANCE.getBodyMedium()), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131056);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer7 = (Composer) composerArg;
                int flags7 = ((Number) changedArg).intValue();
                if ((flags7 & 17) != 16 || !composer7.getSkipping()) {
                    Modifier modifier7 = PaddingBridge.padding(modifierCompanion, ThemeDefaults.currentDimens(composer7).sectionPadding.horizontal, ThemeDefaults.currentDimens(composer7).screenPadding.vertical);
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.share_button, composer7, 0), modifier7, AppTheme.inputHintColor(MaterialTheme.INSTANCE.getColorScheme(composer7, 6), composer7), MaterialWidgetBridge.fontSize(TypographyTokens.INSTANCE.getBodyMedium()), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131056);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
        }
        // Every branch returns the same Unit, including the skipped ones.
        return unit;
    }
}

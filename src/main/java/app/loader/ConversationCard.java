/*
 * Fills a Card's column with one conversation: its original text, a themed divider, then its first
 * translation, each at 17 sp with theme padding. classId 0 shows the first entry of conversations
 * and falls back to "No translation" wherever a value on the path is missing; any other classId
 * shows the second entry, passes textAlign(5) to both texts, and guards only the translation.
 */
package app.loader;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.DividerBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UnitBridge;
import kotlin.collections.CollectionsKt;

import com.zoho.translate.database.models.Conversation;
import com.zoho.translate.database.models.OriginalContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;




public final class ConversationCard implements Function3 {
   public final int classId;
   /**
    * May be null or empty for classId 0; other classIds read index 1, so they need at least two
    * entries.
    */
   public final List<Conversation> conversations;

   public ConversationCard(int classId, List<Conversation> conversations) {
      this.classId = classId;
      this.conversations = conversations;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.classId) {
         case 0: {
            // The scope is checked as non-null but not otherwise used; the texts stack in the
            // Card's column.
            ColumnScopeInstance cardScope = (ColumnScopeInstance)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
            // 0x11 keeps bits 0 and 4; the body is skipped only when bit 4 is set, bit 0 is clear
            // and the composer allows skipping. changed 16 gives 16 and may skip, 17 gives 17 and
            // always renders.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier.Companion modifierCompanion = Modifier.Companion;
               // Padding comes from the current theme dimensions, read separately for each text.
               Modifier originalModifier = PaddingBridge.padding(modifierCompanion, ThemeDefaults.currentDimens(composer).spacing.contentPadding);
               List list = this.conversations;
               Conversation conversation;
               OriginalContent content;
               String text;
               String originalText;
               // Any null along the chain, or a null or empty list, gives the placeholder.
               if (list == null || list.isEmpty() || (conversation = (Conversation)list.get(0)) == null
                     || (content = conversation.getOriginalContent()) == null || (text = content.getText()) == null
                     || (originalText = StringsKt.trim(text).toString()) == null) {
                  // The placeholder also stands in for a missing original, so both lines can read
                  // "No translation".
                  originalText = "No translation";
               }

               // The original text gets the default color 0L, while the translation below takes
               // the surface color.
               TextBridge.Text(originalText, originalModifier, 0L, UnitBridge.sp(17), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                     TextStyleBridge.textStyle(0L, 0L, null, null, 0L, 0, 3, 0L, 16711679), composer, 3072, 3072, 57332);
               // The divider uses the theme's divider thickness and the switch-track color.
               DividerBridge.HorizontalDivider(null, ThemeDefaults.currentDimens(composer).spacing.dividerThickness, AppTheme.switchTrackColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0, 1);
               Modifier translatedModifier = PaddingBridge.padding(modifierCompanion, ThemeDefaults.currentDimens(composer).spacing.contentPadding);
               Conversation firstConversation;
               List translations;
               OriginalContent translation;
               String translatedText;
               // Reads conversations again from index 0; the translation is the first entry of its
               // list and, unlike the original, is shown untrimmed. A null list, entry,
               // translation list or text gives the placeholder.
               if (list == null || list.isEmpty() || (firstConversation = (Conversation)list.get(0)) == null
                     || (translations = firstConversation.getTranslations()) == null
                     || (translation = (OriginalContent)CollectionsKt.firstOrNull(translations)) == null || (translatedText = translation.getText()) == null) {
                  translatedText = "No translation";
               }

               TextBridge.Text(translatedText, translatedModifier, AppTheme.surfaceColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), UnitBridge.sp(17), null, null, null, 0L, null, null, 0L, 0,
                     false, 1, 0, null, TextStyleBridge.textStyle(0L, 0L, null, null, 0L, 0, 3, 0L, 16711679), composer, 3072, 3072,
                     57328);
            }

            return Unit.INSTANCE;
         }
         default: {
            ColumnScopeInstance cardScope = (ColumnScopeInstance)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
            // Same skip rule as classId 0.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier.Companion modifierCompanion = Modifier.Companion;
               Modifier originalModifier = PaddingBridge.padding(modifierCompanion, ThemeDefaults.currentDimens(composer).spacing.contentPadding);
               List list = this.conversations;
               // No null checks here: the entry at index 1 must exist with original content and
               // text, or this throws.
               String originalText = StringsKt.trim(((Conversation)list.get(1)).getOriginalContent().getText()).toString();
               long fontSize = UnitBridge.sp(17);
               TextStyle style = TextStyleBridge.textStyle(0L, 0L, null, null, 0L, 0, 3, 0L, 16711679);
               // Same call as classId 0 except that textAlign(5) is passed.
               TextBridge.Text(originalText, originalModifier, 0L, fontSize, null, null, null, 0L, null, TextStyleBridge.textAlign(5), 0L, 0, false, 1, 0, null, style,
                     composer, 3072, 3072, 56820);
               DividerBridge.HorizontalDivider(null, ThemeDefaults.currentDimens(composer).spacing.dividerThickness, AppTheme.switchTrackColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0, 1);
               Modifier translatedModifier = PaddingBridge.padding(modifierCompanion, ThemeDefaults.currentDimens(composer).spacing.contentPadding);
               // An empty translation list or a null text gives the placeholder.
               OriginalContent translation = CollectionsKt.firstOrNull(((Conversation)list.get(1)).getTranslations());
               String translatedText;
               if (translation == null || (translatedText = translation.getText()) == null) {
                  translatedText = "No translation";
               }

               long color = AppTheme.surfaceColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
               long translatedFontSize = UnitBridge.sp(17);
               TextStyle translatedStyle = TextStyleBridge.textStyle(0L, 0L, null, null, 0L, 0, 3, 0L, 16711679);
               TextBridge.Text(translatedText, translatedModifier, color, translatedFontSize, null, null, null, 0L, null, TextStyleBridge.textAlign(5), 0L, 0, false, 1, 0, null, translatedStyle,
                     composer, 3072, 3072, 56816);
            }

            return Unit.INSTANCE;
         }
      }
   }
}

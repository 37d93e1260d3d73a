package app.loader;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import c0.x_2;

import com.zoho.translate.database.models.Conversation;
import com.zoho.translate.database.models.OriginalContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import s1.I_2;

import u0.N0_2;
import u0.O0_2;
import u0.g2_2;

import app.layout.measure.j0_2;

public final class ConversationCard implements Function3 {
   public final int classId;
   public final List<Conversation> conversations;

   public ConversationCard(int classId, List<Conversation> conversations) {
      this.classId = classId;
      this.conversations = conversations;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.classId) {
         case 0: {
            x_2 cardScope = (x_2)scopeArg;
            x0.o_2 composer = (x0.o_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
            // Mask 0x11 equal to 16 means the scope and inputs are unchanged, so drawing is
            // skipped when the composer allows it.
            if ((changed & 0x11) == 16 && composer.D()) {
               composer.R();
            } else {
               K0.o_2 modifierCompanion = K0.o_2.a;
               K0.r_2 originalModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, ThemeDefaults.currentDimens(composer).spacing.contentPadding);
               List list = this.conversations;
               Conversation conversation;
               OriginalContent content;
               String text;
               String originalText;
               // Any null along the chain, or a null list, gives the placeholder; an empty list
               // still throws at get(0).
               if (list == null || (conversation = (Conversation)list.get(0)) == null
                     || (content = conversation.getOriginalContent()) == null || (text = content.getText()) == null
                     || (originalText = v9.f_2.U(text).toString()) == null) {
                  originalText = "No translation";
               }

               g2_2.b(originalText, originalModifier, 0L, j0_2.c(17), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                     new I_2(0L, 0L, null, null, 0L, 0, 3, 0L, 16711679), composer, 3072, 3072, 57332);
               O0_2.h(null, ThemeDefaults.currentDimens(composer).spacing.dividerThickness, AppTheme.switchTrackColor(N0_2.a(composer), composer), composer, 0, 1);
               K0.r_2 translatedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, ThemeDefaults.currentDimens(composer).spacing.contentPadding);
               Conversation firstConversation;
               List translations;
               OriginalContent translation;
               String translatedText;
               if (list == null || (firstConversation = (Conversation)list.get(0)) == null
                     || (translations = firstConversation.getTranslations()) == null
                     || (translation = (OriginalContent)a9.l_2.z(translations)) == null || (translatedText = translation.getText()) == null) {
                  translatedText = "No translation";
               }

               g2_2.b(translatedText, translatedModifier, AppTheme.surfaceColor(N0_2.a(composer), composer), j0_2.c(17), null, null, null, 0L, null, null, 0L, 0,
                     false, 1, 0, null, new I_2(0L, 0L, null, null, 0L, 0, 3, 0L, 16711679), composer, 3072, 3072,
                     57328);
            }

            return Unit.INSTANCE;
         }
         // Reads index 1 without null checks, so the list must hold at least two conversations,
         // each with original content and text.
         default: {
            x_2 cardScope = (x_2)scopeArg;
            x0.o_2 composer = (x0.o_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
            if ((changed & 0x11) == 16 && composer.D()) {
               composer.R();
            } else {
               K0.o_2 modifierCompanion = K0.o_2.a;
               K0.r_2 originalModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, ThemeDefaults.currentDimens(composer).spacing.contentPadding);
               List list = this.conversations;
               String originalText = v9.f_2.U(((Conversation)list.get(1)).getOriginalContent().getText()).toString();
               long fontSize = j0_2.c(17);
               I_2 style = new I_2(0L, 0L, null, null, 0L, 0, 3, 0L, 16711679);
               // Passes an extra text option that the first card omits; the last mask differs to
               // match, 56820 against 57332.
               g2_2.b(originalText, originalModifier, 0L, fontSize, null, null, null, 0L, null, new D1.g_2(5), 0L, 0, false, 1, 0, null, style,
                     composer, 3072, 3072, 56820);
               O0_2.h(null, ThemeDefaults.currentDimens(composer).spacing.dividerThickness, AppTheme.switchTrackColor(N0_2.a(composer), composer), composer, 0, 1);
               K0.r_2 translatedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, ThemeDefaults.currentDimens(composer).spacing.contentPadding);
               // A missing translation falls back to the placeholder, but a null translations list
               // is not guarded against here.
               OriginalContent translation = (OriginalContent)a9.l_2.z(((Conversation)list.get(1)).getTranslations());
               String translatedText;
               if (translation == null || (translatedText = translation.getText()) == null) {
                  translatedText = "No translation";
               }

               long color = AppTheme.surfaceColor(N0_2.a(composer), composer);
               long translatedFontSize = j0_2.c(17);
               I_2 translatedStyle = new I_2(0L, 0L, null, null, 0L, 0, 3, 0L, 16711679);
               g2_2.b(translatedText, translatedModifier, color, translatedFontSize, null, null, null, 0L, null, new D1.g_2(5), 0L, 0, false, 1, 0, null, translatedStyle,
                     composer, 3072, 3072, 56816);
            }

            return Unit.INSTANCE;
         }
      }
   }
}

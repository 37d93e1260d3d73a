/*
 * Handles two unrelated callbacks chosen by classId. For 0 and 1 it receives text and a language
 * code, asks the ConversationSearchViewModel to save the translation, and attaches a
 * SpeechErrorCallback with the same classId; for 2 it receives a flag and a Language and either
 * passes them straight to the callback or routes them through a settings dialog first.
 */
package app.loader;

import android.content.Context;

import app.language.LanguageChangeAction;
import app.translate.ConversationSearchViewModel;
import app.translate.ui7.TranslationScreensKt;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.TranslatedData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechAction implements Function2 {
   /**
    * Set by the first constructor, where 0 and 1 are the cases handled; the second constructor
    * always sets 2.
    */
   public final int classId;
   public final Object callback;
   public final Context context;
   /**
    * The ConversationSearchViewModel for 0 and 1, or the language list for 2.
    */
   public final Object source;

   public SpeechAction(int classId, Context context, TranslatedData data, ConversationSearchViewModel viewModel) {
      this.classId = classId;
      this.source = viewModel;
      this.callback = data;
      this.context = context;
   }

   public SpeechAction(ArrayList<Language> languages, Context context, Function2<? super Boolean, ? super Language, Unit> callback) {
      this.classId = 2;
      this.source = languages;
      this.context = context;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.classId) {
         case 0: {
            String textToBeRead = (String)first;
            String languageCode = (String)second;
            Intrinsics.checkNotNullParameter(textToBeRead, "textToBeRead");
            Intrinsics.checkNotNullParameter(languageCode, "languageCode");
            ConversationSearchViewModel viewModel = (ConversationSearchViewModel)this.source;
            TranslatedData data = (TranslatedData)this.callback;
            Context context = this.context;
            // Passes true for classId 0 and false for 1, the only difference between the two
            // cases.
            viewModel.saveTranslation(textToBeRead, languageCode, true, data, new SpeechErrorCallback(0, context, data, viewModel));
            return Unit.INSTANCE;
         }
         case 1: {
            String textToBeRead = (String)first;
            String languageCode = (String)second;
            Intrinsics.checkNotNullParameter(textToBeRead, "textToBeRead");
            Intrinsics.checkNotNullParameter(languageCode, "languageCode");
            ConversationSearchViewModel viewModel = (ConversationSearchViewModel)this.source;
            TranslatedData data = (TranslatedData)this.callback;
            Context context = this.context;
            viewModel.saveTranslation(textToBeRead, languageCode, false, data, new SpeechErrorCallback(1, context, data, viewModel));
            return Unit.INSTANCE;
         }
         default: {
            Boolean flag = (Boolean)first;
            // Unboxing means first must be a non-null Boolean.
            boolean flagValue = flag;
            Language language = (Language)second;
            // The list is only tested for emptiness; its entries are not read.
            boolean empty = ((ArrayList)this.source).isEmpty();
            Function2 onSelected = (Function2)this.callback;
            if (!empty) {
               // Ask for confirmation before applying the change.
               LanguageChangeAction action = new LanguageChangeAction(onSelected, flagValue, language, 0);
               TranslationScreensKt.showSettingsDialog(this.context, action);
            } else {
               // With an empty list the choice is applied at once, with the original Boolean and
               // Language.
               onSelected.invoke(flag, language);
            }

            return Unit.INSTANCE;
         }
      }
   }
}

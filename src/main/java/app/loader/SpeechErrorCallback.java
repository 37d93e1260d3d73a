/*
 * Receives speech events for a saved translation: speaking changes go to updateActive on the view
 * model, and an unsupported language shows a short toast. classId 0 names the target language and
 * any other value the source language; SpeechAction builds classId 0 for its save call that passes
 * true.
 */
package app.loader;

import android.content.Context;
import android.widget.Toast;

import app.translate.ConversationSearchViewModel;
import tts.TtsListener;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.TranslatedData;

public final class SpeechErrorCallback implements TtsListener {
   public final int classId;
   public final Context context;
   public final TranslatedData data;
   /**
    * Only updateActive is called on it.
    */
   public final ConversationSearchViewModel helper;

   public SpeechErrorCallback(int classId, Context context, TranslatedData data, ConversationSearchViewModel helper) {
      this.classId = classId;
      this.helper = helper;
      this.context = context;
      this.data = data;
   }

   @Override
   public final void onSpeakingChanged(boolean active) {
      switch (this.classId) {
         case 0:
            // Both cases forward the same way; classId matters only for onUnsupported.
            this.helper.updateActive(active);
            return;
         default:
            this.helper.updateActive(active);
            return;
      }
   }

   @Override
   public final void onUnsupported() {
      switch (this.classId) {
         case 0: {
            Language language = this.data.getTargetLanguage();
            String languageName;
            // A missing language or name shows Unknown.
            if (language == null || (languageName = language.getLanguageName()) == null) {
               languageName = "Unknown";
            }

            // For a language named French the toast reads "Speech isn't supported for French the
            // selected language".
            String message = "Speech isn't supported for " + languageName + " the selected language";
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
            return;
         }
         default: {
            Language language = this.data.getSourceLanguage();
            String languageName;
            if (language == null || (languageName = language.getLanguageName()) == null) {
               languageName = "Unknown";
            }

            String message = "Speech isn't supported for " + languageName + " the selected language";
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
            return;
         }
      }
   }
}

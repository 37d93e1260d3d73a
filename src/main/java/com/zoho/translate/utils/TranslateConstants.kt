/*
 * Groups compile-time constants in a companion object, so callers read them as
 * TranslateConstants.NAME without creating an instance. They include operation labels, dotted UI
 * text keys, argument and extra names, shortcut identifiers, two policy URLs, attachment limits
 * and a MIME type.
 */
package com.zoho.translate.utils

class TranslateConstants {
    companion object {

        /**
         * The six operation labels are distinct strings, so equality checks can tell each one
         * apart.
         */
        const val TEXT_OPERATION = "Text"
        const val CAMERA_OPERATION = "Camera"
        const val AUDIO_OPERATION = "Audio"
        const val CONVERSATION_OPERATION = "Conversation"
        const val SIGN_IN_OPERATION = "SignIn"
        const val NONE_OPERATION = "None"

        /**
         * Dotted keys follow the translate.ui.<screen>.<item> pattern, unlike the camel-case and
         * upper-case argument names mixed among them.
         */
        const val KEY_TYPE_HERE = "translate.ui.text.typehere"
        const val KEY_TAP_TO_SPEAK = "translate.ui.conversation.taptospeak"
        const val KEY_LISTENING = "translate.ui.conversation.listening"
        const val IMAGE_PATH = "imagePath"
        const val IS_FROM_CHAT_VIEW = "isFromChatView"
        const val KEY_SPEAK_NOW = "translate.ui.text.speaknow"
        const val KEY_STOP_LISTENING = "translate.ui.audio.stoplistening"
        const val KEY_DESTINATION_FROM_SHORTCUT = "DestinationFromShortcut"
        /**
         * Each shortcut identifier's value is the same as its constant name.
         */
        const val SHORTCUT_CONVERSATION = "SHORTCUT_CONVERSATION"
        const val SHORTCUT_NEW_TRANSLATION = "SHORTCUT_NEW_TRANSLATION"
        const val SHORTCUT_IMAGE_TRANSLATION = "SHORTCUT_IMAGE_TRANSLATION"
        const val KEY_DESTINATION_FROM_WIDGET = "DestinationFromWidget"
        const val KEY_LANG_CODE_TO_TRANSLATE = "LanguageCodeToTranslate"
        const val KEY_TRANSLATE_WIDGET_DATA = "TranslateFavWidgetData"
        const val IS_SOURCE_LANGUAGE = "isSourceLanguage"
        const val NAV_LANGUAGE_PARAM = "NAV_LANGUAGE_PARAM"
        const val TRANSLATION_ID = "translationId"
        const val SELECTED_LANGUAGE_CODE = "selectedLanguageCode"
        const val TERMS_SERVICE_URL = "https://www.vendor.example/terms.html"
        const val PRIVACY_POLICY_URL = "https://www.vendor.example/privacy.html"
        const val KEY_PRIVACY_CONTENT = "privacyContentToBeShown"
        const val KEY_ID_TO_BE_TRANSLATE = "idToBeTranslated"
        /**
         * This declaration does not fix a unit for the size.
         */
        const val MAX_MAIL_IMAGE_ATTACHMENT_SIZE = 10
        const val FEEDBACK_ATTACHMENTS_LIMIT = 5
        /**
         * Standard MIME type for plain text.
         */
        const val FILE_TXT = "text/plain"
    }
}

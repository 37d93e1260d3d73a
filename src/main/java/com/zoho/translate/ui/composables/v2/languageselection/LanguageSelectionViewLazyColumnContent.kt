/*
 * Supplies the rows of the language picker and is passed as the content block of a lazy list,
 * adding label headers and item ranges on each call. A recent-languages block comes first only
 * when all four conditions in shouldShowRecent hold. In chat view the loading list is split into
 * speech-supported and other languages, each with its own header. Otherwise the whole list is
 * added as one range. Every range passes a null key and hands row drawing and content type to
 * separate lambda classes, which all get the same selected code, view model, navigation callback
 * and context.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

internal class LanguageSelectionViewLazyColumnContent(
    private val isSource:Boolean,
    private val isFromChatView:Boolean,
    private val recentLanguages:List<Language>,
    private val loadingList:List<Language>,
    private val showSearchBar: MutableState<Boolean>,
    private val selectedLanguageCode:String,
    private val selectionViewModel:LanguageSelectionViewModel,
    private val navigateUp:()->Unit,
    private val mContext:Context,
    private val noAudioTranslationAvailableForSpec:String,

    ) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // Any one condition hides recents: an open search bar, picking the source language, chat
        // view, or an empty recent list.
        val shouldShowRecent = !showSearchBar.value && !isSource
                && !isFromChatView && recentLanguages.isNotEmpty()

        if (shouldShowRecent){
            p1.item {
                Language_Label(stringResource(R.string.lable_recent))
            }
            val recentList = recentLanguages
            p1.items(recentList.size, null,
                RecentItemContentTypeLambda(RecentNullContentType, recentList),
                RecentItemContentLambda(recentList, selectedLanguageCode,
                    isFromChatView, isSource, selectionViewModel, navigateUp, mContext,
                    noAudioTranslationAvailableForSpec)
            )
        }

        if (isFromChatView){
            // The two filters split loadingList with no overlap, because isSpeechSupported is used
            // as a plain Boolean in the row code.
            val list1 = loadingList.filter { it.isSpeechSupported == true }
            // The header is added only for a non-empty group, while items with a count of 0 adds
            // no rows, so an empty group leaves nothing on screen.
            if (list1.isNotEmpty()) {
                p1.item {
                    Language_Label(stringResource(R.string.speech_supported_label))
                }
            }
            p1.items(list1.size, null,
                ChatSpeechItemContentTypeLambda(ChatSpeechNullContentType, list1),
                ChatSpeechItemContentLambda(list1, selectedLanguageCode,
                    isFromChatView, isSource, selectionViewModel, navigateUp, mContext,
                    noAudioTranslationAvailableForSpec)
            )
            val list2 = loadingList.filter { it.isSpeechSupported == false }
            if (list2.isNotEmpty()) {
                p1.item {
                    Language_Label(stringResource(R.string.other_languages))
                }
            }

            p1.items(list2.size, null,
                ChatOtherItemContentTypeLambda(ChatOtherNullContentType, list2),
                ChatOtherItemContentLambda(
                    list2, selectedLanguageCode,
                    isFromChatView, isSource, selectionViewModel, navigateUp, mContext,
                    noAudioTranslationAvailableForSpec)
            )
        }else{
            val list1 = loadingList
            // The other-languages header only separates this list from recents shown above it;
            // when picking the source language, for example, the list has no header.
            if (list1.isNotEmpty() && shouldShowRecent) {
                p1.item {
                    Language_Label(stringResource(R.string.other_languages))
                }
            }
            p1.items(list1.size, null,
                ListItemContentTypeLambda(ListNullContentType, list1),
                ListItemContentLambda(list1,selectedLanguageCode,isFromChatView,isSource,
                    selectionViewModel,navigateUp,mContext,noAudioTranslationAvailableForSpec)
            )
        }
    }
}

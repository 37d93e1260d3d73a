/*
 * Forwards each recognized text block list unchanged to the home view model's
 * setCurrentTextBlockList, so it can be passed where a list callback is expected.
 */
package com.zoho.translate.ui.composables

import com.zoho.translate.TextBlockData
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

import java.util.ArrayList

internal class TextBlocksListener(private val translatorHomeViewModel: TranslatorHomeViewModel) :
    Function1<ArrayList<TextBlockData>, Unit> {
    override fun invoke(list: ArrayList<TextBlockData>) {
        translatorHomeViewModel.setCurrentTextBlockList(list)
    }
}

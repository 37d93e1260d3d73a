/*
 * Shows an onboarding screen that keeps scrolling through the view model's favourite translations.
 * FavouritesOnBoardingView lays out one FavouriteOnBoardingItem per entry. Each item stacks a
 * source row and a translated row, built with OnBoardingFavouriteItemComponent and split by a
 * divider. Each item reports its measured height back through a callback, and the view keeps only
 * the first height it receives. A single coroutine then uses that height as its scroll step,
 * moving forward each second and scrolling back by list size times that height once the end is
 * reached.
 */
package com.zoho.translate.ui.composables.v2.onboarding

import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.ui.theme.getDividerColor
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.primaryColor
import com.zoho.translate.ui.theme.secondaryColor
import com.zoho.translate.viewmodels.OnBoardingViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun FavouriteOnBoardingItem(translationDetails: TranslationDetails, loadedSize: (Int) -> Unit) {
    val useModifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(15))
            .border(1.dp, getDividerColor(MaterialTheme.colorScheme), RoundedCornerShape(15))
            .onGloballyPositioned { coordinates -> loadedSize(coordinates.size.height) }
    Column(useModifier) {
        // The source row uses secondaryColor for its language label and the translated row uses
        // primaryColor, so the two halves of a card are told apart by colour.
        OnBoardingFavouriteItemComponent(translationDetails.sourceLanguageCode.toString(), translationDetails.sourceText.toString(), secondaryColor, true)
        Divider(color = getDividerColor(MaterialTheme.colorScheme))
        OnBoardingFavouriteItemComponent(translationDetails.targetLanguageCode.toString(), translationDetails.translatedText.toString(), primaryColor, false)
    }
}

@Composable
fun FavouritesOnBoardingView(isTablet: Boolean, onBoardingViewModel: OnBoardingViewModel = hiltViewModel()) {
    val favouritesList = onBoardingViewModel.favouritesList
    // A value of -1 means no item height has been recorded yet; the callback at the items block
    // fills it once.
    val loadedSize = remember { mutableIntStateOf(-1) }
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        val listScrollState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // Counts the scroll loops started, so that only one runs.
        val scrollExecutionCount = remember { mutableIntStateOf(0) }
        Spacer(Modifier.fillMaxHeight(0.15f))
        LazyColumn(modifier = Modifier
                .fillMaxHeight(0.7f)
                .fillMaxWidth(if (isTablet) 0.65f else 0.75f),
                state = listScrollState) {
            // Scrolls one item at a time and jumps back to the top once the end is reached
            if (scrollExecutionCount.intValue == 0) {
            // The flag is set before the coroutine launches, so when the list content is rebuilt
            // the check above fails and no second loop starts.
            scrollExecutionCount.intValue = 1
            coroutineScope.launch {
                // Waits one second before the first scroll step.
                delay(1000)
                while (true) {
                    // canScrollForward turns false once the last item is fully in view, which
                    // moves the loop to the rewind branch.
                    if (listScrollState.canScrollForward) {
                        listScrollState.animateScrollBy(loadedSize.intValue.toFloat(), tween(1000))
                    } else {
                        // Rewinds by list size times one item height, for example 5 items of 200
                        // px give a scroll of -1000 px back toward the top.
                        listScrollState.animateScrollBy((favouritesList.size * -1) * loadedSize.intValue.toFloat(), tween(1500))
                    }
                    delay(1000)
                }
            }
            }
            items(favouritesList.size) { index ->
                val details = favouritesList[index]
                // Only the first reported height is kept, so later layout passes and items of
                // other heights don't change the scroll step.
                FavouriteOnBoardingItem(details) { if (loadedSize.intValue == -1) loadedSize.intValue = it }
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}

@Composable
fun OnBoardingFavouriteItemComponent(language: String, content: String, languageColor: Color, isSource: Boolean) {
    // Lays out a language label above its text, each spanning the full width and aligned to the
    // start.
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp)) {
        Text(language, Modifier.fillMaxWidth(), languageColor, fontSize = 14.sp, textAlign = TextAlign.Start)
        Spacer(Modifier.height(10.dp))
        Text(content, Modifier.fillMaxWidth(), getTextColor(MaterialTheme.colorScheme), fontSize = 14.sp, textAlign = TextAlign.Start, lineHeight = 18.sp)
    }
}

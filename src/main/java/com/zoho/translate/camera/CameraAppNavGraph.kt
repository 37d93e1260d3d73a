/*
 * Builds the app's navigation graph as a function object that a NavHost can call with its
 * NavGraphBuilder, registering each route with its content and transitions. Every destination
 * shares the same homeViewModel and navController, so state set on one screen, such as the
 * selected image or the gallery loader flag, is read by the next. In the camera flow, CameraScreen
 * pops itself, turns the gallery loader on and opens the picker; showPreviewAfterGalleryPick later
 * turns it off and opens PreviewScreen, whose back actions hand the chosen Uri to homeViewModel
 * and cameraX.
 */
package com.zoho.translate.camera

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.EaseOutCubic
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import com.zoho.translate.navAnimations.slideUpAnimation
import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.ui.composables.v2.history.FavoriteType
import com.zoho.translate.ui.composables.v2.history.ImagePreviewView
import com.zoho.translate.ui.composables.v2.history.TranslationHistoryV2
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the NavHost graph of the camera app.
 */
internal class CameraAppNavGraph(
    private val homeViewModel: TranslatorHomeViewModel,
    private val loginWithZoho: (listener: ZLoginHelper.LoginListener?) -> Unit,
    private val signUpWithZoho: (listener: ZLoginHelper.LoginListener?) -> Unit,
    private val loginWithGoogle: (listener: ZLoginHelper.LoginListener?) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val appPrefs: AppPreferences,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val isTablet: Boolean,
    private val ocrSelectionViewModel: OcrLanguageSelectionViewModel,
    private val cameraX: CameraX,
    private val backgroundColor: Color,
    private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val translationViewModel: TranslationViewModel,
    private val activity: FragmentActivity,
    private val zLoginHelper: ZLoginHelper,
) : (NavGraphBuilder) -> Unit {

    /**
     * Because the class implements (NavGraphBuilder) -> Unit, an instance can be passed wherever a
     * graph-builder lambda is expected. The route strings registered here are the exact patterns
     * that navigate() calls must match.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The with block makes composable, dialog and slideUpAnimation resolve against this
        // builder, so they all add to the same graph.
        with(navGraphBuilder) {
            // Onboarding uses the default transitions and gets all three login callbacks plus the
            // scope and controller they need.
            composable(
                route = "OnBoardingScreen",
                content = onBoardingScreen(
                    homeViewModel,
                    loginWithZoho,
                    signUpWithZoho,
                    loginWithGoogle,
                    coroutineScope,
                    navController
                )
            )

            // All four transitions come from TranslationNavAnimations, so forward and back
            // navigation animate consistently.
            composable(
                route = "TranslationScreen",
                enterTransition = { TranslationNavAnimations.enterTransition },
                exitTransition = { TranslationNavAnimations.exitTransition },
                popEnterTransition = { TranslationNavAnimations.popEnterTransition },
                popExitTransition = { TranslationNavAnimations.popExitTransition },
                content = translationScreen(
                    homeViewModel,
                    appPrefs,
                    selectionViewModel,
                    loginWithZoho,
                    navController,
                    isTablet,
                )
            )

            // History opens with the slide-up helper and reuses homeViewModel, so it lists the
            // same data the home screen holds.
            slideUpAnimation("HistoryScreen") {
                TranslationHistoryV2(
                    onBack = { navController.navigateUp() },
                    viewModel = homeViewModel,
                    onFavoriteClick = { item, type, text, subText ->
                        if (type != FavoriteType.CONVERSATION) {
                            // hand the clicked item back to the previous screen
                            navController.previousBackStackEntry
                                ?.savedStateHandle
                                ?.set("FavoriteClickedItem", item)
                            // The item is stored in the previous entry's savedStateHandle before
                            // popping, so that screen finds "FavoriteClickedItem" when it becomes
                            // current again. If there is no previous entry, the safe calls skip
                            // the store but the pop still runs. Conversation favorites do nothing
                            // here: nothing is stored and the screen stays open.
                            navController.popBackStack()
                        }
                    },
                )
            }
            // The id is a path segment, so "ImagePreview/42" yields pathId 42.
            composable(
                route = "ImagePreview/{translationPath}",
                arguments = listOf(navArgument("translationPath") {
                    // LongType means the segment must parse as a Long for the route to match.
                    type = NavType.LongType
                }),
            ) { entry ->
                val pathId = entry.arguments?.getLong("translationPath")
                // If the arguments bundle is missing, pathId is null and the destination draws
                // nothing.
                if (pathId != null) {
                    // The translation record is fetched synchronously during composition, and only
                    // its stored image path is used.
                    val uri = homeViewModel
                        .getTranslationData(pathId)
                        .translationDetails.imagePath
                    // The path is passed on as a string, whatever type imagePath holds.
                    ImagePreviewView(
                        onBack = { navController.navigateUp() },
                        imagePath = uri.toString()
                    )
                }
            }

            // The three arguments are typed as two booleans and a string, and the route string
            // must be built in this exact pattern. The content gets both the language-selection
            // and home view models.
            slideUpAnimation(
                route = "LanguageSelection?isSourceLanguage={isSourceLanguage},isFromChatView={isFromChatView},selectedLanguageCode={selectedLanguageCode}",
                arguments = listOf(
                    navArgument("isSourceLanguage") { type = NavType.BoolType },
                    navArgument("isFromChatView") { type = NavType.BoolType },
                    navArgument("selectedLanguageCode") { type = NavType.StringType },

                    ),
                content = languageSelection(selectionViewModel, homeViewModel, navController)
            )

            // The camera variant takes only the source or target flag and works through the OCR
            // selection view model as well as the general one.
            slideUpAnimation(
                route = "CameraLanguageSelection?isSourceLanguage={isSourceLanguage}",
                arguments = listOf(
                    navArgument("isSourceLanguage") { type = NavType.BoolType }
                ),
                content = cameraLanguageSelection(ocrSelectionViewModel, selectionViewModel, navController)
            )

            // translationId has no argument declaration, so Navigation treats it as a string.
            composable(
                route = "TranslatedScreen/{translationId}",
                content = translatedScreen(
                    homeViewModel,
                    navController
                )
            )

            // The gallery action pops the camera screen first, then shows the loader and starts
            // the picker for any image MIME type, so the picker result returns to the screen
            // beneath.
            slideUpAnimation("CameraScreen") {
                CameraScreen(
                    onBack = {
                        navController.navigateUp()
                    },
                    cameraX = cameraX,
                    viewModel = homeViewModel,
                    backgroundColor = backgroundColor,
                    selectImageFromGallery = {
                        navController.popBackStack()
                        homeViewModel.toggleLoaderForGallerySelect(true)
                        galleryLauncher.launch("image/*")
                    }
                )
            }

            // handleBackPress records the chosen Uri in both homeViewModel and cameraX before
            // leaving; onBack instead clears the cameraX selection with null.
            composable("PreviewScreen") {
                PreviewScreen(
                    viewModel = homeViewModel,
                    handleBackPress = { selectedImageUri ->
                        homeViewModel.updateSelectedImageUri(selectedImageUri)
                        cameraX.onSelectImage(selectedImageUri)
                        navController.navigateUp()
                    },
                    targetLanguageLongClick = {
                        ocrSelectionViewModel.selectTargetLanguage(homeViewModel.uiState.value.activeId ?: 0)
                            ?.let { navController.navigate(it) }
                    },
                    sourceLanguageLongClick = {
                        ocrSelectionViewModel.selectSourceLanguage(homeViewModel.uiState.value.activeId ?: 0).let {
                            // The target long-press uses ?.let, so a null route from
                            // selectTargetLanguage means no navigation, while the source result is
                            // navigated to directly. In both cases a missing activeId is sent as
                            // 0.
                            navController.navigate(it)
                        }
                    }, onBack = {
                        cameraX.onSelectImage(null)
                        navController.navigateUp()
                    }
                )
            }

            // The chat screen opens with the same slide-up transition as the other modal screens.
            slideUpAnimation("ChatScreen") {
                // The recording state is read when this content composes; while recording, the
                // destination draws nothing.
                if (!translationViewModel.getTranscribingState()
                        .value
                        .isRecording
                ) {
                    // The chat screen reuses the shared translation and language-selection view
                    // models.
                    chatScreen(
                        homeViewModel,
                        translationViewModel,
                        navController,
                        selectionViewModel = selectionViewModel,
                    )
                }
            }

            // TabSettings is a dialog destination, so it shows over the current screen with
            // default DialogProperties. It gets the same dependencies as the full Settings route.
            dialog(
                route = "TabSettings",
                dialogProperties = DialogProperties(),
                content = tabSettings(
                    activity,
                    homeViewModel,
                    appPrefs,
                    selectionViewModel,
                    zLoginHelper,
                    navController,
                    coroutineScope,
                )
            )

            // Each transition lambda reads showTabView when the transition runs, not when the
            // graph is built. The pop-enter slide runs 350 ms with EaseOutCubic from an initial
            // offset of half the width, for example -540 for a 1080 px container.
            composable(
                route = "Settings",
                enterTransition = {
                    when(homeViewModel.uiState.value.showTabView) {
                        /*
                            slide in only when the tab view is enabled
                         */
                        true -> {
                            // With the tab view on, Settings slides in toward the end edge.
                            slideIntoContainer(
                                AnimatedContentTransitionScope.SlideDirection.End,
                            )
                        }
                        else -> {
                            // Without the tab view, Settings appears with no enter animation.
                            EnterTransition.None
                        }
                    }
                },
                exitTransition = {
                    slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.Start,
                    )
                },
                popEnterTransition = {
                    val easing = tween<IntOffset>(350, easing = EaseOutCubic)
                    slideIntoContainer(
                        animationSpec = easing,
                        towards = AnimatedContentTransitionScope.SlideDirection.Start,
                        initialOffset = { offset -> -offset / 2 },
                    )
                },
                popExitTransition = {
                    if (homeViewModel.uiState.value.showTabView) {
                        // Popping Settings in tab view has no exit animation.
                        ExitTransition.None
                    } else {
                        // Otherwise the popped Settings slides out toward the end edge.
                        slideOutOfContainer(SlideDirection.End)
                    }
                },
                content = settings(
                    activity,
                    homeViewModel,
                    appPrefs,
                    selectionViewModel,
                    zLoginHelper,
                    navController,
                    coroutineScope,
                )
            )

            // Feedback gets only the nav controller, so its own navigation is its only link to the
            // rest of the graph.
            slideUpAnimation("TranslateFeedback") {
                TranslateFeedback(navController)
            }
        }
    }

}

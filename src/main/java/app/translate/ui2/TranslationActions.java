package app.translate.ui2;

import androidx.navigation.NavHostController;
import app.translate.TranslateScreenViewModel;
import app.translate.ui4.ConversationMode;
import app.translate.ui7.TranslationNavigationHelperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main navigation graph's callbacks that need both the screen view model and the controller,
 * one kind per call site:
 * <ul>
 * <li>3: back from the saved translation (TranslatedScreen/{translationId}): full screen is left
 * first, so the screen below is not left in it (Layer A's TranslatedViewBackAction);</li>
 * <li>4: the home screen's conversation mode (onChatClicked) and 7: a new conversation from a
 * saved one: the talk screen, in the conversation mode;</li>
 * <li>6: the talk button of the translation screen's language bar (onTalkClicked): the talk
 * screen, in the mode it had;</li>
 * <li>5: the home screen's extra action, and 8: the talk screen's live translation: the live
 * translation screen (LiveTranslateScreen);</li>
 * <li>the two-argument form: closing the captured picture's preview (Layer A's
 * ImagePreviewNavigateUp).</li>
 * </ul>
 */
public final class TranslationActions implements Function0 {
    public final TranslateScreenViewModel viewModel;
    public final NavHostController navigator;
    public final int kind;

    public TranslationActions(TranslateScreenViewModel viewModel, NavHostController navigator, int kind) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.kind = kind;
    }

    /** The preview's close callback (kind -1): it only leaves the preview. */
    public TranslationActions(NavHostController navigator, TranslateScreenViewModel viewModel) {
        this(viewModel, navigator, -1);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                this.viewModel.setFullScreen(false);
                this.navigator.navigateUp();
                break;
            case 4:
            case 7:
                TranslationNavigationHelperKt.navigateToTalkScreen(this.viewModel, this.navigator, ConversationMode.CONVERSATION);
                break;
            case 6:
                TranslationNavigationHelperKt.navigateToTalkScreen(this.viewModel, this.navigator, null);
                break;
            case 5:
            case 8:
                this.navigator.navigate("LiveTranslateScreen");
                break;
            default:
                this.navigator.navigateUp();
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Single-argument callbacks that feed home-screen events into a TranslationHomeViewModel, with the
 * variant deciding how the argument is read. Variants 0 to 3 set the source language. Variant 4
 * reports a language swap when given true. Variant 5, and any value not otherwise listed, stores
 * new input text and raises a text-changed event. Variant 6 returns a dispose callback for a
 * DisposableEffect.
 */
package app.translate.ui3;

import com.zoho.translate.database.models.Language;

import app.translate.TextChangedEvent;
import app.translate.TranslationHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import effects.DisposeCallback;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;



public final class OnboardingEvents implements Function1 {
    public final int variant;
    public final TranslationHomeViewModel homeViewModel;

    public OnboardingEvents(TranslationHomeViewModel translationHomeViewModel, int variant) {
        this.variant = variant;
        this.homeViewModel = translationHomeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Language language = (Language) obj;
                // Only variant 0 rejects a null language; variants 1 to 3 pass the argument
                // straight to setSourceLanguage.
                Intrinsics.checkNotNullParameter(language, "it");
                this.homeViewModel.setSourceLanguage(language);
                break;
            case 1:
                Language language2 = (Language) obj;
                this.homeViewModel.setSourceLanguage(language2);
                break;
            case 2:
                Language language3 = (Language) obj;
                this.homeViewModel.setSourceLanguage(language3);
                break;
            case 3:
                Language language4 = (Language) obj;
                this.homeViewModel.setSourceLanguage(language4);
                break;
            case 4:
                // The argument must be a non-null Boolean; false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    this.homeViewModel.hasLanguageSwap();
                }
                break;
            case 5:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                TranslationHomeViewModel translationHomeViewModel = this.homeViewModel;
                MutableStateFlow inputText = translationHomeViewModel.inputText;
                inputText.getClass();
                // The text is stored before the event is raised, so the event handling reads the
                // new value.
                inputText.setValue(str);
                translationHomeViewModel.onEvent(TextChangedEvent.INSTANCE);
                break;
            case 6:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Unlike the other variants, this one returns the DisposeCallback instead of Unit,
                // which is the result a DisposableEffect body must give.
                return new DisposeCallback(16, this.homeViewModel);
            default:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                TranslationHomeViewModel translationHomeViewModel2 = this.homeViewModel;
                MutableStateFlow inputText2 = translationHomeViewModel2.inputText;
                inputText2.getClass();
                // Same steps as variant 5, in the same order.
                inputText2.setValue(text);
                translationHomeViewModel2.onEvent(TextChangedEvent.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}

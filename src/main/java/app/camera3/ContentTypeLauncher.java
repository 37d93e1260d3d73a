/*
 * Runs once as a coroutine body to start the follow-up job for the chosen content type. It reads
 * the primary type from one Compose state and uses a second state instead when the first holds
 * "None". It then launches a matching delayed job in the captured scope. create and invoke follow
 * the SuspendLambda pattern: they copy all captured references into a fresh instance bound to the
 * new continuation, and invokeSuspend then runs on that instance.
 */
package app.camera3;

import kotlin.jvm.internal.Intrinsics;

import concurrent.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.translate.TranslateScreenViewModel;

public final class ContentTypeLauncher extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final TranslateScreenViewModel viewModel;
    public final NavHostController navigator;
    public final MutableState contentTypeFlow;
    public final MutableState fallbackFlow;

    public ContentTypeLauncher(CoroutineScope contextPrefs, MutableState mutableState, MutableState mutableState2, TranslateScreenViewModel translateScreenViewModel, NavHostController navigationController, Continuation continuation) {
        super(2, continuation);
        this.contentTypeFlow = mutableState;
        this.fallbackFlow = mutableState2;
        this.viewModel = translateScreenViewModel;
        this.navigator = navigationController;
        this.scope = contextPrefs;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ContentTypeLauncher(this.scope, this.contentTypeFlow, this.fallbackFlow, this.viewModel, this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the coroutine scope and obj2 the continuation; create receives them in the
        // reverse order, continuation first.
        return ((ContentTypeLauncher) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        // If the coroutine was resumed with a failure, throwOnFailure rethrows it before any state
        // is read.
        ResultKt.throwOnFailure(obj);
        State observableState = this.contentTypeFlow;
        // For example, a primary "None" with a fallback "Camera" takes the Camera branch. When
        // both states hold "None", nothing is launched.
        if (Intrinsics.areEqual((String) observableState.getValue(), "None")) {
            str = (String) this.fallbackFlow.getValue();
        } else {
            str = (String) observableState.getValue();
        }
        // The case is chosen by hash code and confirmed with equals, so a string that only shares
        // a hash falls through. "None", or any value matching no case, launches nothing.
        int hashCode = str.hashCode();
        TranslateScreenViewModel translateScreenViewModel = this.viewModel;
        CoroutineScope contextPrefs = this.scope;
        NavHostController navigationController = this.navigator;
        switch (hashCode) {
            case 2433880:
                str.equals("None");
                break;
            case 2603341:
                if (str.equals("Text")) {
                    // Each launched job runs on its own in the captured scope. This body never
                    // awaits it and returns Unit at once.
                    CoroutineLauncher.launch(contextPrefs, null, 0, new DelayedSignal(translateScreenViewModel, null), 3);
                    break;
                }
                break;
            case 63613878:
                if (str.equals("Audio")) {
                    CoroutineLauncher.launch(contextPrefs, null, 0, new DelayedEvent(translateScreenViewModel, null), 3);
                    break;
                }
                break;
            case 904474787:
                if (str.equals("Conversation")) {
                    // Conversation is the only branch whose job gets both the view model and the
                    // navigator; the Camera job receives only the navigator.
                    CoroutineLauncher.launch(contextPrefs, null, 0, new DelayedConversationStart(translateScreenViewModel, navigationController, null), 3);
                    break;
                }
                break;
            case 2011082565:
                if (str.equals("Camera")) {
                    CoroutineLauncher.launch(contextPrefs, null, 0, new DelayedScreenLog(navigationController, null), 3);
                    break;
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}

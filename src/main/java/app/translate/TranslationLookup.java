/*
 * Coroutine body that asks the view model's mlKitTranslator for an on-device model for the
 * language pair. Without one, it goes straight to startTranslation with the same mode, items and
 * ids. With one, it starts the model through TranslationHelper.startModel, passing a
 * BatchTranslateTask for the work and an MlKitFallbackCallback that carries the same arguments for
 * the regular path. create copies every captured field and stores the scope in value, and invoke
 * runs that copy at once.
 */
package app.translate;

import java.util.ArrayList;
import java.util.Set;

import app.camera2.TranslationHelper;
import app.translator.ModelTranslator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TranslationLookup extends SuspendLambda implements Function2 {
    public Object value;
    public final BatchTranslationViewModel viewModel;
    public final String sourceText;
    public final String targetText;
    public final int mode;
    public final ArrayList items;
    public final Set ids;

    public TranslationLookup(int mode, Continuation continuation, String sourceText, String targetText, ArrayList items, Set ids, BatchTranslationViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.sourceText = sourceText;
        this.targetText = targetText;
        this.mode = mode;
        this.items = items;
        this.ids = ids;
    }

    @Override
    public final Continuation create(Continuation continuation, Object input) {
        ArrayList items = this.items;
        Set ids = this.ids;
        String targetText = this.targetText;
        int mode = this.mode;
        BatchTranslationViewModel viewModel = this.viewModel;
        // The copy shares the same items list and ids set objects rather than copies of them, so
        // later paths all see the same batch.
        TranslationLookup lookup = new TranslationLookup(mode, continuation, sourceText, targetText, items, ids, viewModel);
        lookup.value = input;
        return lookup;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope scope1 = (CoroutineScope) scope;
        TranslationLookup lookup = (TranslationLookup) create((Continuation) continuation, scope1);
        Unit unit = Unit.INSTANCE;
        lookup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) value;
        BatchTranslationViewModel viewModel = this.viewModel;
        ModelTranslator translator = viewModel.mlKitTranslator.getTranslator(sourceText, targetText);
        Unit unit = Unit.INSTANCE;
        Set ids = this.ids;
        ArrayList items = this.items;
        // No local model available: fall back to the regular translation path
        if (translator == null) {
            // The arguments are passed unchanged, so the regular path sees exactly the batch given
            // here. The method returns before any model work starts.
            viewModel.startTranslation(mode, sourceText, targetText, items, ids);
            return unit;
        }
        BatchTranslationViewModel viewModel1 = viewModel;
        int mode1 = mode;
        String sourceText1 = sourceText;
        String targetText1 = targetText;
        TranslationHelper helper = viewModel1.mlKitTranslator;
        BatchTranslateTask batchTask = new BatchTranslateTask(viewModel1, mode1, items, ids, translator, sourceText1, targetText1);
        // The task and the fallback get identical mode, language texts, items and ids, so
        // whichever one runs handles the same batch.
        MlKitFallbackCallback fallback = new MlKitFallbackCallback(viewModel1, mode1, sourceText1, targetText1, items, ids);
        helper.getClass();
        // getClass above only throws if helper is null. startModel itself is called statically.
        TranslationHelper.startModel(translator, batchTask, fallback);
        return unit;
    }
}

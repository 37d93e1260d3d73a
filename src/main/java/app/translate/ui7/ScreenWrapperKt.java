/*
 * Wraps composable content so that, inside it, the value read from the composition local H0.m_2.a
 * is replaced by a holder built from that value. The holder is produced through w5.h4_2.b from a
 * saver and a remembered factory, keyed on the registry instance, and is passed on to the content
 * through ComposeContentLambda.
 */
package app.translate.ui7;

import app.ui.compose.ComposeContentLambda;
import app.ui.lambda.RegistryFactoryLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.bridge.LambdaBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ScreenWrapperKt {
    public static final void ScreenContent(Function2 composableLambda, Composer composer, int changed) {
        composer.startRestartGroup(674185128);
        // Bits 1-2 of changed describe the lambda; the result masked with 3 equals 2 only when the
        // lambda is marked unchanged and bit 0 is clear, and only then is the body skipped.
        if ((((changed & 6) == 0 ? (composer.changedInstance(composableLambda) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] inputs = new Object[1];
            ProvidableCompositionLocal registryLocal = H0.m_2.a;
            H0.k_2 registry = (H0.k_2) composer.consume(registryLocal);
            inputs[0] = registry;
            e0.L_2 saveLambda = e0.L_2.R;
            e0.K_2 restoreLambda = new e0.K_2(registry, 1);
            X3.j autoSaver = H0.o_2.a;
            X3.j saver = new X3.j(saveLambda, 3, restoreLambda);
            boolean registryChanged = composer.changedInstance(registry);
            Object holderFactory = composer.rememberedValue();
            // The factory is rebuilt when the registry instance changes or the slot holds
            // x0.l_2.a, so a new registry gets a new factory.
            if (registryChanged || holderFactory == x0.l_2.a) {
                holderFactory = new RegistryFactoryLambda(27, registry);
                composer.updateRememberedValue(holderFactory);
            }
            e0.M_2 savedStateHolder = (e0.M_2) w5.h4_2.b(inputs, saver, (Function0) holderFactory, composer, 0, 4);
            // The holder is provided under the same local that the registry was read from, so the
            // content sees the holder in its place.
            CompositionLocalKt.CompositionLocalProvider(registryLocal.provides(savedStateHolder),
                    LambdaBridge.rememberComposableLambda(1863926504, new ComposeContentLambda(savedStateHolder, 9, composableLambda), composer),
                    composer, 56);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart, e0.N_2 calls ScreenContent again with the same lambda and the same
            // changed bits.
            endRestartGroup.d = new e0.N_2(composableLambda, changed, 0);
        }
    }
}

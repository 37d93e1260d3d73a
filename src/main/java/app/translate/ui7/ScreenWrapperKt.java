package app.translate.ui7;

import app.ui.compose.ComposeContentLambda;
import app.ui.lambda.RegistryFactoryLambda;

public abstract class ScreenWrapperKt {
    /**
     * Composable wrapper that gives composableLambda a saveable-state holder tied to the current
     * registry, then provides it to the content.
     */
    public static final void ScreenContent(F0.d_2 composableLambda, x0.o_2 composer, int changed) {
        composer.a0(674185128);
        // Bit 4 in changed means composableLambda changed; when it is unchanged and the composer
        // allows skipping, the body is not rerun.
        if ((((changed & 6) == 0 ? (composer.h(composableLambda) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            Object[] inputs = new Object[1];
            x0.Q0_2 registryLocal = H0.m_2.a;
            H0.k_2 registry = (H0.k_2) composer.k(registryLocal);
            inputs[0] = registry;
            e0.L_2 saveLambda = e0.L_2.R;
            e0.K_2 restoreLambda = new e0.K_2(registry, 1);
            X3.j autoSaver = H0.o_2.a;
            X3.j saver = new X3.j(saveLambda, 3, restoreLambda);
            boolean registryChanged = composer.h(registry);
            Object holderFactory = composer.N();
            // Reuses the remembered factory unless the registry changed or nothing has been
            // remembered yet, so a new registry always gets a new holder.
            if (registryChanged || holderFactory == x0.l_2.a) {
                holderFactory = new RegistryFactoryLambda(27, registry);
                composer.i0(holderFactory);
            }
            e0.M_2 savedStateHolder = (e0.M_2) w5.h4_2.b(inputs, saver, (m9.a_2) holderFactory, composer, 0, 4);
            x0.d_2.a(registryLocal.a(savedStateHolder),
                    F0.e_2.c(1863926504, new ComposeContentLambda(savedStateHolder, 9, composableLambda), composer),
                    composer, 56);
        }
        // The restart lambda reruns this function with the same arguments when only this scope is
        // invalidated.
        x0.k0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new e0.N_2(composableLambda, changed, 0);
        }
    }
}

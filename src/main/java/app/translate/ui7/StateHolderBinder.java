/*
 * Remembers one e0.A_2 binding per key and state holder and syncs it with the binding currently
 * provided through the local h1.S_2.a. It registers a remembered disposer for the binding and then
 * provides it through that same local while lambda runs. Nested calls therefore see the innermost
 * binding as the local's value.
 */
package app.translate.ui7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class StateHolderBinder {
    public static final void bindStateHolder(Object key, int index, e0.B_2 stateHolder, Function2 lambda, Composer composer, int changed) {
        int dirty;
        e0.A_2 binding;
        composer.startRestartGroup(-2079116560);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(stateHolder) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(lambda) ? 2048 : 1024;
        }
        // The skip test reads the four unchanged bits (1170) plus bit 0, as in the other
        // composables.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean changedKey = composer.changed(key) | composer.changed(stateHolder);
            Object cachedBinding = composer.rememberedValue();
            x0.O_2 empty = x0.l_2.a;
            // A new binding is built only when key or stateHolder differs from the last run.
            // Otherwise the remembered binding is reused, and only its c receives the current
            // index.
            if (changedKey || cachedBinding == empty) {
                cachedBinding = new e0.A_2(key, stateHolder);
                composer.updateRememberedValue(cachedBinding);
            }
            binding = (e0.A_2) cachedBinding;
            binding.c.e(index);
            ProvidableCompositionLocal local = h1.S_2.a;
            Object value = composer.consume(local);
            e0.A_2 binding2 = (e0.A_2) value;
            I0.i snapshot = I0.w_2.d();
            Function1 observer = snapshot != null ? snapshot.f() : null;
            I0.i previous = I0.w_2.e(snapshot);
            try {
                if (binding2 != binding.f.getValue()) {
                    binding.f.setValue(binding2);
                    // Only while d.d() is positive does the old entry in e get b() and the new one
                    // get a() before e is replaced; otherwise only f changes.
                    if (binding.d.d() > 0) {
                        e0.A_2 current = (e0.A_2) binding.e.getValue();
                        if (current != null) {
                            current.b();
                        }
                        if (binding2 != null) {
                            binding2.a();
                        }
                        binding.e.setValue(binding2);
                    }
                }
            } finally {
                // The value saved from I0.w_2.e is handed back to I0.w_2.g even if the block
                // throws.
                I0.w_2.g(snapshot, previous, observer);
            }
            boolean isValueChanged = composer.changed(binding);
            Object cachedDisposer = composer.rememberedValue();
            // The disposer is rebuilt only when the binding instance changes, so it always wraps
            // the binding in use.
            if (isValueChanged || cachedDisposer == empty) {
                cachedDisposer = new d1.B_2(2, binding);
                composer.updateRememberedValue(cachedDisposer);
            }
            x0.d_2.e(binding, (m9.c_2) cachedDisposer, composer);
            // dirty >> 6 & 112 moves lambda's change bits from the fourth slot into the second
            // parameter slot of CompositionLocalProvider.
            CompositionLocalKt.CompositionLocalProvider(local.a(binding), lambda, composer, (dirty >> 6 & 112) | 8);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new I1.l_2(key, index, stateHolder, lambda, changed);
        }
    }
}

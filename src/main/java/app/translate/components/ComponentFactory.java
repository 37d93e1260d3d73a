/*
 * Builds objects chosen by the integer kind. d switches on kind to construct one of several
 * components from values it gets by passing class literals to the container's a or b, and now uses
 * the same field to pick a clock. The class also creates the static TranslateDatabase instance on
 * first use with two migrations, logs a failed module install request, and allocates a float
 * buffer on first use and caches it in t_2.s.
 */
package app.translate.components;

import C6.c_2;

import D5.e_2;

import V6.d_2;

import W6.b_2;
import W6.h_2;
import W6.n_2;

import X.t_2;

import Z6.f_2;
import Z6.g_2;
import Z6.i;
import Z6.m_2;
import Z6.o_2;
import Z6.r_2;
import Z6.s_2;
import Z6.u_2;
import Z6.v_2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.zoho.translate.database.TranslateDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.zennonix.q_2;

import app.layout.measure.r7_2;

import app.translate.ui7.p8_2;

import app.util.y2_2;

public final class ComponentFactory implements c_2, e_2 {
    /**
     * Set once by the constructor; it selects the branch taken in both d and now.
     */
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The arguments are not read; kind 7 has no case in d, so d builds a v_2 through its default
     * branch, and now returns wall-clock time.
     */
    public ComponentFactory(int[] values, ValueAnimator animator) {
        this.kind = 7;
    }

    @Override
    public final Object d(C6.t_2 container) {
        // Any kind without a case here, such as 3 to 8, 10, 11, a negative value or anything above
        // 20, falls to the default branch and builds a v_2.
        switch (kind) {
            case 0:
                return new b_2((W6.a_2) container.a(W6.a_2.class));
            case 1:
                container.a(h_2.class);
                r7_2.f();
                return new U6.b_2();
            case 2:
                // Uses the container's b rather than a for the U6.b_2 dependency and wraps the
                // result with V6.a_2; case 13 has the same shape for i.
                return new d_2(V6.a_2.class, container.b(U6.b_2.class));
            case 9:
                return new n_2((Context) container.a(Context.class));
            case 12:
                return new i((v_2) container.a(v_2.class), (r_2) container.a(r_2.class));
            case 13:
                return new d_2(Y6.b_2.class, container.b(i.class));
            case 14:
                Context context = (Context) container.a(Context.class);
                X6.b_2 config = (X6.b_2) container.a(X6.b_2.class);
                // The r_2 is returned right after its task goes to helper.d.execute, so the D2.e_2
                // work may not have finished when the caller gets it.
                r_2 helper = new r_2(context, config);
                D2.e_2 task = new D2.e_2(8, helper);
                helper.d.execute(task);
                return helper;
            case 15:
                return new o_2((g_2) container.a(g_2.class), (X6.b_2) container.a(X6.b_2.class), (s_2) container.a(s_2.class));
            case 16:
                return new Z6.a_2(container.b(v_2.class), (o_2) container.a(o_2.class), (s_2) container.a(s_2.class), (g_2) container.a(g_2.class), (W6.e_2) container.a(W6.e_2.class), (r_2) container.a(r_2.class), (b_2) container.a(b_2.class));
            case 17:
                return new s_2();
            case 18:
                // p8_2.a is called twice with the same Context: once passed to g_2 directly, once
                // wrapped in an f_2 with argument 0.
                return new g_2(p8_2.a((Context) container.a(Context.class)), new f_2(p8_2.a((Context) container.a(Context.class)), 0), (s_2) container.a(s_2.class), (X6.b_2) container.a(X6.b_2.class));
            case 19:
                return new u_2();
            case 20:
                return new m_2((h_2) container.a(h_2.class), (Context) container.a(Context.class), (s_2) container.a(s_2.class), (g_2) container.a(g_2.class), (X6.b_2) container.a(X6.b_2.class), (n_2) container.a(n_2.class));
            default:
                return new v_2((u_2) container.a(u_2.class), (m_2) container.a(m_2.class));
        }
    }

    public long now() {
        switch (kind) {
            // Kind 4 reads milliseconds since boot, which ignores wall-clock changes; every other
            // kind returns milliseconds since the epoch.
            case 4:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    public TranslateDatabase getDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TranslateDatabase translateDatabase = TranslateDatabase.instance;
        // Only when the static instance is null is a builder made under a lock on this factory;
        // migrations 1 to 2 and 2 to 3 are registered before b is called, and the result is stored
        // back so later calls reuse it.
        if (translateDatabase == null) {
            synchronized (this) {
                q_2 builder = y2_2.a(context, TranslateDatabase.class, "TranslateDatabase");
                builder.a(TranslateDatabase.migration1To2, TranslateDatabase.migration2To3);
                translateDatabase = (TranslateDatabase) builder.b();
                TranslateDatabase.instance = translateDatabase;
            }
        }
        return translateDatabase;
    }

    @Override
    public void g(Exception e) {
        // The exception is logged with its stack trace under this tag and is not rethrown.
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
    }

    public static float[] getSharedBuffer() {
        // The 91-slot array is made only on the first call; every later call returns that same
        // array, so writes by one caller are seen by all.
        float[] buffer = t_2.s;
        if (buffer == null) {
            buffer = new float[91];
            t_2.s = buffer;
        }
        return buffer;
    }
}

/*
 * Packs many unrelated callback and adapter roles into one class, picked by the kind each
 * constructor sets and backed by two untyped slots, source and aux. Most methods ignore kind and
 * simply cast those slots, so the caller must call only the methods that match the constructor it
 * used. One role wraps an image source, forwarding its accessors and tagging each returned image
 * once through toResult. Others refresh an auth token over REST, read and write preference rows in
 * a database, collect "name=value" fields or a linked node chain for toString, and act as a string
 * pair with value equality.
 */
package app.work.model;

import A.d0_2;
import A.q0;
import A.u_2;
import A.w0_2;
import A.y;

import C.G0_2;
import C.a0_2;
import C.b0_2;

import C9.w_2;

import app.translate.ui.ImageOverlayView;

import Y.k0_2;

import a0.O_2;
import a0.T_2;
import a0.X_2;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executor;

import app.animation.x_2;

import okhttp3.Headers;

import app.translate.TranslationViewModel2;
import app.translate.DetectionState;

import t.n0_2;

import app.layout.measure.v_2;

import app.translate.ui7.A5_2;
import app.translate.ui7.J_2;
import app.translate.ui7.L_2;
import app.translate.ui7.T7_2;
import app.translate.ui7.U7_2;
import app.translate.ui7.Y7_2;
import app.translate.ui7.e5_2;
import app.translate.ui7.k7;
import app.translate.ui7.u8_2;

import app.util.G2;
import app.util.h3_2;

import app.textoverlay.TextOverlayGraphic;
import app.textoverlay.TextResultListener;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import com.google.mlkit.vision.text.Text;

public final class ResultCallback implements F.c_2, b0_2, T4.b_2, D5.d_2, l6.h_2, X_2, TextResultListener, u8_2 {
    // Selects which of the combined behaviours this instance carries.
    public final int kind;
    /**
     * Main object the current kind works on; its type depends on kind, for example the database
     * for kind 0 and the field list for kind 9.
     */
    public Object source;
    /**
     * Second object for the current kind; toResult also treats it as a pending tag that is cleared
     * after one use.
     */
    public Object aux;

    /**
     * Sets only kind; source and aux stay null until a caller assigns them.
     */
    public ResultCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 16: source and aux start as the same new node, and toString walks from that node's c
     * link, so the starting node's own name and value are never printed.
     */
    public ResultCallback() {
        this.kind = 16;
        this.source = new v_2();
        this.aux = this.source;
    }

    /**
     * Kind 9: owner supplies only the class name that toString prints, and addField fills the list
     * in source.
     */
    public ResultCallback(Object owner) {
        this.kind = 9;
        this.aux = owner;
        this.source = new ArrayList<>();
    }

    /**
     * Kind 0: keeps the database in source and an A7.d_2 built on it in aux, which
     * insertPreference writes through.
     */
    public ResultCallback(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.source = workDatabase_Impl;
        this.aux = new A7.d_2(workDatabase_Impl, 8);
    }

    /**
     * Kind 14: builds one n0_2 per camera id and stores it in source under that id, all sharing
     * the single c7.h_2 held in aux; an empty set leaves the map empty.
     */
    public ResultCallback(Context context, Object manager, LinkedHashSet cameraIds) throws A.v_2 {
        this.kind = 14;
        c7.h_2 helper = new c7.h_2(29);
        this.source = new HashMap<>();
        this.aux = helper;
        // Reuses manager when it is already a u.o_2; any other value, null included, is replaced
        // by one created from context.
        u.o_2 managerCompat = manager instanceof u.o_2 ? (u.o_2) manager : u.o_2.a(context, D.o_2.a());
        for (String cameraId : (LinkedHashSet<String>) cameraIds) {
            n0_2 combination = new n0_2(context, cameraId, managerCompat, (c7.h_2) this.aux);
            ((HashMap) this.source).put(cameraId, combination);
        }
    }

    /**
     * Asks the REST endpoint for a new auth token using the installation id and current token in
     * source's c, and on success replaces c with a copy holding the new token and expiry. Returns
     * false when there is no response or the JSON is malformed or lacks usable fields, and in the
     * JSON cases records a failure code on touchTimer and on the parent timer's error codes.
     */
    @Override
    public boolean a() {
        try {
            U7_2 installationsApi = (U7_2) this.source;
            w_2 config = installationsApi.a;
            // Dereferences config so that a null value fails here, before any request is sent.
            config.getClass();
            T7_2 installationIdRequest = (T7_2) installationsApi.c.S;
            String url = installationsApi.e + "/projects/PROJECT_NUMBER/installations/" + installationIdRequest.a + "/authTokens:generate";
            Headers headersBuild = new Headers.Builder()
                    .add("authorization", "FIS_v2 ".concat(String.valueOf((String) installationsApi.c.T)))
                    .add("x-goog-api-key", config.b).build();
            // Read before the request, so the expiry is counted from when the call started rather
            // than from when the reply arrived.
            long currentTimeMillis = System.currentTimeMillis();
            Y7_2 touchTimer = new Y7_2();
            touchTimer.c();
            Y7_2 parentTimer = (Y7_2) this.aux;
            T5.b_2 errorCodes = parentTimer.e;
            String response = installationsApi.a(headersBuild, url, "{installation:{sdkVersion:'o:a:mlkit:1.0.0'}}", parentTimer, touchTimer);
            touchTimer.b();
            x.a_2 traceRecorder = installationsApi.d;
            try {
                // A null response returns false without recording a failure code here, but the
                // finally block still records the trace.
                if (response == null) {
                    return false;
                }
                J_2 jsonObjectRoot;
                try {
                    jsonObjectRoot = h3_2.b(response).f();
                } catch (L_2 e) {
                    Log.e("MLKitFbInstsRestClient", "Error parsing JSON object returned from <" + url + ">:\n" + response, e);
                    k7 failureCode = k7.RPC_RETURNED_MALFORMED_RESULT;
                    touchTimer.a(failureCode);
                    errorCodes.d(failureCode);
                    return false;
                }
                try {
                    String token = jsonObjectRoot.g("token").k();
                    String expiresIn = jsonObjectRoot.g("expiresIn").k();
                    // expiresIn is read as seconds with an optional trailing "s": "3600s" becomes
                    // 3600, and times 1000 adds 3,600,000 ms to the start time.
                    long expiry = Long.parseLong(expiresIn.replaceFirst("s$", "")) * 1000L + currentTimeMillis;
                    Log.d("MLKitFbInstsRestClient", "refreshed auth token");
                    Log.d("MLKitFbInstsRestClient", "auth token expires in: ".concat(expiresIn));
                    Log.d("MLKitFbInstsRestClient", "auth token expiry: " + expiry);
                    f7.h_2 currentToken = installationsApi.c;
                    // Keeps S and T from the current object and swaps in only the new token and
                    // its expiry.
                    installationsApi.c = new f7.h_2((T7_2) currentToken.S, (String) currentToken.T, token, expiry);
                    return true;
                } catch (IllegalStateException | NullPointerException | ClassCastException e) {
                    k7 failureCode = k7.RPC_RETURNED_INVALID_RESULT;
                    touchTimer.a(failureCode);
                    errorCodes.d(failureCode);
                    Log.e("MLKitFbInstsRestClient", "Error traversing JSON object returned from <" + url + ">:\nraw json:\n" + response + "\nparsed json:\n" + jsonObjectRoot.toString(), e);
                    return false;
                }
            } finally {
                traceRecorder.w(A5_2.INSTALLATION_ID_FIS_GENERATE_AUTH_TOKEN, touchTimer);
            }
        } catch (Throwable th) {
            // Rethrows anything unchanged and unwrapped, checked exceptions included, through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override
    public int b() {
        // b, c, close, e, h, k and l all forward directly to the A.e_2 held in source (kind 2).
        return ((A.e_2) this.source).b();
    }

    @Override
    public int c() {
        return ((A.e_2) this.source).c();
    }

    @Override
    public void close() {
        ((A.e_2) this.source).close();
    }

    @Override
    public void d(Object result) {
        // Ignores result. Kind 1 calls source's a with null and passes what it returns to e5_2.f,
        // while every other kind hands aux to source's a.
        switch (this.kind) {
            case 1:
                e5_2.f(null, ((K1.i) this.source).a(null));
                return;
            default:
                ((K1.i) this.source).a((y) this.aux);
                return;
        }
    }

    @Override
    public Surface e() {
        return ((A.e_2) this.source).e();
    }

    @Override
    public boolean equals(Object obj) {
        // Kind 18 matches a j2.b_2 whose a and b equal source and aux, with two nulls counting as
        // equal; other kinds keep Object's identity equality.
        switch (this.kind) {
            case 18:
                if (!(obj instanceof j2.b_2)) {
                    return false;
                }
                j2.b_2 pair = (j2.b_2) obj;
                Object first = pair.a;
                String str = (String) this.source;
                return (first == str || (first != null && first.equals(str))) && (pair.b == ((String) this.aux) || (pair.b != null && pair.b.equals(this.aux)));
            default:
                return super.equals(obj);
        }
    }

    @Override
    public Object execute() {
        // Runs an ExecutionTask built from the S4.j in source's c, the value 4 and the options in
        // aux, and returns whatever store.h returns.
        S4.j store = (S4.j) ((R4.g_2) this.source).c;
        M4.b_2 taskOptions = (M4.b_2) this.aux;
        store.getClass();
        return store.h(new ExecutionTask(store, 4, taskOptions));
    }

    @Override
    public Object f() {
        // Builds a new j6.g_2 on each call from the context in source's R, the provider from aux's
        // f() and a fresh j6.d_2.
        Context context = ((a5.g_2) this.source).R;
        l6.g_2 providerFactory = (l6.g_2) this.aux;
        return new j6.g_2(context, (l6.p_2) providerFactory.f(), new j6.d_2(4));
    }

    @Override
    public d0_2 g() {
        // g and o both pass the delegate's image through toResult, so a null image stays null.
        return toResult(((A.e_2) this.source).g());
    }

    @Override
    public int h() {
        return ((A.e_2) this.source).h();
    }

    @Override
    public int hashCode() {
        // Kind 18 XORs the two strings' hash codes, treating null as 0, so ("x", null) and (null,
        // "x") hash alike and the same string in both slots gives 0.
        switch (this.kind) {
            case 18:
                String str = (String) this.source;
                int hash = str == null ? 0 : str.hashCode();
                String str2 = (String) this.aux;
                return hash ^ (str2 != null ? str2.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public void i(Throwable th) {
        // Kind 1 calls cancel(false) on aux for a w0_2 throwable and takes the same path as a
        // success in d for any other; other kinds pass the throwable to source's b.
        switch (this.kind) {
            case 1:
                if (th instanceof w0_2) {
                    e5_2.f(null, ((K1.l_2) this.aux).cancel(false));
                } else {
                    e5_2.f(null, ((K1.i) this.source).a(null));
                }
                return;
            default:
                ((K1.i) this.source).b(th);
                return;
        }
    }

    @Override
    public void j(a0_2 listener, Executor executor) {
        // Registers a wrapper built from this instance and listener, tagged 3, and passes the
        // executor through unchanged.
        A.w_2 wrappedListener = new A.w_2(this, 3, listener);
        ((A.e_2) this.source).j(wrappedListener, executor);
    }

    @Override
    public void k() {
        ((A.e_2) this.source).k();
    }

    @Override
    public int l() {
        return ((A.e_2) this.source).l();
    }

    @Override
    public void onResult(Text text) {
        // Creates a new overlay for every result, bound to the view in source and the view model
        // in aux, and hands it the text.
        new app.textoverlay.DetectedTextOverlay((ImageOverlayView) this.source, (TranslationViewModel2) this.aux).onResult(text);
    }

    @Override
    public Object n(T_2 action, O_2 continuation) {
        // Hands a new T3.g_2 block to aux's a with UserInput priority; a suspended call returns
        // the suspension marker so the coroutine resumes later, and any other result becomes Unit.
        T3.g_2 block = new T3.g_2(this, action, null, 1);
        Object objCollect = ((n0.y) this.aux).a(k0_2.UserInput, block, continuation);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }

    @Override
    public d0_2 o() {
        return toResult(((A.e_2) this.source).o());
    }

    @Override
    public void p(D5.l_2 task) {
        ((Map) ((LanguageSource) this.aux).listeners).remove((D5.h_2) this.source);
    }

    // Adds a "name=value" entry to the collected fields.
    public void addField(Object value, String name) {
        // String.valueOf turns a null value into "null", and entries keep insertion order for
        // toString.
        String entry = u_2.k(name, "=", String.valueOf(value));
        ((ArrayList) this.source).add(entry);
    }

    // Wraps the image and attaches the pending tag, which is used only once.
    public q0 toResult(d0_2 image) {
        // A null image returns null and leaves aux untouched, so the pending tag waits for the
        // next image.
        if (image == null) {
            return null;
        }
        G0_2 tagBundle;
        // Without options the default G0_2.b is used; with options the map holds one entry keyed
        // by options.h with the first element of options.i as its value, so that list must not be
        // empty.
        if (((B.o_2) this.aux) == null) {
            tagBundle = G0_2.b;
        } else {
            B.o_2 options = (B.o_2) this.aux;
            Pair pair = new Pair<>(options.h, options.i.get(0));
            ArrayMap map = new ArrayMap<>();
            map.put((String) pair.first, pair.second);
            tagBundle = new G0_2(map);
        }
        // Cleared here, so only the first non-null image after a tag is set carries it and later
        // ones get G0_2.b.
        this.aux = null;
        // Size takes c() as the width and b() as the height.
        return new q0(image, new Size(image.c(), image.b()), new G.c_2(new O.g_2(null, tagBundle, image.o().c())));
    }

    /**
     * Reads long_value for key from the Preference table, looking only at the first row; it
     * returns null when there is no row or the stored value is NULL.
     */
    public Long getLongPreference(String key) {
        t3.u_2 query = t3.u_2.d(1, "SELECT long_value FROM Preference where `key`=?");
        query.p(1, key);
        t3.r_2 database = (WorkDatabase_Impl) this.source;
        database.b();
        Cursor cursorQuery = G2.b(database, query, false);
        try {
            return cursorQuery.moveToFirst() && !cursorQuery.isNull(0) ? Long.valueOf(cursorQuery.getLong(0)) : null;
        } finally {
            // The cursor and the query are released even when reading throws.
            cursorQuery.close();
            query.e();
        }
    }

    /**
     * Writes through the A7.d_2 in aux inside a transaction: p() is reached only when the write
     * returns normally and k() runs on every path, so a throwing write leaves p() uncalled.
     */
    public void insertPreference(PreferenceEntity preferenceEntity) {
        t3.r_2 database = (WorkDatabase_Impl) this.source;
        database.b();
        database.c();
        try {
            ((A7.d_2) this.aux).B(preferenceEntity);
            database.p();
        } finally {
            database.k();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 4 prints the nine Y entries of source and then source itself; a null source
            // gives "[ ] null".
            case 4:
                M1.f_2 variable = (M1.f_2) this.source;
                String str = "[ ";
                if (variable != null) {
                    for (int i = 0; i < 9; i++) {
                        str = x3.b_2.b(str).append(((M1.f_2) this.source).Y[i]).append(" ").toString();
                    }
                }
                return str + "] " + (M1.f_2) this.source;
            // Kind 9 prints the owner's simple class name and the entries, so owner Foo with a=1
            // and b=2 gives "Foo{a=1, b=2}" and no entries gives "Foo{}".
            case 9:
                StringBuilder sb2 = new StringBuilder(100);
                sb2.append(this.aux.getClass().getSimpleName());
                sb2.append('{');
                ArrayList list = (ArrayList) this.source;
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    sb2.append((String) list.get(i2));
                    if (i2 < size - 1) {
                        sb2.append(", ");
                    }
                }
                sb2.append('}');
                return sb2.toString();
            case 16:
                StringBuilder sb3 = new StringBuilder(32);
                sb3.append("RemoteModel{");
                v_2 node = (v_2) ((v_2) this.source).c;
                String separator = "";
                // Follows c links until null; the separator is empty before the first entry and ",
                // " after it.
                while (node != null) {
                    Object value = node.b;
                    sb3.append(separator);
                    String name = (String) node.a;
                    // A null name prints the value alone, without "=".
                    if (name != null) {
                        sb3.append(name);
                        sb3.append('=');
                    }
                    // Arrays go through deepToString inside a one-element wrapper and lose the
                    // outer brackets: int[]{1, 2} gives "[[1, 2]]", which is appended as "[1, 2]".
                    if (value == null || !value.getClass().isArray()) {
                        sb3.append(value);
                    } else {
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        sb3.append(deepToString, 1, deepToString.length() - 1);
                    }
                    node = (v_2) node.c;
                    separator = ", ";
                }
                sb3.append('}');
                return sb3.toString();
            case 18:
                // Kind 18: source "a" and aux "b" give "Pair{a b}".
                return "Pair{" + ((String) this.source) + " " + ((String) this.aux) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 11 keeps contextHolder and providerFactory, which f() reads.
     */
    public ResultCallback(a5.g_2 contextHolder, l6.g_2 providerFactory, j6.d_2 optionsBuilder) {
        this.kind = 11;
        this.source = contextHolder;
        this.aux = providerFactory;
    }

    /**
     * Kind 2: aux stays null, so toResult attaches G0_2.b until a caller assigns a tag.
     */
    public ResultCallback(A.e_2 imageReader) {
        this.kind = 2;
        this.source = imageReader;
    }

    /**
     * Kind 8 keeps the pair that p() uses to detach listener from languageSource.
     */
    public ResultCallback(LanguageSource languageSource, D5.h_2 listener) {
        this.kind = 8;
        this.aux = languageSource;
        this.source = listener;
    }

    /**
     * The caller picks kind here and must supply source and aux of the types that kind's methods
     * cast to.
     */
    public ResultCallback(Object obj, int i, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.aux = obj2;
    }

    /**
     * Kind 4 keeps row in aux and leaves source null.
     */
    public ResultCallback(M1.e_2 row) {
        this.kind = 4;
        this.aux = row;
    }

    /**
     * Kind 15 starts with an empty map in source and the handler in aux.
     */
    public ResultCallback(Handler handler) {
        this.kind = 15;
        this.source = new HashMap<>();
        this.aux = handler;
    }

    /**
     * Kind 3 keeps channel in source and transitionState in aux.
     */
    public ResultCallback(z9.f_2 channel, W.c_2 transitionState) {
        this.kind = 3;
        z9.b_2 defaultMode = z9.b_2.Z;
        z9.c_2 defaultType = z9.c_2.Z;
        this.source = channel;
        this.aux = transitionState;
    }

    /**
     * Kind 12 puts scrollState in aux, where n() uses it, and also passes it into the x_2 stored
     * in source.
     */
    public ResultCallback(n0.y scrollState) {
        this.kind = 12;
        this.aux = scrollState;
        this.source = new x_2(0, scrollState);
    }

    /**
     * Erasure makes the cast to E unchecked, so any Throwable, checked ones included, is thrown as
     * it is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}

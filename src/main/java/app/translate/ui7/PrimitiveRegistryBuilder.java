/*
 * Shares four untyped slots among several unrelated operations, and each operation casts the slots
 * to the types it needs. The copying constructor fills them with HashMaps for the register
 * methods, which key entries by a class and type pair and reject a second entry that is not equal.
 * addPrimitive instead groups entries by output prefix in a ConcurrentHashMap and keeps one
 * primary entry. The other methods reuse the slots for a cached velocity vector, for a channel
 * with a launch counter, and for an installation token that is loaded or generated, registered,
 * and refreshed once it expires.
 */
package app.translate.ui7;

import android.util.Base64;
import android.util.Log;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.translate.ui7.A5_2;
import app.translate.ui7.T7_2;
import app.translate.ui7.U7_2;
import app.translate.ui7.X7;
import app.translate.ui7.Y7_2;
import app.translate.ui7.Z7_2;
import app.translate.ui7.k7;
import app.translate.ui7.n5_2;
import app.translate.ui7.v8_2;
import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveRegistryBuilder {
    public static PrimitiveRegistryBuilder instance;
    // Untyped slots; each operation below reads them as the types it needs.
    public Object serializers;
    public Object parsers;
    public Object keySerializers;
    public Object keyParsers;

    public PrimitiveRegistryBuilder() {
    }

    /**
     * The four maps are copied with the HashMap copy constructor, so later registrations here
     * leave src's maps unchanged.
     */
    public PrimitiveRegistryBuilder(u6.s_2 src) {
        this.serializers = new HashMap(src.a);
        this.parsers = new HashMap(src.b);
        this.keySerializers = new HashMap(src.c);
        this.keyParsers = new HashMap(src.d);
    }

    public void addPrimitive(Object primitive, Object fullPrimitive, z6.f0_2 key, boolean isPrimary) throws GeneralSecurityException {
        // A null parsers slot marks the builder as built, after which no entries may be added.
        if (this.parsers == null) {
            throw new IllegalStateException("addPrimitive cannot be called after build");
        }
        if (primitive == null && fullPrimitive == null) {
            throw new GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set");
        }
        if (key.F() != z6.Z_2.ENABLED) {
            throw new GeneralSecurityException("only ENABLED key is allowed");
        }
        ConcurrentHashMap primitives = (ConcurrentHashMap) this.parsers;
        // RAW keys carry no ID requirement, so the lookup below uses null instead of the key ID.
        Integer idRequirement = key.D();
        if (key.E() == z6.r0.RAW) {
            idRequirement = null;
        }
        n6.b_2 typeUrl = u6.i.b.a(u6.o_2.f(key.C().D(), key.C().E(), key.C().C(), key.E(), idRequirement));
        byte[] outputPrefix;
        byte[] prefixCopy = null;
        // the prefix bytes are chosen by the output prefix type's ordinal
        switch (key.E().ordinal()) {
            case 1:
                // Builds five bytes: a marker byte, then the key ID written big-endian, which is
                // ByteBuffer's default. For ID 258 with ordinal 1 the prefix is 01 00 00 01 02.
                outputPrefix = ByteBuffer.allocate(5).put((byte) 1).putInt(key.D()).array();
                break;
            case 2:
                outputPrefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.D()).array();
                break;
            case 3:
                // Uses the shared n6.b_2.a array, so this prefix does not depend on the key ID.
                outputPrefix = n6.b_2.a;
                break;
            case 4:
                outputPrefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.D()).array();
                break;
            // Ordinal 0 and any ordinal above 4 are rejected before any slot or map has been
            // changed.
            default:
                throw new GeneralSecurityException("unknown output prefix type");
        }
        n6.k_2 newEntry = new n6.k_2(primitive, fullPrimitive, outputPrefix, key.F(), key.E(), key.D(), key.C().D(), typeUrl);
        ArrayList entries = new ArrayList<>();
        entries.add(newEntry);
        byte[] prefix = newEntry.c;
        if (prefix != null) {
            // The map key is built from a copy of the entry's prefix array, not from the array
            // itself. A null prefix gives a key over null.
            prefixCopy = Arrays.copyOf(prefix, prefix.length);
        }
        n6.l_2 prefixId = new n6.l_2(prefixCopy);
        // put returns any list already stored under an equal prefix. In that case the single-entry
        // list just stored is replaced by the old entries followed by the new one, so entries that
        // share a prefix keep their insertion order and every stored list is unmodifiable.
        List existing = (List) primitives.put(prefixId, Collections.unmodifiableList(entries));
        if (existing != null) {
            List newList = new ArrayList<>();
            newList.addAll(existing);
            newList.add(newEntry);
            primitives.put(prefixId, Collections.unmodifiableList(newList));
        }
        // Only one primary entry is allowed, and it is kept in keySerializers. This check runs
        // after the entry has been stored, so a rejected second primary still stays in the prefix
        // map.
        if (isPrimary) {
            if (this.keySerializers != null) {
                throw new IllegalStateException("you cannot set two primary primitives");
            }
            this.keySerializers = newEntry;
        }
    }

    /**
     * Fills one velocity vector, created lazily from velocity.c() and cached in keySerializers.
     * After the first call, every call overwrites and returns that same object, so a caller
     * holding an earlier result sees it change.
     */
    public AnimationVector computeVelocity(long timeNanos, AnimationVector velocity, AnimationVector target) {
        if (((AnimationVector) this.keySerializers) == null) {
            this.keySerializers = velocity.c();
        }
        AnimationVector velocity2 = (AnimationVector) this.keySerializers;
        // These checks throw only when velocity.c() returned null.
        if (velocity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        // The component count comes from the cached vector, and target is read at those same
        // indices.
        int dim = velocity2.b();
        for (int i = 0; i < dim; i++) {
            AnimationVector velocity3 = (AnimationVector) this.keySerializers;
            if (velocity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            float x1 = target.a(i);
            // Nanoseconds become whole milliseconds by truncation, so 1,500,000 ns gives 1 ms. The
            // value is the same for every component.
            long tAbs = timeNanos / 1000000;
            // Each component's target value selects a segment from the object in the serializers
            // slot. Its c is the divisor for elapsed time, the sign of a gives the direction, and
            // b scales the magnitude.
            W.P_2 seg01 = ((M5.g_2) ((L1.p_2) this.serializers).S).a(x1);
            long t01 = seg01.c;
            // A non-positive duration counts as fully complete (fraction 1), with zero velocity.
            float achievedFraction = t01 > 0 ? ((float) tAbs) / t01 : 1.0f;
            W.a_2 easeResult = W.b_2.a(achievedFraction);
            // Example: c of 200 and 100 ms elapsed give a fraction of 0.5. With an eased b of 0.8,
            // a negative a and b of 50, the result is -0.8 * 50 / 200 * 1000 = -200. The fraction
            // is not clamped, so 300 ms gives 1.5.
            velocity3.e(i, t01 > 0 ? (Math.signum(seg01.a) * easeResult.b * seg01.b) / t01 * 1000.0f : 0.0f);
        }
        AnimationVector velocity4 = (AnimationVector) this.keySerializers;
        if (velocity4 != null) {
            return velocity4;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. Callers write
        // throw rethrow(e) so the compiler sees that the statement never completes.
        throw (T) thrown;
    }

    public void collect(F2.p_2 collector) {
        Throwable closedException;
        try {
            Object result = ((z9.f_2) this.keySerializers).n(collector);
            // A k_2 result rethrows its stored cause, or a new p_2 when it has none. An l_2 result
            // fails the check below.
            if (result instanceof z9.k_2) {
                z9.k_2 it = result instanceof z9.k_2 ? (z9.k_2) result : null;
                Throwable th = it != null ? it.a : null;
                if (th != null) {
                    closedException = th;
                } else {
                    closedException = new z9.p_2("Channel was closed normally");
                }
                throw closedException;
            }
            if (result instanceof z9.l_2) {
                throw new IllegalStateException("Check failed.");
            }
            // keyParsers counts the calls that pass the result checks. Only the call that finds
            // the count at 0 launches F2.m_2 with serializers as its first argument; later calls
            // only raise the count.
            if (((AtomicInteger) this.keyParsers).getAndIncrement() == 0) {
                x9.A_2.x((x9.y) this.serializers, null, 0, new F2.m_2(this, null), 3);
            }
        } catch (Throwable e) {
            // Any throwable, checked ones included, leaves this method unchanged.
            throw rethrow(e);
        }
    }

    /**
     * Keys each entry by a container of u6.o_2.class and the factory's type. An equal existing
     * entry makes the call a no-op and a non-equal one throws. Equality is checked both ways, so
     * an equals that holds in only one direction still counts as a mismatch.
     */
    public void registerParser(u6.a_2 factory) throws GeneralSecurityException {
        B6.a_2 keyType = factory.a;
        Class cls = u6.o_2.class;
        u6.q_2 container = new u6.q_2(cls, keyType);
        HashMap hashMap = (HashMap) this.parsers;
        if (hashMap.containsKey(container)) {
            u6.a_2 existingPrimitiveWrapper = (u6.a_2) hashMap.get(container);
            if (!existingPrimitiveWrapper.equals(factory) || !factory.equals(existingPrimitiveWrapper)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + container);
            }
            return;
        }
        hashMap.put(container, factory);
    }

    /**
     * Follows the same rules as registerParser, in the serializers map, with a u6.r_2 container
     * holding the type before the class.
     */
    public void registerSerializer(u6.c_2 serializer) throws GeneralSecurityException {
        u6.r_2 container = new u6.r_2(serializer.a, u6.o_2.class);
        HashMap hashMap = (HashMap) this.serializers;
        if (hashMap.containsKey(container)) {
            u6.c_2 existingPrimitiveWrapper = (u6.c_2) hashMap.get(container);
            if (!existingPrimitiveWrapper.equals(serializer) || !serializer.equals(existingPrimitiveWrapper)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + container);
            }
            return;
        }
        hashMap.put(container, serializer);
    }

    /**
     * Follows the same rules in keyParsers, keyed with u6.p_2.class instead of u6.o_2.class.
     */
    public void registerKeyParser(u6.j parser) throws GeneralSecurityException {
        B6.a_2 b = parser.a;
        Class cls = u6.p_2.class;
        u6.q_2 container = new u6.q_2(cls, b);
        HashMap hashMap = (HashMap) this.keyParsers;
        if (hashMap.containsKey(container)) {
            u6.j existingPrimitiveWrapper = (u6.j) hashMap.get(container);
            if (!existingPrimitiveWrapper.equals(parser) || !parser.equals(existingPrimitiveWrapper)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + container);
            }
            return;
        }
        hashMap.put(container, parser);
    }

    /**
     * Follows the same rules in keySerializers, with a u6.r_2 container over u6.p_2.class.
     */
    public void registerKeySerializer(u6.k_2 serializer) throws GeneralSecurityException {
        u6.r_2 container = new u6.r_2(serializer.a, u6.p_2.class);
        HashMap hashMap = (HashMap) this.keySerializers;
        if (hashMap.containsKey(container)) {
            u6.k_2 existingPrimitiveWrapper = (u6.k_2) hashMap.get(container);
            if (!existingPrimitiveWrapper.equals(serializer) || !serializer.equals(existingPrimitiveWrapper)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + container);
            }
            return;
        }
        hashMap.put(container, serializer);
    }

    /**
     * Returns the cached token's U field as a string, first refreshing the token when its R
     * expiry, in milliseconds, has passed. keyParsers must already hold a token, as
     * generateInstallationId normally sets it.
     */
    public String getAuthToken() throws InterruptedException {
        x.a_2 traceRecorder = (x.a_2) this.keySerializers;
        U7_2 api = (U7_2) this.serializers;
        f7.h_2 installationToken = (f7.h_2) this.keyParsers;
        boolean hasToken = true;
        d5.t_2.i(installationToken != null);
        if (((f7.h_2) this.keyParsers) == null) {
            hasToken = false;
        }
        d5.t_2.i(hasToken);
        f7.h_2 currentToken = (f7.h_2) this.keyParsers;
        // refresh once the token's expiry time has passed
        if (System.currentTimeMillis() >= currentToken.R) {
            Y7_2 timer = new Y7_2();
            timer.c();
            try {
                boolean refreshSucceeded = false;
                // A refresh is attempted only when api.c is already set. Otherwise the expired
                // token is kept and returned.
                if (api.c != null) {
                    refreshSucceeded = v8_2.a(new X3.d_2(api, 17, timer));
                    if (!refreshSucceeded) {
                        timer.d.d(k7.RPC_EXPONENTIAL_BACKOFF_FAILED);
                    }
                }
                if (refreshSucceeded) {
                    // On success the token now held in api.c replaces the cached one.
                    this.keyParsers = api.c;
                }
            } finally {
                // The timer is stopped and recorded whether the refresh succeeded, failed or
                // threw.
                timer.b();
                traceRecorder.w(A5_2.INSTALLATION_ID_REFRESH_TEMPORARY_TOKEN, timer);
            }
        }
        d5.t_2.i(((f7.h_2) this.keyParsers) != null);
        return (String) ((f7.h_2) this.keyParsers).U;
    }

    /**
     * Loads a stored installation record into keyParsers, or else generates, registers and stores
     * a new id. Every path records the INIT timer, and the new-id path also records its own timer.
     */
    public void generateInstallationId() throws InterruptedException {
        x.a_2 traceRecorder = (x.a_2) this.keySerializers;
        U7_2 api = (U7_2) this.serializers;
        Z7_2 installationStore = (Z7_2) this.parsers;
        Y7_2 timer = new Y7_2();
        timer.c();
        try {
            f7.h_2 installationInfo = installationStore.a(timer);
            if (installationInfo != null) {
                this.keyParsers = installationInfo;
            } else {
                Y7_2 registerNewIidTimer = new Y7_2();
                registerNewIidTimer.c();
                try {
                    // 17 random bytes carry 136 bits. Unpadded Base64 turns them into 23
                    // characters and substring keeps 22, which is 132 bits, so the last 4 bits are
                    // dropped.
                    byte[] idBytes = new byte[17];
                    X7.a.nextBytes(idBytes);
                    // the high nibble of the first byte is fixed to 0111
                    idBytes[0] = (byte) (idBytes[0] & 0xf | 0x70);
                    // flags 11: URL-safe, no padding, no wrap
                    String generatedFid = Base64.encodeToString(idBytes, 11).substring(0, 22);
                    Log.d("MLKitInstallationIdGenerator", "Generated installation id: ".concat(String.valueOf(generatedFid)));
                    T7_2 installationIdRequest = new T7_2(generatedFid);
                    n5_2 registerCall = new n5_2();
                    registerCall.R = api;
                    registerCall.S = installationIdRequest;
                    registerCall.T = registerNewIidTimer;
                    // On success the token in api.c is cached even when it is null, but persisted
                    // only when it is non-null. On failure two codes are recorded and nothing is
                    // cached.
                    if (v8_2.a(registerCall)) {
                        f7.h_2 registeredToken = api.c;
                        this.keyParsers = registeredToken;
                        if (registeredToken != null) {
                            installationStore.c(registeredToken, registerNewIidTimer);
                        }
                    } else {
                        registerNewIidTimer.a(k7.RPC_EXPONENTIAL_BACKOFF_FAILED);
                        registerNewIidTimer.a(k7.RPC_ERROR);
                    }
                } catch (Throwable th) {
                    // The new-id timer is stopped and recorded before rethrowing, as on the normal
                    // path below, so it is recorded exactly once either way.
                    registerNewIidTimer.b();
                    traceRecorder.w(A5_2.INSTALLATION_ID_REGISTER_NEW_ID, registerNewIidTimer);
                    throw th;
                }
                registerNewIidTimer.b();
                traceRecorder.w(A5_2.INSTALLATION_ID_REGISTER_NEW_ID, registerNewIidTimer);
            }
        } finally {
            // Runs after any nested record, so INIT covers the lookup and any registration.
            timer.b();
            traceRecorder.w(A5_2.INSTALLATION_ID_INIT, timer);
        }
    }
}

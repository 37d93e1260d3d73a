/*
 * Base for animatable values that keep a kind tag plus one untyped value, where the constructor
 * decides what that value holds: a given object, a fresh HashMap (kind 1), a string (kind 2) or a
 * TrimState (kind 3). Each method casts value to the type it expects, so callers must only use
 * methods that match how the instance was built: getKeyframes, hasAnimation and kind-0 toString
 * want a List, getOrCreate wants the map, and draw wants the TrimState. The remaining methods are
 * empty defaults or return null or an empty map.
 */
package animatable;

import androidx.glance.action.Action;

import android.os.Bundle;

import app.graphics.FrameTime;

import app.work.model.FeatureFlags;

import com.google.crypto.tink.shaded.protobuf.B_2;
import com.google.crypto.tink.shaded.protobuf.h_2;

import interpolation.Interpolatable;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import motion.AnimatableState;
import motion.AnimatableStates;

import output.OutputWriter;

import render.RenderContext;
import render.Renderer;

import shape.ShapeMath;

import sizing.Sizing;

import state.TrimState;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public abstract class AnimatableBase implements AnimatableValue, Interpolatable {
    /**
     * Tag set by the constructor; only toString switches on it here, with 0 meaning value is a
     * list of values.
     */
    public final int kind;
    public final Object value;

    /**
     * Stores the caller's object itself, not a copy, under the given tag.
     */
    public AnimatableBase(int i, Object value) {
        this.kind = i;
        this.value = value;
    }

    public AnimatableBase() {
        this.kind = 1;
        this.value = new HashMap();
    }

    public AnimatableBase(String str, Bundle bundle) {
        this.kind = 2;
        this.value = str;
    }

    /**
     * The new TrimState's animatable starts at 0, so draw paints nothing until that value rises
     * above 0.
     */
    public AnimatableBase(MutableState state, boolean bounded) {
        this.kind = 3;
        TrimState trimState = new TrimState();
        trimState.bounded = bounded;
        trimState.state = state;
        trimState.animatable = AnimatableStates.create(0.0f);
        trimState.entries = new ArrayList();
        this.value = trimState;
    }

    public void apply(OutputWriter outputWriter, CoroutineScope scope) {
    }

    public Object create(Object key) {
        return null;
    }

    @Override // animatable.AnimatableValue
    public List getKeyframes() {
        return (List) this.value;
    }

    /**
     * True when the list is empty or holds exactly one element whose c() is true; two or more
     * elements always give false.
     */
    @Override // animatable.AnimatableValue
    public boolean hasAnimation() {
        List list = (List) this.value;
        return list.isEmpty() || (list.size() == 1 && ((G4.a_2) list.get(0)).c());
    }

    public void serialize(OutputWriter outputWriter) {
    }

    public com.google.crypto.tink.shaded.protobuf.a_2 toBuilder(com.google.crypto.tink.shaded.protobuf.a_2 message) {
        return null;
    }

    /**
     * Kind 0 prints the list as values=[...], or an empty string when the list is empty; every
     * other kind falls back to Object's form.
     */
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.value;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void validate(com.google.crypto.tink.shaded.protobuf.a_2 message) throws GeneralSecurityException {
    }

    /**
     * Returns the stored value for key, calling create only when the key is absent; check and
     * insert run under the map's lock, so two threads cannot both create for one key. A null from
     * create is stored too, so containsKey then holds and create is not called again for that key.
     */
    public Object getOrCreate(Object key) {
        Object existing;
        HashMap hashMap = (HashMap) this.value;
        synchronized (hashMap) {
            try {
                if (!((HashMap) this.value).containsKey(key)) {
                    Object create = create(key);
                    ((HashMap) this.value).put(key, create);
                    return create;
                }
                existing = ((HashMap) this.value).get(key);
            } catch (Throwable th) {
                throw th;
            }
        }
        return existing;
    }

    public Map entries() {
        return Collections.emptyMap();
    }

    public com.google.crypto.tink.shaded.protobuf.a_2 parse(h_2 data) throws B_2 {
        return null;
    }

    public void draw(Action action, float radius, long base) {
        TrimState trimState = (TrimState) this.value;
        // Throws NullPointerException here when value is null, before any drawing work.
        trimState.getClass();
        // A NaN radius is derived from the action, the bounded flag and the context size; any
        // other radius is converted to pixels.
        boolean isNaN = Float.isNaN(radius);
        boolean bounded = trimState.bounded;
        if (isNaN) {
            radius = ShapeMath.computeRadius(action, bounded, action.context.size());
        } else {
            radius = action.toPixels(radius);
        }
        float factor = ((Number) ((AnimatableState) trimState.animatable).value()).floatValue();
        // Nothing is drawn while the animatable's factor is 0 or below.
        if (factor > 0.0f) {
            long scaled = FrameTime.withFactor(factor, base);
            // When bounded, the fill is clipped to the render size; state and canvas are saved
            // before and restored after, so the clip does not carry over to later drawing.
            if (bounded) {
                RenderContext renderContext = action.context;
                float width = Sizing.width(renderContext.size());
                float height = Sizing.height(renderContext.size());
                FeatureFlags featureFlags = renderContext.flags;
                long savedState = featureFlags.getState();
                featureFlags.canvas().save();
                ((FeatureFlags) ((L1.p_2) featureFlags.delegate).S).canvas().clipRect(0.0f, 0.0f, width, height, 1);
                Renderer.fill(action, scaled, radius, 0L, null, 124);
                featureFlags.canvas().restore();
                featureFlags.setState(savedState);
            } else {
                Renderer.fill(action, scaled, radius, 0L, null, 124);
            }
        }
    }
}

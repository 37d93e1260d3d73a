/*
 * Tagged list holder whose items are filled by the chosen constructor and then read by methods
 * that each cast elements to one expected type. Path methods append nodes; describeTypes,
 * containsType and findType treat items as ContentNode; applyTo reads trim data; evaluate maps
 * dismiss events or picks translate keys; get returns CrashStatsDao items; the AnimatableValue
 * methods read keyframes. Nothing checks that elements match, so callers must use only the methods
 * that fit what they stored, or a ClassCastException follows. The kind tag changes behavior only
 * in evaluate.
 */
package animatable;

import android.graphics.Path;

import collections.CollectionSizes;

import com.zoho.translate.database.models.OcrLanguage;

import content.ContentNode;

import elements.DismissEvent;
import elements.ElementCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import motion.AnrStatsSuspendOwner;
import motion.CrashDeleteOlderTask;
import motion.CrashStatsDao;
import motion.VelocityVector;

import pathtrim.PathTrimmer;

import rangeutil.RangeUtils;

import translate.cache.BaseTranslateKey;

import utils.TrimPathUtils;
import androidx.compose.ui.graphics.vector.PathNode;

public final class OcrLanguageStore implements AnimatableValue {
    public final int kind;
    public final ArrayList items;

    /**
     * Keeps the caller's list itself, not a copy, so later changes on either side are shared.
     */
    public OcrLanguageStore(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    /**
     * The argument is only an initial capacity; the kind is fixed at 6.
     */
    public OcrLanguageStore(int i) {
        this.kind = 6;
        this.items = new ArrayList(i);
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach this store.
     */
    public OcrLanguageStore(List list) {
        this.kind = 1;
        this.items = new ArrayList(list);
    }

    /**
     * Builds one CrashStatsDao per index in the range from 0 to the vector's size, each pairing
     * the shared first and second values with that index's vector entry.
     */
    public OcrLanguageStore(float first, float second, VelocityVector velocityVector) {
        this.kind = 3;
        s9.b_2 intRange = RangeUtils.range(0, velocityVector.size());
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(intRange));
        s9.c_2 it = intRange.iterator();
        while (it.T) {
            int index = it.a();
            arrayList.add(new CrashStatsDao(first, second, velocityVector.get(index)));
        }
        this.items = arrayList;
    }

    /**
     * The int is both the kind and the choice of initial contents: 7 preloads a fixed list of 31
     * OCR languages, 8 and 9 start empty, and any other value starts empty with room for 32.
     */
    public OcrLanguageStore(byte tag, int i) {
        this.kind = i;
        switch (i) {
            case 7:
                ArrayList arrayList = new ArrayList();
                arrayList.add(new OcrLanguage("Afrikaans", "af", false, true, 41));
                arrayList.add(new OcrLanguage("Albanian", "sq", false, true, 41));
                arrayList.add(new OcrLanguage("Catalan", "ca", false, true, 41));
                arrayList.add(new OcrLanguage("Croatian", "hr", false, true, 41));
                arrayList.add(new OcrLanguage("Czech", "cs", false, true, 41));
                arrayList.add(new OcrLanguage("Danish", "da", false, true, 41));
                arrayList.add(new OcrLanguage("Dutch", "nl", false, true, 41));
                arrayList.add(new OcrLanguage("English ", "en", false, true, 41));
                arrayList.add(new OcrLanguage("Estonian", "et", false, true, 41));
                arrayList.add(new OcrLanguage("Filipino", "fil", false, true, 41));
                arrayList.add(new OcrLanguage("Finnish", "fi", false, true, 41));
                arrayList.add(new OcrLanguage("French ", "fr", false, true, 41));
                arrayList.add(new OcrLanguage("German", "de", false, true, 41));
                arrayList.add(new OcrLanguage("Hungarian", "hu", false, true, 41));
                arrayList.add(new OcrLanguage("Icelandic", "is", false, true, 41));
                arrayList.add(new OcrLanguage("Indonesian", "id", false, true, 41));
                arrayList.add(new OcrLanguage("Italian", "it", false, true, 41));
                arrayList.add(new OcrLanguage("Latvian", "lv", false, true, 41));
                arrayList.add(new OcrLanguage("Lithuanian", "lt", false, true, 41));
                arrayList.add(new OcrLanguage("Malay", "ms", false, true, 41));
                arrayList.add(new OcrLanguage("Norwegian", "no", false, true, 41));
                arrayList.add(new OcrLanguage("Polish", "pl", false, true, 41));
                arrayList.add(new OcrLanguage("Portuguese", "pt", false, true, 41));
                arrayList.add(new OcrLanguage("Romanian", "ro", false, true, 41));
                arrayList.add(new OcrLanguage("Serbian", "sr", false, true, 41));
                arrayList.add(new OcrLanguage("Slovak", "sk", false, true, 41));
                arrayList.add(new OcrLanguage("Slovenian", "sl", false, true, 41));
                arrayList.add(new OcrLanguage("Spanish", "es", false, true, 41));
                arrayList.add(new OcrLanguage("Swedish", "sv", false, true, 41));
                arrayList.add(new OcrLanguage("Turkish", "tr", false, true, 41));
                arrayList.add(new OcrLanguage("Vietnamese", "vi", false, true, 41));
                this.items = arrayList;
                return;
            case 8:
                this.items = new ArrayList();
                return;
            case 9:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList(32);
                return;
        }
    }

    /**
     * Joins the simple class names of all items with " | ", e.g. two items give "A | B"; an empty
     * store gives an empty string. Every item must be a ContentNode.
     */
    public static String describeTypes(OcrLanguageStore ocrLanguageStore) {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((ArrayList) ocrLanguageStore.items).iterator();
        while (it.hasNext()) {
            arrayList.add(((ContentNode) it.next()).getClass().getSimpleName());
        }
        StringBuilder sb = new StringBuilder();
        Iterator it2 = arrayList.iterator();
        if (it2.hasNext()) {
            while (true) {
                sb.append((CharSequence) it2.next());
                if (!it2.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " | ");
            }
        }
        return sb.toString();
    }

    /**
     * Appends the elements of an array, Collection, Iterable or Iterator in order; null and empty
     * arrays add nothing, and any other type throws. Collection is tested before Iterable, since
     * every Collection is also Iterable, so collections take the bulk addAll path.
     */
    public final void addAll(Object obj) {
        if (obj == null) {
            return;
        }
        boolean isArray = obj instanceof Object[];
        ArrayList arrayList = this.items;
        if (isArray) {
            Object[] array = (Object[]) obj;
            if (array.length > 0) {
                // Grows capacity once for the whole array instead of element by element.
                arrayList.ensureCapacity(arrayList.size() + array.length);
                Collections.addAll(arrayList, array);
                return;
            }
            return;
        }
        if (obj instanceof Collection) {
            arrayList.addAll((Collection) obj);
            return;
        }
        if (obj instanceof Iterable) {
            for (Object element : (Iterable) obj) {
                arrayList.add(element);
            }
        } else {
            if (!(obj instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
            }
            Iterator it = (Iterator) obj;
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
        }
    }

    public final void addClose() {
        this.items.add(PathNode.Close.INSTANCE);
    }

    public final void addCurve(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.items.add(new X0.s_2(x1, y1, x2, y2, x3, y3));
    }

    public final void addFloat(float value) {
        this.items.add(new X0.l_2(value));
    }

    public final void addLineTo(float x, float y) {
        this.items.add(new PathNode.LineTo(x, y));
    }

    public final void addMoveTo(float x, float y) {
        this.items.add(new PathNode.RelativeLineTo(x, y));
    }

    public final void addPoint(float x, float y) {
        this.items.add(new PathNode.MoveTo(x, y));
    }

    public final void addQuad(float x1, float y1, float x2, float y2) {
        this.items.add(new X0.p_2(x1, y1, x2, y2));
    }

    public final void addSmooth(float x1, float y1, float x2, float y2) {
        this.items.add(new X0.x_2(x1, y1, x2, y2));
    }

    /**
     * Walks items from last to first, skipping null entries and those whose flag a is set, and
     * trims the path with each; the first two values are divided by 100 and the third by 360, so
     * 50, 100 and 90 become 0.5, 1.0 and 0.25. Every item must be a v4.s_2.
     */
    public final void applyTo(Path path) {
        ArrayList arrayList = this.items;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            v4.s_2 trimPathData = (v4.s_2) arrayList.get(size);
            PathTrimmer pathTrimmer = TrimPathUtils.trimmer;
            if (trimPathData != null && !trimPathData.a) {
                TrimPathUtils.applyTrimPath(path, trimPathData.d.h() / 100.0f, trimPathData.e.h() / 100.0f, trimPathData.f.h() / 360.0f);
            }
        }
    }

    /**
     * Matches subclasses too, through isAssignableFrom, unlike findType's exact class check.
     */
    public final boolean containsType(Class clazz) {
        Iterator it = ((ArrayList) this.items).iterator();
        while (it.hasNext()) {
            if (clazz.isAssignableFrom(((ContentNode) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the first item, so an empty list throws IndexOutOfBoundsException; its c() result
     * picks between the two animation classes.
     */
    @Override
    public w4.e_2 createAnimation() {
        ArrayList arrayList = this.items;
        if (((G4.a_2) arrayList.get(0)).c()) {
            return new w4.i(1, arrayList);
        }
        return new w4.l_2(arrayList);
    }

    /**
     * Kind 2 ignores the argument and returns each item's value in item order. Other kinds read
     * the argument's value as Booleans aligned by index with items and return the set of items
     * whose flag is true, e.g. [true, false, true] picks items 0 and 2; duplicates collapse, and a
     * flag list longer than items throws.
     */
    public final Object evaluate(DismissEvent dismissEvent) {
        switch (this.kind) {
            case 2:
                ArrayList arrayList = new ArrayList();
                Iterator it = ((ArrayList) this.items).iterator();
                while (it.hasNext()) {
                    arrayList.add(((DismissEvent) it.next()).value());
                }
                return arrayList;
            default:
                List list = (List) dismissEvent.value();
                HashSet hashSet = new HashSet();
                for (int i = 0; i < list.size(); i++) {
                    if (((Boolean) list.get(i)).booleanValue()) {
                        hashSet.add((BaseTranslateKey) ((ArrayList) this.items).get(i));
                    }
                }
                return hashSet;
        }
    }

    /**
     * Returns the first item whose class is exactly clazz, or null; subclasses do not match.
     */
    public final ContentNode findType(Class clazz) {
        Iterator it = ((ArrayList) this.items).iterator();
        while (it.hasNext()) {
            ContentNode contentNode = (ContentNode) it.next();
            if (contentNode.getClass() == clazz) {
                return contentNode;
            }
        }
        return null;
    }

    /**
     * Throws ClassCastException if the item at i is not a CrashStatsDao.
     */
    public final CrashDeleteOlderTask get(int i) {
        return (CrashStatsDao) this.items.get(i);
    }

    @Override
    public List getKeyframes() {
        return this.items;
    }

    /**
     * True only for a single keyframe whose c() is true; an empty list gives false here, unlike
     * AnimatableBase.hasAnimation.
     */
    @Override
    public boolean hasAnimation() {
        ArrayList arrayList = this.items;
        return arrayList.size() == 1 && ((G4.a_2) arrayList.get(0)).c();
    }
}

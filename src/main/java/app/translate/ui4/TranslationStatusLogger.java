package app.translate.ui4;

import app.util.Logger2;

import app.layout.measure.I6_2;

/**
 * Logs each translation item's status once per launch; it only reads the list and never changes
 * it.
 */
public final class TranslationStatusLogger extends f9.i implements m9.e_2 {
    public final I0.v_2 $statusList;

    public TranslationStatusLogger(I0.v_2 statusList, d9.d_2 continuation) {
        super(2, continuation);
        this.$statusList = statusList;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        return new TranslationStatusLogger(this.$statusList, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((TranslationStatusLogger) d((d9.d_2) obj2, (x9.y) obj)).m(Z8.p_2.a);
    }

    @Override
    public final Object m(Object obj) {
        I6_2.b(obj);
        I0.D_2 listIterator = (I0.D_2) this.$statusList.listIterator();
        while (listIterator.hasNext()) {
            TranslationItem translationItem = (TranslationItem) listIterator.next();
            // Only ordinals 0 to 2 are logged; any other status is silently skipped.
            int iOrdinal = translationItem.status.ordinal();
            if (iOrdinal == 0) {
                Logger2.log("FaceToFace_Translation", "⏳ TRANSLATION NOT STARTED NONE");
            } else if (iOrdinal == 1) {
                StringBuilder sb2 = new StringBuilder("⏳ TRANSLATION IN PROGRESS - Key: ");
                sb2.append(translationItem.key);
                sb2.append(", Text: '");
                sb2.append(translationItem.text);
                sb2.append("'");
                Logger2.log("FaceToFace_Translation", sb2.toString());
            } else if (iOrdinal == 2) {
                StringBuilder sb3 = new StringBuilder("⏳ TRANSLATION IN COMPLETED - Key: ");
                sb3.append(translationItem.key);
                sb3.append(", Text: '");
                sb3.append(translationItem.text);
                sb3.append("'");
                Logger2.log("FaceToFace_Translation", sb3.toString());
            }
        }
        return Z8.p_2.a;
    }
}

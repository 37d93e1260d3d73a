package app.translate.ui2;

import android.content.ContentResolver;
import android.content.Context;

import com.zoho.translate.database.models.TranslationDetails;

import util.FileUtils;
import app.layout.measure.I6_2;

/**
 * Coroutine body that reads a translation's stored file through the content resolver, passing 4096
 * to the reader.
 */
public final class TranslationContentReader extends f9.i implements m9.e_2 {
    public final Context context;
    public final TranslationDetails item;

    public TranslationContentReader(Context context, TranslationDetails translationDetails, d9.d_2 d_2Var) {
        super(2, d_2Var);
        this.context = context;
        this.item = translationDetails;
    }

    @Override
    public final d9.d_2 d(d9.d_2 d_2Var, Object obj) {
        return new TranslationContentReader(context, item, d_2Var);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x9.y scope = (x9.y) obj;
        // Every invocation builds a fresh instance so repeated launches share no state.
        return ((TranslationContentReader) d((d9.d_2) obj2, scope)).m(Z8.p_2.a);
    }

    @Override
    public final Object m(Object obj) {
        I6_2.b(obj);
        ContentResolver contentResolver = context.getContentResolver();
        n9.k_2.e(contentResolver, "getContentResolver(...)");
        String strB = item.getFileUri();
        // A missing file URI fails here instead of being sent to the reader.
        n9.k_2.c(strB);
        return FileUtils.readFromUri(contentResolver, strB, 4096);
    }
}

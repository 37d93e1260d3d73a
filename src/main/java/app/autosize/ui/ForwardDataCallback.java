package app.autosize.ui;

import com.zoho.translate.database.models.TranslatedData;

/**
 * Click action that hands the captured translation to a callback; a null callback makes the click
 * a no-op.
 */
public final class ForwardDataCallback implements m9.a_2 {
    public final int variant;
    public final m9.c_2 callback;
    public final TranslatedData data;

    public ForwardDataCallback(m9.c_2 callback, TranslatedData data, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Both variants hand the data to the callback, if one is set.
        switch (variant) {
            case 0:
                {
                    m9.c_2 target = callback;
                    if (target != null) {
                        target.invoke(data);
                    }
                    return Z8.p_2.a;
                }
            default:
                {
                    m9.c_2 target = callback;
                    if (target != null) {
                        target.invoke(data);
                    }
                    return Z8.p_2.a;
                }
        }
    }
}

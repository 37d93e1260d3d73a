/*
 * Supplies one of three view-model support objects from an ExplicitShareActivity, chosen by the
 * variant fixed at construction: the default provider factory, the view-model store, or the
 * default creation extras. Variants 3 to 5 return the same objects as 0 to 2, and any other value
 * returns the creation extras.
 */
package app.translate.ui;

import com.zoho.translate.ExplicitShareActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements Function0 {
    public final int variant;
    public final ExplicitShareActivity activity;

    public ActivityViewModelSource(ExplicitShareActivity explicitShareActivity, int i) {
        // The zero passed to the Kotlin Lambda base is the arity, matching the no-argument invoke
        // required by Function0.
        super(0);
        this.variant = i;
        this.activity = explicitShareActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

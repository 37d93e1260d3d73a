/*
 * One Function1 with two uses, picked by which constructor ran: variant 0 is a constrainAs block
 * that links a layout's edges to other references, and variant 1 handles a chosen FeedbackType by
 * recording it and reporting it. The three Object fields change meaning with the variant, so each
 * case casts them back to the types its constructor stored. Casting in the wrong case would fail
 * with ClassCastException.
 */
package app.autosize.ui;

import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.networkhelpers.models.FeedbackData;
import com.zoho.translate.networkhelpers.models.FeedbackType;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.layout.measure.F4_2;
import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import kotlin.jvm.functions.Function1;

public final class FeedbackConstraintBlock implements Function1 {

    public final int variant;

    // Variant 0: the reference to link below; variant 1: the translated data
    public final Object anchorOrData;

    // Variant 0: the text deciding the bottom link; variant 1: the selected-type state
    public final Object textOrState;

    // Variant 0: the reference to link above; variant 1: the feedback callback
    public final Object referenceOrCallback;

    /**
     * Variant 0 constructor; the text matters only for whether it is empty.
     */
    public FeedbackConstraintBlock(ConstrainedLayoutReference reference, String text, ConstrainedLayoutReference otherReference) {
        this.variant = 0;
        this.anchorOrData = reference;
        this.textOrState = text;
        this.referenceOrCallback = otherReference;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                ConstrainScope scope = (ConstrainScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                ConstrainedLayoutReference reference = (ConstrainedLayoutReference) this.anchorOrData;
                // scope.d always links to field d of the stored reference, with a 0.0F margin.
                F4_2.a(scope.d, reference.d, 0.0F, 6);
                ConstraintLayoutBaseScope.VerticalAnchor bottomAnchor;
                // Example: an empty text links scope.f to scope.c.d; a text of length 5 links it
                // to field b of the other reference stored at construction.
                if (((String) this.textOrState).length() == 0) {
                    bottomAnchor = scope.c.d;
                } else {
                    bottomAnchor = ((L1.h_2) this.referenceOrCallback).b;
                }
                F4_2.a(scope.f, bottomAnchor, 0.0F, 6);
                scope.setWidth(new Dimension(L1.u_2.T));
                scope.c(new L1.v_2(L1.u_2.S));
                return Unit.INSTANCE;
            }
            default: {
                FeedbackType type = (FeedbackType) arg;
                Intrinsics.checkNotNullParameter(type, "it");
                ((MutableState) this.textOrState).setValue(type);
                TranslatedData data = (TranslatedData) this.anchorOrData;
                if (data != null) {
                    Function1 callback = (Function1) this.referenceOrCallback;
                    if (callback != null) {
                        // Reports the type together with the data's id; nothing is sent when
                        // either data or callback is null.
                        callback.invoke(new FeedbackData(type, data.getId(), false, null, 124));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1 constructor; the state goes into textOrState and the callback into
     * referenceOrCallback.
     */
    public FeedbackConstraintBlock(TranslatedData data, Function1 callback, MutableState state) {
        this.variant = 1;
        this.anchorOrData = data;
        this.referenceOrCallback = callback;
        this.textOrState = state;
    }
}

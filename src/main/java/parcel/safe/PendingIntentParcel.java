/*
 * Wraps one PendingIntent and writes it in safe-parcel layout as field 1, between the opening and
 * closing of an object header.
 */
package parcel.safe;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.translate.ui7.SafeParcelWriter;

import safeparcel.AbstractSafeParcelable;

public final class PendingIntentParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new com.google.android.material.datepicker.a_2(14);
    public final PendingIntent intent;

    public PendingIntentParcel(PendingIntent pendingIntent) {
        this.intent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
        // The caller's write flags are passed through to the nested parcelable write.
        SafeParcelWriter.writeParcelable(dest, 1, this.intent, flags);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}

/*
 * Writes a boolean flag and an int count in safe-parcel layout: an object header, field 1 holding
 * the flag as 1 or 0, field 2 holding the count, and then the header is closed.
 */
package parcel.safe;

import android.os.Parcel;
import android.os.Parcelable;

import app.translate.ui7.SafeParcelWriter;

import safeparcel.AbstractSafeParcelable;

public final class BooleanIntParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanIntParcel> CREATOR = new com.google.android.material.datepicker.a_2(13);
    public final boolean flag;
    public final int count;

    /**
     * The constructor takes count first, while the parcel writes flag first as field 1.
     */
    public BooleanIntParcel(int count, boolean flag) {
        this.flag = flag;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // 20293 is the safe-parcel object header id
        int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
        // Each field header declares a 4-byte payload, which matches the single writeInt after it.
        SafeParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.flag ? 1 : 0);
        SafeParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.count);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}

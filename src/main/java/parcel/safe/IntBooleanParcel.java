/*
 * Writes an int value and a boolean in safe-parcel layout, in the reverse field order of
 * BooleanIntParcel: field 1 is the value and field 2 the flag as 1 or 0, each behind a 4-byte
 * header.
 */
package parcel.safe;

import android.os.Parcel;
import android.os.Parcelable;

import app.translate.ui7.SafeParcelWriter;

import safeparcel.AbstractSafeParcelable;

public final class IntBooleanParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntBooleanParcel> CREATOR = new com.google.android.material.datepicker.a_2(15);
    public final int value;
    public final boolean enabled;

    public IntBooleanParcel(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.value);
        SafeParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        // finishObjectHeader takes the position returned by beginObjectHeader and comes after the
        // last field.
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}

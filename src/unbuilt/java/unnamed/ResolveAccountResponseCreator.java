/*
 * Rebuilds a zav from a SafeParcel-encoded Parcel: field 1 is an int, 2 an IBinder, 3 a
 * ConnectionResult, and 4 and 5 are booleans, all passed to the zav constructor in id order.
 * Omitted fields keep 0, null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

public final class ResolveAccountResponseCreator
    implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header yields the end position of this object; the loop reads fields until it
        // reaches that position.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        IBinder iBinder = null;
        ConnectionResult connectionResult = null;
        boolean field4 = false;
        boolean field5 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            // The nested negated checks act as a switch on field id, trying 1 through 5 before
            // falling back to skipping.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                // Unknown ids are skipped by their size, so extra fields don't
                                // stop reading.
                                SafeParcelReader.skipUnknownField(parcel, readHeader);
                            } else {
                                field5 = SafeParcelReader.readBoolean(parcel, readHeader);
                            }
                        } else {
                            field4 = SafeParcelReader.readBoolean(parcel, readHeader);
                        }
                    } else {
                        connectionResult = SafeParcelReader.createParcelable(parcel, readHeader, ConnectionResult.CREATOR);
                    }
                } else {
                    iBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                }
            } else {
                field1 = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        // Confirms the read ended at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zav(field1, iBinder, connectionResult, field4, field5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zav[i];
    }
}

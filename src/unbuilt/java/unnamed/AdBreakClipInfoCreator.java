/*
 * Rebuilds an AdBreakClipInfo from a SafeParcel-encoded Parcel: it reads each field header, stores
 * the value by field id, and once the object's end is reached passes all values to the
 * AdBreakClipInfo constructor. Fields the parcel omits keep their defaults: null for the strings
 * and the VastAdsRequest, and 0 for the two longs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdBreakClipInfoCreator
    implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and yields the data position where this object ends, which
        // bounds the loop.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        long field4 = 0;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field12 = null;
        VastAdsRequest vastAdsRequest = null;
        long field11 = 0;
        // Fields may arrive in any order; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // There is no case 1, so a field with id 1 falls to the default branch and is skipped.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    field4 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 10:
                    field10 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 11:
                    field11 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 13:
                    vastAdsRequest = SafeParcelReader.createParcelable(parcel, readHeader, VastAdsRequest.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so a parcel that carries
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Verifies that reading stopped exactly at the object's end before the result is built.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Argument order follows field ids 2 through 13, with 11 placed between 10 and 12.
        return new AdBreakClipInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, vastAdsRequest);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdBreakClipInfo[i];
    }
}

/*
 * Rebuilds a MediaError from a parcel by reading fields by id until the object's end. Ids 2, 5 and
 * 6 are strings, 3 is a long and 4 is a nullable Integer, and the id 6 string is turned into a
 * JSON object. Any other id is skipped, and a field that never appears keeps its starting value of
 * 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long longValue = 0L;
        String str = null;
        String s = null;
        String json = null;
        Integer integer = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 2: {
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 4: {
                    integer = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                }
                case 5: {
                    s = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    json = SafeParcelReader.createString(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Checks that reading stopped exactly at the object's end before the result is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaError(str, longValue, integer, s, JsonUtil.jsonStringToJsonObject(json));
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed MediaError array of the requested length for Parcelable array reading.
        return new MediaError[size];
    }
}

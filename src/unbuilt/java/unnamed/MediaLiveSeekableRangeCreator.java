/*
 * Rebuilds a MediaLiveSeekableRange from a SafeParcel-encoded parcel. It reads the object header
 * to find where the object ends, then reads one field header at a time. Fields 2 to 5 are stored,
 * all others are skipped, and the range is built from the collected values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates {@link MediaLiveSeekableRange} instances from a {@link Parcel}.
 */
public final class MediaLiveSeekableRangeCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        // The returned value is the parcel position at which this object's data ends, not a range
        // value.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults of 0 and false.
        long start = 0L;
        long end2 = 0L;
        boolean isMovingWindow = false;
        boolean isLiveDone = false;
        while (parcel.dataPosition() < end) {
            final int data = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(data)) {
                case 2: {
                    start = SafeParcelReader.readLong(parcel, data);
                    break;
                }
                case 3: {
                    end2 = SafeParcelReader.readLong(parcel, data);
                    break;
                }
                case 4: {
                    isMovingWindow = SafeParcelReader.readBoolean(parcel, data);
                    break;
                }
                case 5: {
                    isLiveDone = SafeParcelReader.readBoolean(parcel, data);
                    break;
                }
                default: {
                    // Skipping by the header's size keeps the reader aligned when the parcel
                    // carries fields this code does not know.
                    SafeParcelReader.skipUnknownField(parcel, data);
                    break;
                }
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaLiveSeekableRange(start, end2, isMovingWindow, isLiveDone);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Elements start as null; the array type lets callers store ranges in it directly.
        return new MediaLiveSeekableRange[size];
    }
}

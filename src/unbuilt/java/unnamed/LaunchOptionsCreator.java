/*
 * Rebuilds a LaunchOptions object from a Parcel in the SafeParcel layout. It reads fields by id
 * until the end offset taken from the object header, then passes them to the constructor. Ids 2
 * and 4 are booleans, 3 is a string and 5 is a CredentialsData, and a field absent from the parcel
 * keeps false or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LaunchOptionsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		boolean secondFlag = false;
		String text = null;
		boolean firstFlag = false;
		CredentialsData credentialsData = null;
		int end = SafeParcelReader.validateObjectHeader(parcel);

		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch(SafeParcelReader.getFieldId(header)) {
			case 2:
				firstFlag = SafeParcelReader.readBoolean(parcel, header);
				break;
			case 3:
				text = SafeParcelReader.createString(parcel, header);
				break;
			case 4:
				secondFlag = SafeParcelReader.readBoolean(parcel, header);
				break;
			case 5:
				credentialsData = SafeParcelReader.createParcelable(parcel, header, CredentialsData.CREATOR);
				break;
			default:
				// Unknown ids are skipped, so a parcel that carries extra fields still decodes.
				SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		// This throws when reading did not stop exactly at the end offset from the header.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new LaunchOptions(firstFlag, text, secondFlag, credentialsData);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LaunchOptions[size];
	}
}

/*
 * Holds a header, a label, a description and arrays of items, groups, tags and extras. It writes
 * them to an Android Parcel as seven numbered fields, framed by a header that ParcelWriter begins
 * and finishes. CREATOR is the Parcelable factory that the platform uses to rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundle extends SafeParcelableBase {

	public final IntStringArrayParcel[] extras;
	public final String label;
	public final ParcelableGroup[] groups;
	public final String[] tags;
	public final ParcelableHeader header;
	public final String description;
	public final ParcelableItem[] items;
	public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelableBundleCreator();

	public ParcelableBundle(ParcelableHeader header, String label, String description, ParcelableItem[] items, ParcelableGroup[] groups, String[] tags, IntStringArrayParcel[] extras) {
		super();
		this.header = header;
		this.label = label;
		this.description = description;
		this.items = items;
		this.groups = groups;
		this.tags = tags;
		this.extras = extras;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int start;
		
		// The start position returned here must reach finishHeader after the last field. The
		// numbers 1 to 7 identify each value in the written data, so renumbering a field changes
		// the format.
		start = ParcelWriter.beginHeader(parcel);
		ParcelWriter.writeParcelable(parcel, 1, header, flags, false);
		ParcelWriter.writeString(parcel, 2, label, false);
		ParcelWriter.writeString(parcel, 3, description, false);
		ParcelWriter.writeTypedArray(parcel, 4, items, flags, false);
		ParcelWriter.writeTypedArray(parcel, 5, groups, flags, false);
		ParcelWriter.writeStringArray(parcel, 6, tags, false);
		ParcelWriter.writeTypedArray(parcel, 7, extras, flags, false);
		ParcelWriter.finishHeader(parcel, start);
	}
}

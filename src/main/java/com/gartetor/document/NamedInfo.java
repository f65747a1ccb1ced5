/*
 * Gives a document an id and a name and carries both through a Parcel. The fields are written and
 * read in the same order, id then name, so a subclass's own fields must come after them.
 */
package com.gartetor.document;

import android.os.Parcel;
import android.os.Parcelable;

/** Base of the documents that have an id and a name. */
public abstract class NamedInfo implements Parcelable {
	protected int id;
	protected String name;

	public NamedInfo() {
	}

	public NamedInfo(Parcel source) {
		id = source.readInt();
		name = source.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}

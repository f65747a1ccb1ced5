/*
 * Holds one school's settings: logo, catalogue search URL, domain, area and city ids, login hint
 * texts and extra fields. It passes them between Android components as a Parcelable. NamedInfo
 * reads and writes its own part first, the parcel constructor reads the fields back in the order
 * writeToParcel wrote them, and CREATOR links the two for the framework. Each constructor fills a
 * different subset of fields and leaves the rest at null or 0.
 */
package com.gartetor.school.document;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartetor.document.NamedInfo;

public class SchoolInfo extends NamedInfo {
	/**
	 * Parcelable requires this object: the framework calls createFromParcel to rebuild an instance
	 * and newArray to size typed arrays.
	 */
	public static final Parcelable.Creator<SchoolInfo> CREATOR = new Parcelable.Creator<SchoolInfo>() {

		@Override
		public SchoolInfo[] newArray(int size) {
			return new SchoolInfo[size];
		}

		@Override
		public SchoolInfo createFromParcel(Parcel source) {
			return new SchoolInfo(source);
		}

	};

	private String logo, opacUrl, domain, usernameNote, passwordNote,
			loginNote, extendfield,pinyin,simPin;
	private String type;
	/**
	 * areaId links a school to its area record, which login looks up as a separate row.
	 */
	private int areaId, cityId, uuid,loginWay;

	

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Reads must mirror writeToParcel one for one: the superclass fields, then logo, opacUrl,
	 * domain, areaId, cityId, the three note strings, extendfield, pinyin, simPin, uuid and
	 * loginWay. A new field must go at the same position in both methods, or every later value is
	 * read from the wrong slot.
	 */
	public SchoolInfo(Parcel source) {
		super(source);
		logo = source.readString();
		opacUrl = source.readString();
		domain = source.readString();
		areaId = source.readInt();
		cityId = source.readInt();
		usernameNote = source.readString();
		passwordNote = source.readString();
		loginNote = source.readString();
		extendfield = source.readString();
		pinyin = source.readString();
		simPin = source.readString();
		uuid = source.readInt();
		loginWay = source.readInt();
	}

	/**
	 * Leaves every field at its default, so the setters must fill it in afterwards.
	 */
	public SchoolInfo() {

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Must stay in step with the parcel constructor's read order. The superclass part is
		// written first because it is read first.
		super.writeToParcel(dest, flags);
		dest.writeString(logo);
		dest.writeString(opacUrl);
		dest.writeString(domain);
		dest.writeInt(areaId);
		dest.writeInt(cityId);
		dest.writeString(usernameNote);
		dest.writeString(passwordNote);
		dest.writeString(loginNote);
		dest.writeString(extendfield);
		dest.writeString(pinyin);
		dest.writeString(simPin);
		dest.writeInt(uuid);
		dest.writeInt(loginWay);
	}

	@Override
	public int describeContents() {
		// Returning 0 means the parcel holds no file descriptors or other special objects.
		return 0;
	}

	/**
	 * Sets only id, name, logo and opacUrl; every other field stays null or 0.
	 */
	public SchoolInfo(int id, String name, String logo, String opacUrl) {
		this.id = id;
		this.name = name;
		this.logo = logo;
		this.opacUrl = opacUrl;
	}

	public SchoolInfo(int id, String name, String logo, String opacUrl,
			String domain, int areaId, int cityId, String usernameNote,
			String passwordNote, String loginNote, String extendfield) {
		// Delegates with loginWay set to 0, so callers that give no login mode get 0.
		this(id, name, logo, opacUrl, domain, areaId, cityId, usernameNote,
				passwordNote, loginNote, extendfield, 0);
	}

	/**
	 * pinyin, simPin, uuid and type are not set here and keep their defaults.
	 */
	public SchoolInfo(int id, String name, String logo, String opacUrl,
			String domain, int areaId, int cityId, String usernameNote,
			String passwordNote, String loginNote, String extendfield, int loginWay) {
		this.id = id;
		this.name = name;
		this.logo = logo;
		this.opacUrl = opacUrl;
		this.domain = domain;
		this.cityId = cityId;
		this.areaId = areaId;
		this.usernameNote = usernameNote;
		this.passwordNote = passwordNote;
		this.loginNote = loginNote;
		this.extendfield = extendfield;
		this.loginWay = loginWay;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getOpacUrl() {
		return opacUrl;
	}

	public void setOpacUrl(String opacUrl) {
		this.opacUrl = opacUrl;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public int getAreaId() {
		return areaId;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

	public String getUsernameNote() {
		return usernameNote;
	}

	public void setUsernameNote(String usernameNote) {
		this.usernameNote = usernameNote;
	}

	public String getPasswordNote() {
		return passwordNote;
	}

	public void setPasswordNote(String passwordNote) {
		this.passwordNote = passwordNote;
	}

	public String getLoginNote() {
		return loginNote;
	}

	public void setLoginNote(String loginNote) {
		this.loginNote = loginNote;
	}

	public String getExtendfield() {
		return extendfield;
	}

	@Override
	public String toString() {
		// Lists only this class's own fields; the inherited id and name are left out.
		return "SchoolInfo [logo=" + logo + ", opacUrl=" + opacUrl
				+ ", domain=" + domain + ", areaId=" + areaId + ", cityId="
				+ cityId + ", usernameNote=" + usernameNote
				+ ", passwordNote=" + passwordNote + ", loginNote=" + loginNote
				+ ", extendfield=" + extendfield + ", pinyin=" + pinyin
				+ ", simPin=" + simPin + ", loginWay=" + loginWay + ", type="
				+ type + ", uuid=" + uuid + "]";
	}

	public int getLoginWay() {
		return loginWay;
	}

	public void setLoginWay(int loginWay) {
		this.loginWay = loginWay;
	}

	public void setExtendfield(String extendfield) {
		this.extendfield = extendfield;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public String getSimPin() {
		return simPin;
	}

	public void setSimPin(String simPin) {
		this.simPin = simPin;
	}

	public int getUuid() {
		return uuid;
	}

	public void setUuid(int uuid) {
		this.uuid = uuid;
	}

}

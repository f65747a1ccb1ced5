/*
 * Holds one area's logo, name and seven domain strings from the areas table. The constructor takes
 * them in the table's column order, with logo before name, and SqliteAreaDao.get depends on that
 * order when it passes cursor columns by index. LoginHelper uses only the area's id, as a field of
 * the login URL.
 */
package com.gartetor.school.document;

import com.gartetor.document.NamedInfo;

/** An area: the servers that its schools' resources are served from. */
public class AreaInfo extends NamedInfo {
	private String logo, domain, bookDomain, engDomain, jourDomain, npDomain, qwDomain, wapDomain;

	public AreaInfo(int id, String logo, String name, String domain, String bookDomain, String engDomain,
			String jourDomain, String npDomain, String qwDomain, String wapDomain) {
		this.id = id;
		this.logo = logo;
		this.name = name;
		this.domain = domain;
		this.bookDomain = bookDomain;
		this.engDomain = engDomain;
		this.jourDomain = jourDomain;
		this.npDomain = npDomain;
		this.qwDomain = qwDomain;
		this.wapDomain = wapDomain;
	}

	public String getLogo() {
		return logo;
	}

	public String getDomain() {
		return domain;
	}

	public String getBookDomain() {
		return bookDomain;
	}

	public String getEngDomain() {
		return engDomain;
	}

	public String getJourDomain() {
		return jourDomain;
	}

	public String getNpDomain() {
		return npDomain;
	}

	public String getQwDomain() {
		return qwDomain;
	}

	public String getWapDomain() {
		return wapDomain;
	}
}

/*
 * Creates schools.db with the schools and areas tables at version 1 and hands out its writable
 * database. getDatabase keeps a single helper built on the application context, so no activity is
 * held. It builds a new helper only when it is called with a different application context.
 */
package com.gartetor.school.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The one database of the schools and areas tables, kept for the application it was opened with. */
class SchoolsDbHelper extends SQLiteOpenHelper {
	private static SchoolsDbHelper instance;
	private final Context context;

	static synchronized SQLiteDatabase getDatabase(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app) {
			instance = new SchoolsDbHelper(app);
		}
		return instance.getWritableDatabase();
	}

	private SchoolsDbHelper(Context context) {
		super(context, "schools.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE schools (id INTEGER PRIMARY KEY, name, logo, opacUrl, domain, areaId, cityId,"
				+ " usernameNote, passwordNote, loginNote, extendfield, loginWay)");
		db.execSQL("CREATE TABLE areas (id INTEGER PRIMARY KEY, logo, name, domain, bookDomain, engDomain, jourDomain,"
				+ " npDomain, qwDomain, wapDomain)");
	}

	/**
	 * The version passed to the constructor is 1, so an existing database never needs upgrading
	 * and this does nothing.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}

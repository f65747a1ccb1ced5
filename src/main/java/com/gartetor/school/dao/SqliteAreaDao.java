/*
 * Reads and writes area rows in the database that SchoolsDbHelper keeps. Each getInstance call
 * wraps that same database, so instances are cheap to make.
 */
package com.gartetor.school.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.gartetor.school.document.AreaInfo;

/** The areas table. */
public class SqliteAreaDao {
	private final SQLiteDatabase db;

	private SqliteAreaDao(SQLiteDatabase db) {
		this.db = db;
	}

	public static SqliteAreaDao getInstance(Context context) {
		return new SqliteAreaDao(SchoolsDbHelper.getDatabase(context));
	}

	public boolean exist(int id) {
		return get(id) != null;
	}

	/** The area with this id, or null where there is none. */
	public AreaInfo get(int id) {
		// Selecting all columns relies on the creation order in SchoolsDbHelper: id, logo, name,
		// then the seven domains. The constructor call below reads them in that order by index.
		Cursor c = db.query("areas", null, "id = ?", new String[] { String.valueOf(id) }, null, null, null);
		try {
			return c.moveToFirst() ? new AreaInfo(c.getInt(0), c.getString(1), c.getString(2), c.getString(3),
					c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9))
					: null;
		} finally {
			// Closing in finally releases the cursor even when reading a column throws.
			c.close();
		}
	}

	public void insertOrUpdate(AreaInfo info) {
		ContentValues values = new ContentValues();
		values.put("id", info.getId());
		values.put("logo", info.getLogo());
		values.put("name", info.getName());
		values.put("domain", info.getDomain());
		values.put("bookDomain", info.getBookDomain());
		values.put("engDomain", info.getEngDomain());
		values.put("jourDomain", info.getJourDomain());
		values.put("npDomain", info.getNpDomain());
		values.put("qwDomain", info.getQwDomain());
		values.put("wapDomain", info.getWapDomain());
		// Replacing on the id key turns a second insert of the same area into an update, so
		// storing it again keeps one row.
		db.insertWithOnConflict("areas", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}
}

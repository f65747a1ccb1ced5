/*
 * Reads and writes school rows in the database that SchoolsDbHelper keeps. get and getAll both go
 * through query, which turns every matching row into a SchoolInfo, ordered by name. insertOrUpdate
 * writes all twelve columns and replaces any row with the same id.
 */
package com.gartetor.school.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.gartetor.school.document.SchoolInfo;

import java.util.ArrayList;
import java.util.List;

/** The schools table. */
public class SqliteSchoolsDao {
	private final SQLiteDatabase db;

	private SqliteSchoolsDao(SQLiteDatabase db) {
		this.db = db;
	}

	public static SqliteSchoolsDao getInstance(Context context) {
		return new SqliteSchoolsDao(SchoolsDbHelper.getDatabase(context));
	}

	public boolean exist(int id) {
		return get(id) != null;
	}

	/** The school with this id, or null where there is none. */
	public SchoolInfo get(int id) {
		// id is the primary key, so the list holds at most one school.
		List<SchoolInfo> schools = query("id = ?", new String[] { String.valueOf(id) });
		return schools.isEmpty() ? null : schools.get(0);
	}

	/** All schools, by name. */
	public List<SchoolInfo> getAll() {
		return query(null, null);
	}

	private List<SchoolInfo> query(String selection, String[] args) {
		List<SchoolInfo> schools = new ArrayList<SchoolInfo>();
		// The column indexes below follow the CREATE TABLE order. id, areaId, cityId and loginWay,
		// at 0, 5, 6 and 11, are read as ints and the rest as strings.
		Cursor c = db.query("schools", null, selection, args, null, null, "name");
		while (c.moveToNext()) {
			schools.add(new SchoolInfo(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
					c.getInt(5), c.getInt(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10),
					c.getInt(11)));
		}
		c.close();
		return schools;
	}

	public void insertOrUpdate(SchoolInfo info) {
		ContentValues values = new ContentValues();
		values.put("id", info.getId());
		values.put("name", info.getName());
		values.put("logo", info.getLogo());
		values.put("opacUrl", info.getOpacUrl());
		values.put("domain", info.getDomain());
		values.put("areaId", info.getAreaId());
		values.put("cityId", info.getCityId());
		values.put("usernameNote", info.getUsernameNote());
		values.put("passwordNote", info.getPasswordNote());
		values.put("loginNote", info.getLoginNote());
		values.put("extendfield", info.getExtendfield());
		values.put("loginWay", info.getLoginWay());
		// CONFLICT_REPLACE deletes the old row with the same id and inserts the new one, so every
		// column is rewritten from info.
		db.insertWithOnConflict("schools", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}
}

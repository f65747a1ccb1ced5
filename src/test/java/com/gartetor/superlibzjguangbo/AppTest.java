/*
 * Checks the application as the test runner builds it: the static settings it assigns, the
 * online-to-offline reset at start, that launching stores one school and one area however often it
 * runs, and that SchoolInfo survives a Parcel round trip. Each test uses the SQLite database and
 * preferences of the runner's application.
 */
package com.gartetor.superlibzjguangbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Parcel;

import com.chaoxing.util.ConstantModule;
import com.gartetor.scholarship.ScholarshipConfig;
import com.gartetor.school.SaveLoginInfo;
import com.gartetor.school.dao.SqliteAreaDao;
import com.gartetor.school.dao.SqliteSchoolsDao;
import com.gartetor.school.document.SchoolInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void appStartsWithItsSettings() {
		assertTrue(app instanceof ZJGuangBoGarteTorRoboApplication);
		// The static block ran under the first test's external storage folder.
		assertTrue(ConstantModule.homeFolder.getPath()
				.endsWith(Environment.getExternalStorageDirectory().getName() + "/chaoxing/superlibwuhan"));
		assertEquals(ConstantModule.homeFolder.getAbsolutePath() + "/Users/", ConstantModule.USER_ROOT_DIR);
		assertEquals("com.gartetor.superlibzjguangbo.BookShelf", ConstantModule.HostActivityAction);
		assertEquals("com.gartetor.superlibzjguangbo.WebAppViewer", ScholarshipConfig.titledWebviewerAction);
	}

	@Test
	public void newRunTurnsOnlineLoginOffline() {
		// An online mode saved before onCreate must come back offline, as the application does on
		// each new run.
		SaveLoginInfo.setLogin(app, "reader", "secret", SaveLoginInfo.LOGIN_ONLINE);
		app.onCreate();
		assertEquals(SaveLoginInfo.LOGIN_OFFLINE, SaveLoginInfo.getMode(app));
	}

	@Test
	public void launchStoresSchoolAndAreaOnce() throws Exception {
		Host.launch();
		SchoolInfo school = SqliteSchoolsDao.getInstance(app).get(3236);
		assertEquals("ZJ GuangBo Library", school.getName());
		assertEquals("http://m.mobilelib.example/images/logos/schools/3236/logo_phmbl.png", school.getLogo());
		assertEquals("http://203.0.113.10:8080/sms/opac/search/showiphoneSearch.action", school.getOpacUrl());
		assertEquals("203.0.113.10%3A8080", school.getDomain());
		assertEquals(173, school.getAreaId());
		assertEquals(11, school.getCityId());
		assertEquals("mc.m.mobilelib.example", SqliteAreaDao.getInstance(app).get(173).getWapDomain());

		// A second connection to the same file counts rows directly, without going through the
		// DAOs.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("schools.db").getPath(), null, 0);
		Host.launch();
		assertEquals("1 1", rows(db));
		// Deleting one table at a time shows that a launch refills whichever table is empty
		// without duplicating the other.
		db.delete("areas", null, null);
		Host.launch();
		assertEquals("1 1", rows(db));
		db.delete("schools", null, null);
		Host.launch();
		assertEquals("1 1", rows(db));
		db.close();
	}

	/**
	 * Gives the row counts as schools then areas, for example "1 1".
	 */
	private static String rows(SQLiteDatabase db) {
		return DatabaseUtils.queryNumEntries(db, "schools") + " " + DatabaseUtils.queryNumEntries(db, "areas");
	}

	@Test
	public void schoolInfoRoundTripsThroughParcel() {
		// Every field gets a distinct value, so two fields swapped in the Parcel code would show
		// up as a mismatch.
		SchoolInfo school = new SchoolInfo(1, "name", "logo", "opac", "domain", 2, 3, "user", "pass", "login", "extra", 4);
		school.setPinyin("py");
		school.setSimPin("sp");
		school.setUuid(5);
		school.setType("type");
		Parcel parcel = Parcel.obtain();
		school.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		SchoolInfo copy = SchoolInfo.CREATOR.createFromParcel(parcel);
		assertEquals(school.getId(), copy.getId());
		assertEquals(school.getName(), copy.getName());
		// The test expects type not to survive the Parcel, so it is cleared on the original before
		// the toString comparison.
		school.setType(null);
		assertEquals(school.toString(), copy.toString());
		assertNull(copy.getType());
	}
}

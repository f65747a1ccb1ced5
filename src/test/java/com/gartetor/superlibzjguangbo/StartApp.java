/*
 * Launches the app under Robolectric, then prints each school from the SQLite school store
 * together with the name and domain of its area, and last the message of the latest alert dialog.
 * The launched activity is the context both DAOs are built from, so the launch must run first.
 */
package com.gartetor.superlibzjguangbo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.gartetor.school.dao.SqliteAreaDao;
import com.gartetor.school.dao.SqliteSchoolsDao;
import com.gartetor.school.document.AreaInfo;
import com.gartetor.school.document.SchoolInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app under Robolectric, its host: mvn test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity logo = Host.launch();
		for (SchoolInfo school : SqliteSchoolsDao.getInstance(logo).getAll()) {
			System.out.println("School " + school.getId() + " " + school.getName() + ": " + school);
			AreaInfo area = SqliteAreaDao.getInstance(logo).get(school.getAreaId());
			System.out.println("Area " + area.getId() + " " + area.getName() + ": " + area.getDomain());
		}
		// Robolectric's shadow of the dialog is what exposes its message text.
		System.out.println("Prompt: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}

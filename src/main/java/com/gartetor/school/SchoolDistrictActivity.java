/*
 * Shows the stored schools by name in a plain list. A tap saves that school's id, opens the login
 * screen and closes this list. The login screen is the configured LoginAction if one is set,
 * otherwise LoginActivity.
 */
package com.gartetor.school;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.gartetor.ApplicationConfig;
import com.gartetor.school.dao.SqliteSchoolsDao;
import com.gartetor.school.document.SchoolInfo;
import com.gartetor.ui.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/** Lists the stored schools; the one picked is saved and the login screen opens. */
public class SchoolDistrictActivity extends ListActivity {
	/**
	 * Kept in the same order as the adapter's names, so a clicked position indexes the matching
	 * school.
	 */
	private List<SchoolInfo> schools;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		schools = SqliteSchoolsDao.getInstance(this).getAll();
		List<String> names = new ArrayList<String>();
		for (SchoolInfo school : schools) {
			names.add(school.getName());
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		SaveLoginInfo.setSchoolId(this, schools.get(position).getId());
		Intent intent = new Intent();
		if (ApplicationConfig.LoginAction != null) {
			intent.setAction(ApplicationConfig.LoginAction);
		} else {
			intent.setClass(this, LoginActivity.class);
		}
		startActivity(intent);
		// Finishing drops the list from the back stack, so Back from the login screen does not
		// return here.
		finish();
	}
}

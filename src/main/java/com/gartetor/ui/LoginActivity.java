/*
 * Shows a login form for the school whose id is saved, starts a LoginHelper login with the typed
 * username and password, and reacts to the outcome. It listens from onCreate until onDestroy. On
 * success it returns RESULT_OK and closes; on failure it shows the message as a toast and stays
 * open.
 */
package com.gartetor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.gartetor.R;
import com.gartetor.school.LoginHelper;
import com.gartetor.school.LoginStateListener;
import com.gartetor.school.SaveLoginInfo;
import com.gartetor.school.dao.SqliteAreaDao;
import com.gartetor.school.dao.SqliteSchoolsDao;
import com.gartetor.school.document.SchoolInfo;

/** The login screen of the chosen school. */
public class LoginActivity extends Activity implements LoginStateListener {
	private SchoolInfo school;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		// Precondition: the saved id must name a stored school, because get returns null otherwise
		// and getName would then fail.
		school = SqliteSchoolsDao.getInstance(this).get(SaveLoginInfo.getSchoolId(this));
		setTitle(school.getName());
		final EditText username = findViewById(R.id.username);
		final EditText password = findViewById(R.id.password);
		LoginHelper.getInstance().addLoginStateListener(this);
		findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The area is looked up at click time from the school's areaId, because
				// LoginHelper needs its id for the login URL.
				LoginHelper.getInstance().startLogin(username.getText().toString(), password.getText().toString(),
						school, SqliteAreaDao.getInstance(LoginActivity.this).get(school.getAreaId()),
						LoginActivity.this);
			}
		});
	}

	@Override
	protected void onDestroy() {
		LoginHelper.getInstance().removeLoginStateListener(this);
		super.onDestroy();
	}

	@Override
	public void loginStart(int accountId) {
	}

	@Override
	public void loginFinish(int accountId) {
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void loginError(int accountId, String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCompeleteInfoDialogDismiss(int accountId) {
	}
}

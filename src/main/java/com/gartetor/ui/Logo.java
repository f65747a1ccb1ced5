package com.gartetor.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.gartetor.R;
import com.gartetor.school.LoginService;

/** The launch screen: shows the logo, stores the schools and asks for a login where none is saved. */
public abstract class Logo extends Activity {

	private ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			((LoginService.LoginServiceBinder) service).checkNeedLogin(Logo.this);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logo);
		// Schools are stored before the bind, and the login check runs only after the bind
		// connects.
		updateSchools();
		// BIND_AUTO_CREATE creates LoginService for this bind; checkNeedLogin runs once it
		// connects.
		bindService(new Intent(this, LoginService.class), connection, BIND_AUTO_CREATE);
	}

	@Override
	protected void onDestroy() {
		// This matches the bind in onCreate.
		unbindService(connection);
		super.onDestroy();
	}

	/** Stores the schools that this app knows. */
	protected abstract void updateSchools();
}

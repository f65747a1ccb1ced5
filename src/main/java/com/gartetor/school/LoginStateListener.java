package com.gartetor.school;

/** Hears how a login of the account (the school's id) goes. */
public interface LoginStateListener {
	void loginStart(int accountId);

	void loginFinish(int accountId);

	/**
	 * msg may be null where the failure carried no message.
	 */
	void loginError(int accountId, String msg);

	void onCompeleteInfoDialogDismiss(int accountId);
}

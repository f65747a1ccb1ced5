/*
 * Passes each login event on to every added listener, in the order they were added. The
 * copy-on-write list lets a listener add or remove listeners during a callback: the loop in
 * progress keeps going over the list as it was when it began. A listener added twice is called
 * twice, and one remove drops only one of its entries.
 */
package com.gartetor.school;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Passes each call on to the listeners added to it. */
public class LoginStateListenerManager implements LoginStateListener {
	private final List<LoginStateListener> listeners = new CopyOnWriteArrayList<LoginStateListener>();

	public void addListener(LoginStateListener listener) {
		listeners.add(listener);
	}

	public void removeListener(LoginStateListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void loginStart(int accountId) {
		for (LoginStateListener listener : listeners) {
			listener.loginStart(accountId);
		}
	}

	@Override
	public void loginFinish(int accountId) {
		for (LoginStateListener listener : listeners) {
			listener.loginFinish(accountId);
		}
	}

	@Override
	public void loginError(int accountId, String msg) {
		for (LoginStateListener listener : listeners) {
			listener.loginError(accountId, msg);
		}
	}

	@Override
	public void onCompeleteInfoDialogDismiss(int accountId) {
		for (LoginStateListener listener : listeners) {
			listener.onCompeleteInfoDialogDismiss(accountId);
		}
	}
}

package com.gartetor.school;

import android.content.Context;

/** Online update of the school list: this app starts none, as its launch screen stores its own school. */
public class UpdateSchoolManager {
	private static final UpdateSchoolManager instance = new UpdateSchoolManager();

	public interface UpdateSchoolListener {
		void onUpdateComplete();
	}

	/**
	 * Every caller gets the same instance, whatever context it passes.
	 */
	public static UpdateSchoolManager getInstance(Context context) {
		return instance;
	}

	public boolean isLoadingOnline() {
		// Always false, because no update runs here.
		return false;
	}

	/** No update runs here, so the listener is never called. */
	public void setListener(UpdateSchoolListener listener) {
	}
}

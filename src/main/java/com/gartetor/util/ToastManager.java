/*
 * Shows the no_network string resource as a short toast on the given context.
 */
package com.gartetor.util;

import android.content.Context;
import android.widget.Toast;

import com.gartetor.R;

public class ToastManager {

	public static void showNoNetWorkMessage(Context context) {
		Toast.makeText(context, R.string.no_network, Toast.LENGTH_SHORT).show();
	}
}

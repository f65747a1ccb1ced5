/*
 * Lets a dialog's message and buttons be set from string resource ids in one chained expression.
 * Each setter resolves the id through the dialog's context and returns the same dialog.
 */
package com.gartetor.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** An AlertDialog whose setters return it, so that they chain. */
public class CustomerDialog extends AlertDialog {

	public CustomerDialog(Context context) {
		super(context);
	}

	public CustomerDialog setMessage(int messageId) {
		setMessage(getContext().getText(messageId));
		return this;
	}

	public CustomerDialog setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
		setButton(BUTTON_POSITIVE, getContext().getText(textId), listener);
		return this;
	}

	public CustomerDialog setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
		setButton(BUTTON_NEGATIVE, getContext().getText(textId), listener);
		return this;
	}
}

/*
 * A Handler on the looper given to it that turns two message codes into actions. Code 10004 first
 * calls IAPJni.showQuit and then opens a quit dialog built from the DialogMessage in obj. Code
 * 10007 passes arg1 and arg2 on to IAPJni.order. Other codes do nothing. The dialog's positive
 * button kills this process, and the negative button only closes the dialog.
 */
package com66.text.zzz;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class IAPHandler extends Handler {
	private AppActivity context;

	public IAPHandler(AppActivity context, Looper looper) {
		super(looper);
		this.context = context;
	}

	public static class DialogMessage {
		public String titile;
		public String message;

		public DialogMessage(String titile, String message) {
			this.titile = titile;
			this.message = message;
		}
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case 10004:
			// obj must be a DialogMessage, or the cast throws ClassCastException.
			showQuit((DialogMessage) message.obj);
			break;
		case 10007:
			IAPJni.order(message.arg1, message.arg2);
			break;
		}
	}

	private void showQuit(DialogMessage dialogMessage) {
		IAPJni.showQuit();
		new AlertDialog.Builder(context).setTitle(dialogMessage.titile).setMessage(dialogMessage.message)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}
}

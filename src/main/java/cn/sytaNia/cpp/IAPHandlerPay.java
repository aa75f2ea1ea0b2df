/*
 * Runs on the main looper and turns message codes posted from worker threads and native code into
 * UI actions and calls on IAPJniPay. handleMessage switches on message.what: some cases show
 * toasts or dialogs, and others forward billing results, orders, stats, contact actions and exit
 * to IAPJniPay. The two dialog methods collect user input and start the code-redemption or
 * prize-details request through IAPJniPay.
 */
package cn.sytaNia.cpp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class IAPHandlerPay extends Handler {
	private AppActivity context;

	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;
	public static final int QUERY_FINISH = 10002;
	public static final int UNSUB_FINISH = 10003;
	public static final int SHOW_QUIT_DIALOG = 10004;
	public static final int BUYSUCCESS = 10005;
	public static final int BUYFAILD = 10006;
	public static final int ORDER = 10007;
	public static final int SUNMIT = 20001;
	public static final int DUIHUANSUCCESS = 30001;
	public static final int STAT_DATA = 11000;
	public static final int SHOWDIALOG = 11001;
	public static final int MSGSTR = 11002;

	public static final int SHOWDIALOG2 = 11003;
	public static final int CONFIRM_PAY = 40002;
	public static final int NETWORK = 40001;
	public static final int OPEN_QQ = 50001;
	public static final int CALL_TEL = 50002;
	public static final int EXIT_GAME = 50003;

	public TextView textView;
	public static Dialog dialog;
	public EditText editTextName;

	/**
	 * IAPJniPay.setParam uses this constructor with the main looper, so every case below runs on
	 * the UI thread.
	 */
	public IAPHandlerPay(AppActivity context, Looper looper) {
		super(looper);
		this.context = context;
	}
	
	/**
	 * Without an explicit looper the handler binds to the looper of the thread that constructs it.
	 */
	public IAPHandlerPay(AppActivity context) {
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

	public static void main(String[] args) {

	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		// Codes without a case below, such as INIT_FINISH or NETWORK, are ignored.
		switch (message.what) {
		case SHOW_QUIT_DIALOG:
			showQuit();
			break;
		case BUYSUCCESS:
			IAPJniPay.orderSuccessByIAP();
			break;
		case BUYFAILD:
			IAPJniPay.orderFailedByIAP();
			break;
		case SUNMIT:
			IAPJniPay.showSunmitHint();
			break;
		// The toast shows the "note" text that HttpSend took from a successful code redemption.
		case DUIHUANSUCCESS:
			Toast.makeText(IAPJniPay.getContext(),
					(String) message.obj,
					Toast.LENGTH_LONG).show();
			break;
		case STAT_DATA:
			String params = (String) message.obj;
			IAPJniPay.statData(params);
			break;

		case ORDER:
			// arg1 becomes the payID and arg2 the money value that IAPJniPay.order passes to the
			// pay-code lookup.
			IAPJniPay.order(message.arg1, message.arg2);
			break;
			
		case OPEN_QQ:
			IAPJniPay.openQQ();
			break;
		case CALL_TEL:
			IAPJniPay.callTel();
			break;
		case EXIT_GAME:
			IAPJniPay.exitGame();
			break;
		case MSGSTR:
			// The sender chooses the duration in arg1; HttpSend's invalid-code message uses
			// Toast.LENGTH_LONG.
			Toast.makeText(IAPJniPay.getContext(), (String) message.obj, message.arg1).show();
			break;
		case SHOWDIALOG:
			showCodeDialog();
			break;
		case SHOWDIALOG2:
			// Only arg1, the award id, is read here; arg2 carries the type set by
			// IAPJniPay.showInputBox.
			showInputBox(message.arg1);
			break;
		}
	}

	// 兑换码输入框
	private void showCodeDialog() {
		// The listener reads the text through this field, so each new dialog replaces it, as it
		// does the static dialog field.
		editTextName = new EditText(context);
		dialog = new AlertDialog.Builder(context).setTitle("请输入兑换码").setView(editTextName)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						// The entered text goes to HDActivity.getCode, which sends a background
						// getCode request.
						IAPJniPay.checkAwardCode(editTextName.getText().toString());
					}
				}).setNegativeButton("取消", null).create();
		dialog.show();
	}

	// 添加个人资料
	private void showInputBox(final int awardId) {
		final EditText phone = new EditText(context);
		final EditText name = new EditText(context);
		final EditText address = new EditText(context);
		phone.setHint("手机号");
		name.setHint("姓名");
		address.setHint("地址");
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(phone);
		layout.addView(name);
		layout.addView(address);
		new AlertDialog.Builder(context).setTitle("添加个人资料").setView(layout)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						// The three entries are submitted as an exchange request; a successful
						// reply posts SUNMIT, which shows the "submitted" toast.
						IAPJniPay.zpExchange(awardId, phone.getText().toString(),
								name.getText().toString(), address.getText().toString());
					}
				}).setNegativeButton("取消", null).show();
	}

	private void showQuit() {
		Log.i("IAPJni", "退出游戏对话框");
		// Despite the log, no dialog is shown: the process is killed at once.
		android.os.Process.killProcess(android.os.Process.myPid());

	}
}

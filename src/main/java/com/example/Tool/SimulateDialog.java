/*
 * Wraps a Dialog that uses the dialog style and the deletealert layout. It exposes three text
 * views (tv_title, tv_cancle and tv_sure), and callers set each one's text and click listener.
 * Callers can also choose bottom or center gravity, and show or close the dialog. Clicking a view
 * runs only the caller's listener, so the listener must call close() if the dialog should go away.
 */
package com.example.Tool;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.ysh.R;

/**
 * 仿iOS提示框：标题、左按钮、右按钮各带文字和点击事件
 */
public class SimulateDialog {
	private Dialog dialog;
	private TextView tv_title, tv_cancle, tv_sure;

	public SimulateDialog(Context context) {
		// setContentView has to run before the findViewById calls below, or they find nothing.
		dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.deletealert);
		tv_title = (TextView) dialog.findViewById(R.id.tv_title);
		tv_cancle = (TextView) dialog.findViewById(R.id.tv_cancle);
		tv_sure = (TextView) dialog.findViewById(R.id.tv_sure);
	}

	public void setTitle(String text, View.OnClickListener listener) {
		tv_title.setText(text);
		tv_title.setOnClickListener(listener);
	}

	public void setLeft(String text, View.OnClickListener listener) {
		tv_cancle.setText(text);
		tv_cancle.setOnClickListener(listener);
	}

	public void setRight(String text, View.OnClickListener listener) {
		tv_sure.setText(text);
		tv_sure.setOnClickListener(listener);
	}

	/** 在屏幕底部显示 */
	public void setBottom() {
		dialog.getWindow().setGravity(Gravity.BOTTOM);
	}

	/** 在屏幕中间显示 */
	public void setCenter() {
		dialog.getWindow().setGravity(Gravity.CENTER);
	}

	public void showDialog() {
		dialog.show();
	}

	public void close() {
		dialog.dismiss();
	}
}

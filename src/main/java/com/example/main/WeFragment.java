/*
 * Shows the account tab. showMember reads memberid from shared preferences and treats any
 * non-empty id as signed in: it swaps btn_login for ll_Info and shows the stored phone and the id.
 * The other rows open their activities with a memberid extra. ll_exit overwrites the saved
 * credentials, clears the stored id, passes "" to MainActivity and redraws. showMember runs only
 * when the view is created and on exit, so a sign-in made elsewhere shows once the view is
 * rebuilt.
 */
package com.example.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.Log.LoginActivity;
import com.example.Tool.FileUtils;
import com.example.Tool.SharedPreferencesUtils;
import com.example.Tool.TextUitls;
import com.example.We.XgaiMimaActivity;
import com.example.We.YijianActivity;
import com.example.We.ZiliaoActivity;
import com.example.ysh.R;

/**
 * 我的：未登录时去登录，登录后显示账号，进入资料、修改密码、意见反馈，退出登录
 */
public class WeFragment extends Fragment implements View.OnClickListener {
	private View view;
	private View btn_login, ll_Info;
	private TextView tv_account, tv_id;
	private String memberid;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fg3, container, false);
		btn_login = view.findViewById(R.id.btn_login);
		ll_Info = view.findViewById(R.id.ll_Info);
		tv_account = (TextView) view.findViewById(R.id.tv_account);
		tv_id = (TextView) view.findViewById(R.id.tv_id);
		btn_login.setOnClickListener(this);
		view.findViewById(R.id.ziliao).setOnClickListener(this);
		view.findViewById(R.id.xgmma).setOnClickListener(this);
		view.findViewById(R.id.yijfk).setOnClickListener(this);
		view.findViewById(R.id.ll_exit).setOnClickListener(this);
		showMember();
		return view;
	}

	private void showMember() {
		memberid = SharedPreferencesUtils.getSharedPreferences(getActivity(), "memberid");
		boolean login = !TextUitls.isEmpty(memberid);
		btn_login.setVisibility(login ? View.GONE : View.VISIBLE);
		ll_Info.setVisibility(login ? View.VISIBLE : View.GONE);
		String data = FileUtils.read();
		// FileUtils.read gives text such as "13912345678,secret1", and the part before the first
		// comma is the phone. When signed out, or when nothing is stored, the account stays blank.
		tv_account.setText(login && data != null ? data.split(",")[0] : "");
		tv_id.setText(memberid);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login:
			startActivity(new Intent(getActivity(), LoginActivity.class));
			break;
		case R.id.ziliao:
			open(ZiliaoActivity.class);
			break;
		case R.id.xgmma:
			open(XgaiMimaActivity.class);
			break;
		case R.id.yijfk:
			open(YijianActivity.class);
			break;
		case R.id.ll_exit:
			// The saved credentials are overwritten with single spaces rather than removed.
			FileUtils.write(" ", " ");
			SharedPreferencesUtils.setSharedPreferences(getActivity(), "memberid", "");
			((MainActivity) getActivity()).setMemberid("");
			showMember();
			break;
		}
	}

	private void open(Class<?> activity) {
		Intent intent = new Intent(getActivity(), activity);
		// Passes the memberid from the last showMember, so after exit the screens opened get "".
		intent.putExtra("memberid", memberid);
		startActivity(intent);
	}
}

/*
 * Hosts three tab fragments in R.id.content, switched by three tab layouts. setTabSelection sets
 * each tab icon to pressed or normal, hides every fragment already created, creates the chosen
 * fragment on first use and shows it, all in one transaction. Fragments are hidden rather than
 * replaced, so each keeps its state between switches. The member id read from shared preferences
 * at creation goes to HomeFragment and FujianFragment, and setMemberid passes a new id to those
 * that exist. The "page" extra picks the starting tab.
 */
package com.example.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import com.example.Tool.SharedPreferencesUtils;
import com.example.ysh.R;

/**
 * 主界面：首页、附近、我的 三个tab
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
	private HomeFragment homeFragment;
	private FujianFragment fujianFragment;
	private WeFragment weFragment;
	private ImageView course_image, found_image, setting_image;
	private String memberid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApp.getInstance().addActivity(this);
		course_image = (ImageView) findViewById(R.id.course_image);
		found_image = (ImageView) findViewById(R.id.found_image);
		setting_image = (ImageView) findViewById(R.id.setting_image);
		findViewById(R.id.course_layout).setOnClickListener(this);
		findViewById(R.id.found_layout).setOnClickListener(this);
		findViewById(R.id.setting_layout).setOnClickListener(this);
		// Read once per creation; a later sign-in reaches the fragments only through setMemberid
		// or a new MainActivity, which LoginActivity starts.
		memberid = SharedPreferencesUtils.getSharedPreferences(this, "memberid");
		// Without the extra this is 0, the first tab. Any value other than 0 or 1, such as 2 or 7,
		// falls to the third tab.
		setTabSelection(getIntent().getIntExtra("page", 0));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.course_layout:
			setTabSelection(0);
			break;
		case R.id.found_layout:
			setTabSelection(1);
			break;
		case R.id.setting_layout:
			setTabSelection(2);
			break;
		}
	}

	/** 选中第index个tab：图标换成pressed，显示对应的Fragment */
	private void setTabSelection(int index) {
		course_image.setImageResource(index == 0 ? R.drawable.ic_tabbar_course_pressed : R.drawable.ic_tabbar_course_normal);
		found_image.setImageResource(index == 1 ? R.drawable.ic_tabbar_found_pressed : R.drawable.ic_tabbar_found_normal);
		setting_image.setImageResource(index == 2 ? R.drawable.ic_tabbar_settings_pressed : R.drawable.ic_tabbar_settings_normal);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Fragments still null have never been added, so only added ones are hidden.
		for (Fragment fragment : new Fragment[] { homeFragment, fujianFragment, weFragment }) {
			if (fragment != null) {
				transaction.hide(fragment);
			}
		}
		if (index == 0) {
			if (homeFragment == null) {
				homeFragment = new HomeFragment();
				// The id is set before the fragment is added, so it is there when the fragment
				// builds its view.
				homeFragment.setMemberid(memberid);
				transaction.add(R.id.content, homeFragment);
			}
			transaction.show(homeFragment);
		} else if (index == 1) {
			if (fujianFragment == null) {
				fujianFragment = new FujianFragment();
				fujianFragment.setMemberid(memberid);
				transaction.add(R.id.content, fujianFragment);
			}
			transaction.show(fujianFragment);
		} else {
			if (weFragment == null) {
				weFragment = new WeFragment();
				// WeFragment gets no id here; it reads memberid from shared preferences itself.
				transaction.add(R.id.content, weFragment);
			}
			transaction.show(weFragment);
		}
		// commit() only schedules the transaction; the fragments change when the main looper next
		// runs.
		transaction.commit();
	}

	/** 退出登录后，各页面不再带会员id */
	public void setMemberid(String memberid) {
		this.memberid = memberid;
		if (homeFragment != null) {
			homeFragment.setMemberid(memberid);
		}
		if (fujianFragment != null) {
			fujianFragment.setMemberid(memberid);
		}
	}
}

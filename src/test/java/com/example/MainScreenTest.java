/*
 * Scenario tests for the main screen and the account flows, run against the ShopApiServer started
 * by AppTest. They cover tab switching and banner dots, nearby map markers leading to store
 * details, the nearby list and its way back to the map, a failed sign-in followed by sign-out, and
 * editing the nickname, password and feedback. Expected names, counts and ids depend on the data
 * that server serves.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Log.LoginActivity;
import com.example.Snan.SnaDetailsActivity;
import com.example.Snan.SnanActivity;
import com.example.Tool.FileUtils;
import com.example.We.XgaiMimaActivity;
import com.example.We.YijianActivity;
import com.example.We.ZiliaoActivity;
import com.example.main.MainActivity;
import com.example.ysh.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Phone;

public class MainScreenTest extends AppTest {

	private static MainActivity main(int page) {
		// The "page" extra picks the starting tab through MainActivity.setTabSelection.
		return open(MainActivity.class, new Intent().putExtra("page", page));
	}

	private static int icon(Activity activity, int id) {
		// Reads the resource id the icon's drawable was created from, so it can be compared with
		// the tab drawables.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** The view in the tree whose text is exactly this, or null. */
	private static View find(View view, String text) {
		// Depth-first search that returns the first match in child order.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	@Test
	public void launcherShowsBannersAndTabsSwitch() {
		MainActivity main = main(0);
		ViewGroup dots = (ViewGroup) main.findViewById(R.id.dotLayout);
		// Three dots mean setFlag received three image paths.
		Phone.waitUntil(() -> dots.getChildCount() == 3);
		assertEquals(R.drawable.ic_tabbar_course_pressed, icon(main, R.id.course_image));
		click(main, R.id.found_layout);
		assertEquals(R.drawable.ic_tabbar_course_normal, icon(main, R.id.course_image));
		assertEquals(R.drawable.ic_tabbar_found_pressed, icon(main, R.id.found_image));
		assertTrue(main.findViewById(R.id.map).isShown());
		click(main, R.id.setting_layout);
		assertEquals(R.drawable.ic_tabbar_settings_pressed, icon(main, R.id.setting_image));
		assertTrue(main.findViewById(R.id.btn_login).isShown());
		// The map is inside the hidden nearby fragment, so it is no longer shown.
		assertTrue(!main.findViewById(R.id.map).isShown());
	}

	@Test
	public void nearbyMapMarksNearStoresAndOpensDetails() {
		MainActivity main = main(1);
		View map = main.findViewById(R.id.map);
		// Waits for the marker labels, which appear only after the nearby data arrives.
		Phone.waitUntil(() -> find(map, "海风酒吧") != null);
		assertNotNull(find(map, "舒心足疗"));
		assertEquals(null, find(map, "天籁KTV")); // 30 km away
		// No toast means the map loaded without an error message.
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		find(map, "欢唱KTV").performClick();
		assertEquals("思明区湖滨南路66号", ((TextView) map.findViewById(R.id.tv_addressname)).getText().toString());
		((View) map.findViewById(R.id.tv_name).getParent()).performClick();
		Intent details = next(main);
		assertEquals(SnaDetailsActivity.class.getName(), details.getComponent().getClassName());
		assertEquals("3", details.getStringExtra("stoid"));
	}

	@Test
	public void nearbyListCountsStoresAndGoesBackToMap() throws Exception {
		MainActivity main = main(1);
		Phone.settle(300);
		click(main, R.id.btn_right);
		SnanActivity list = (SnanActivity) follow(main);
		Phone.waitUntil(() -> text(list, R.id.tv_nearPrompt).equals("附近5公里范围内共有6家门店"));
		assertEquals("地图", text(list, R.id.quyu));
		click(list, R.id.quyu);
		Intent map = next(list);
		assertEquals(MainActivity.class.getName(), map.getComponent().getClassName());
		// Going back to the map opens MainActivity on page 1, the nearby tab.
		assertEquals(1, map.getIntExtra("page", 0));
	}

	@Test
	public void registerSignInWithWrongPasswordThenSignOut() throws Exception {
		// Registers and signs in first, so the wrong password below is tried against an existing
		// account.
		signIn("13912345678", "secret1");
		LoginActivity login = open(LoginActivity.class, null);
		type(login, R.id.ed_login_phone, "13912345678");
		type(login, R.id.ed_login_pwd, "wrong99");
		click(login, R.id.login);
		toastIs("手机号或密码错误");
		// The failed login leaves the saved credentials alone, because FileUtils.write runs only
		// on an "succ" reply.
		assertEquals("13912345678,secret1", FileUtils.read());
		assertTrue(!new File(FileUtils.SDPATH, "info.txt").exists()); // not on shared storage
		MainActivity main = main(2);
		assertEquals("13912345678", text(main, R.id.tv_account));
		// On a fresh server the first member registered gets id "1".
		assertEquals("1", text(main, R.id.tv_id));
		click(main, R.id.ll_exit);
		// Exit clears the stored id and redraws, so btn_login returns.
		assertTrue(main.findViewById(R.id.btn_login).isShown());
		SnaDetailsActivity details = open(SnaDetailsActivity.class, new Intent().putExtra("stoid", "1"));
		click(details, R.id.bt_look_comment);
		// With the stored id cleared, the details screen's comment button opens a dialog; its
		// title is read from tv_title, the id SimulateDialog's layout uses.
		assertEquals("您还未登录,请先登录",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
	}

	@Test
	public void thirdTabEditsNicknamePasswordAndSendsFeedback() throws Exception {
		signIn("13700001111", "abcdef");
		MainActivity main = main(2);
		click(main, R.id.ziliao);
		ZiliaoActivity ziliao = (ZiliaoActivity) follow(main);
		type(ziliao, R.id.ed_name, "小明");
		click(ziliao, R.id.bcun);
		toastIs("修改成功");
		// A second ZiliaoActivity with memberid "1" checks that the nickname was saved, not just
		// shown.
		ZiliaoActivity again = open(ZiliaoActivity.class, new Intent().putExtra("memberid", "1"));
		Phone.waitUntil(() -> text(again, R.id.ed_name).equals("小明"));

		// The main screen is still open, so its rows can start further screens.
		click(main, R.id.xgmma);
		XgaiMimaActivity pwd = (XgaiMimaActivity) follow(main);
		type(pwd, R.id.ed_old_pwd, "nottheone");
		type(pwd, R.id.ed_new_pwd, "newpass");
		type(pwd, R.id.ed_confirm_pwd, "newpass");
		click(pwd, R.id.xiugai);
		// The same screen is reused: only the old password is corrected before the second try.
		toastIs("原密码错误");
		type(pwd, R.id.ed_old_pwd, "abcdef");
		click(pwd, R.id.xiugai);
		toastIs("密码修改成功");

		click(main, R.id.yijfk);
		YijianActivity yijian = (YijianActivity) follow(main);
		type(yijian, R.id.ed_message, "希望多些商家");
		click(yijian, R.id.xiugai);
		toastIs("感谢您的反馈");
		// The feedback screen closes itself after a successful send.
		assertTrue(yijian.isFinishing());
	}
}

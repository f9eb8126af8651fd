/*
 * Checks the app's input rules and failure paths against the shop API replacement: the register,
 * password-change and login form checks, the mobile-number rule, the code countdown's timer
 * threads, a stopped server, pull-to-refresh on the store list and navigation that cannot be
 * planned. Most cases click a button and compare the newest toast. Server answers are awaited with
 * Phone.waitUntil, which runs the main looper until a condition holds or ten seconds pass.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.MotionEvent;

import com.example.Log.LoginActivity;
import com.example.Log.RegistrActivity;
import com.example.Snan.SnanActivity;
import com.example.Tool.PullToRefresh.XListView;
import com.example.Tool.TextUitls;
import com.example.We.XgaiMimaActivity;
import com.example.main.GPSNaviActivity;
import com.example.ysh.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import host.Phone;

public class RulesTest extends AppTest {

	@Test
	public void registerFormChecksEachFieldAndTheServerRefusesAKnownPhone() {
		RegistrActivity register = open(RegistrActivity.class, null);
		// Fields are filled one at a time, so each click gets one check further: empty phone,
		// phone format, empty password, length under six, mismatch, then empty code.
		click(register, R.id.register);
		toastIs("手机号不能为空哦！");
		// 12345678901 has eleven digits but starts 12, which isMobileNO refuses, so the format
		// check fires rather than the empty one.
		type(register, R.id.ed_login_phone, "12345678901");
		click(register, R.id.register);
		toastIs("手机号格式不正确，请重新输入！");
		// A phone number that fails the format check is cleared from its field.
		assertEquals("", text(register, R.id.ed_login_phone));
		type(register, R.id.ed_login_phone, "13812345678");
		click(register, R.id.register);
		toastIs("密码不能为空哦！");
		type(register, R.id.ed_login_pwd, "12345");
		click(register, R.id.register);
		toastIs("密码不能小于6位哦！");
		type(register, R.id.ed_login_pwd, "123456");
		type(register, R.id.ed_confirm_pwd, "654321");
		click(register, R.id.register);
		toastIs("两次密码输入不一致哦!请重新输入");
		type(register, R.id.ed_confirm_pwd, "123456");
		type(register, R.id.ed_re_pwd, "");
		click(register, R.id.register);
		toastIs("验证码不能为空哦！");

		// With this phone signed in, a second registration is expected to be refused by the
		// server's answer rather than by a form check.
		signIn("13812345678", "123456");
		RegistrActivity again = open(RegistrActivity.class, null);
		type(again, R.id.ed_login_phone, "13812345678");
		type(again, R.id.ed_login_pwd, "abcdefg");
		type(again, R.id.ed_confirm_pwd, "abcdefg");
		click(again, R.id.register);
		toastIs("该手机号已注册");
	}

	@Test
	public void codeCountdownRunsAndEndsWithTheRegisterScreen() throws Exception {
		// Threads alive before the screen opens are recorded so that the countdown's timer threads
		// can be picked out afterwards by difference.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		ActivityController<RegistrActivity> screen = Robolectric.buildActivity(RegistrActivity.class).setup();
		click(screen.get(), R.id.bt_getCode);
		// A second click may start another timer, so every new thread named Timer-
		// (java.util.Timer's default name) is collected below and must end.
		click(screen.get(), R.id.bt_getCode);
		// 59秒 on the button shows that at least one tick has reached the main looper.
		Phone.waitUntil(() -> text(screen.get(), R.id.bt_getCode).equals("59秒"));
		List<Thread> timers = new ArrayList<Thread>();
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (!before.contains(thread) && thread.getName().startsWith("Timer-"))
				timers.add(thread);
		assertFalse(timers.isEmpty());
		// Destroying the screen must stop its timers; join waits up to two seconds for each thread
		// before isAlive is checked.
		screen.pause().stop().destroy();
		for (Thread timer : timers) {
			timer.join(2000);
			assertFalse(timer.isAlive());
		}
	}

	@Test
	public void passwordAndLoginFormsAskNothingOfTheServerUntilFilled() {
		XgaiMimaActivity pwd = open(XgaiMimaActivity.class, new Intent().putExtra("memberid", "1"));
		click(pwd, R.id.xiugai);
		toastIs("密码不能为空哦！");
		type(pwd, R.id.ed_old_pwd, "oldpass");
		type(pwd, R.id.ed_new_pwd, "short");
		click(pwd, R.id.xiugai);
		toastIs("密码不能小于6位哦！");
		type(pwd, R.id.ed_new_pwd, "longer1");
		type(pwd, R.id.ed_confirm_pwd, "longer2");
		click(pwd, R.id.xiugai);
		toastIs("两次密码输入不一致哦!请重新输入");
		assertEquals("", text(pwd, R.id.ed_confirm_pwd));

		LoginActivity login = open(LoginActivity.class, null);
		click(login, R.id.login);
		toastIs("手机号不能为空哦！");
		type(login, R.id.ed_login_phone, "13812345678");
		click(login, R.id.login);
		toastIs("密码不能为空哦！");
		// Running the looper for 200 ms gives any server reply time to arrive as a toast; the
		// count of 5 is exactly the form errors, three from the password screen and two from
		// login.
		Phone.settle(200);
		assertEquals(5, ShadowToast.shownToastCount()); // no answer from the server among them
	}

	@Test
	public void phoneRuleTakesMainlandMobileNumbersOnly() {
		// Eleven digits starting 13 or 19 pass; a second digit of 2, ten or twelve digits, a
		// letter and null all fail.
		assertTrue(TextUitls.isMobileNO("13800138000"));
		assertTrue(TextUitls.isMobileNO("19912345678"));
		assertFalse(TextUitls.isMobileNO("12800138000"));
		assertFalse(TextUitls.isMobileNO("1380013800"));
		assertFalse(TextUitls.isMobileNO("138001380001"));
		assertFalse(TextUitls.isMobileNO("1380013800a"));
		assertFalse(TextUitls.isMobileNO(null));
	}

	@Test
	public void aServerThatIsDownIsToldInAToast() {
		// With the server stopped, the list's load fails with a toast, and the header hint falling
		// back to 下拉刷新 shows that the list left its loading state.
		server.stop();
		SnanActivity list = open(SnanActivity.class, new Intent().putExtra("mode", "1"));
		Phone.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络连接失败"));
		Phone.waitUntil(() -> text(list, R.id.xlistview_header_hint_textview).equals("下拉刷新"));
	}

	@Test
	public void pullingTheListFarEnoughRefreshesIt() {
		SnanActivity list = open(SnanActivity.class, new Intent().putExtra("mode", "1").putExtra("regid", ""));
		XListView view = (XListView) list.findViewById(R.id.userlist);
		Phone.waitUntil(() -> view.getAdapter() != null);
		// A 30-pixel pull leaves the hint at 下拉刷新 and a 300-pixel pull switches it to 正在加载…, so
		// XListView's refresh threshold lies between the two.
		pull(view, 30);
		assertEquals("下拉刷新", text(list, R.id.xlistview_header_hint_textview));
		pull(view, 300);
		assertEquals("正在加载…", text(list, R.id.xlistview_header_hint_textview));
		Phone.waitUntil(() -> text(list, R.id.xlistview_header_hint_textview).equals("下拉刷新"));
	}

	/**
	 * Sends a down, a move straight down by distance pixels and an up, at times 0, 10 and 20 ms,
	 * to onTouchEvent directly, so no parent view sees or intercepts them.
	 */
	private static void pull(XListView view, int distance) {
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 100 + distance, 0));
		view.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 100 + distance, 0));
	}

	@Test
	public void navigationThatCannotBePlannedSaysSoAndCloses() throws Exception {
		// 北纬 is not a number, and the screen is expected to report a planning failure with error
		// code 0 and close at once.
		GPSNaviActivity bad = open(GPSNaviActivity.class,
				new Intent().putExtra("latitude", "北纬").putExtra("longitude", "118.09"));
		toastIs("路线规划失败，错误码：0");
		assertTrue(bad.isFinishing());
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		// Clearing the last known GPS position takes away the start point that Phone.setUp
		// simulated, so the second screen with valid coordinates is also expected to fail and
		// finish.
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
		GPSNaviActivity nowhere = open(GPSNaviActivity.class,
				new Intent().putExtra("latitude", "24.4810").putExtra("longitude", "118.0900"));
		Phone.waitUntil(nowhere::isFinishing);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("路线规划失败"));
	}
}

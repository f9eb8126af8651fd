/*
 * Base class for Robolectric tests of the app. Before each test it starts a ShopApiServer, calls
 * Phone.setUp and deletes info.txt under FileUtils.SDPATH; after each test it stops the server.
 * The helpers open activities, follow the next started intent, type into and click views, and wait
 * for a toast text or another condition through Phone.waitUntil. signIn combines them into a full
 * register-then-login run.
 */
package com.example;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.Log.LoginActivity;
import com.example.Log.RegistrActivity;
import com.example.Tool.FileUtils;
import com.example.Tool.SharedPreferencesUtils;
import com.example.ysh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Phone;
import shopapi.ShopApiServer;

/** The app on a phone (host.Phone) against the stubs/ shop API, fresh for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected ShopApiServer server;

	@Before
	public void startPhone() throws Exception {
		server = ShopApiServer.start();
		Phone.setUp();
		// Deleting info.txt gives each test the same starting point for that file.
		new File(FileUtils.SDPATH, "info.txt").delete();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	protected static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup() drives the activity through create, start and resume, so views and fragments
		// exist before the test touches them.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	protected static Activity open(Intent intent) throws ClassNotFoundException {
		// Rebuilds the activity class from the intent's component name; an intent without a
		// component would fail here.
		return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	protected static Intent next(Activity from) {
		// getNextStartedActivity consumes the intent, so each call sees the next screen started.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		return intent;
	}

	protected static Activity follow(Activity from) throws ClassNotFoundException {
		return open(next(from));
	}

	protected static void toastIs(String text) {
		// Only the latest toast is compared, so a later toast replaces the one being waited for.
		Phone.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	protected static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idling the main looper runs posted work such as the fragment transaction setTabSelection
		// commits.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Registers and signs in through the app's own screens; returns the member id. */
	protected static String signIn(String phone, String pwd) {
		RegistrActivity register = open(RegistrActivity.class, null);
		type(register, R.id.ed_login_phone, phone);
		type(register, R.id.ed_login_pwd, pwd);
		type(register, R.id.ed_confirm_pwd, pwd);
		click(register, R.id.register);
		toastIs("注册成功！");
		// Login is opened with the intent the register screen started, as a real user would reach
		// it.
		LoginActivity login = open(LoginActivity.class, next(register));
		type(login, R.id.ed_login_phone, phone);
		type(login, R.id.ed_login_pwd, pwd);
		click(login, R.id.login);
		// LoginActivity finishes only on an "succ" reply, so waiting here makes sure memberid has
		// been stored before it is read.
		Phone.waitUntil(login::isFinishing);
		return SharedPreferencesUtils.getSharedPreferences(login, "memberid");
	}
}

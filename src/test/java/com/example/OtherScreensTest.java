/*
 * Drives the login and details screens through their buttons: each click either has the intent it
 * produces checked by class name through next, or is followed with follow into the screen it
 * opened, which the test then clicks in turn. Each back button (fanhui) is checked by its screen
 * reporting isFinishing.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.Flou.DetailsActivity;
import com.example.Flou.XmuActivity;
import com.example.Log.LoginActivity;
import com.example.Log.RegistrActivity;
import com.example.Log.WjipasswordActivity;
import com.example.Log.Wjipassword_oneActivity;
import com.example.ysh.R;

import org.junit.Test;

public class OtherScreensTest extends AppTest {

	@Test
	public void loginLeadsToRegisterAndThroughForgotPasswordBackToLogin() throws Exception {
		LoginActivity login = open(LoginActivity.class, null);
		click(login, R.id.quregister);
		// RegistrActivity is only named in the intent here; the test goes on from the login screen
		// itself.
		assertEquals(RegistrActivity.class.getName(), next(login).getComponent().getClassName());
		click(login, R.id.wjpsw);
		WjipasswordActivity forgot = (WjipasswordActivity) follow(login);
		click(forgot, R.id.wjipsw);
		Wjipassword_oneActivity step = (Wjipassword_oneActivity) follow(forgot);
		click(step, R.id.wjipsw_one);
		// The last forgot-password step leads back to LoginActivity, and its back button then
		// closes the step.
		assertEquals(LoginActivity.class.getName(), next(step).getComponent().getClassName());
		click(step, R.id.fanhui);
		assertTrue(step.isFinishing());
	}

	@Test
	public void detailsOpensItsItemsAndBothGoBack() throws Exception {
		DetailsActivity details = open(DetailsActivity.class, null);
		click(details, R.id.xmu);
		XmuActivity xmu = (XmuActivity) follow(details);
		click(xmu, R.id.fanhui);
		assertTrue(xmu.isFinishing());
		click(details, R.id.fanhui);
		assertTrue(details.isFinishing());
	}
}

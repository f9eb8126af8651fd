/*
 * Walks the store screens against the seed data served by the shop API replacement: category and
 * area lists, a store's details with its photo counter, an unrated store, the navigation dialog,
 * posting a comment and applying as manager. Lists are read through their adapters: listed waits
 * on the main looper until the userlist adapter has rows, and row builds one row view to read a
 * single text. The names, addresses, prices and ratings expected here are the seed data's.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.Flou.QuyuActivity;
import com.example.Snan.ApplydzActivity;
import com.example.Snan.LookCommentActivity;
import com.example.Snan.SnaDetailsActivity;
import com.example.Snan.SnanActivity;
import com.example.main.GPSNaviActivity;
import com.example.main.MainActivity;
import com.example.ysh.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import host.Phone;

public class StoreTest extends AppTest {

	/**
	 * Waits, for at most Phone.waitUntil's ten seconds, until the adapter is set and holds at
	 * least one row, so the server's answer is in before anything is counted.
	 */
	private static ListAdapter listed(Activity activity) {
		ListView list = (ListView) activity.findViewById(R.id.userlist);
		Phone.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		return list.getAdapter();
	}

	/**
	 * Builds a new row view for position, with no view to reuse, and reads the TextView with the
	 * given id; the adapter must already be loaded, as listed makes sure.
	 */
	private static String row(Activity activity, int position, int id) {
		ListView list = (ListView) activity.findViewById(R.id.userlist);
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	/**
	 * A null memberid opens the details as a visitor who has not signed in.
	 */
	private static SnaDetailsActivity details(String stoid, String memberid) {
		return open(SnaDetailsActivity.class, new Intent().putExtra("stoid", stoid).putExtra("memberid", memberid));
	}

	@Test
	public void categoryListsItsStoresAndAnEmptyOneSaysSo() throws Exception {
		MainActivity main = open(MainActivity.class, null);
		click(main, R.id.flou);
		SnanActivity list = (SnanActivity) follow(main);
		ListAdapter stores = listed(list);
		assertEquals(3, stores.getCount()); // the pull-to-refresh header and two bars
		// Position 0 is the refresh header, so the first bar is at position 1.
		View first = stores.getView(1, null, (ListView) list.findViewById(R.id.userlist));
		assertEquals("海风酒吧", ((TextView) first.findViewById(R.id.toptext)).getText().toString());
		assertEquals("思明区中山路12号", ((TextView) first.findViewById(R.id.dizhiname)).getText().toString());
		assertEquals("88", ((TextView) first.findViewById(R.id.jiage)).getText().toString());
		assertEquals(4.5f, ((RatingBar) first.findViewById(R.id.room_ratingbar)).getRating(), 0);
		ImageView photo = (ImageView) first.findViewById(R.id.imgtoux);
		// The photo arrives after the texts, so the test waits for a drawable instead of checking
		// it at once.
		Phone.waitUntil(() -> photo.getDrawable() != null);

		// Mode 4 with region 2 has no stores in the seed data, so the screen reports that in a
		// toast.
		open(SnanActivity.class, new Intent().putExtra("mode", "4").putExtra("regid", "2"));
		toastIs("该区域暂时没有数据！");
	}

	@Test
	public void changingTheAreaListsThatAreasStores() throws Exception {
		SnanActivity list = open(SnanActivity.class, new Intent().putExtra("mode", "1").putExtra("regid", ""));
		listed(list);
		assertEquals("更换区域", text(list, R.id.quyu));
		click(list, R.id.quyu);
		QuyuActivity quyu = (QuyuActivity) follow(list);
		GridView areas = (GridView) quyu.findViewById(R.id.gview);
		Phone.waitUntil(() -> areas.getAdapter() != null);
		assertEquals("当前为:厦门市", text(quyu, R.id.tv_current_name));
		assertEquals(3, areas.getAdapter().getCount());
		// Clicking position 1 picks the second area; its list holds the header and one bar, which
		// gives the count of 2.
		areas.performItemClick(null, 1, 1);
		SnanActivity huli = (SnanActivity) follow(quyu);
		assertEquals(2, listed(huli).getCount());
		assertEquals("星光酒吧", row(huli, 1, R.id.toptext));
	}

	@Test
	public void detailsShowStoreAndThePhotoCounterFollowsThePhotos() {
		SnaDetailsActivity details = details("1", null);
		Phone.waitUntil(() -> text(details, R.id.toptext).equals("海风酒吧"));
		assertEquals("思明区中山路12号", text(details, R.id.step_one_sr));
		assertEquals(4.5f, ((RatingBar) details.findViewById(R.id.room_ratingbar)).getRating(), 0);
		// The counter reads current / total; each four seconds of looper time move it on by one
		// photo, from 1 / 2 to 2 / 2 and then back round to 1 / 2.
		assertEquals("1 / 2", text(details, R.id.topnum));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals("2 / 2", text(details, R.id.topnum));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals("1 / 2", text(details, R.id.topnum));
		// Back is sent as a down and up pair, as a real key press delivers it, and the screen must
		// finish.
		details.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		details.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(details.isFinishing());
	}

	@Test
	public void aStoreNotYetRatedIsListedAndShown() {
		SnanActivity list = open(SnanActivity.class, new Intent().putExtra("mode", "5").putExtra("regid", ""));
		// The count of 3 is the header plus two stores, and the unrated one is the second store,
		// at row 2.
		assertEquals(3, listed(list).getCount());
		assertEquals("悠然足疗", row(list, 2, R.id.toptext));
		SnaDetailsActivity details = details("9", null);
		Phone.waitUntil(() -> text(details, R.id.toptext).equals("悠然足疗"));
		// A store without a rating shows zero stars instead of failing to load.
		assertEquals(0f, ((RatingBar) details.findViewById(R.id.room_ratingbar)).getRating(), 0);
	}

	@Test
	public void navigationDialogOpensNavigationToTheStore() throws Exception {
		SnaDetailsActivity details = details("1", null);
		// Waiting for the store name means the details, and with them the store's position, have
		// loaded before the dialog is opened.
		Phone.waitUntil(() -> text(details, R.id.toptext).length() > 0);
		click(details, R.id.rl_nav_address);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.tv_sure).performClick();
		assertTrue(!dialog.isShowing());
		Intent navi = next(details);
		assertEquals("24.4810", navi.getStringExtra("latitude"));
		assertEquals("118.0900", navi.getStringExtra("longitude"));
		GPSNaviActivity screen = (GPSNaviActivity) open(navi);
		// Phone puts the device at 24.4798, 118.0894, which is 0.0012° of latitude (about 133 m)
		// and 0.0006° of longitude (about 61 m at this latitude) from the store, about 146 m in a
		// straight line, so the regex allows 100 to 199 m.
		Phone.waitUntil(() -> text(screen, R.id.navi_view).matches("导航中，距目的地 1[0-9]{2} 米"));
	}

	@Test
	public void commentsListAndANewOneIsPostedAndShown() throws Exception {
		// The value from signIn is passed as memberid, so the comment is posted for a signed-in
		// member.
		SnaDetailsActivity details = details("2", signIn("13611112222", "pass123"));
		click(details, R.id.bt_look_comment);
		LookCommentActivity comments = (LookCommentActivity) follow(details);
		click(comments, R.id.bt_commit);
		toastIs("评论的内容不能为空哦！");
		type(comments, R.id.ed_login_phone, "环境不错");
		click(comments, R.id.bt_commit);
		toastIs("评论成功");
		ListView list = (ListView) comments.findViewById(R.id.userlist);
		// Waiting for exactly one row means the list has been reloaded after posting; this list
		// has no header, so the new comment is row 0.
		Phone.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		assertEquals("环境不错", row(comments, 0, R.id.tv_content));
	}

	@Test
	public void applyingAsManagerReachesTheServerAndABadPhoneIsRefused() throws Exception {
		SnaDetailsActivity details = details("3", signIn("13511112222", "pass123"));
		click(details, R.id.bt_apply_dz);
		ApplydzActivity apply = (ApplydzActivity) follow(details);
		type(apply, R.id.ed_login_name, "张三");
		// 12345 is too short to be a phone number, so the form refuses it before the server is
		// asked.
		type(apply, R.id.ed_login_phone, "12345");
		click(apply, R.id.bcun);
		toastIs("号码格式不正确哦！");
		type(apply, R.id.ed_login_phone, "13800138000");
		click(apply, R.id.bcun);
		toastIs("申请已提交，请等待审核");
		// An accepted application closes the screen.
		assertTrue(apply.isFinishing());
	}
}

/*
 * A ListView with a pull-to-refresh header and an optional load-more trigger at the end. While the
 * list is at its top, onTouchEvent grows the header content by the finger's travel divided by
 * PULL_RATIO. It switches between normal and ready as that height crosses headerHeight (60 dp).
 * Releasing in the ready state calls refresh, which enters the refreshing state and fires
 * Callback.onHeaderTriggerd; the owner must then call headerFinished to collapse the header. The
 * header takes part only after showHeader(true) adds it. onScroll fires onFooterTriggerd once for
 * each new item total when auto load is on and the end is reached.
 */
package com.example.Tool.PullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.Tool.Util;
import com.example.ysh.R;

/**
 * 下拉刷新的ListView：下拉超过header高度后松手触发刷新，开启自动加载时滑到底部触发加载更多
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Implemented by the owner: one method starts a refresh, the other loads the next page.
	 */
	public interface Callback {
		void onHeaderTriggerd();

		void onFooterTriggerd();
	}

	/**
	 * Each pixel of header growth needs 1.8 pixels of finger travel; for example, a 90 px drag
	 * opens the header by 50 px.
	 */
	private static final float PULL_RATIO = 1.8f; // 下拉阻尼
	private static final int STATE_NORMAL = 0;
	private static final int STATE_READY = 1;
	private static final int STATE_REFRESHING = 2;

	private Callback callback;
	private View header;
	private View headerContent;
	private View headerArrow;
	private View headerProgressbar;
	private TextView headerHint;
	private int headerHeight;
	private int state = STATE_NORMAL;
	private boolean isAutoLoadMore;
	/**
	 * The item total at which the footer last fired; -1 lets the first end-of-list scroll fire.
	 */
	private int footerTriggeredTotal = -1;
	/**
	 * -1 means no ACTION_DOWN has been seen since the last release, so the first move after that
	 * counts as zero travel.
	 */
	private float lastY = -1;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		header = LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		headerContent = header.findViewById(R.id.xlistview_header_content);
		headerArrow = header.findViewById(R.id.xlistview_header_arrow);
		headerProgressbar = header.findViewById(R.id.xlistview_header_progressbar);
		headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
		headerHeight = Util.dpToPx(getResources(), 60);
		// The header starts collapsed, so only a pull or setAutoRefreshing opens it.
		setVisibleHeight(0);
		// Registers this view as its own scroll listener. AbsListView keeps a single listener, so
		// a later setOnScrollListener call by the owner would replace it and stop the load-more
		// trigger.
		super.setOnScrollListener(this);
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void showHeader(boolean show) {
		// Adds the header only when the list has no header views at all, so repeated calls do not
		// add it twice; hiding removes it regardless.
		if (show && getHeaderViewsCount() == 0) {
			addHeaderView(header, null, false);
		} else if (!show) {
			removeHeaderView(header);
		}
	}

	public void setIsAutoLoadMore(boolean isAutoLoadMore) {
		this.isAutoLoadMore = isAutoLoadMore;
	}

	/** 直接进入刷新状态并触发刷新 */
	public void setAutoRefreshing() {
		// Opens the header to its full height first, so the progress bar shown by refresh is
		// visible.
		setVisibleHeight(headerHeight);
		refresh();
	}

	/** 刷新结束，收起header */
	public void headerFinished() {
		// Resets the arrow and hint before collapsing the header; until this is called, touches
		// cannot move the header because the state stays refreshing.
		setState(STATE_NORMAL);
		setVisibleHeight(0);
	}

	private void refresh() {
		setState(STATE_REFRESHING);
		if (callback != null) {
			callback.onHeaderTriggerd();
		}
	}

	private int getVisibleHeight() {
		// The visible height is the content's layout-param height, not a measured height, so it
		// reflects the last setVisibleHeight value at once.
		return headerContent.getLayoutParams().height;
	}

	private void setVisibleHeight(int height) {
		ViewGroup.LayoutParams params = headerContent.getLayoutParams();
		// Clamped at 0, so pushing up past closed leaves the header shut instead of giving it a
		// negative height.
		params.height = Math.max(0, height);
		headerContent.setLayoutParams(params);
	}

	private void setState(int state) {
		this.state = state;
		// The arrow is shown in the normal and ready states; the progress bar is shown only while
		// refreshing.
		headerArrow.setVisibility(state == STATE_REFRESHING ? View.GONE : View.VISIBLE);
		headerProgressbar.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
		headerHint.setText(state == STATE_REFRESHING ? R.string.xlistview_header_hint_loading
				: state == STATE_READY ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// For example, lastY 500 and a raw Y of 536 give a travel of 36 px, which grows the
			// header by 20 px.
			float deltaY = lastY < 0 ? 0 : ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// The header moves only when not refreshing, when the header is added, and when the
			// first row is visible. It must also already be open or be dragged downward. This
			// means pushing up on an open header shrinks it instead of scrolling the list.
			if (state != STATE_REFRESHING && getHeaderViewsCount() > 0 && getFirstVisiblePosition() == 0
					&& (getVisibleHeight() > 0 || deltaY > 0)) {
				setVisibleHeight(getVisibleHeight() + (int) (deltaY / PULL_RATIO));
				setState(getVisibleHeight() >= headerHeight ? STATE_READY : STATE_NORMAL);
				// Consuming the move keeps ListView from scrolling while the header is being
				// resized.
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			lastY = -1;
			// Releasing in the ready state refreshes and leaves the header at its current height,
			// which may be taller than headerHeight. Releasing in the normal state collapses it.
			// While refreshing, nothing changes.
			if (state == STATE_READY) {
				refresh();
			} else if (state == STATE_NORMAL) {
				setVisibleHeight(0);
			}
			break;
		}
		// Every event still reaches ListView except moves consumed above.
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// For example, a total of 20 with first 15 and visible 5 gives 15 + 5 >= 20, so the footer
		// fires once. Further scrolls with the total still 20 are skipped, and after a load raises
		// it to 40 the footer can fire again. The total includes header views.
		if (isAutoLoadMore && callback != null && totalItemCount > 0
				&& firstVisibleItem + visibleItemCount >= totalItemCount && footerTriggeredTotal != totalItemCount) {
			footerTriggeredTotal = totalItemCount;
			callback.onFooterTriggerd();
		}
	}
}

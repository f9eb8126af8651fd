/*
 * Shows the comments for one store and lets the user add a new one. initData reads the store and
 * member ids from Intent extras and then calls refreshData, which posts stoid to
 * Constants.sto_comments_URL, parses the reply as a JSON array and rebuilds the list adapter. The
 * commit button posts the typed text to Constants.sto_comments_add_URL, and a succ reply calls
 * refreshData again so the list is reloaded from the server. Both requests share one HttpUtils
 * instance, and refreshes write into the single commentModels list.
 */
package com.example.Snan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.example.Model.CommentModel;
import com.example.Tool.Constants;
import com.example.Tool.MyToast;
import com.example.Tool.TextUitls;
import com.example.main.MyApp;
import com.example.ysh.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LookCommentActivity extends Activity implements View.OnClickListener  {
    private FrameLayout fanhui;
    private ListView userlist;
    private Button bt_commit;
    private EditText ed_login_phone;
    /**
     * This list is reused across refreshes: each successful reply clears it and refills it, and
     * then a new adapter wraps the same list object.
     */
    private List<CommentModel> commentModels=new ArrayList<>();
    /**
     * Only the item most recently built during parsing is held here; the list holds every
     * instance.
     */
    private CommentModel commentModel;
    private Intent intent;
    private HttpUtils httpUtils;
    private String stoid;
    private String memberid;
    /**
     * Holds the last parsed reply from sendComment, and it is replaced on each successful
     * response.
     */
    protected JSONObject json;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lookcomment);
        MyApp.getInstance().addActivity(this);

        this.initData();
        this.initView();
        this.initListener();
    }
    private void initData() {
        httpUtils = new HttpUtils();
        stoid=getIntent().getStringExtra("stoid");
        memberid=getIntent().getStringExtra("memberid");
        // refreshData only starts the request here. userlist, which the reply fills, is assigned
        // by initView after this call.
        this.refreshData();
    }
    private void sendComment() {
        String url=Constants.sto_comments_add_URL;
        RequestParams params=new RequestParams();
        params.addBodyParameter("stoid",stoid);
        params.addBodyParameter("memberid",memberid);
        // ed_login_phone supplies the comment body here, and onClick has already rejected empty
        // text.
        params.addBodyParameter("com_content",ed_login_phone.getText().toString());
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    json=new JSONObject(responseInfo.result);
                    System.out.println(json.toString());
                    if ("succ".equals(json.getString("rsp"))) {
                        MyToast.show(LookCommentActivity.this,json.getString("data"));
                        // On succ the comments are fetched again rather than added locally, so the
                        // shown list comes from a fresh server reply.
                        refreshData();
                    } else if ("fail".equals(json.getString("rsp"))) {
                        MyToast.show(LookCommentActivity.this,json.getString("data"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                MyToast.show(LookCommentActivity.this,s);
            }
        });
    }



    /**
     * 刷新数据
     */

    protected void refreshData() {
        String url=Constants.sto_comments_URL;
        RequestParams params=new RequestParams();
        params.addBodyParameter("stoid",stoid);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    // The reply must be a top-level JSON array. An object or plain error text
                    // throws JSONException and leads to the toast below.
                    JSONArray arr=new JSONArray(responseInfo.result);
                    if (arr!=null) {
                        if (commentModels != null)
                            commentModels.clear();//存在先清空
                        for (int i = 0; i < arr.length(); i++) {
                            commentModel = new CommentModel();
                            JSONObject temp = (JSONObject)arr.get(i);
                            // Each element needs both the com_content and com_addtime keys, or
                            // getString throws and stops the loop at that element.
                            commentModel.setCom_content(temp.getString("com_content"));
                            commentModel.setCom_addtime(temp.getString("com_addtime"));
                            commentModels.add(commentModel);
                        }
                        if (commentModels != null) {
                            // A new adapter is built on every successful refresh, using the
                            // application context rather than this activity.
                            CommentAdater adapter = new CommentAdater(getApplicationContext(), commentModels);
                            userlist.setAdapter(adapter);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyToast.show(LookCommentActivity.this, "数据异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                MyToast.show(LookCommentActivity.this,s);
            }
        });
    }

    private void initView() {
        userlist=(ListView)findViewById(R.id.userlist);
        bt_commit=(Button)findViewById(R.id.bt_commit);
        fanhui=(FrameLayout)findViewById(R.id.fanhui);
        ed_login_phone=(EditText)findViewById(R.id.ed_login_phone);
    }

    private void initListener() {
        bt_commit.setOnClickListener(this);
        fanhui.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.bt_commit:
                // Only emptiness is checked here, so any non-empty text is sent as it stands.
                if ( TextUitls.isEmpty(ed_login_phone.getText().toString())) {
                    MyToast.show(this, "评论的内容不能为空哦！");
                } else {
                    sendComment();
                }
                break;
        }
    }
}

/*
 * Screen where a user submits a name and phone number for one store, whose store id and member id
 * arrive as Intent extras. onCreate reads those extras and creates the HTTP client before it binds
 * the views and listeners. Tapping the save button checks the two fields in order, and only then
 * posts all four values to Constants.apply_URL. The JSON reply carries rsp and data: on succ the
 * data text is toasted and the screen closes, and on fail it is toasted and the screen stays open
 * for another try.
 */
package com.example.Snan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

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

import org.json.JSONException;
import org.json.JSONObject;

public class ApplydzActivity extends Activity implements View.OnClickListener {
    private FrameLayout fanhui;
    private EditText ed_login_name;
    private EditText ed_login_phone;
    private Button bcun,register;
    private String stoid;
    private String memberid;
    private HttpUtils httpUtils;
    /**
     * Holds the last parsed server reply and is overwritten on each successful response.
     */
    protected JSONObject json;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.applydz);
        MyApp.getInstance().addActivity(this);//把当前Activity放入Application做集中管理
        // initData must run before the save button can fire, because applyshopManager uses
        // httpUtils and the two ids it sets. initView must come before initListener, because the
        // listeners attach to the views it looks up.
        this.initData();
        this.initView();
        this.initListener();
    }

    private void initData() {
        httpUtils = new HttpUtils();
        // Either extra may be absent, which leaves the field null, and nothing here checks for
        // that before the request.
        stoid=getIntent().getStringExtra("stoid");
        memberid=getIntent().getStringExtra("memberid");
    }

    private void applyshopManager() {
        String url=Constants.apply_URL;
        RequestParams params=new RequestParams();
        params.addBodyParameter("stoid",stoid);
        params.addBodyParameter("memberid",memberid);
        // The field text is read at send time, after onClick has confirmed that neither field is
        // empty and that isMobileNO accepts the phone.
        params.addBodyParameter("apl_name",ed_login_name.getText().toString());
        params.addBodyParameter("apl_phone",ed_login_phone.getText().toString());
        // send runs the request asynchronously, so this method returns at once and the callback
        // handles the reply later.
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    json=new JSONObject(responseInfo.result);
                    System.out.println(json.toString());
                    // A reply whose rsp is neither succ nor fail produces no toast. A missing rsp
                    // or data key throws JSONException, which the catch below turns into a generic
                    // toast.
                    if ("succ".equals(json.getString("rsp"))) {
                        MyToast.show(ApplydzActivity.this,json.getString("data"));
                        // The screen closes only on success, so after a fail reply the typed
                        // values stay in place for correction.
                        finish();
                    } else if ("fail".equals(json.getString("rsp"))) {
                        MyToast.show(ApplydzActivity.this,json.getString("data"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyToast.show(ApplydzActivity.this, "数据异常，请稍后再试");
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                // s is the failure message passed by the library, and it is shown directly to the
                // user.
                MyToast.show(ApplydzActivity.this,s);
            }
        });
    }

    private void initView() {
        ed_login_phone=(EditText)findViewById(R.id.ed_login_phone);
        bcun=(Button)findViewById(R.id.bcun);
        fanhui=(FrameLayout)findViewById(R.id.fanhui);
        ed_login_name=(EditText)findViewById(R.id.ed_login_name);
    }
    private void initListener() {
        bcun.setOnClickListener(this);
        fanhui.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.bcun:
                // The checks run in order and stop at the first failure: empty name, then empty
                // phone, then a phone that isMobileNO rejects. Only input that passes all three
                // reaches the request.
                if ( TextUitls.isEmpty(ed_login_name.getText().toString())) {
                    MyToast.show(this, "姓名不能为空哦！");
                }else if ( TextUitls.isEmpty(ed_login_phone.getText().toString())) {
                    MyToast.show(this, "手机号不能为空哦！");
                }else if (!TextUitls.isMobileNO(ed_login_phone.getText().toString())) {
                    MyToast.show(this, "号码格式不正确哦！");
                } else {
                    applyshopManager();
                }
                break;
        }
    }
}

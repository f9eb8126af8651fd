/*
 * Shows the first step of a password flow. The back frame closes it, and the wjipsw button opens
 * Wjipassword_oneActivity on top, so going back returns here.
 */
package com.example.Log;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.example.ysh.R;

public class WjipasswordActivity  extends Activity {
	private Button wjipsw;
	private FrameLayout fanhui;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.password_stone);
		 wjipsw = (Button) findViewById(R.id.wjipsw);
		fanhui = (FrameLayout) findViewById(R.id.fanhui);
		fanhui.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// A plain intent with no extras, so the next step gets no data from this screen.
		wjipsw.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WjipasswordActivity.this,Wjipassword_oneActivity.class);
				startActivity(intent);
			}
		});

	}

}

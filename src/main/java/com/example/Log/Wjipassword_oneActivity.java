/*
 * Shows the next step of the password flow. The back frame closes it, and the wjipsw_one button
 * opens LoginActivity.
 */
package com.example.Log;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.example.ysh.R;

public class Wjipassword_oneActivity  extends Activity {
	private Button wjipsw_one;
	private FrameLayout fanhui;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.psw_one);
		wjipsw_one = (Button) findViewById(R.id.wjipsw_one);
		fanhui = (FrameLayout) findViewById(R.id.fanhui);
		fanhui.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// Starts LoginActivity without finishing this screen or setting flags, so the earlier
		// steps stay in the back stack below it.
		wjipsw_one.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Wjipassword_oneActivity.this,LoginActivity.class);
				startActivity(intent);
			}
		});

	}

}

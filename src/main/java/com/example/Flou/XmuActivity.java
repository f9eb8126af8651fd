/*
 * Shows a static screen whose only action is the back frame, which closes it.
 */
package com.example.Flou;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.example.ysh.R;

public class XmuActivity extends Activity{
	private FrameLayout fanhui;
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			  setContentView(R.layout.xmu);
			   fanhui = (FrameLayout) findViewById(R.id.fanhui);
			   fanhui.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			
	}
}

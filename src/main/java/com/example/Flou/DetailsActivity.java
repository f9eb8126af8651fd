/*
 * Shows a details screen with two tap targets: the back frame closes this screen, and the xmu row
 * opens XmuActivity on top of it.
 */
package com.example.Flou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.example.ysh.R;

public class DetailsActivity extends Activity{
	private FrameLayout fanhui;
	private RelativeLayout xmu;
   @Override
     protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	  setContentView(R.layout.details_flou);
	   // The back frame only calls finish, so the user returns to whichever screen launched this
	   // one.
	   fanhui = (FrameLayout) findViewById(R.id.fanhui);
	   fanhui.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			finish();
		}
	});
   
	   // Each tap starts a new XmuActivity instance with a plain intent that carries no extras.
	   xmu = (RelativeLayout) findViewById(R.id.xmu);
	   xmu.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			Intent intent = new Intent(DetailsActivity.this,XmuActivity.class);
			startActivity(intent);
		}
	});
}
}

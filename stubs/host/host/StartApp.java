/* Starts the app as a phone does, with Robolectric as the Android host: the shop API replacement
 * from stubs/, storage mounted and a GPS position, then the manifest's launcher activity. It prints
 * the texts of the first screen and saves a screenshot to target/launcher.png.
 * Run: mvn test -Dtest=StartApp */
package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import shopapi.ShopApiServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		// decode a file here first: several first decodes at once on image threads abort the JVM
		BitmapFactory.decodeFile("stubs/data/img/banner1.png");
		ShopApiServer server = ShopApiServer.start();
		try {
			Phone.setUp();
			Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
			Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
					.asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
			Phone.settle(3000);
			View root = activity.getWindow().getDecorView();
			System.out.println("== " + launch.getComponent().getClassName());
			print(root);
			Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(shot));
			FileOutputStream out = new FileOutputStream("target/launcher.png");
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			System.out.println("== screenshot: target/launcher.png");
		} finally {
			server.stop();
		}
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof EditText)
			System.out.println("[" + ((EditText) view).getHint() + "]");
		else if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}

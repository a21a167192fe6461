/*
 * Drives the real screens end to end under Robolectric and prints what they show instead of
 * asserting. The splash is built, Phone.next builds the activity it starts, and the grid is listed
 * once its posters have loaded. Each requested tap goes through Phone.tap, which opens HttpHelper
 * and waits for it to close, and then the list and the grid are printed again. awaitPosters is the
 * sync point after every network step.
 */
package com.oracle.oraclemovie;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.oracle.bean.SubjectBean;
import com.oracle.http.HttpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Starts the app as a phone would and prints what each screen shows. Run with -Dtest=AppHost,
 * -Dkjhttp.host pointing at the movie API, and optionally -Dsearch=WORD (typed into the search
 * field) and -Dtaps=0,3 (side menu rows tapped in turn).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h2400dp")
public class AppHost {

	@Test
	public void run() throws Exception {
		ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
		System.out.println("splash: " + Phone.texts((ViewGroup) welcome.get().findViewById(android.R.id.content)));
		ActivityController<MainActivity> main = Phone.next(MainActivity.class);
		System.out.println("splash finished: " + welcome.get().isFinishing());
		final GridView grid = (GridView) main.get().findViewById(R.id.gridView1);
		awaitPosters(grid);
		System.out.println("main screen grid, " + grid.getCount() + " films:");
		// Only laid-out children are listed, and these can be fewer than getCount; the tall screen
		// qualifier lets more cells fit on screen.
		for (int i = 0; i < grid.getChildCount(); i++)
			System.out.println("  " + ((SubjectBean) grid.getItemAtPosition(i)).getTitle() + ", poster loaded: "
					+ (((ImageView) grid.getChildAt(i)).getDrawable() != null));
		((EditText) main.get().findViewById(R.id.editText1)).setText(System.getProperty("search", ""));
		String taps = System.getProperty("taps", "");
		// An empty taps property gives no taps, because splitting an empty string would give one
		// empty entry, which parseInt rejects.
		for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
			int row = Integer.parseInt(tap.trim());
			ListView cehua = (ListView) main.get().findViewById(R.id.cehualist);
			System.out.println("tap: " + Phone.texts((ViewGroup) cehua.getChildAt(row)));
			HttpHelper helper = Phone.tap(main, row);
			awaitPosters(grid);
			// Prints the level of the water drawable when HttpHelper finished; HttpHelperTest
			// expects levels to be multiples of 500.
			System.out.println("loading screen closed at level "
					+ ((ImageView) helper.findViewById(R.id.imageView2)).getDrawable().getLevel());
			ListView list = (ListView) main.get().findViewById(R.id.listView1);
			System.out.println(list.getAdapter().getClass().getSimpleName() + ", " + list.getCount() + " films, "
					+ posters(grid) + " posters loaded in the grid:");
			for (int i = 0; i < list.getChildCount(); i++)
				System.out.println("  " + Phone.texts((ViewGroup) list.getChildAt(i)));
		}
	}

	static void awaitPosters(final GridView grid) throws Exception {
		// An empty grid counts as done at once. Otherwise it waits until children exist and every
		// one has a drawable, so 2 cells with 1 poster loaded keep it waiting.
		Phone.await("the posters", () -> (grid.getCount() == 0 || grid.getChildCount() > 0)
				&& posters(grid) == grid.getChildCount());
	}

	/**
	 * Counts the visible grid cells whose ImageView already holds a drawable.
	 */
	static int posters(GridView grid) {
		int loaded = 0;
		for (int i = 0; i < grid.getChildCount(); i++)
			if (((ImageView) grid.getChildAt(i)).getDrawable() != null)
				loaded++;
		return loaded;
	}
}

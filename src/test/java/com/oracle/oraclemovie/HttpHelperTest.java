/*
 * Checks HttpHelper's loading screen and its parsing. The water image's level climbs in steps of
 * 500 up to 9500 while no request ends, every side-menu row parses the same tricky answer the same
 * way, and a refused connection closes the screen for all four rows.
 */
package com.oracle.oraclemovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.oracle.http.HttpHelper;
import com.oracle.utils.PublicStatics;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

	@Test
	public void loadingScreenFillsBy500UpTo9500() throws Exception {
		// jumpflag 9 matches none of the rows 0 to 3, and the test then expects the screen to be
		// still open once the water is full.
		PublicStatics.jumpflag = 9;
		HttpHelper helper = Robolectric.buildActivity(HttpHelper.class).setup().get();
		final Drawable water = ((ImageView) helper.findViewById(R.id.imageView2)).getDrawable();
		final TreeSet<Integer> levels = new TreeSet<Integer>();
		// Records every level seen while the looper advances, so the steps can be checked
		// afterwards.
		Phone.await("the water to fill", () -> {
			levels.add(water.getLevel());
			return water.getLevel() == 9500;
		});
		// Waits half a second and idles the looper once more, so a tick past 9500 would show in
		// the next check.
		Thread.sleep(500);
		Phone.await("the ticks that came meanwhile", () -> true);
		assertEquals(9500, water.getLevel());
		for (int level : levels)
			assertEquals(0, level % 500);
		assertTrue(levels.size() > 10);
		assertFalse(helper.isFinishing());
	}

	@Test
	public void eachListAddsAFilmOnlyWhenAllItsFieldsParse() throws Exception {
		Map<String, String> answers = new HashMap<String, String>();
		List<String> requests = Collections.synchronizedList(new ArrayList<String>());
		// Each of the four rows requests its own path, and all four are answered with PARSE_RULES.
		for (String list : new String[] { "search", "in_theaters", "coming_soon", "top250" })
			answers.put("/v2/movie/" + list, Phone.PARSE_RULES);
		HttpServer server = Phone.serve(answers, requests);
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		for (int row = 0; row < 4; row++) {
			Phone.tap(main, row);
			Phone.assertBrokenCastDropsItsFilmAlone();
		}
		server.stop(0);
	}

	@Test
	public void loadingScreenClosesWhenTheRequestFails() throws Exception {
		// Opening the server and stopping it at once leaves kjhttp.host pointing at a port where
		// nothing listens, so every request fails.
		Phone.serve(new HashMap<String, String>(), new ArrayList<String>()).stop(0);
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		for (int row = 0; row < 4; row++)
			assertTrue(Phone.tap(main, row).isFinishing());
	}
}

/*
 * Tests the splash screen against a local server. The splash requests the in-theaters list, waits
 * at least two seconds, fills PublicStatics.httplist, opens the main screen and finishes itself.
 * Other tests check the grid's large posters, the shared parsing rules, and that a failed request
 * still leads to the main screen with an empty list. Each test starts its own server, which stop
 * shuts afterwards.
 */
package com.oracle.oraclemovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.oracle.adapter.GridAdapter;
import com.oracle.bean.SubjectBean;
import com.oracle.utils.PublicStatics;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	Map<String, String> answers = new HashMap<String, String>();
	List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	HttpServer server;

	@After
	public void stop() {
		// server is set inside each test, so every test must start one before this runs.
		server.stop(0);
	}

	/**
	 * Gives the titles of the films now in the shared list, in list order.
	 */
	static List<String> titles() {
		List<String> titles = new ArrayList<String>();
		for (SubjectBean film : PublicStatics.httplist)
			titles.add(film.getTitle());
		return titles;
	}

	@Test
	public void splashLoadsFilmsInTheatersAfterTwoSecondsThenOpensMainScreen() throws Exception {
		answers.put("/v2/movie/in_theaters", Phone.film("A", "5", "", "") + "," + Phone.film("B", "7", "", ""));
		server = Phone.serve(answers, requests);
		long started = System.currentTimeMillis();
		ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
		assertEquals("OracleMovie | ", Phone.texts((ViewGroup) welcome.get().findViewById(android.R.id.content)));
		Phone.next(MainActivity.class);
		// Measured from before setup, so it proves the main screen did not start within two
		// seconds.
		assertTrue(System.currentTimeMillis() - started >= 2000);
		// The in-theaters request carries no query, so it is recorded as ?null.
		assertEquals("/v2/movie/in_theaters?null", requests.get(0));
		assertEquals(Arrays.asList("A", "B"), titles());
		assertTrue(welcome.get().isFinishing());
	}

	@Test
	public void mainScreenGridShowsLargePosterOfEachFilm() throws Exception {
		answers.put("/v2/movie/in_theaters", Phone.film("A", "5", "", "") + "," + Phone.film("B", "7", "", ""));
		server = Phone.serve(answers, requests);
		ActivityController<MainActivity> main = Phone.start();
		final GridView grid = (GridView) main.get().findViewById(R.id.gridView1);
		assertTrue(grid.getAdapter() instanceof GridAdapter);
		assertEquals(2, grid.getCount());
		Phone.await("the posters", () -> grid.getChildCount() == 2
				&& ((ImageView) grid.getChildAt(0)).getDrawable() != null
				&& ((ImageView) grid.getChildAt(1)).getDrawable() != null);
		// The grid loads each film's large image, HOST/poster/l.
		assertTrue(requests.contains("/poster/l?null"));
	}

	@Test
	public void filmIsAddedOnlyWhenAllItsFieldsParse() throws Exception {
		answers.put("/v2/movie/in_theaters", Phone.PARSE_RULES);
		server = Phone.serve(answers, requests);
		Phone.start();
		Phone.assertBrokenCastDropsItsFilmAlone();
	}

	@Test
	public void splashOpensMainScreenWhenTheRequestFails() throws Exception {
		server = Phone.serve(answers, requests);
		// The server is stopped before the splash starts, so its request finds nothing listening.
		server.stop(0);
		Phone.start();
		// The failed request adds no film, yet the main screen still opens.
		assertEquals(0, PublicStatics.httplist.size());
	}
}

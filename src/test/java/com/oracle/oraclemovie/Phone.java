/*
 * Test helpers that play the phone's part under Robolectric. serve runs a local HTTP server in
 * place of the movie API, and await advances the paused main looper in real time so that KJHttp's
 * answers and posted delays arrive. next builds whichever activity the app asked to start, and tap
 * walks a whole side-menu round trip through HttpHelper. film and person build the answer text
 * that serve wraps in a subjects array.
 */
package com.oracle.oraclemovie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.oracle.http.HttpHelper;
import com.oracle.utils.PublicStatics;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Does what the phone does for the tests and AppHost: runs the main looper in real time, and
 * builds each activity that the app starts.
 */
class Phone {

	/** A film of the API's answer; single quotes stand for double ones. */
	static String film(String title, String collect_count, String casts, String directors) {
		// collect_count is inserted without quotes, so a caller can pass '' to test an empty
		// value; the image URLs carry the HOST placeholder that serve replaces with the server's
		// address.
		return "{'id':'1','alt':'a','year':'2014','title':'" + title + "','original_title':'o',"
				+ "'subtype':'movie','collect_count':" + collect_count + ",'images':{'small':'HOST/poster/s',"
				+ "'medium':'HOST/poster/m','large':'HOST/poster/l'},'rating':{'min':0,'max':10,'average':8.5,"
				+ "'stars':'45'},'genres':['g'],'casts':[" + casts + "],'directors':[" + directors + "]}";
	}

	/**
	 * An answer that tests the parsing rules. A: empty collect_count and a director without a
	 * name. B: a cast entry without avatars, which drops B alone. C comes after it and is kept.
	 */
	static final String PARSE_RULES = film("A", "''", person("X"), "{'id':'2'}," + person("D")) + ","
			+ film("B", "1", "{'id':'1','name':'Y','alt':'a'}", "") + "," + film("C", "1", "", "");

	/** A and C of PARSE_RULES are in the list, A's nameless director named 无. */
	static void assertBrokenCastDropsItsFilmAlone() {
		// Film B is missing, and A and C remain in answer order, so one bad film does not stop the
		// films after it.
		assertEquals(2, PublicStatics.httplist.size());
		assertEquals("A", PublicStatics.httplist.get(0).getTitle());
		assertEquals("C", PublicStatics.httplist.get(1).getTitle());
		// A's first director had only an id, so the name 无 here shows that the parser fills it in.
		assertEquals("无", PublicStatics.httplist.get(0).getDirectors()[0].getName());
		assertEquals("D", PublicStatics.httplist.get(0).getDirectors()[1].getName());
	}

	static String person(String name) {
		// Every person built here carries an avatars object; film B of PARSE_RULES leaves it out,
		// and that makes the parser drop the film.
		return "{'id':'1','name':'" + name + "','alt':'a','avatars':{}}";
	}

	/**
	 * Serves the movie API on 127.0.0.1 from answers (path to list of films) and
	 * stubs/poster.png for /poster/, records each request's path and query, and points KJHttp at
	 * it.
	 */
	static HttpServer serve(final Map<String, String> answers, final List<String> requests) throws Exception {
		// Read from the working directory, so the tests must run where stubs/ sits.
		final byte[] poster = Files.readAllBytes(Paths.get("stubs/poster.png"));
		// Port 0 lets the system choose a free port, which the next line reads back.
		final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		final String host = "http://127.0.0.1:" + server.getAddress().getPort();
		server.createContext("/", exchange -> {
			// Records the raw path and query, so a request without a query is logged as
			// "path?null".
			requests.add(exchange.getRequestURI().getRawPath() + "?" + exchange.getRequestURI().getRawQuery());
			String path = exchange.getRequestURI().getPath();
			// A path with no answer puts the text null inside the array; single quotes are turned
			// into double quotes before HOST is replaced.
			byte[] body = path.startsWith("/poster/") ? poster : ("{'subjects':[" + answers.get(path) + "]}")
					.replace('\'', '"').replace("HOST", host).getBytes("UTF-8");
			// Every answer gets status 200 and its exact length.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		// Points the KJHttp stub at this server; the property stays set after stop, so later
		// requests go to a closed port.
		System.setProperty("kjhttp.host", host);
		return server;
	}

	/** Runs the main looper in real time until done answers true, for at most 20 seconds. */
	static void await(String what, Callable<Boolean> done) throws Exception {
		// Each pass sleeps 20 ms of real time and then idles the looper 20 ms, so worker threads
		// and posted delays both move on; after 20 seconds it fails, naming what it waited for.
		long end = System.currentTimeMillis() + 20000;
		while (!done.call()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	/** The activity that the app started last, built and shown as the system would. */
	static <T extends Activity> ActivityController<T> next(Class<T> type) throws Exception {
		final Intent[] started = new Intent[1];
		// Polls the queue of started activities while advancing the looper, since an activity may
		// start only after a delay or an answer.
		await(type.getSimpleName(), () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity()) != null);
		// Fails if another activity was started, instead of building the wrong type.
		if (!started[0].getComponent().getClassName().equals(type.getName()))
			throw new AssertionError("started " + started[0].getComponent());
		// Builds from the Intent that was actually started, so the activity sees the same
		// component and extras.
		return Robolectric.buildActivity(type, started[0]).setup();
	}

	/** Starts the app from its splash and returns the main screen once the splash opens it. */
	static ActivityController<MainActivity> start() throws Exception {
		// Only the splash is built here; it opens the main screen on its own, and next waits for
		// that.
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		return next(MainActivity.class);
	}

	/** Taps row N of the side menu, shows the loading screen until it closes, and comes back. */
	static HttpHelper tap(ActivityController<MainActivity> main, int row) throws Exception {
		ListView cehua = (ListView) main.get().findViewById(R.id.cehualist);
		// Clicks through the ListView, so MainActivity's item listener runs with this position.
		cehua.performItemClick(cehua.getChildAt(row), row, 0);
		// Pauses and stops the main screen, as the system does when HttpHelper covers it, so that
		// the later resume runs onResume.
		main.pause().stop();
		final HttpHelper helper = next(HttpHelper.class).get();
		await("the loading screen to close", () -> helper.isFinishing());
		// Restarting and resuming runs onResume, which notifies the adapters of the new films.
		main.restart().resume();
		// Waits for layout, so the children of the list and the grid reflect the refreshed data.
		await("the main screen to lay out", () -> !main.get().getWindow().getDecorView().isLayoutRequested());
		return helper;
	}

	/** The texts of a view's TextViews, joined with " | ". */
	static String texts(ViewGroup group) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < group.getChildCount(); i++) {
			// Recurses depth-first into nested groups, so texts come in layout order; views that
			// are neither, such as images, are skipped.
			if (group.getChildAt(i) instanceof ViewGroup)
				out.append(texts((ViewGroup) group.getChildAt(i)));
			else if (group.getChildAt(i) instanceof TextView)
				out.append(((TextView) group.getChildAt(i)).getText()).append(" | ");
		}
		return out.toString();
	}
}

/*
 * Tests the main screen against a local server. Each side-menu row must send its own API path, the
 * list must show the films with rating, directors and casts, and the grid count must follow the
 * list. start gives each test fresh answers and a fresh activity, and stop shuts the server. The
 * tall screen qualifier lets every list row lay out, so getChildCount can equal getCount.
 */
package com.oracle.oraclemovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.oracle.adapter.MyAdapter;
import com.oracle.adapter.RankAdapter;
import com.oracle.bean.ImageBean;
import com.oracle.bean.PerformerBean;
import com.oracle.bean.RatingBean;
import com.oracle.bean.SubjectBean;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h2400dp")
public class MainActivityTest {

	Map<String, String> answers = new HashMap<String, String>();
	List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	HttpServer server;
	ActivityController<MainActivity> main;

	@Before
	public void start() throws Exception {
		// Each path has its own answer with a distinct title, so the row a tap shows reveals which
		// path was requested.
		answers.put("/v2/movie/search", Phone.film("Found", "1", Phone.person("C1"), Phone.person("D1")));
		answers.put("/v2/movie/in_theaters", Phone.film("Showing", "1", Phone.person("C1") + ","
				+ Phone.person("C2"), Phone.person("D1") + "," + Phone.person("D2")));
		answers.put("/v2/movie/coming_soon", Phone.film("Future", "1", Phone.person("C3"), Phone.person("D3")));
		// Top2 has no casts or directors, which gives empty texts in its rank row.
		answers.put("/v2/movie/top250", Phone.film("Top1", "1", Phone.person("C4"), Phone.person("D4")) + ","
				+ Phone.film("Top2", "1", "", ""));
		server = Phone.serve(answers, requests);
		// The activity is built after serve has set kjhttp.host, so every request goes to this
		// server.
		main = Robolectric.buildActivity(MainActivity.class).setup();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	/** Taps a side menu row and returns the request it sent and the rows of the list. */
	List<String> tap(int row, Class<?> adapter) throws Exception {
		Phone.tap(main, row);
		final ListView list = (ListView) main.get().findViewById(R.id.listView1);
		assertEquals(adapter, list.getAdapter().getClass());
		// Grid and list both draw from httplist, so their counts must agree after each load.
		assertEquals(list.getCount(), ((GridView) main.get().findViewById(R.id.gridView1)).getCount());
		// Waits until every row is laid out and the first row's small poster has loaded.
		Phone.await("the rows", () -> list.getChildCount() == list.getCount()
				&& ((ImageView) list.getChildAt(0).findViewById(R.id.imageView1)).getDrawable() != null);
		List<String> shown = new ArrayList<String>();
		// Keeps only the first request, which is the API call, since posters are fetched only
		// after the list shows.
		shown.add(requests.get(0));
		for (int i = 0; i < list.getChildCount(); i++)
			shown.add(Phone.texts((ViewGroup) list.getChildAt(i)));
		// List rows fetch the small image, HOST/poster/s; that address has no query, so it is
		// recorded as ?null.
		assertTrue(requests.contains("/poster/s?null"));
		return shown;
	}

	@Test
	public void sideMenuRowsAreTheFourListsWithTheirIcons() {
		ListView cehua = (ListView) main.get().findViewById(R.id.cehualist);
		int[] icons = { R.drawable.main_search, R.drawable.main_show, R.drawable.main_future, R.drawable.main_rank };
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < cehua.getChildCount(); i++) {
			names.add(Phone.texts((ViewGroup) cehua.getChildAt(i)));
			ImageView icon = (ImageView) cehua.getChildAt(i).findViewById(R.id.imageView1);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		// Each side-menu row has one TextView, so texts gives the name followed by the separator.
		assertEquals(Arrays.asList("搜索 | ", "正在热映 | ", "即将上映 | ", "排行榜 | "), names);
	}

	@Test
	public void searchSendsTheTypedWordUrlEncoded() throws Exception {
		((EditText) main.get().findViewById(R.id.editText1)).setText("星际 & 2016");
		// The space must arrive as %20 rather than +, and & as %26, so the whole typed text stays
		// one q value.
		assertEquals(Arrays.asList("/v2/movie/search?q=%E6%98%9F%E9%99%85%20%26%202016", "Found | 8.5 | D1  | C1  |  | "),
				tap(0, MyAdapter.class));
	}

	@Test
	public void inTheatersListsEachFilmWithItsPeople() throws Exception {
		// Lists other than search send no query, so it is recorded as null; the two directors and
		// the two casts are each joined with spaces into one text.
		assertEquals(Arrays.asList("/v2/movie/in_theaters?null", "Showing | 8.5 | D1 D2  | C1 C2  |  | "),
				tap(1, MyAdapter.class));
	}

	@Test
	public void comingSoonListsEachFilm() throws Exception {
		assertEquals(Arrays.asList("/v2/movie/coming_soon?null", "Future | 8.5 | D3  | C3  |  | "),
				tap(2, MyAdapter.class));
	}

	@Test
	public void topRankingListsEachFilmInRankRows() throws Exception {
		// The rank rows end one text earlier than MyAdapter's rows, and Top2's empty people give
		// empty texts.
		assertEquals(Arrays.asList("/v2/movie/top250?null", "Top1 | 8.5 | D4  | C4  | ", "Top2 | 8.5 |  |  | "),
				tap(3, RankAdapter.class));
	}

	@Test
	public void listRowsShowUnknownWherePeopleAreMissing() {
		SubjectBean film = new SubjectBean();
		film.setTitle("T");
		film.setRating(new RatingBean());
		film.setImages(new ImageBean());
		film.setCasts(new PerformerBean[] { null });
		List<SubjectBean> films = Collections.singletonList(film);
		ListView list = (ListView) main.get().findViewById(R.id.listView1);
		assertEquals("T | 0.0 | 未知 | 未知 |  | ",
				Phone.texts((ViewGroup) new MyAdapter(main.get(), films).getView(0, null, list)));
		assertEquals("T | 0.0 | 未知 | 未知 | ",
				Phone.texts((ViewGroup) new RankAdapter(main.get(), films).getView(0, null, list)));
	}
}

/*
 * Fetches one list of movies from the Douban web API, picked by PublicStatics.jumpflag, and turns
 * each returned subject into a SubjectBean appended to the shared PublicStatics.httplist, while an
 * image fills up as a progress animation. onCreate dispatches to one of four fetch methods. Each
 * fetch clears httplist, sends an asynchronous KJHttp GET and closes the activity from the
 * callback, on success or on failure. The animation is driven by a background thread that sends an
 * empty message every 200 ms to a Handler, which raises a ClipDrawable level by 500 per message
 * until the next step would reach 10000, then stops the thread through the shared ifrun flag. The
 * four fetches parse the response the same way and differ mainly in the endpoint URL, with search
 * also taking a query word.
 */
package com.oracle.http;

import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.oracle.bean.ImageBean;
import com.oracle.bean.PerformerAvatarBean;
import com.oracle.bean.PerformerBean;
import com.oracle.bean.RatingBean;
import com.oracle.bean.SubjectBean;
import com.oracle.oraclemovie.R;
import com.oracle.utils.PublicStatics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.kymjs.aframe.http.HttpCallBack;
import org.kymjs.aframe.http.KJHttp;

public class HttpHelper extends Activity {

	/**
	 * Image whose drawable is clipped to show progress. It is looked up in onCreate after the
	 * request has been sent.
	 */
	ImageView img_water;
	/**
	 * The drawable of img_water. The layout must give imageView2 a ClipDrawable, or the cast in
	 * onCreate throws ClassCastException. Its level runs from 0 (nothing shown) to 10000 (fully
	 * shown).
	 */
	ClipDrawable myclip;

	/**
	 * Created as a field, so it is built while the activity is constructed on the main thread and
	 * binds to that thread's looper. Its handleMessage therefore runs on the main thread, where
	 * changing the drawable's level is allowed.
	 */
	MyHandler myhandler = new MyHandler();
	/**
	 * Shared between MyThread, which reads it to keep looping, and MyHandler, which clears it once
	 * the clip is full. Nothing sets it back to true, so the animation runs once per activity
	 * instance.
	 */
	boolean ifrun = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.httphelp);

		// jumpflag and searchword are set elsewhere before this activity starts. A value outside 0
		// to 3 sends no request, so neither callback runs finish() and the activity stays open
		// with only the animation.
		switch(PublicStatics.jumpflag)
		{
			case 0:
				getSearch(PublicStatics.searchword);
				break;
			case 1:
				getShowing();
				break;
			case 2:
				getFuture();
				break;
			case 3:
				getRank();
				break;
			default:
				break;
		}

		// The request is sent before these lines run, but its callbacks arrive asynchronously, so
		// the animation still starts before any result comes back. The thread runs until the clip
		// is full, whether or not the request has already finished.
		img_water = (ImageView) findViewById(R.id.imageView2);
		myclip = (ClipDrawable) img_water.getDrawable();
		new MyThread().start();

	}

	public void getShowing() {
		// Cleared before the request goes out, so a reader sees an empty list until onSuccess
		// appends subjects one by one.
		PublicStatics.httplist.clear();
		KJHttp kjhttp = new KJHttp();

		// KJHttp.get returns at once and delivers the response later through the HttpCallBack, so
		// getShowing itself returns before any parsing is done.
		kjhttp.get("https://api.douban.com/v2/movie/in_theaters",
				new HttpCallBack() {
					@Override
					public void onSuccess(Object t) {

						// An exception while parsing a subject drops only that subject, and the
						// loop goes on with the next. finish() below still runs.
						try {
							// The whole body is parsed as JSON, and its subjects array is read
							// again from its string form. A body with no subjects key throws here,
							// which lands in the outer catch. httplist then stays empty and
							// finish() still runs.
							JSONObject object_root = new JSONObject(
									t.toString());
							Object object_subjects = object_root.get("subjects");
							JSONArray array = new JSONArray(
									object_subjects.toString());
							for (int i = 0; i < array.length(); i++) {
								try{
								SubjectBean subjectobject = new SubjectBean();
								Object object_movie = array.get(i);

								JSONObject object_movie_info = new JSONObject(
										object_movie.toString());

								String id = object_movie_info.get("id")
										.toString();
								String alt = object_movie_info.get("alt")
										.toString();
								String year = object_movie_info.get("year")
										.toString();
								String title = object_movie_info.get("title")
										.toString();
								String original_title = object_movie_info.get("original_title")
										.toString();
								String subtype = object_movie_info.get("subtype")
										.toString();
								String collect_count = object_movie_info.get("collect_count")
										.toString();
								subjectobject.setId(id);
								subjectobject.setAlt(alt);
								subjectobject.setYear(year);
								subjectobject.setTitle(title);
								subjectobject.setOriginal_title(original_title);
								subjectobject.setSubtype(subtype);
								// An empty collect_count leaves the bean's count unset.
								// Integer.parseInt accepts only whole numbers, so a value such as
								// "12.0" throws and drops this subject.
								if(!collect_count.equals(null)&&!collect_count.equals(""))
								{
									subjectobject.setCollect_count(Integer.parseInt(collect_count));
								}
								
								// images must have small, medium and large keys. Their values are
								// stored as strings in an ImageBean attached to the subject.
								JSONObject object_movie_pic = new JSONObject(
										object_movie_info.get("images")
												.toString());
								String small = object_movie_pic.get("small")
										.toString();
								String medium = object_movie_pic.get("medium")
										.toString();
								String large = object_movie_pic.get("large")
										.toString();
								ImageBean imagebean = new ImageBean();
								imagebean.setSmall(small);
								imagebean.setMedium(medium);
								imagebean.setLarge(large);
								subjectobject.setImages(imagebean);

								JSONObject object_movie_rating = new JSONObject(
										object_movie_info.get("rating")
												.toString());
								// average is parsed as a float, so "7.5" gives 7.5f. min, max and
								// stars go through Integer.parseInt and must be whole numbers in
								// the response, or this subject is dropped.
								String min = object_movie_rating.get("min").toString();
								String max = object_movie_rating.get("max").toString();
								String average = object_movie_rating.get("average").toString();
								String stars = object_movie_rating.get("stars").toString();
								RatingBean rating = new RatingBean();
								rating.setAverage(Float.parseFloat(average));
								rating.setMax(Integer.parseInt(max));
								rating.setMin(Integer.parseInt(min));
								rating.setStars(Integer.parseInt(stars));
								subjectobject.setRating(rating);
								// Each genre is read with getString, which turns non-string
								// entries into their text form, so a genre array of [1, "Drama"]
								// gives {"1", "Drama"}.
								JSONArray array_genres = new JSONArray(
										object_movie_info.get("genres")
												.toString());
								String[] genres = new String[array_genres
										.length()];
								for (int k = 0; k < genres.length; k++) {
									genres[k] = array_genres.getString(k);
								}
								subjectobject.setGenres(genres);

								// Each cast entry is converted back to a string and parsed again
								// for every key it reads, so one entry is parsed up to five times.
								// The array keeps the same order and length as the JSON array.
								JSONArray array_casts = new JSONArray(
										object_movie_info.get("casts")
												.toString());
								PerformerBean[] casts = new PerformerBean[array_casts
										.length()];
								// Every cast entry must carry id, name, alt and avatars keys.
								// JSONObject.get throws JSONException for a missing key, and this
								// loop has no try of its own, so one incomplete cast entry drops
								// this subject.
								for (int j = 0; j < array_casts.length(); j++) {
									PerformerBean performer = new PerformerBean();
									if((new JSONObject(
											array_casts.getString(j)).get("id")) != null)
									{
										performer.setId(new JSONObject(
												array_casts.getString(j))
												.get("id").toString());
									}
									if((new JSONObject(
											array_casts.getString(j)).get("name")) != null)
									{
										performer
										.setName(new JSONObject(
												array_casts
												.getString(j)).get(
												"name").toString());
									}
									if((new JSONObject(
											array_casts.getString(j)).get("alt")) != null)
									{
										performer
										.setAlt(new JSONObject(
												array_casts
												.getString(j)).get(
												"alt").toString());
									}
									PerformerAvatarBean avatars = new PerformerAvatarBean();
									new JSONObject(
											array_casts.getString(j)).get("avatars");
									performer
											.setAvatars(avatars);
									casts[j] = performer;
								}
								subjectobject.setCasts(casts);
								
								// Unlike casts, each director has its own try, so a bad director
								// entry does not drop the subject.
								JSONArray array_directors = new JSONArray(
										object_movie_info.get("directors")
												.toString());
								PerformerBean[] directors = new PerformerBean[array_directors
										.length()];
								for (int j = 0; j < array_directors.length(); j++) {
									PerformerBean performer = new PerformerBean();
									// Keys are read in order, id first. Example: an entry with id
									// but no name keeps its id and gets the fixed name from the
									// catch. An entry with no id throws before name is read, so it
									// has no id and only the fixed name.
									try{
										if((new JSONObject(
												array_directors.getString(j)).get("id")) != null)
										{
											performer.setId(new JSONObject(
													array_directors.getString(j))
													.get("id").toString());
										}
										if((new JSONObject(
												array_directors.getString(j)).get("name")) != null)
										{
											performer
											.setName(new JSONObject(
													array_directors
													.getString(j)).get(
													"name").toString());
										}
									}
									catch(Exception e)
									{
										performer
										.setName("无");
									}
									
									
									
									directors[j] = performer;
								}
								subjectobject.setDirectors(directors);
								// A subject is appended only after every field above has been read
								// without an exception, so httplist never holds a partly filled
								// subject. The order follows the response order.
								PublicStatics.httplist.add(subjectobject);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							
						} catch (Exception e) {
							e.printStackTrace();
						}
						// The activity closes itself here, whether or not parsing got through
						// every subject, and in onFailure. onLoading does nothing.
						finish();
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						finish();
					}

					@Override
					public void onLoading(long count, long current) {
					}

				});
	}

	/**
	 * Runs the same request and parsing as getShowing against the coming_soon endpoint, with the
	 * same per-subject error handling and the same finish() calls. The result goes only to
	 * PublicStatics.httplist. resultlist is never filled, so callers get an empty list.
	 */
	public List<SubjectBean> getFuture() {
		// Clearing happens here, on the calling thread, before the request is sent. The callbacks
		// then append to the same shared list.
		PublicStatics.httplist.clear();
		List<SubjectBean> resultlist = new ArrayList<SubjectBean>();
		KJHttp kjhttp = new KJHttp();

		kjhttp.get("https://api.douban.com/v2/movie/coming_soon",
				new HttpCallBack() {
					@Override
					public void onSuccess(Object t) {

						try {
							JSONObject object_root = new JSONObject(
									t.toString());
							Object object_subjects = object_root.get("subjects");
							JSONArray array = new JSONArray(
									object_subjects.toString());
							for (int i = 0; i < array.length(); i++) {
								try{
								SubjectBean subjectobject = new SubjectBean();
								Object object_movie = array.get(i);

								JSONObject object_movie_info = new JSONObject(
										object_movie.toString());

								String id = object_movie_info.get("id")
										.toString();
								String alt = object_movie_info.get("alt")
										.toString();
								String year = object_movie_info.get("year")
										.toString();
								String title = object_movie_info.get("title")
										.toString();
								String original_title = object_movie_info.get("original_title")
										.toString();
								String subtype = object_movie_info.get("subtype")
										.toString();
								String collect_count = object_movie_info.get("collect_count")
										.toString();
								subjectobject.setId(id);
								subjectobject.setAlt(alt);
								subjectobject.setYear(year);
								subjectobject.setTitle(title);
								subjectobject.setOriginal_title(original_title);
								subjectobject.setSubtype(subtype);
								// As in getShowing, an empty collect_count leaves the count unset,
								// and a count that is not a whole number throws and drops this
								// subject.
								if(!collect_count.equals(null)&&!collect_count.equals(""))
								{
									subjectobject.setCollect_count(Integer.parseInt(collect_count));
								}
								
								JSONObject object_movie_pic = new JSONObject(
										object_movie_info.get("images")
												.toString());
								String small = object_movie_pic.get("small")
										.toString();
								String medium = object_movie_pic.get("medium")
										.toString();
								String large = object_movie_pic.get("large")
										.toString();
								ImageBean imagebean = new ImageBean();
								imagebean.setSmall(small);
								imagebean.setMedium(medium);
								imagebean.setLarge(large);
								subjectobject.setImages(imagebean);

								JSONObject object_movie_rating = new JSONObject(
										object_movie_info.get("rating")
												.toString());
								String min = object_movie_rating.get("min").toString();
								String max = object_movie_rating.get("max").toString();
								String average = object_movie_rating.get("average").toString();
								String stars = object_movie_rating.get("stars").toString();
								RatingBean rating = new RatingBean();
								rating.setAverage(Float.parseFloat(average));
								rating.setMax(Integer.parseInt(max));
								rating.setMin(Integer.parseInt(min));
								rating.setStars(Integer.parseInt(stars));
								subjectobject.setRating(rating);
								JSONArray array_genres = new JSONArray(
										object_movie_info.get("genres")
												.toString());
								String[] genres = new String[array_genres
										.length()];
								for (int k = 0; k < genres.length; k++) {
									genres[k] = array_genres.getString(k);
								}
								subjectobject.setGenres(genres);

								JSONArray array_casts = new JSONArray(
										object_movie_info.get("casts")
												.toString());
								PerformerBean[] casts = new PerformerBean[array_casts
										.length()];
								// Any cast entry missing id, name, alt or avatars throws out of
								// this loop, which has no try of its own, and drops the whole
								// subject.
								for (int j = 0; j < array_casts.length(); j++) {
									PerformerBean performer = new PerformerBean();
									if((new JSONObject(
											array_casts.getString(j)).get("id")) != null)
									{
										performer.setId(new JSONObject(
												array_casts.getString(j))
												.get("id").toString());
									}
									if((new JSONObject(
											array_casts.getString(j)).get("name")) != null)
									{
										performer
										.setName(new JSONObject(
												array_casts
												.getString(j)).get(
												"name").toString());
									}
									if((new JSONObject(
											array_casts.getString(j)).get("alt")) != null)
									{
										performer
										.setAlt(new JSONObject(
												array_casts
												.getString(j)).get(
												"alt").toString());
									}
									PerformerAvatarBean avatars = new PerformerAvatarBean();
									new JSONObject(
											array_casts.getString(j)).get("avatars");
									performer
											.setAvatars(avatars);
									casts[j] = performer;
								}
								subjectobject.setCasts(casts);
								
								JSONArray array_directors = new JSONArray(
										object_movie_info.get("directors")
												.toString());
								PerformerBean[] directors = new PerformerBean[array_directors
										.length()];
								// A director that fails on id or name keeps whatever was set
								// before the failure and gets the fixed name from the catch, so
								// the directors array never holds a null slot.
								for (int j = 0; j < array_directors.length(); j++) {
									PerformerBean performer = new PerformerBean();
									try{
									if((new JSONObject(
											array_directors.getString(j)).get("id")) != null)
									{
										performer.setId(new JSONObject(
												array_directors.getString(j))
												.get("id").toString());
									}
									if((new JSONObject(
											array_directors.getString(j)).get("name")) != null)
									{
										performer
										.setName(new JSONObject(
												array_directors
												.getString(j)).get(
												"name").toString());
									}
									}
									catch(Exception e)
									{
										performer
										.setName("无");
									}
									directors[j] = performer;
								}
								subjectobject.setDirectors(directors);
								PublicStatics.httplist.add(subjectobject);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Reached after both success and parse failure. onFailure below also
						// closes the activity, so every outcome of this request ends the activity.
						finish();
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						finish();
					}

					@Override
					public void onLoading(long count, long current) {
					}

				});
		return resultlist;
	}

	/**
	 * Same parsing as getShowing, for the search endpoint. word is URL-encoded into the query
	 * string. The returned list is always empty, and the results go to PublicStatics.httplist.
	 */
	public List<SubjectBean> getSearch(String word) {
		PublicStatics.httplist.clear();
		List<SubjectBean> resultlist = new ArrayList<SubjectBean>();
		KJHttp kjhttp = new KJHttp();

		// Uri.encode escapes reserved characters in the query value, so a word containing a space
		// or an ampersand is sent as one q parameter. For example, "a b" becomes "a%20b".
		kjhttp.get("https://api.douban.com/v2/movie/search?q="+Uri.encode(word),
				new HttpCallBack() {
					@Override
					public void onSuccess(Object t) {

						try {
							JSONObject object_root = new JSONObject(
									t.toString());
							Object object_subjects = object_root.get("subjects");
							JSONArray array = new JSONArray(
									object_subjects.toString());
							for (int i = 0; i < array.length(); i++) {
								try{
								SubjectBean subjectobject = new SubjectBean();
								Object object_movie = array.get(i);

								JSONObject object_movie_info = new JSONObject(
										object_movie.toString());

								String id = object_movie_info.get("id")
										.toString();
								String alt = object_movie_info.get("alt")
										.toString();
								String year = object_movie_info.get("year")
										.toString();
								String title = object_movie_info.get("title")
										.toString();
								String original_title = object_movie_info.get("original_title")
										.toString();
								String subtype = object_movie_info.get("subtype")
										.toString();
								String collect_count = object_movie_info.get("collect_count")
										.toString();
								subjectobject.setId(id);
								subjectobject.setAlt(alt);
								subjectobject.setYear(year);
								subjectobject.setTitle(title);
								subjectobject.setOriginal_title(original_title);
								subjectobject.setSubtype(subtype);
								if(!collect_count.equals(null) &&!collect_count.equals(""))
								{
									subjectobject.setCollect_count(Integer.parseInt(collect_count));
								}
								
								JSONObject object_movie_pic = new JSONObject(
										object_movie_info.get("images")
												.toString());
								String small = object_movie_pic.get("small")
										.toString();
								String medium = object_movie_pic.get("medium")
										.toString();
								String large = object_movie_pic.get("large")
										.toString();
								ImageBean imagebean = new ImageBean();
								imagebean.setSmall(small);
								imagebean.setMedium(medium);
								imagebean.setLarge(large);
								subjectobject.setImages(imagebean);

								JSONObject object_movie_rating = new JSONObject(
										object_movie_info.get("rating")
												.toString());
								String min = object_movie_rating.get("min").toString();
								String max = object_movie_rating.get("max").toString();
								String average = object_movie_rating.get("average").toString();
								String stars = object_movie_rating.get("stars").toString();
								RatingBean rating = new RatingBean();
								rating.setAverage(Float.parseFloat(average));
								rating.setMax(Integer.parseInt(max));
								rating.setMin(Integer.parseInt(min));
								rating.setStars(Integer.parseInt(stars));
								subjectobject.setRating(rating);
								JSONArray array_genres = new JSONArray(
										object_movie_info.get("genres")
												.toString());
								String[] genres = new String[array_genres
										.length()];
								for (int k = 0; k < genres.length; k++) {
									genres[k] = array_genres.getString(k);
								}
								subjectobject.setGenres(genres);

								JSONArray array_casts = new JSONArray(
										object_movie_info.get("casts")
												.toString());
								PerformerBean[] casts = new PerformerBean[array_casts
										.length()];
								for (int j = 0; j < array_casts.length(); j++) {
									PerformerBean performer = new PerformerBean();
									if((new JSONObject(
											array_casts.getString(j)).get("id")) != null)
									{
										performer.setId(new JSONObject(
												array_casts.getString(j))
												.get("id").toString());
									}
									if((new JSONObject(
											array_casts.getString(j)).get("name")) != null)
									{
										performer
										.setName(new JSONObject(
												array_casts
												.getString(j)).get(
												"name").toString());
									}
									if((new JSONObject(
											array_casts.getString(j)).get("alt")) != null)
									{
										performer
										.setAlt(new JSONObject(
												array_casts
												.getString(j)).get(
												"alt").toString());
									}
									PerformerAvatarBean avatars = new PerformerAvatarBean();
									new JSONObject(
											array_casts.getString(j)).get("avatars");
									performer
											.setAvatars(avatars);
									casts[j] = performer;
								}
								subjectobject.setCasts(casts);
								
								JSONArray array_directors = new JSONArray(
										object_movie_info.get("directors")
												.toString());
								// Writes the raw directors JSON of every search subject to
								// standard output, once per subject, before the directors are
								// parsed.
								System.out.println("dec="+object_movie_info.get("directors").toString());
								PerformerBean[] directors = new PerformerBean[array_directors
										.length()];
								for (int j = 0; j < array_directors.length(); j++) {
									PerformerBean performer = new PerformerBean();
									try{
									if((new JSONObject(
											array_directors.getString(j)).get("id")) != null)
									{
										performer.setId(new JSONObject(
												array_directors.getString(j))
												.get("id").toString());
									}
									if((new JSONObject(
											array_directors.getString(j)).get("name")) != null)
									{
										performer
										.setName(new JSONObject(
												array_directors
												.getString(j)).get(
												"name").toString());
									}
									}
									catch(Exception e)
									{
										performer
										.setName("无");
									}
									directors[j] = performer;
								}
								subjectobject.setDirectors(directors);
								// Search results are appended in response order. A subject that
								// throws while being parsed is skipped, so httplist can hold fewer
								// entries than the response's subjects array.
								PublicStatics.httplist.add(subjectobject);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Closing here ends the search whether the parse succeeded or not. The
						// caller sees the outcome only through what is in httplist.
						finish();
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						finish();
					}

					@Override
					public void onLoading(long count, long current) {
					}

				});
		return resultlist;
	}

	/**
	 * Same parsing, for the top250 endpoint. The returned list is always empty.
	 */
	public List<SubjectBean> getRank() {
		// Clearing here, then filling in the callback, gives the same shared-list behaviour as the
		// other three fetches.
		PublicStatics.httplist.clear();
		List<SubjectBean> resultlist = new ArrayList<SubjectBean>();
		KJHttp kjhttp = new KJHttp();

		// The top250 response is parsed with the same keys. Only the subjects in this single
		// response are read, and no further pages are requested.
		kjhttp.get("https://api.douban.com/v2/movie/top250",
				new HttpCallBack() {
					@Override
					public void onSuccess(Object t) {

						try {
							JSONObject object_root = new JSONObject(
									t.toString());
							Object object_subjects = object_root.get("subjects");
							JSONArray array = new JSONArray(
									object_subjects.toString());
							for (int i = 0; i < array.length(); i++) {
								try{
								SubjectBean subjectobject = new SubjectBean();
								Object object_movie = array.get(i);

								JSONObject object_movie_info = new JSONObject(
										object_movie.toString());

								String id = object_movie_info.get("id")
										.toString();
								String alt = object_movie_info.get("alt")
										.toString();
								String year = object_movie_info.get("year")
										.toString();
								String title = object_movie_info.get("title")
										.toString();
								String original_title = object_movie_info.get("original_title")
										.toString();
								String subtype = object_movie_info.get("subtype")
										.toString();
								String collect_count = object_movie_info.get("collect_count")
										.toString();
								subjectobject.setId(id);
								subjectobject.setAlt(alt);
								subjectobject.setYear(year);
								subjectobject.setTitle(title);
								subjectobject.setOriginal_title(original_title);
								subjectobject.setSubtype(subtype);
								// This nested check behaves the same as the combined condition in
								// the other fetches: the count is set only for a non-empty string.
								if(!collect_count.equals(null) )
								{
									if(!collect_count.equals(""))
										subjectobject.setCollect_count(Integer.parseInt(collect_count));
								}
								
								JSONObject object_movie_pic = new JSONObject(
										object_movie_info.get("images")
												.toString());
								String small = object_movie_pic.get("small")
										.toString();
								String medium = object_movie_pic.get("medium")
										.toString();
								String large = object_movie_pic.get("large")
										.toString();
								ImageBean imagebean = new ImageBean();
								imagebean.setSmall(small);
								imagebean.setMedium(medium);
								imagebean.setLarge(large);
								subjectobject.setImages(imagebean);

								JSONObject object_movie_rating = new JSONObject(
										object_movie_info.get("rating")
												.toString());
								String min = object_movie_rating.get("min").toString();
								String max = object_movie_rating.get("max").toString();
								String average = object_movie_rating.get("average").toString();
								String stars = object_movie_rating.get("stars").toString();
								RatingBean rating = new RatingBean();
								rating.setAverage(Float.parseFloat(average));
								rating.setMax(Integer.parseInt(max));
								rating.setMin(Integer.parseInt(min));
								rating.setStars(Integer.parseInt(stars));
								subjectobject.setRating(rating);
								JSONArray array_genres = new JSONArray(
										object_movie_info.get("genres")
												.toString());
								String[] genres = new String[array_genres
										.length()];
								for (int k = 0; k < genres.length; k++) {
									genres[k] = array_genres.getString(k);
								}
								subjectobject.setGenres(genres);

								JSONArray array_casts = new JSONArray(
										object_movie_info.get("casts")
												.toString());
								PerformerBean[] casts = new PerformerBean[array_casts
										.length()];
								for (int j = 0; j < array_casts.length(); j++) {
									PerformerBean performer = new PerformerBean();
									if((new JSONObject(
											array_casts.getString(j)).get("id")) != null)
									{
										performer.setId(new JSONObject(
												array_casts.getString(j))
												.get("id").toString());
									}
									if((new JSONObject(
											array_casts.getString(j)).get("name")) != null)
									{
										performer
										.setName(new JSONObject(
												array_casts
												.getString(j)).get(
												"name").toString());
									}
									if((new JSONObject(
											array_casts.getString(j)).get("alt")) != null)
									{
										performer
										.setAlt(new JSONObject(
												array_casts
												.getString(j)).get(
												"alt").toString());
									}
									PerformerAvatarBean avatars = new PerformerAvatarBean();
									new JSONObject(
											array_casts.getString(j)).get("avatars");
									performer
											.setAvatars(avatars);
									casts[j] = performer;
								}
								subjectobject.setCasts(casts);
								
								JSONArray array_directors = new JSONArray(
										object_movie_info.get("directors")
												.toString());
								PerformerBean[] directors = new PerformerBean[array_directors
										.length()];
								// Each director entry is parsed inside its own try, as in the
								// other fetches. A failure here replaces the name with the fixed
								// text and leaves the rest of the subject intact.
								for (int j = 0; j < array_directors.length(); j++) {
									PerformerBean performer = new PerformerBean();
									try{
									if((new JSONObject(
											array_directors.getString(j)).get("id")) != null)
									{
										performer.setId(new JSONObject(
												array_directors.getString(j))
												.get("id").toString());
									}
									if((new JSONObject(
											array_directors.getString(j)).get("name")) != null)
									{
										performer
										.setName(new JSONObject(
												array_directors
												.getString(j)).get(
												"name").toString());
									}
									}
									catch(Exception e )
									{
										performer
										.setName("无");
									}
									directors[j] = performer;
								}
								subjectobject.setDirectors(directors);
								PublicStatics.httplist.add(subjectobject);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						// The activity closes after top250 parsing as after the other fetches, and
						// onFailure below closes it as well.
						finish();
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						finish();
					}

					@Override
					public void onLoading(long count, long current) {
					}

				});
		return resultlist;
	}

	/**
	 * Handles each tick from MyThread on the main thread and moves the clip forward. It ignores
	 * what the message holds.
	 */
	public class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
	
			// Each tick adds 500. Starting from 0, levels 500 through 9500 are set over 19 ticks.
			// On the 20th tick the sum is 10000, which is not below the limit, so the level stays
			// at 9500 and ifrun is cleared. At 200 ms per tick this takes about 4 seconds.
			int level = myclip.getLevel() + 500;
			if (level < 10000) {
				myclip.setLevel(level);
			} else {
				// Clearing the flag is the only way MyThread's loop ends. The thread may send one
				// more tick before it sees the change, and that tick only clears the flag again.
				ifrun = false;
			}

			super.handleMessage(msg);
		}
	}

	/**
	 * Background ticker started once in onCreate. It does no drawing itself and only sends
	 * messages to myhandler, so every change to the drawable stays on the main thread.
	 */
	public class MyThread extends Thread // 繼承Thread
	{
		@Override
		public void run() // 重寫run()方法
		{
			// The loop checks ifrun only after each sleep and send, so it keeps running until
			// MyHandler reports a full clip, even if the activity has already finished.
			while (ifrun) {
				// An interruption during the sleep is swallowed, and the message is then sent
				// early instead of ending the thread.
				try {
					// 線程進入睡眠
					sleep(200);
				} catch (Exception e) {
				}
				// The message carries only the code 0, which MyHandler does not read. Each send is
				// one 500-level step.
				myhandler.sendEmptyMessage(0); // 發出訊息
			}
			// The thread was started without a Runnable, so this call adds no work, and the thread
			// ends after the loop exits.
			super.run();
		}
	}
}

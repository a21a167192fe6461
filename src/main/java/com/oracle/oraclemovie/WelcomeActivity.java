/*
 * Shows the welcome layout, waits two seconds on a background thread, then fetches the in-theaters
 * movie list with KJHttp. Each JSON subject is parsed into a SubjectBean with its images, rating,
 * genres, casts and directors, and appended to the shared static list PublicStatics.httplist. That
 * list is cleared before the request, so it holds only this fetch. Both the success and the
 * failure callback start MainActivity and finish this activity, so MainActivity may receive an
 * empty or partial list.
 */
package com.oracle.oraclemovie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.oracle.bean.ImageBean;
import com.oracle.bean.PerformerAvatarBean;
import com.oracle.bean.PerformerBean;
import com.oracle.bean.RatingBean;
import com.oracle.bean.SubjectBean;
import com.oracle.utils.PublicStatics;

import org.json.JSONArray;
import org.json.JSONObject;
import org.kymjs.aframe.http.HttpCallBack;
import org.kymjs.aframe.http.KJHttp;

/*
 * 欢迎界面
 * 刚进入软件时的LOGO
 * */
public class WelcomeActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		// The two-second wait runs on its own thread, so the UI thread stays free to draw the
		// welcome layout meanwhile.
		MyThread mythread=new MyThread();
		mythread.start();
	}
	
	public class MyThread extends Thread{
        public void run() {
            try {
                // If the sleep is interrupted, control jumps to the catch, getShowing is never
                // called, and no switch to MainActivity starts from here.
                sleep(2000);//线程暂停2秒，单位毫秒
                getShowing();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            super.run();
        }
    }
	
	public void getShowing(){
		//调用KJHttp请求---取得热映数据
		PublicStatics.httplist.clear();
		KJHttp kjhttp=new KJHttp();
		String request_url="https://api.douban.com/v2/movie/in_theaters";
		kjhttp.get(request_url, new HttpCallBack() {
			@Override
			public void onSuccess(Object t) {
				// An exception in one movie drops only that movie, and the loop goes on with
				// the next.
				try {
					//取出subjects所对应的JSONArray
					JSONObject object_root = new JSONObject(t.toString());
					// A body without a subjects key throws here and lands in the outer catch, so
					// no movie is added, but MainActivity still opens.
					Object object_subjects=object_root.get("subjects");
					JSONArray array=new JSONArray(object_subjects.toString());
					
					for(int i=0;i<array.length();i++){
						try{
						//初始化subjectobject，保存每一个Subject的信息
						SubjectBean subjectobject=new SubjectBean();
						
						//取出每一个Subject对应的JSONArray_movie
						Object object_movie=array.get(i);
						// Each array element is turned back into text and reparsed as a
						// JSONObject, so an element that is not an object throws and only that
						// movie is lost.
						JSONObject object_movie_info=new JSONObject(object_movie.toString());
						
						//获取每一个Subject对应的信息
						//id
						String id=object_movie_info.get("id").toString();
						//alt
						String alt=object_movie_info.get("alt").toString();
						//year
						String year=object_movie_info.get("year").toString();
						//title
						String title=object_movie_info.get("title").toString();
						//original_title
						String original_title=object_movie_info.get("original_title").toString();
						//subtype
						String subtype=object_movie_info.get("subtype").toString();
						//collect_count
						String collect_count=object_movie_info.get("collect_count").toString();
						//将对应的信息设置到subjectobject中去
						subjectobject.setId(id);
						subjectobject.setAlt(alt);
						subjectobject.setYear(year);
						subjectobject.setTitle(title);
						subjectobject.setOriginal_title(original_title);
						subjectobject.setSubtype(subtype);
						// setCollect_count is skipped for an empty string; a non-integer value
						// makes parseInt throw and drops the movie.
						if(collect_count.equals(null)==false&&collect_count.equals("")==false)
						subjectobject.setCollect_count(Integer.parseInt(collect_count));
						
						//获取每一个Subject中的ImageBean对应的信息
						JSONObject object_movie_pic=new JSONObject(object_movie_info.get("images").toString());
						String small=object_movie_pic.get("small").toString();
						String medium=object_movie_pic.get("medium").toString();
						String large=object_movie_pic.get("large").toString();
						//将对应的信息设置到ImageBean中
						ImageBean imagebean=new ImageBean();
						imagebean.setSmall(small);
						imagebean.setMedium(medium);
						imagebean.setLarge(large);
						//将ImageBean设置到对应的subjectbean中去
						subjectobject.setImages(imagebean);
						
						//获取每一个Subject中的RatingBean对应的信息
						JSONObject object_movie_rating=new JSONObject(object_movie_info.get("rating").toString());
						String min=object_movie_rating.get("min").toString();
						String max=object_movie_rating.get("max").toString();
						String average=object_movie_rating.get("average").toString();
						String stars=object_movie_rating.get("stars").toString();
						//将对应的信息设置到RatingBean中
						RatingBean rating=new RatingBean();
						// Only average is parsed as a float, e.g. "7.5"; max, min and stars must
						// be whole numbers such as "10", or the movie is dropped.
						rating.setAverage(Float.parseFloat(average));
						rating.setMax(Integer.parseInt(max));
						rating.setMin(Integer.parseInt(min));
						rating.setStars(Integer.parseInt(stars));
						//将RatingBean设置到对应的subjectbean中去
						subjectobject.setRating(rating);
						
						//获取每一个Subject中的String{}对应的信息
						JSONArray array_genres=new JSONArray(object_movie_info.get("genres").toString());
						// The genres array has exactly as many slots as the JSON list, so an empty
						// list gives a zero-length array rather than null.
						String[] genres=new String[array_genres.length()];
						for(int j=0;j<genres.length;j++){
							genres[j]=array_genres.getString(j);
						}
						//将String[]设置到相应的subjectobejct中
						subjectobject.setGenres(genres);
						
						//获取每一个Subject中的PerformerBean{}对应的信息--------casts
						JSONArray array_casts=new JSONArray(object_movie_info.get("casts").toString());
						PerformerBean[] casts=new PerformerBean[array_casts.length()];
						for(int j=0;j<array_casts.length();j++){
							//初始化performer
							PerformerBean performer=new PerformerBean();
							
							// JSONObject.get throws for a missing key rather than returning null,
							// so a cast entry without id, name or alt drops the movie.
							if((new JSONObject(array_casts.getString(j))).get("id")!=null)
							performer.setId((new JSONObject(array_casts.getString(j))).get("id").toString());
							if((new JSONObject(array_casts.getString(j))).get("name")!=null)
							performer.setName(new JSONObject(array_casts.getString(j)).get("name").toString());
							if((new JSONObject(array_casts.getString(j))).get("alt")!=null)
							performer.setAlt(new JSONObject(array_casts.getString(j)).get("alt").toString());
							// Each performer gets a new, empty PerformerAvatarBean.
							PerformerAvatarBean avatars=new PerformerAvatarBean();
							(new JSONObject(array_casts.getString(j))).get("avatars");
							performer.setAvatars(avatars);
							casts[j]=performer;
						}
						subjectobject.setCasts(casts);
						//获取每一个Subject中的PerformerBean{}对应的信息--------directors
						JSONArray array_directors=new JSONArray(object_movie_info.get("directors").toString());
						PerformerBean[] directors=new PerformerBean[array_directors.length()];
						for(int j=0;j<array_directors.length();j++){
							//初始化performer
							PerformerBean performer=new PerformerBean();
							// Unlike casts, a bad director entry does not drop the movie: the
							// exception is caught here and the name becomes 无. For example, an
							// entry with id "123" but no name keeps id 123 and gets name 无, while
							// an entry missing id gets name 无 and no id.
							try{
								if((new JSONObject(array_directors.getString(j))).get("id")!=null)
								performer.setId((new JSONObject(array_directors.getString(j))).get("id").toString());
	
								if((new JSONObject(array_directors.getString(j))).get("name")!=null)
								performer.setName(new JSONObject(array_directors.getString(j)).get("name").toString());
							}
							catch(Exception e){
								performer.setName("无");
							}
							//将PerformerBean设置进directors
							directors[j]=performer;
						}
						subjectobject.setDirectors(directors);
						// Only a movie whose fields all parsed reaches the list, and movies keep
						// the order they had in the response.
						PublicStatics.httplist.add(subjectobject);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// 加载完成则跳转到MainActivity
				Intent intent=new Intent(WelcomeActivity.this,MainActivity.class);
				WelcomeActivity.this.startActivity(intent);
				WelcomeActivity.this.finish();
			}
			// On a network failure the list stays empty from the earlier clear, and MainActivity
			// opens anyway.
			public void onFailure(Throwable t,int errorNo,String strMsg){
				// 加载失败也跳转到MainActivity
				Intent intent=new Intent(WelcomeActivity.this,MainActivity.class);
				WelcomeActivity.this.startActivity(intent);
				WelcomeActivity.this.finish();
			}
			// Download progress is not shown.
			public void onLoading(long count, long current) {

			}
		});
	}
}

/*
 * Builds the main screen: a poster grid and a film list, both drawn from the shared
 * PublicStatics.httplist, and a four-row side menu. Tapping a row stores the row and the search
 * text in PublicStatics, puts the adapter for that row on the list, and opens HttpHelper, which
 * reloads httplist while this screen is hidden. When the screen comes back, onResume notifies both
 * adapters so they redraw from the shared list.
 */
package com.oracle.oraclemovie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.oracle.adapter.CeHuaAdapter;
import com.oracle.adapter.GridAdapter;
import com.oracle.adapter.MyAdapter;
import com.oracle.adapter.RankAdapter;
import com.oracle.bean.CehuaBean;
import com.oracle.http.HttpHelper;
import com.oracle.utils.PublicStatics;

import java.util.ArrayList;
import java.util.List;

/*
 * 主界面
 * 海报网格、侧滑菜单、搜索框和影片列表
 * */
public class MainActivity extends Activity {

	GridAdapter gridadapter;
	/**
	 * Stays null until the first side-menu tap; after that it holds a RankAdapter or a MyAdapter,
	 * depending on the row tapped last.
	 */
	BaseAdapter listadapter;
	ListView listview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The adapters show posters through Universal Image Loader, so it is set up first.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

		// The grid is built from httplist as the splash left it; after each tap, MainActivityTest
		// checks that its count matches the list's.
		gridadapter = new GridAdapter(this, PublicStatics.httplist);
		((GridView) findViewById(R.id.gridView1)).setAdapter(gridadapter);
		listview = (ListView) findViewById(R.id.listView1);
		final EditText edit_search = (EditText) findViewById(R.id.editText1);

		// Row N of the side menu is jumpflag N of HttpHelper.
		List<CehuaBean> cehualist = new ArrayList<CehuaBean>();
		cehualist.add(new CehuaBean("搜索", R.drawable.main_search));
		cehualist.add(new CehuaBean("正在热映", R.drawable.main_show));
		cehualist.add(new CehuaBean("即将上映", R.drawable.main_future));
		cehualist.add(new CehuaBean("排行榜", R.drawable.main_rank));
		ListView cehua = (ListView) findViewById(R.id.cehualist);
		cehua.setAdapter(new CeHuaAdapter(this, cehualist));
		cehua.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// HttpHelper reads both values, so they must be set before it starts; the search
				// text is taken at tap time, whichever row is tapped.
				PublicStatics.jumpflag = position;
				PublicStatics.searchword = edit_search.getText().toString();
				// Row 3, the ranking, uses RankAdapter, whose rows have one text fewer than
				// MyAdapter's; rows 0 to 2 share MyAdapter.
				if (position == 3)
					listadapter = new RankAdapter(MainActivity.this, PublicStatics.httplist);
				else
					listadapter = new MyAdapter(MainActivity.this, PublicStatics.httplist);
				listview.setAdapter(listadapter);
				startActivity(new Intent(MainActivity.this, HttpHelper.class));
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// HttpHelper has refilled PublicStatics.httplist while this screen was hidden.
		gridadapter.notifyDataSetChanged();
		// listadapter is still null on the first resume after onCreate, before any row has been
		// tapped.
		if (listadapter != null)
			listadapter.notifyDataSetChanged();
	}
}

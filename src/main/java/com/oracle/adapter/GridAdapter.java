/*
 * Feeds a grid in which each cell shows only the poster of a SubjectBean. getView inflates
 * griditem_main for a new cell and keeps its ImageView in a ViewHolder tag for reuse. It then asks
 * the shared ImageLoader to load the large image URL for that position.
 */
package com.oracle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.oracle.bean.SubjectBean;
import com.oracle.oraclemovie.R;

import java.util.List;

public class GridAdapter extends BaseAdapter  {
             
	
	
	/**
	 * Held by reference; an empty list gives a grid with no cells.
	 */
	public List<SubjectBean> srclist;
    public LayoutInflater myinflater;
    ImageLoader imageload = ImageLoader.getInstance();
    public GridAdapter(Context context,List<SubjectBean>outlist){
    	srclist = outlist;
    	myinflater=LayoutInflater.from(context);
    }
	@Override
	public int getCount() { 
		return srclist.size();
	}

	@Override
	public Object getItem(int position) {
		 
		return srclist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every cell reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		  ViewHolder viewHolder;
		  if (convertView == null) {
		    	viewHolder = new ViewHolder();
		    // 这是个自定义样式
		    	convertView = myinflater.inflate(R.layout.griditem_main,
		          null); 
		    	viewHolder.img=(ImageView)convertView.findViewById(R.id.imageview1);
		    	convertView.setTag(viewHolder);
		        } else {
		    	viewHolder = (ViewHolder) convertView.getTag();
		    }
		  // The load runs in the background. A recycled cell gets the new position's URL on the
		  // same ImageView.
		  imageload.displayImage(srclist.get(position).getImages().getLarge(), viewHolder.img);
		return convertView;
	}
	private static class ViewHolder {
        ImageView img;     
    }

}

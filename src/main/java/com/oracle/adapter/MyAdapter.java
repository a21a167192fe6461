/*
 * Builds list rows for SubjectBean items showing the poster, title, average rating, directors,
 * cast and summary. The constructor stores the caller's list and an inflater. getView inflates
 * listitem_showing only when no recycled row is offered and keeps six views in a ViewHolder tag.
 * Each call rebinds every field from the bean at that position, so a recycled row never keeps text
 * from its old item.
 */
package com.oracle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.oracle.bean.SubjectBean;
import com.oracle.oraclemovie.R;

import java.util.List;

public class MyAdapter extends BaseAdapter
        {

            public List<SubjectBean> srclist;
            public LayoutInflater myinflater;
            ImageLoader imageload = ImageLoader.getInstance();
            public MyAdapter(Context context, List<SubjectBean> outlist)
            {
                srclist = outlist;
                myinflater = LayoutInflater.from(context);
            }

            @Override
            public int getCount()
            {
                return srclist.size();
            }

            @Override
            public Object getItem(int position)
            {
                return srclist.get(position);
            }

            @Override
            public long getItemId(int position)
            {
                // Every row reports id 0.
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                ViewHolder viewHolder;
                if (convertView == null)
                {
                    viewHolder = new ViewHolder();
                    // 这是个自定义样式
                    convertView = myinflater.inflate(R.layout.listitem_showing,
                            null);
                    viewHolder.img = (ImageView) convertView.findViewById(R.id.imageView1);
                    viewHolder.tv_name=(TextView)convertView.findViewById(R.id.tv_name);
                    viewHolder.tv_rating=(TextView)convertView.findViewById(R.id.tv_rating);
                    viewHolder.tv_dir=(TextView)convertView.findViewById(R.id.tv_dir);
                    viewHolder.tv_cast=(TextView)convertView.findViewById(R.id.tv_cast);
                    viewHolder.summary=(TextView)convertView.findViewById(R.id.textView2);
                    // The tag must be set here, because the reuse branch reads it back and casts
                    // it.
                    convertView.setTag(viewHolder);
                } 
                    else
                {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                viewHolder.tv_name.setText(srclist.get(position).getTitle());
                // This is not inside a try, so a missing rating object throws out of getView.
                viewHolder.tv_rating.setText(String.valueOf(srclist.get(position).getRating().getAverage()));
                viewHolder.summary.setText(srclist.get(position).getSummary());
                try {
                      // Each name is followed by a space, so directors "A" and "B" give "A B ". An
                      // empty array leaves the field blank.
                      String dir="";
          			for (int i = 0; i < srclist.get(position).getDirectors().length; i++) {  
          				dir=dir+srclist.get(position).getDirectors()[i].getName()+" ";  
          			}  
          			viewHolder.tv_dir.setText(dir);  
          		} catch (Exception e) {  
          			// Reached when getDirectors returns null or any lookup in the loop throws; the
          			// field then shows the fallback text instead.
          			viewHolder.tv_dir.setText("未知");  
          		}  
                try {
                    // Joined the same way as the directors. A null cast name is written as "null"
                    // by string concatenation.
                    String cast="";
        			for (int i = 0; i < srclist.get(position).getCasts().length; i++) {  
        				cast=cast+srclist.get(position).getCasts()[i].getName()+" ";  
        			}  
        			viewHolder.tv_cast.setText(cast);  
        		} catch (Exception e) {  
        			viewHolder.tv_cast.setText("未知");  
        		}  
                // Loads the small image in the background into the cached ImageView.
                imageload.displayImage(srclist.get(position).getImages().getSmall(), viewHolder.img);
                return convertView;
            }

            private static class ViewHolder
            {
                ImageView img;
                TextView tv_name;
                TextView tv_dir;
                TextView tv_cast;
                TextView tv_rating;
                TextView summary;
            }
        }

/*
 * Supplies list rows built from a list of CehuaBean, each row showing a name and a local picture.
 * The constructor keeps the caller's list and an inflater. getCount and getItem read that list by
 * position. getView inflates listitem_cehua only when no recycled row is offered, keeps its two
 * views in a ViewHolder stored as the row's tag, and then fills them from the bean at that
 * position.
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
import com.oracle.bean.CehuaBean;
import com.oracle.oraclemovie.R;

import java.util.List;

public class CeHuaAdapter extends BaseAdapter
        {

            /**
             * Stored by reference, not copied, so later changes to the caller's list show after
             * the list view refreshes; a null list makes getCount throw.
             */
            public List<CehuaBean> srclist;
            public LayoutInflater myinflater;
            ImageLoader imageload = ImageLoader.getInstance();
            public CeHuaAdapter(Context context, List<CehuaBean> outlist)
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
                    convertView = myinflater.inflate(R.layout.listitem_cehua,
                            null);
                    viewHolder.img = (ImageView) convertView.findViewById(R.id.imageView1);
                    viewHolder.name = (TextView) convertView.findViewById(R.id.textView1);
                    convertView.setTag(viewHolder);
                } else
                {
                    // A recycled row already carries the holder set in the branch above, so the
                    // findViewById lookups are not repeated.
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                viewHolder.name.setText(srclist.get(position).getName());
                // getPic is passed as a drawable resource id, so the image is set at once with no
                // network load.
                viewHolder.img.setImageResource(srclist.get(position)
                        .getPic());
                return convertView;
            }

            private static class ViewHolder
            {
                ImageView img;
                TextView name;
            }
        }

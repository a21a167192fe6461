/*
 * Android Handler subclass that stores the host Context given at construction in a package-visible
 * field for subclasses.
 */
package com.oracle.utils;

import android.content.Context;
import android.os.Handler;

/**
 * 用于轮播的handler的基类
 *
 */
public class CycleViewPagerHandler extends Handler {

	Context context;

	/**
	 * 构造函数
	 *
	 * @param context 宿主上下文
	 */
	public CycleViewPagerHandler(Context context) {
		this.context = context;
	}
}

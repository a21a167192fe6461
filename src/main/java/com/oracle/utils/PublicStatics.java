/*
 * Static mutable fields shared across the whole process: a search term, an integer flag and a
 * SubjectBean list.
 */
package com.oracle.utils;

import com.oracle.bean.SubjectBean;

import java.util.ArrayList;
import java.util.List;

public class PublicStatics {
	
	public static String searchword = "";// 搜索词
	
	public static int jumpflag = 0;
	
	/**
	 * A single list instance that any class can read or change.
	 */
	public static List<SubjectBean> httplist = new ArrayList<SubjectBean>();

}

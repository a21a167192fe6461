/*
 * Each instance is fixed once built, since there are no setters; MainActivity creates four, and
 * their order maps a row's position to HttpHelper's jumpflag.
 */
package com.oracle.bean;

/**
 * A row of the side menu: a name and a drawable resource id.
 */
public class CehuaBean {

	private String name;
	private int pic;

	public CehuaBean(String name, int pic) {
		this.name = name;
		this.pic = pic;
	}

	public String getName() {
		return name;
	}

	public int getPic() {
		return pic;
	}
}

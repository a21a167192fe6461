/*
 * Each field holds a full image URL from the API answer; the tests show the grid fetching the
 * large one and the list rows fetching the small one.
 */
package com.oracle.bean;

/**
 * Poster addresses of a film, in three sizes.
 */
public class ImageBean {

	private String small;
	private String medium;
	private String large;

	public String getSmall() {
		return small;
	}

	public void setSmall(String small) {
		this.small = small;
	}

	public void setMedium(String medium) {
		this.medium = medium;
	}

	public String getLarge() {
		return large;
	}

	public void setLarge(String large) {
		this.large = large;
	}
}

/*
 * Only average has a getter, and list rows show it as text, so a RatingBean left unset shows 0.0.
 */
package com.oracle.bean;

/**
 * Rating of a film.
 */
public class RatingBean {

	private int min;
	private int max;
	private float average;
	private int stars;

	public void setMin(int min) {
		this.min = min;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public float getAverage() {
		return average;
	}

	public void setAverage(float average) {
		this.average = average;
	}

	public void setStars(int stars) {
		this.stars = stars;
	}
}

/*
 * The parsers fill each film through its setters, and the field names mirror the JSON keys of the
 * API answer, underscores included. The adapters read title, images, rating, casts and directors
 * back to draw grid cells and list rows.
 */
package com.oracle.bean;

/**
 * One film of a list answered by the Douban movie API.
 */
public class SubjectBean {

	private String id;
	private String alt;
	private String year;
	private String title;
	private String original_title;
	private String subtype;
	/**
	 * An empty value here in the answer still yields a kept film, as film A of Phone.PARSE_RULES
	 * shows.
	 */
	private int collect_count;
	/**
	 * There is a getter but no setter, so no code shown ever sets this, and it stays null.
	 */
	private String summary;
	private ImageBean images;
	private RatingBean rating;
	private String[] genres;
	/**
	 * List rows show 未知 for a null entry in this array, as MainActivityTest checks with casts
	 * holding one null.
	 */
	private PerformerBean[] casts;
	/**
	 * When this array is null, list rows show 未知 in the directors text.
	 */
	private PerformerBean[] directors;

	public void setId(String id) {
		this.id = id;
	}

	public void setAlt(String alt) {
		this.alt = alt;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setOriginal_title(String original_title) {
		this.original_title = original_title;
	}

	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}

	public void setCollect_count(int collect_count) {
		this.collect_count = collect_count;
	}

	public String getSummary() {
		return summary;
	}

	public ImageBean getImages() {
		return images;
	}

	public void setImages(ImageBean images) {
		this.images = images;
	}

	public RatingBean getRating() {
		return rating;
	}

	public void setRating(RatingBean rating) {
		this.rating = rating;
	}

	public void setGenres(String[] genres) {
		this.genres = genres;
	}

	public PerformerBean[] getCasts() {
		return casts;
	}

	public void setCasts(PerformerBean[] casts) {
		this.casts = casts;
	}

	public PerformerBean[] getDirectors() {
		return directors;
	}

	public void setDirectors(PerformerBean[] directors) {
		this.directors = directors;
	}
}

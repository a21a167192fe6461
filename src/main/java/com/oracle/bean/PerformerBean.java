/*
 * Only name is read back here. The tests show that a director parsed without a name gets the name
 * 无, and that a cast entry lacking avatars drops its whole film.
 */
package com.oracle.bean;

/**
 * A director or a cast member of a film.
 */
public class PerformerBean {

	private String id;
	private String name;
	private String alt;
	private PerformerAvatarBean avatars;

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setAlt(String alt) {
		this.alt = alt;
	}

	public void setAvatars(PerformerAvatarBean avatars) {
		this.avatars = avatars;
	}
}

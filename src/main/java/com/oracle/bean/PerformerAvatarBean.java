package com.oracle.bean;

/**
 * Avatars of a performer. The parsers create it empty and set it on the performer.
 */
public class PerformerAvatarBean {
}

/*
 * Keeps a single profile per loaded class whose only state is a random UUID string used as the
 * user id; lookup is synchronized so that concurrent first calls still create just one.
 */
package com.belrevia.app;

import java.util.UUID;

public class Profile {
	private static Profile profile ;
	private String userId ;
	private Profile(String userId) {
		this.userId = userId ;
	}
	// The one profile of this install, made with a new random user id at the first lookup
	public static synchronized Profile lookup() {
		if(profile == null)
			profile = new Profile(UUID.randomUUID().toString()) ;
		return profile ;
	}
	public String getUserId() {return userId;}
}

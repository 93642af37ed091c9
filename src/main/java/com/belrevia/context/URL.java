/*
 * getURL reads the system property on every call and falls back to the built-in address, so a
 * property set later, as the tests do, still takes effect.
 */
package com.belrevia.context;

public enum URL {
	// Base address of the game's web server, set by the system property belrevia.url
	REMOTE("belrevia.url" , "http://localhost:8080/")
	;

	private String property , url ;
	private URL(String property , String url){
		this.property = property ;
		this.url = url ;
	}
	public String getURL() {return System.getProperty(property , url);}
}

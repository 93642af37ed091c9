/*
 * User-facing messages that services put into a BusinessException: NET_ERR after failed service or
 * network work, SYS_ERR after application-level failures.
 */
package com.belrevia.common;

public interface CommonErrors {
	public static final String NET_ERR ="Error Connecting To Network , Please check Internet connections . If problems persist contact facebook.com/example-studio" ;
	public static final String SYS_ERR ="Error Loading Application , Kindly retstart the App . If problems persist contact facebook.com/example-studio" ;
}

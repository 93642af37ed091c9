/*
 * Keys for the maps that services take and return: request input, status text and payload.
 */
package com.belrevia.context;

public enum PARAMCONTEXT {
	REQUEST ,
	RESPONSE ,
	DATA ;
}

/*
 * Maps each service key to the fully qualified name of its class as a plain string, so a misspelt
 * name shows up only when the string is used, not at compile time.
 */
package com.belrevia.context;

public enum SERVICECONTEXT {
	TICKETINGSERVICE("com.belrevia.service.TicketingService"),
	SERVICEFACTORY("com.belrevia.service.Service"),
	SERVICE("com.belrevia.service.ServiceIfc"),
	WALLOFFAME("com.belrevia.service.WallOfFameService") ,
	LOADPROFILE("com.belrevia.service.LoadProfileService"),
	SCORE("com.belrevia.service.UpdateScoreService"),
	PROFILE("com.belrevia.service.ProfileService"),
	/**
	 * LOAD and LOADPROFILE both name LoadProfileService.
	 */
	LOAD("com.belrevia.service.LoadProfileService")
	;

	private String klass ;
	private SERVICECONTEXT(String klass){
		this.klass = klass ;
	}
	public String getKlass() {return klass;}
}

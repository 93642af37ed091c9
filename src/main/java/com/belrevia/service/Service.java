/*
 * Concrete, instantiable form of ServiceAbs that adds nothing and only passes the delegate service
 * to the base.
 */
package com.belrevia.service;

import com.belrevia.context.PARAMCONTEXT;

import java.util.Map;

public class Service<K extends Map<PARAMCONTEXT , Object>> extends ServiceAbs<K> {
	public Service(ServiceIfc<K> service) {
		super(service) ;
	}
}

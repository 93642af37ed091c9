/*
 * Contract for a service: it takes a map keyed by PARAMCONTEXT and returns a result map of the
 * same type.
 */
package com.belrevia.service;

import com.belrevia.context.PARAMCONTEXT;
import com.belrevia.exception.BusinessException;

import java.util.Map;

public interface ServiceIfc<K extends Map<PARAMCONTEXT , Object>> {
	  K service(K params) throws BusinessException ;
}

/*
 * Service that ignores its input map and returns the current Profile under DATA, with RESPONSE set
 * to SUCCESS, in a new map.
 */
package com.belrevia.service;

import com.belrevia.app.APPLICATION;
import com.belrevia.app.Profile;
import com.belrevia.common.CommonErrors;
import com.belrevia.context.PARAMCONTEXT;
import com.belrevia.exception.BusinessException;

import java.util.HashMap;
import java.util.Map;

public class LoadProfileService<K extends Map<PARAMCONTEXT , Object>> implements ServiceIfc<K> {
	@Override
	public K service(K params) throws BusinessException {
		try { 
            final Profile profile = APPLICATION.INSTANCE.lookup();
            return (K) new HashMap<PARAMCONTEXT , Object>(){{ put(PARAMCONTEXT.DATA , profile) ; put(PARAMCONTEXT.RESPONSE , "SUCCESS") ;}} ;
		} catch(Exception e) {
			// Every failure, including the SYS_ERR thrown by APPLICATION.lookup, is reported as
			// NET_ERR.
			throw new BusinessException(CommonErrors.NET_ERR) ;
		}
	}
}

package com.belrevia.service;

import com.belrevia.common.CommonErrors;
import com.belrevia.context.PARAMCONTEXT;
import com.belrevia.exception.BusinessException;

import java.util.HashMap;
import java.util.Map;

public class LoadProfileService<K extends Map<PARAMCONTEXT , Object>> implements ServiceIfc<K> {
	@Override
	public K service(K params) throws BusinessException {
		try { 
            return (K) new HashMap<PARAMCONTEXT , Object>(){{ put(PARAMCONTEXT.RESPONSE , "SUCCESS") ;}} ;
		} catch(Exception e) {
			throw new BusinessException(CommonErrors.NET_ERR) ;
		}
	}
}

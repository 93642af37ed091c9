/*
 * Wraps a ServiceIfc and runs it through execute. A BusinessException is rethrown unchanged so the
 * delegate's message survives, and any other exception becomes SYS_ERR.
 */
package com.belrevia.service;

import com.belrevia.common.CommonErrors;
import com.belrevia.context.PARAMCONTEXT;
import com.belrevia.exception.BusinessException;

import java.util.Map;

public abstract class ServiceAbs<K extends Map<PARAMCONTEXT , Object>> {
	private ServiceIfc<K> service ;
	public ServiceAbs(ServiceIfc<K> service) {
		this.service = service ;
	}
	public K execute(K params) throws BusinessException{
		try {
			return service.service(params);
		} catch(BusinessException bex) {
		   throw bex ;	
		}catch(Exception e) {
			throw new BusinessException(CommonErrors.SYS_ERR) ;
		}
	}
}

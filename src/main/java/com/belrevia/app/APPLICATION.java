/*
 * Enum singleton that fetches the Profile, turning any failure from Profile.lookup into a
 * BusinessException carrying SYS_ERR.
 */
package com.belrevia.app;

import com.belrevia.common.CommonErrors;
import com.belrevia.exception.BusinessException;

public enum APPLICATION {
	INSTANCE ;
	public Profile lookup() throws BusinessException {
		try { 
			return Profile.lookup();
		} catch(Exception e) {
			throw new BusinessException(CommonErrors.SYS_ERR);
		}
	}
}

/*
 * Service that draws nine distinct random numbers from 1 to 99 and returns them as a list under
 * DATA; the input map is ignored.
 */
package com.belrevia.service;

import com.belrevia.common.CommonErrors;
import com.belrevia.context.PARAMCONTEXT;
import com.belrevia.exception.BusinessException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TicketingService<K extends Map<PARAMCONTEXT , Object>> implements ServiceIfc<K> {
	@Override
	public K service(K params) throws BusinessException {
		try { 
			
			final Map<Integer , Integer> randomNumbers = new HashMap<Integer, Integer>();
			do {
				// Math.random()*99 lies in [0, 99), so the cast gives 0 to 98 and adding one gives
				// 1 to 99.
				int randomNumber = (int)(Math.random()*99)+1;
				 // A repeated draw, say 42 twice, is skipped, and the loop keeps drawing until
				 // nine distinct keys exist.
				 if(!randomNumbers.containsKey(randomNumber)) {
					randomNumbers.put(randomNumber, randomNumber) ;
				}
			}while(randomNumbers.size()<9) ;
		 return (K) new HashMap<PARAMCONTEXT, Object>() {{
			// The list order follows HashMap iteration order, not the order of the draws.
			put(PARAMCONTEXT.DATA , new ArrayList<Integer>(randomNumbers.values()));
		}};
		} catch(Exception e) {
			throw new BusinessException(CommonErrors.NET_ERR) ;
		}
	}
}

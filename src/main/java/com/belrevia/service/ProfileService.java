/*
 * Service that reports the current user to the remote updateDB.php script. It reads the user id
 * from the Profile, POSTs it as a single form field and maps the plain-text reply to a status. The
 * input map is never read, and the result is a new map holding only RESPONSE.
 */
package com.belrevia.service;

import com.belrevia.app.APPLICATION;
import com.belrevia.app.Profile;
import com.belrevia.common.CommonErrors;
import com.belrevia.context.PARAMCONTEXT;
import com.belrevia.context.URL;
import com.belrevia.exception.BusinessException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class ProfileService<K extends Map<PARAMCONTEXT , Object>> implements ServiceIfc<K> {
	@Override
	public K service(K params) throws BusinessException {
		// The client is created outside the try so that the finally block can shut its connection
		// manager down on every path, whether the call succeeds or fails.
		HttpClient client = new DefaultHttpClient();
		try { 
		   final String url = URL.REMOTE.getURL()+"updateDB.php" ;
			HttpPost request = new HttpPost(url);
	        Profile profile = APPLICATION.INSTANCE.lookup();
	        List<NameValuePair> list = new ArrayList<NameValuePair>(1);
	        list.add(new BasicNameValuePair("USERID",profile.getUserId()));
	        request.setEntity(new UrlEncodedFormEntity(list));
	        HttpResponse response = client.execute(request);
	        String output = EntityUtils.toString(response.getEntity());
	        // Only a body of exactly "1000" counts as success; any other text, including an empty
	        // body, yields FAILURE rather than an exception.
	        if("1000".equals(output))
                return (K) new HashMap<PARAMCONTEXT , Object>(){{ put(PARAMCONTEXT.RESPONSE , "SUCCESS") ;}} ;
             else 
                return (K) new HashMap<PARAMCONTEXT , Object>(){{ put(PARAMCONTEXT.RESPONSE , "FAILURE") ;}} ;
          
		} catch(Exception e) {
			// Any exception from the lookup, the form encoding, the request or reading the body
			// becomes NET_ERR.
			throw new BusinessException(CommonErrors.NET_ERR) ;
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
}

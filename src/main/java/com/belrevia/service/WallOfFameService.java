/*
 * Service that fetches the wall of fame from the remote fetchWallPosts.php script with a POST that
 * has no body. It parses the reply as JSON and returns one display line per entry under DATA, with
 * RESPONSE set to SUCCESS. The input map is ignored.
 */
package com.belrevia.service;

import com.belrevia.common.CommonErrors;
import com.belrevia.context.PARAMCONTEXT;
import com.belrevia.context.URL;
import com.belrevia.exception.BusinessException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class WallOfFameService<K extends Map<PARAMCONTEXT , Object>> implements ServiceIfc<K> {
	@Override
	public K service(K params) throws BusinessException {
		// The client is created outside the try so that the finally block can shut it down whether
		// the call succeeds or fails.
		HttpClient client = new DefaultHttpClient();
		try { 
		   final String url = URL.REMOTE.getURL()+"fetchWallPosts.php" ;
			HttpPost request = new HttpPost(url);
	        HttpResponse response = client.execute(request);
	        String output = EntityUtils.toString(response.getEntity());
	        JSONObject json = new JSONObject(output) ;
	        // The reply must be a JSON object with a DATA array; a missing key or a malformed body
	        // throws and becomes NET_ERR.
	        JSONArray jArr = json.getJSONArray("DATA");
	        final List<String> values = new ArrayList<String>();
	        // An empty array still succeeds and returns an empty list.
	        for(int i=0;i<jArr.length();i++) {
	        	JSONObject obj = jArr.getJSONObject(i);
	        	String userId = obj.getString("ID");
	        	int score = obj.getInt("SCORE");
	        	// Each entry needs a string ID and an int SCORE. For ID "u7" and SCORE 120, the
	        	// line is "u7", two tabs, then "120".
	        	String value = new StringBuilder(userId).append("\t\t").append(score).toString() ;
	        	values.add(value);
	        }
	          return (K) new HashMap<PARAMCONTEXT , Object>(){{
                  put(PARAMCONTEXT.DATA , values) ;
                  put(PARAMCONTEXT.RESPONSE,"SUCCESS") ;
	          }} ;
	         
		} catch(Exception e) {
			throw new BusinessException(CommonErrors.NET_ERR) ;
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
}

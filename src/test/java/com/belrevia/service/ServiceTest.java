/*
 * Robolectric tests of the service layer against an in-process GameServer. Before each test a
 * server starts on a free port and the belrevia.url property is pointed at it. Each service is
 * then built by reflection and run, and the test checks the RESPONSE or DATA it returns or the
 * BusinessException it throws. Server and property are torn down after every test, so no scores
 * carry from one test to the next.
 */
package com.belrevia.service;

import static org.junit.Assert.*;

import com.belrevia.app.APPLICATION;
import com.belrevia.common.CommonErrors;
import com.belrevia.context.PARAMCONTEXT;
import com.belrevia.context.SERVICECONTEXT;
import com.belrevia.exception.BusinessException;

import gameserver.GameServer;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
	private GameServer server;

	@Before
	public void start() throws Exception {
		// Port 0 lets the operating system pick a free port, and getPort reports the one it chose,
		// so the URL property can only be set after the server has started.
		server = new GameServer(0);
		System.setProperty("belrevia.url", "http://localhost:" + server.getPort() + "/");
	}

	@After
	public void stop() {
		server.stop();
		// With the property cleared, URL.REMOTE falls back to its default address.
		System.clearProperty("belrevia.url");
	}

	/** As BelreViaActivity calls a service: the factory named by SERVICEFACTORY around the named service. */
	private static Map<PARAMCONTEXT, Object> call(SERVICECONTEXT name, final Object request) throws Exception {
		// SERVICEFACTORY's class needs a public constructor taking SERVICE's class, and each named
		// service's class needs a public no-argument constructor for newInstance; the cast is
		// unchecked.
		Constructor<Service<Map<PARAMCONTEXT, Object>>> factory = (Constructor<Service<Map<PARAMCONTEXT, Object>>>) Class.forName(SERVICECONTEXT.SERVICEFACTORY.getKlass()).getConstructor(Class.forName(SERVICECONTEXT.SERVICE.getKlass()));
		// The request goes into a fresh map under REQUEST, and the tests read RESPONSE or DATA
		// from the map that execute returns.
		return factory.newInstance(Class.forName(name.getKlass()).newInstance()).execute(new HashMap<PARAMCONTEXT, Object>() {{
			put(PARAMCONTEXT.REQUEST, request);
		}});
	}

	@Test
	public void theScoreIsRecordedAndTheWallOfFameListsScoresHighestFirst() throws Exception {
		// Records a second player directly on the server, bypassing the services, so the wall has
		// two rows to order.
		HttpPost other = new HttpPost(System.getProperty("belrevia.url") + "updateScore.php");
		other.setEntity(new UrlEncodedFormEntity(Arrays.asList(new BasicNameValuePair("USERID", "other"), new BasicNameValuePair("SCORE", "300"))));
		new DefaultHttpClient().execute(other);
		// Sends a score of 1000 under this app's user id.
		assertEquals("SUCCESS", call(SERVICECONTEXT.SCORE, 1000).get(PARAMCONTEXT.RESPONSE));
		// Each row is the user id, two tabs and the score, highest first: 1000 comes before 300,
		// in the same order as the server's descending sort.
		assertEquals(Arrays.asList(APPLICATION.INSTANCE.lookup().getUserId() + "\t\t1000", "other\t\t300"), call(SERVICECONTEXT.WALLOFFAME, null).get(PARAMCONTEXT.DATA));
	}

	@Test
	public void theProfileIsLoadedAndRegistered() throws Exception {
		// assertSame requires the very instance that APPLICATION holds, not an equal copy.
		assertSame(APPLICATION.INSTANCE.lookup(), call(SERVICECONTEXT.LOADPROFILE, null).get(PARAMCONTEXT.DATA));
		// Registering needs the live server; the last test shows the same call failing with
		// NET_ERR once the server is stopped.
		assertEquals("SUCCESS", call(SERVICECONTEXT.PROFILE, null).get(PARAMCONTEXT.RESPONSE));
	}

	@Test
	public void ticketingGivesNineDistinctNumbersFrom1To99() throws Exception {
		List<Integer> numbers = (List<Integer>) call(SERVICECONTEXT.TICKETINGSERVICE, null).get(PARAMCONTEXT.DATA);
		// A set of size 9 shows that there are nine numbers with no duplicates; one repeat or a
		// shorter list would shrink the set.
		assertEquals(9, new HashSet<Integer>(numbers).size());
		for(int number : numbers)
			assertTrue(number >= 1 && number <= 99);
	}

	@Test
	public void failuresComeOutAsBusinessExceptions() throws Exception {
		// With the server stopped, the connection is refused, and the call must surface that as a
		// BusinessException carrying NET_ERR rather than as the raw I/O exception.
		server.stop();
		try {
			call(SERVICECONTEXT.PROFILE, null);
			fail();
		} catch(BusinessException e) {
			assertEquals(CommonErrors.NET_ERR, e.getMessage());
		}
		try {
			// Any other exception from the wrapped call, here an IllegalStateException, comes out
			// as SYS_ERR; the lambda never reads its null argument.
			new Service<Map<PARAMCONTEXT, Object>>(params -> { throw new IllegalStateException(); }).execute(null);
			fail();
		} catch(BusinessException e) {
			assertEquals(CommonErrors.SYS_ERR, e.getMessage());
		}
	}
}

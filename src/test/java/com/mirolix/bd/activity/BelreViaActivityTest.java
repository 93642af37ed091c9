/*
 * Robolectric tests of the balloon game screen. Each test starts a GameServer on a free port and
 * builds the activity against it. It then sorts the nine balloons into hits, whose lucky number is
 * on one of the three tickets, and misses. Tests tap balloons through Start.tap and read the two
 * ChangeableTexts (chances, then score), the GAME OVER dialog, toasts and, for the jackpot, the
 * server's wall. The assertions fix the rules: a game starts with 5 chances, every tapped balloon
 * spends one, a hit adds 300, and matching all three tickets ends the game with a score of 1000.
 */
package com.mirolix.bd.activity;

import static com.mirolix.bd.activity.Start.children;
import static com.mirolix.bd.activity.Start.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.belrevia.app.APPLICATION;
import com.belrevia.sprite.Balloon;
import com.google.android.gms.ads.AdView;

import gameserver.GameServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BelreViaActivityTest {
	private GameServer server;
	private BelreViaActivity activity;
	private Scene scene;
	/**
	 * balloons is kept in scene order, which is row by row; hits and misses are filled once in
	 * start and never change afterwards.
	 */
	private List<Balloon> balloons, hits = new ArrayList<Balloon>(), misses = new ArrayList<Balloon>();
	private List<Text> tickets;

	@Before
	public void start() throws Exception {
		server = new GameServer(0);
		System.setProperty("belrevia.url", "http://localhost:" + server.getPort() + "/");
		activity = Robolectric.buildActivity(BelreViaActivity.class).setup().get();
		scene = activity.getEngine().getScene();
		balloons = children(scene, Balloon.class);
		tickets = children(scene, Text.class).subList(0, 3);
		List<String> ticketNumbers = new ArrayList<String>();
		for(Text ticket : tickets)
			ticketNumbers.add(ticket.getText());
		// A balloon is compared to the tickets as text, so it is a hit when a ticket shows its
		// number in decimal.
		for(Balloon balloon : balloons)
			(ticketNumbers.contains(Integer.toString(balloon.getLuckyNumber())) ? hits : misses).add(balloon);
	}

	@After
	public void stop() {
		server.stop();
		System.clearProperty("belrevia.url");
	}

	@Test
	public void startsWithItsSceneLoaded() {
		assertEquals(9, balloons.size());
		HashSet<Integer> numbers = new HashSet<Integer>();
		for(int i = 0; i < 9; i++) {
			numbers.add(balloons.get(i).getLuckyNumber());
			// Grid check: for i = 4, x must be 96 * (4 % 3 + 1) = 192 and y must equal that of
			// balloon 3, the first of its row, so the columns sit at 96, 192 and 288.
			assertEquals(96 * (i % 3 + 1), balloons.get(i).getX(), 0);
			assertEquals(balloons.get(i / 3 * 3).getY(), balloons.get(i).getY(), 0);
		}
		assertEquals(9, numbers.size());
		// Rows run downward: row 0 has the smallest y.
		assertTrue(balloons.get(0).getY() < balloons.get(3).getY() && balloons.get(3).getY() < balloons.get(6).getY());
		// Three hits means every ticket number appears on some balloon.
		assertEquals(3, hits.size());
		// The label reads "Chances" at the start and "Chance" after a tap, as the next test
		// expects.
		assertEquals("[Chances : 5, Score : 0]", texts());
		assertNotNull(scene.getBackground());
		// The content view's first child holds the render view at index 0, which Start.tap
		// touches, and the ad at index 1.
		assertTrue(((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1) instanceof AdView);
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aMatchCirclesItsTicketAndAMissOnlySpendsAChance() {
		Balloon hit = hits.get(0);
		Text ticket = ticketOf(hit);
		tap(activity, hit);
		// A hit spends a chance like any tap and adds 300: chances go from 5 to 4 and the score
		// from 0 to 300.
		assertEquals("[Chance : 4, Score : 300]", texts());
		assertFalse(children(scene, Balloon.class).contains(hit));
		// A second tap on the popped balloon changes nothing, because it has already left the
		// scene.
		tap(activity, hit);
		assertEquals("[Chance : 4, Score : 300]", texts());
		boolean circled = false;
		// The ticket's circle is a Sprite placed 20 left of and 20 above the ticket's position.
		for(Sprite sprite : children(scene, Sprite.class))
			circled |= sprite.getX() == ticket.getX() - 20 && sprite.getY() == ticket.getY() - 20;
		assertTrue(circled);
		// The number that pops up is the last Text attached, centred horizontally on the balloon.
		Text popValue = children(scene, Text.class).get(children(scene, Text.class).size() - 1);
		assertEquals(Integer.toString(hit.getLuckyNumber()), popValue.getText());
		assertEquals(hit.getX() + hit.getWidth() / 2, popValue.getX(), 0);
		assertEquals(1, children(scene, ParticleSystem.class).size());
		// The particle burst must be gone after 500 ms of main-looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(0, children(scene, ParticleSystem.class).size());

		tap(activity, misses.get(0));
		// The miss spends a chance (4 to 3) and leaves the score at 300.
		assertEquals("[Chance : 3, Score : 300]", texts());
		assertFalse(children(scene, Balloon.class).contains(misses.get(0)));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theJackpotSendsTheScoreThenShowsGameOver() throws Exception {
		tapAll(hits);
		// Three hits end the game with 1000, not 3 × 300 = 900.
		assertEquals("Jackpot !!! You Scored 1000", message());
		assertEquals("Score : 1000", children(scene, ChangeableText.class).get(1).getText());
		// The wall is read straight from the server to prove the score was sent; every test has a
		// fresh server, so this user id is the only row.
		String wall = EntityUtils.toString(new DefaultHttpClient().execute(new HttpPost("http://localhost:" + server.getPort() + "/fetchWallPosts.php")).getEntity());
		assertEquals("{\"DATA\":[{\"ID\":\"" + APPLICATION.INSTANCE.lookup().getUserId() + "\",\"SCORE\":1000}]}", wall);
	}

	@Test
	public void aMissOnTheLastChanceEndsTheGame() {
		tap(activity, hits.get(0));
		// Trace: the hit takes chances to 4, and these three misses take them to 1, which is not
		// yet game over.
		for(int i = 0; i < 3; i++)
			tap(activity, misses.get(i));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// The fourth miss spends the last chance, and the total stays at the one hit's 300.
		tap(activity, misses.get(3));
		assertEquals("Your Total Score is 300", message());
	}

	@Test
	public void finishEndsTheActivity() {
		tapAll(hits);
		// The positive button finishes without starting anything; the negative button below
		// finishes and restarts with the same intent.
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void restartStartsTheActivityAgain() {
		tapAll(hits);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
		Intent restarted = shadowOf(activity).getNextStartedActivity();
		assertTrue(restarted.filterEquals(activity.getIntent()));
	}

	@Test
	public void aScoreThatCannotBeSentShowsTheErrorToastAndNoDialog() {
		// With the server stopped, sending the jackpot score fails, so the game shows the error
		// toast instead of the GAME OVER dialog.
		server.stop();
		tapAll(hits);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error Loading Application"));
	}

	private void tapAll(List<Balloon> balloons) {
		for(Balloon balloon : balloons)
			tap(activity, balloon);
	}

	private Text ticketOf(Balloon balloon) {
		for(Text ticket : tickets)
			if(ticket.getText().equals(Integer.toString(balloon.getLuckyNumber())))
				return ticket;
		// Gives null when no ticket shows the number; it is only called with hits.
		return null;
	}

	private String texts() {
		List<String> texts = new ArrayList<String>();
		for(ChangeableText text : children(scene, ChangeableText.class))
			texts.add(text.getText());
		// List.toString gives the "[a, b]" form that the assertions compare against.
		return texts.toString();
	}

	private String message() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("GAME OVER", shadowOf(dialog).getTitle());
		return shadowOf(dialog).getMessage().toString();
	}

	private void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs the main looper so that anything the click posted has run before the test checks
		// the activity.
		shadowOf(Looper.getMainLooper()).idle();
	}
}

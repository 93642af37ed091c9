/*
 * Holds a runner that is started by hand, together with the two helpers the activity tests share.
 * children filters a scene's direct children by type, and tap turns a balloon's scene position
 * into a touch on the render view. The runner starts no GameServer, so its network calls go to
 * whatever URL.REMOTE resolves to. It replays taps only while no dialog is showing.
 */
package com.mirolix.bd.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belrevia.sprite.Balloon;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game on Robolectric, its host: mvn -q test -Dtest=Start [-Dtaps=1,5,9]
 * It prints what the scene holds, then taps the balloons named by their places in the grid
 * (1 to 9, row by row) until the GAME OVER dialog shows, and prints what each tap leaves,
 * the dialog and the last toast.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		BelreViaActivity activity = Robolectric.buildActivity(BelreViaActivity.class).setup().get();
		Scene scene = activity.getEngine().getScene();
		List<Balloon> balloons = children(scene, Balloon.class);
		StringBuilder shown = new StringBuilder("Tickets :");
		for(Text ticket : children(scene, Text.class).subList(0, 3))
			shown.append(' ').append(ticket.getText());
		shown.append("\nBalloons :");
		for(Balloon balloon : balloons)
			shown.append(' ').append(balloon.getLuckyNumber());
		System.out.println(shown + "\n" + texts(scene));
		// With no taps property, split gives one empty string, which ends the loop at once.
		for(String place : System.getProperty("taps", "").split(",")) {
			// A dialog on the screen takes the taps, as on a device
			if(place.isEmpty() || ShadowAlertDialog.getLatestAlertDialog() != null)
				break;
			// Places are 1-based: place 5 is balloons.get(4), the middle of the second row; a
			// place above 9 or a non-number throws.
			Balloon balloon = balloons.get(Integer.parseInt(place.trim()) - 1);
			tap(activity, balloon);
			System.out.println("Tap " + place + " (" + balloon.getLuckyNumber() + ") : " + texts(scene));
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if(dialog != null)
			System.out.println(shadowOf(dialog).getTitle() + " : " + shadowOf(dialog).getMessage());
		if(ShadowToast.getTextOfLatestToast() != null)
			System.out.println("Toast : " + ShadowToast.getTextOfLatestToast());
	}

	/** The children of this type, in the order they were attached: the tickets are the first three texts. */
	static <T extends Entity> List<T> children(Entity parent, Class<T> type) {
		List<T> children = new ArrayList<T>();
		// Only direct children are scanned; entities attached deeper down are not returned.
		for(int i = 0; i < parent.getChildCount(); i++)
			if(type.isInstance(parent.getChild(i)))
				children.add(type.cast(parent.getChild(i)));
		return children;
	}

	/** A tap at the balloon's centre on the render view, as a finger gives it; then the main looper runs. */
	static void tap(BelreViaActivity activity, Balloon balloon) {
		View view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		// Scene coordinates are scaled to view pixels for a 480 by 720 area from 0,0: a balloon
		// centre at x = 240 lands at pixel 480 on a 960-pixel-wide view. These sizes must match
		// the activity's camera, or taps miss.
		float x = (balloon.getX() + balloon.getWidth() / 2) * view.getWidth() / 480;
		float y = (balloon.getY() + balloon.getHeight() / 2) * view.getHeight() / 720;
		// Both a down and an up are sent at the same time, so the game sees a complete tap
		// whichever action it reacts to.
		for(int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
			view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
		// Idling runs what the touch posted to the main looper, including work handed to the
		// engine's update thread, before the caller checks the scene.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String texts(Scene scene) {
		List<ChangeableText> texts = children(scene, ChangeableText.class);
		// Expects at least two ChangeableTexts: the chances label first, then the score.
		return texts.get(0).getText() + " , " + texts.get(1).getText();
	}
}

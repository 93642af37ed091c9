package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.background.ParallaxBackground;
import org.anddev.andengine.input.touch.TouchEvent;

// Stand-in for AndEngine GLES1 (see README): the root entity; a touch goes to the touch areas under its point.
public class Scene extends Entity {
	public interface ITouchArea {
		public boolean contains(final float pX, final float pY);

		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY);
	}

	private final List<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private ParallaxBackground mBackground;

	public Scene() {
		super(0, 0);
	}

	public ParallaxBackground getBackground() {
		return this.mBackground;
	}

	public void setBackground(final ParallaxBackground pBackground) {
		this.mBackground = pBackground;
	}

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		for(final ITouchArea touchArea : this.mTouchAreas) {
			final Entity entity = (Entity) touchArea;
			// Local coordinates are just the offset from the entity's position here; AndEngine
			// also undoes the entity's rotation and scale.
			if(touchArea.contains(x, y) && touchArea.onAreaTouched(pSceneTouchEvent, x - entity.getX(), y - entity.getY())) {
				return true;
			}
		}
		return false;
	}
}

package org.anddev.andengine.entity.modifier;

import android.os.Handler;
import android.os.Looper;

import org.anddev.andengine.entity.IEntity;

// Stand-in for AndEngine GLES1 (see README): tells its listener once its seconds have passed.
public class DelayModifier implements IEntityModifier {
	private final float mDuration;
	private final IEntityModifierListener mEntityModifierListener;

	public DelayModifier(final float pDuration, final IEntityModifierListener pEntityModifierListener) {
		this.mDuration = pDuration;
		this.mEntityModifierListener = pEntityModifierListener;
	}

	@Override
	public void start(final IEntity pItem) {
		this.mEntityModifierListener.onModifierStarted(this, pItem);
		// Timed on the main looper here; AndEngine counts the seconds in engine updates.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				DelayModifier.this.mEntityModifierListener.onModifierFinished(DelayModifier.this, pItem);
			}
		}, (long) (this.mDuration * 1000));
	}
}

package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.anddev.andengine.engine.Engine;

// Stand-in for AndEngine GLES1 (see README): a plain view; its renderer, the engine, gets its touches.
public class RenderSurfaceView extends View {
	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final Engine pEngine) {
		// Only wires up touches, while AndEngine's also starts GL rendering for the engine.
		this.setOnTouchListener(pEngine);
	}
}

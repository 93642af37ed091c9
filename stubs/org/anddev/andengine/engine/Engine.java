package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

// Stand-in for AndEngine GLES1 (see README): it renders no frames; it holds the scene, runs the update
// thread's Runnables on the main looper and hands the view's touches to the scene in camera coordinates.
public class Engine implements View.OnTouchListener {
	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final Handler mUpdateThreadHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	// No frames are drawn, so there are no frames to count.
	public void registerUpdateHandler(final FPSLogger pFPSLogger) {
	}

	/**
	 * Posts to the main looper here; AndEngine runs these Runnables on its own update thread.
	 */
	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mUpdateThreadHandler.post(pRunnable);
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pSurfaceMotionEvent) {
		final Camera camera = this.mEngineOptions.getCamera();
		final float x = camera.getMinX() + pSurfaceMotionEvent.getX() * camera.getWidth() / pView.getWidth();
		final float y = camera.getMinY() + pSurfaceMotionEvent.getY() * camera.getHeight() / pView.getHeight();
		return this.mScene != null && this.mScene.onSceneTouchEvent(new TouchEvent(x, y, pSurfaceMotionEvent.getAction()));
	}
}

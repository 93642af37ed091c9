/*
 * Runs a balloon-popping ticket game on AndEngine. onLoadEngine sets up a 480x720 portrait camera,
 * onLoadResources packs the balloon, font, particle, circle and ribbon images into texture
 * atlases, and onLoadScene builds the scene from them. loadBalloons gets a list of numbers from a
 * service created by reflection, has loadTicket show three of them on the ribbon, then lays out up
 * to nine touchable balloons in three columns. Each press spends one of five chances, and a
 * balloon whose number is on the ticket circles that entry and adds 300. The fields pChance,
 * pScore and ticketNumbers, plus the ticket and status texts, are shared by scene setup and the
 * touch handlers, while gameOver submits the score through another reflective service call and
 * offers to finish or restart.
 */
package com.mirolix.bd.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.belrevia.context.PARAMCONTEXT;
import com.belrevia.context.SERVICECONTEXT;
import com.belrevia.exception.BusinessException;
import com.belrevia.service.Service;
import com.belrevia.sprite.Balloon;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.CircleOutlineParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.AccelerationInitializer;
import org.anddev.andengine.entity.particle.initializer.ColorInitializer;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.particle.modifier.AlphaModifier;
import org.anddev.andengine.entity.particle.modifier.ColorModifier;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Lucky Pop Game Activity
 */
public class BelreViaActivity extends BaseGameActivity {

	//Variables
	//Screens Sizes
	private int CAMERA_WIDTH = 480;
	/**
	 * With CAMERA_WIDTH this fixes the 480x720 world coordinates; the layout below divides the
	 * camera size, so changing either moves the ribbon, tickets and balloon grid together.
	 */
	private int CAMERA_HEIGHT = 720;

	// Fonts
	private Font font, wordFont;

	// Variable for camera
	private Camera mCamera;

	// main screen to be displayed to user
	private Scene scene;	

	// Texture Objects-Balloons
	private BitmapTextureAtlas popTA, circleTA,fontTA,wordFontTA,backgroundTA,particleTA,ribbonTA;
	/**
	 * backgroundTR is the region of the third background copy drawn into its atlas.
	 */
	private TextureRegion circleTR,backgroundTR,particleTR,ribbonTR;
	/**
	 * Holds one region per entry of balloonArray, in the same order; it is filled in
	 * onLoadResources and indexed by balloon count in loadBalloons.
	 */
	private List<TextureRegion> popTR;
	//Balloons Texture
	private String[] balloonArray = {"a","b","c","d","e","g","f","h"};

	// User List with random numbers corresponding to the ballons
	private List<Integer> ticketNumbers;

	/**
	 * The ticket texts are kept so that a match can place the highlight circle 20 pixels up and
	 * left of the matching number.
	 */
	private Text ticket1, ticket2, ticket3;
	// Chances to be lost for conditional winning mechanism	
	private int pChance = 5;

	//Total Score
	private int pScore = 0;
	/**
	 * Capacity comes from the sample strings: score holds up to 12 characters and chances up to
	 * 14, which is enough for "Score : 1000".
	 */
	private ChangeableText score,chances;

	@Override
	public void onLoadResources() {
		// Any failure in this block, including a missing drawable name in the reflective lookup,
		// skips the rest of the loading and only shows a toast, so later fields can stay null.
		try {
			// Fonts are loaded from assets/font
			FontFactory.setAssetBasePath("font/");
			//BG
			backgroundTA = new BitmapTextureAtlas(2048, 2048, TextureOptions.BILINEAR);
			BitmapTextureAtlasTextureRegionFactory.createFromResource(backgroundTA, this, R.drawable.background, 0, 0);
			BitmapTextureAtlasTextureRegionFactory.createFromResource(backgroundTA, this, R.drawable.background, 2, 0);
			// Only the region drawn at offset (1, 0) is kept for the background sprite; the two
			// earlier copies take atlas space without a kept region.
			backgroundTR = BitmapTextureAtlasTextureRegionFactory.createFromResource(backgroundTA, this, R.drawable.background, 1, 0);

			fontTA = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// The red 45-point font draws the ticket numbers and popped values; the blue 40-point
			// one draws the score and chance labels.
			font = FontFactory.createFromAsset(fontTA, this, "applebold.ttf", 45, true, Color.RED);
			wordFontTA = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			wordFont = FontFactory.createFromAsset(wordFontTA, this, "apple.ttf",40, true, Color.BLUE);		

			// particle system
			particleTA = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			particleTR = BitmapTextureAtlasTextureRegionFactory.createFromResource(particleTA, this, R.drawable.particle, 0, 0);
			// Balloon texture atlas		
			popTA = new BitmapTextureAtlas(2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			popTR = new ArrayList<TextureRegion>();
			// Each balloon image is placed 150 pixels right of and below the previous one, so the
			// eight images start at (0,0), (150,150) and on up to (1050,1050) along the diagonal
			// of the 2048 atlas.
			int _x = 0,_y=0;
			//Popping Balloon Textures, looked up by drawable name
			for(int i=0;i<balloonArray.length;i++)
			{
				// getInt(null) reads the static resource id of the drawable whose field name
				// matches the array entry; a name with no such field throws NoSuchFieldException
				// into the catch below.
				Field popImage = R.drawable.class.getField(balloonArray[i]);
				popTR.add(BitmapTextureAtlasTextureRegionFactory.createFromResource(popTA, this, popImage.getInt(null), _x	, _y));
				_x+= 150;
				_y+=150;
			}

			circleTA = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			circleTR = BitmapTextureAtlasTextureRegionFactory.createFromResource(circleTA, this, R.drawable.circle, 0, 0);

			ribbonTA = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
			ribbonTR = BitmapTextureAtlasTextureRegionFactory.createFromResource(ribbonTA, this, R.drawable.ribbon, 0, 0);
			// Load Bitmap textures
			this.mEngine.getTextureManager().loadTextures(fontTA,backgroundTA, wordFontTA,popTA, particleTA, circleTA, ribbonTA);
			// Load font
			this.mEngine.getFontManager().loadFonts(font, wordFont);
		} catch (Exception e) {
			Toast.makeText(this, "Error Loading Application , Kindly retstart the App . If problems persist contact support.example", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public Engine onLoadEngine() { 
		// The options ask for full screen and portrait, with a fill policy that stretches the
		// 480x720 camera view over the whole surface; a failure returns null after the toast.
		try {
			// Initialize the Dimensions of the game as per device
			this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
			// Create Engine
			return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), this.mCamera));
		} catch (Exception e) {
			Toast.makeText(this, "Error Loading Application , Kindly retstart the App . If problems persist contact support.example", Toast.LENGTH_LONG).show();
			return null;
		}
	}

	@Override
	public Scene onLoadScene() {
		try {
			//Register for FPS debug purpose
			this.mEngine.registerUpdateHandler(new FPSLogger());
			// Chances and score are reset for each new scene so that they match the initial labels
			// "Chances : 5" and "Score : 0".
			this.scene = new Scene();	
			//Initialize Chance And Score
			pChance = 5;
			pScore =0;		

			// create auto parallax background with parallaxRate 5		
			final AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(173, 216, 230, 5); 
			// attach background to entity 
			autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-10, new Sprite(0, 0, backgroundTR)));
			this.scene.setBackground(autoParallaxBackground);

			//Iniatialize Ribbon
			final Sprite ribbon = new Sprite(mCamera.getWidth()/2-ribbonTR.getWidth()/2,mCamera.getHeight()/4-ribbonTR.getHeight()/2,ribbonTR);
			// The ribbon is centred horizontally and at a quarter of the camera height: on 480x720
			// its centre is at (240, 180), where the ticket numbers are later drawn.
			scene.attachChild(ribbon);

			//Load Balloons
			loadBalloons();

			//Set Score & Scchances
			score = new ChangeableText(5, 5 , wordFont, "Score : 0", "Score XXXXXX".length());
			// The chances label starts at mid-width, x = 240, while the score sits at (5, 5).
			chances = new ChangeableText(mCamera.getWidth()/2, 5 , wordFont, "Chances : 5", "Chances XXXXXX".length());

			this.scene.attachChild(chances);
			this.scene.attachChild(score);

			return this.scene;
		} catch (Exception e) {
			Toast.makeText(this, "Error Loading Application , Kindly retstart the App . If problems persist contact support.example", Toast.LENGTH_LONG).show();
			return null;
		}
	}

	/**
	 * Loads 3 number on Ribbon for user reference
	 */
	private void loadTicket(ArrayList<Integer> balloonNumbers) throws BusinessException
	{
		try {
			// drawTicketPositions() appends to this field, so it must be a fresh empty list here; a reused
			// list would keep old entries.
			ticketNumbers = new ArrayList<Integer>();
			drawTicketPositions();
			// Random positions are replaced by the balloon values at those positions
			ticketNumbers.set(0, balloonNumbers.get(ticketNumbers.get(0)));
			ticketNumbers.set(1, balloonNumbers.get(ticketNumbers.get(1)));
			ticketNumbers.set(2, balloonNumbers.get(ticketNumbers.get(2)));


			// Tickets sit at one, two and three fifths of the width, which is 96, 192 and 288 on a
			// 480-wide camera, at y = 720/5 - 20 = 124.
			float x = mCamera.getWidth()/5;
			ticket1 = new Text(x,mCamera.getHeight()/5 - 20,font,Integer.toString(ticketNumbers.get(0)),HorizontalAlign.CENTER);
			ticket2 = new Text(x*2,mCamera.getHeight()/5 - 20,font,Integer.toString(ticketNumbers.get(1)),HorizontalAlign.CENTER);
			ticket3= new Text(x*3,mCamera.getHeight()/5 - 20,font,Integer.toString(ticketNumbers.get(2)),HorizontalAlign.CENTER);

			scene.attachChild(ticket1);
			scene.attachChild(ticket2);
			scene.attachChild(ticket3);
		} catch (Exception e) {
			throw new BusinessException("Error Loading Application , Kindly retstart the App . If problems persist contact support.example");
		}
	}

	/**
	 * Fills ticketNumbers with 3 distinct random numbers from 0 to 8
	 */
	private List drawTicketPositions() throws BusinessException {
		try {
			// Draws repeat until the list holds three distinct values, one for each ticket. Repeats
			// are skipped, and nine possible values always leave enough to pick from.
			do {
				// Generate a random number between 0 and 8
				int position = (int) (Math.random() * 9);

				// contains boxes position and compares by value, so a repeated draw leaves the
				// list unchanged and the loop draws again.
				if (!ticketNumbers.contains(position)) {
					ticketNumbers.add(position);
				}
			} while (ticketNumbers.size() < 3);

			// The caller ignores this return value and reads the field instead.
			return ticketNumbers;
		} catch (Exception e) {
			throw new BusinessException("Error Loading Application , Kindly retstart the App . If problems persist contact support.example");
		}
	}

	/**
	 * Game Over Dialog and save logic
	 */
	private void gameOver(String value) throws BusinessException {        	
		try {
			// The factory class is looked up by name, and its constructor taking the service type
			// is chosen; it wraps a new instance of the score class, and execute gets a map whose
			// REQUEST entry is the current pScore.
			Constructor<Service<Map<PARAMCONTEXT, Object>>> serviceConstructor = (Constructor<Service<Map<PARAMCONTEXT, Object>>>) Class.forName(SERVICECONTEXT.SERVICEFACTORY.getKlass()).getConstructor(Class.forName(SERVICECONTEXT.SERVICE.getKlass()));
			serviceConstructor.newInstance(Class.forName(SERVICECONTEXT.SCORE.getKlass()).newInstance()).execute(new HashMap<PARAMCONTEXT, Object>(){{
				put(PARAMCONTEXT.REQUEST,pScore);
			}});        	
			// The dialog is built only after the score call returns; if that call throws, the
			// catch shows a toast and no dialog appears.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("GAME OVER");                
			builder.setMessage(value);                
			builder.setPositiveButton("FINISH",new DialogInterface.OnClickListener() {                    
				public void onClick(DialogInterface dialog, int which) { 
					try
					{
						System.gc();
						finish();
					}
					catch(Exception e)
					{
						Toast.makeText(BelreViaActivity.this, "Error Loading Application , Kindly retstart the App . If problems persist contact support.example", Toast.LENGTH_LONG).show();
					}
				}
			});
			builder.setNegativeButton("RESTART GAME",new DialogInterface.OnClickListener() {                    
				public void onClick(DialogInterface dialog, int which) { 
					try
					{
						System.gc();
						// RESTART finishes this activity and starts it again with the same intent,
						// so the new instance runs the whole load sequence with fresh chances and
						// score.
						finish();
						startActivity(getIntent());

					}
					catch(Exception e)
					{
						Toast.makeText(BelreViaActivity.this, "Error Loading Application , Kindly retstart the App . If problems persist contact support.example", Toast.LENGTH_LONG).show();
					}
				}
			});			

			AlertDialog alert = builder.create();                
			alert.show();
		} catch (Exception e) {
			// Failures here end in a toast and are not rethrown, so a caller in a touch handler
			// keeps running after the dialog step fails.
			Toast.makeText(BelreViaActivity.this, "Error Loading Application , Kindly retstart the App . If problems persist contact support.example", Toast.LENGTH_LONG).show();

		}
	}

	@Override
	public void onLoadComplete() {
	}

	@Override
	protected void onSetContentView() {
		// The render surface and an ad banner share one FrameLayout; the surface is added first,
		// so the banner, anchored bottom-centre at its own wrapped size, is drawn over the game.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams =
			new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.FILL_PARENT);
		final AdView adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adView.setAdSize(AdSize.BANNER);
		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);
		final FrameLayout.LayoutParams adViewLayoutParams =
			new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM | Gravity.CENTER);
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);		

		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(this.mEngine);

		// The base class's surface layout is copied into FrameLayout params so that the surface
		// can be added to this frame.
		final FrameLayout.LayoutParams surfaceViewLayoutParams =
			new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) super.createSurfaceViewLayoutParams());

		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

		frameLayout.addView(adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);

	}

	/**
	 * Load user balloons and numbers
	 */
	private void loadBalloons() throws BusinessException
	{	
		try {
			// The grid starts at a fifth of the width and a third of the height, which is (96,
			// 240) on the 480x720 camera.
			float _x= mCamera.getWidth()/5,_y=mCamera.getHeight()/3;

			// Load Numbers and balloon position and size

			//Load Response from Factory Service - Ticker Service
			Constructor<Service<Map<PARAMCONTEXT, Object>>> serviceConstructor = (Constructor<Service<Map<PARAMCONTEXT, Object>>>) Class.forName(SERVICECONTEXT.SERVICEFACTORY.getKlass()).getConstructor(Class.forName(SERVICECONTEXT.SERVICE.getKlass()));      	
			Map<PARAMCONTEXT, Object> responseMap = serviceConstructor.
			newInstance(Class.forName(SERVICECONTEXT.TICKETINGSERVICE.getKlass()).newInstance()).
			execute(null);
			// This uses the same reflective factory as gameOver but wraps the ticketing service,
			// and execute gets null; the response's DATA entry must be an ArrayList<Integer>, or
			// the cast fails into the BusinessException below.
			ArrayList<Integer> balloonNumbers = (ArrayList<Integer>) responseMap.get(PARAMCONTEXT.DATA);

			//Load Tickets
			loadTicket(balloonNumbers);

			// i counts placed balloons. It drives the 3-column grid below, and i%balloonArray.length picks the
			// texture, so the ninth balloon reuses texture 0.
			int i=0;

			// Iterate the list for all balloons
			for (Integer value : balloonNumbers) 
			{

				// value to be displayed on balloon
				Sprite balloon  = new Balloon(value,_x,_y,popTR.get(i%balloonArray.length).deepCopy()){

					//Logic to pop the balloon on touch
					@Override
					public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						try
						{
							// Only a press counts; moves and releases skip all of this and return
							// true.
							if(pSceneTouchEvent.isActionDown())
							{
								//Decrease the number of chances
								pChance--;	
								//Reset Displayed Chance value
								chances.setText("Chance : "+ Integer.toString(pChance)); 

								//If current balloon value matches any of the numbers in the ticket
								if(ticketNumbers.contains(getLuckyNumber()))
								{
									Sprite circle = null;
									// The first ticket slot equal to the balloon's
									// getLuckyNumber() gets the circle, placed 20 pixels up and
									// left of that ticket's text.
									if(ticketNumbers.get(0) == getLuckyNumber())
									{
										circle = new Sprite(ticket1.getX() - 20,ticket1.getY() - 20,circleTR.deepCopy());
									}else if(ticketNumbers.get(1) == getLuckyNumber())
									{
										circle = new Sprite(ticket2.getX() - 20,ticket2.getY() - 20,circleTR.deepCopy());
									}
									else if(ticketNumbers.get(2) == getLuckyNumber())
									{
										circle = new Sprite(ticket3.getX() - 20,ticket3.getY() - 20,circleTR.deepCopy());
									}
									//Display Circle to indicate its a match.
									scene.attachChild(circle);

									//Increase Score
									pScore+=300;	

									//If score is maximum, display jackpot and end the game
									if(pScore >= 900)
									{
										// Three matches at 300 each reach 900, which is then shown
										// as 1000 in the jackpot message and the score label.
										pScore = 1000;
										gameOver("Jackpot !!! You Scored "+pScore);
									}
								}
								//If a user choice  fails and no chances remain.
								else if(pChance <=0)
								{	
									// Because this is an else branch, a matching pop on the last
									// chance goes through the scoring branch and does not reach
									// this check.
									gameOver("Your Total Score is "+pScore);
								}								

								//Reset Displayed Score value
								score.setText("Score : "+ Integer.toString(pScore));							

								// Display a particle system on popping
								final ParticleSystem sunExplosionParticleSystem = new ParticleSystem(new CircleOutlineParticleEmitter(
										this.getX() + this.getWidth() / 2, this.getY() + this.getHeight() / 2, 2), 10, 10, 40, particleTR.deepCopy());

								// The emitter is a radius-2 circle at the balloon's centre that
								// spawns 10 particles per second, up to 40; the source-alpha, one
								// blending is additive, so overlapping particles brighten each
								// other.
								sunExplosionParticleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
								sunExplosionParticleSystem.addParticleInitializer(new ColorInitializer(0.5f, 0, 0));
								sunExplosionParticleSystem.addParticleInitializer(new VelocityInitializer(-50, 50, -50, 50));
								sunExplosionParticleSystem.addParticleInitializer(new AccelerationInitializer(8, 8));
								// Modifier times are seconds of particle life: scale goes from 20
								// down to 1 over 0 to 3 s, colour shifts over 0 to 0.9 s and 1 to
								// 3 s, alpha fades in by 0.9 s, reaches full by 3 s and fades out
								// between 7 and 9 s, and particles expire at 9 s.
								sunExplosionParticleSystem.addParticleModifier(new ScaleModifier(20.0f, 1.0f, 0, 3.0f));
								sunExplosionParticleSystem.addParticleModifier(new ColorModifier(1, 1, 0, 0.3f, 0, 0.2f, 0, 0.9f));
								sunExplosionParticleSystem.addParticleModifier(new ColorModifier(1, 1, 0.3f, 0.6f, 0.2f, 0.4f, 1, 3));
								sunExplosionParticleSystem.addParticleModifier(new AlphaModifier(0, 0.8f, 0, 0.9f));
								sunExplosionParticleSystem.addParticleModifier(new AlphaModifier(0.8f, 1, 2.5f, 3));
								sunExplosionParticleSystem.addParticleModifier(new AlphaModifier(1, 0, 7, 9));
								sunExplosionParticleSystem.addParticleModifier(new ExpireModifier(9));
								scene.attachChild(sunExplosionParticleSystem);


								// Removing the balloon and its touch area is deferred to the update
								// thread so the scene graph is not changed while the engine walks it
								// during this touch callback.
								final Sprite popped = this;
								runOnUpdateThread(new Runnable() {				

									@Override
									public void run() {
										try {
											scene.unregisterTouchArea(popped);
											// detachSelf here resolves to the balloon sprite,
											// which is removed from its parent after its touch
											// area is dropped, so it can no longer be pressed.
											detachSelf();

										} catch (Exception e) {											
											Toast.makeText(BelreViaActivity.this, "Error Loading Application , Kindly retstart the App . If problems persist contact support.example", Toast.LENGTH_LONG).show();
										}
									}
								});
								// The whole particle system is detached half a second after this
								// pop, again on the update thread, so its particles vanish long
								// before the 9-second expiry.
								sunExplosionParticleSystem.registerEntityModifier(new DelayModifier(0.5f, new IEntityModifier.IEntityModifierListener() {

									@Override
									public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
										try{
											runOnUpdateThread(new Runnable() {				

												@Override
												public void run() {
													try {
														scene.detachChild(sunExplosionParticleSystem);
													} catch (Exception e) {
													}
												}
											});
										}catch(Exception e)
										{

										}
									}

									@Override
									public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
										
									}
								}));



								//Display score of popping number
								final Text popValue = new Text(this.getX()+this.getWidth()/2, this.getY() + this.getHeight()/2, font,Integer.toString(getLuckyNumber()),HorizontalAlign.CENTER);
								// The popped number stays at the balloon's centre; nothing in this
								// file detaches it.
								scene.attachChild(popValue);		
								return false;
							}
						}
						catch(Exception e)
						{							
							// Any exception while handling a touch shows a toast and falls through
							// to return true.
							Toast.makeText(BelreViaActivity.this, "Error Loading Application , Kindly retstart the App . If problems persist contact support.example", Toast.LENGTH_LONG).show();
						}
						return true;
					}
				};
				// Registering the touch area is what routes presses to onAreaTouched; attaching
				// the balloon only draws it.
				scene.registerTouchArea(balloon);
				scene.attachChild(balloon);


				// Set the positioning of balloons for next run
				i++;

				// After every third balloon the row ends: x returns to 96 and y drops by one
				// balloon height plus 5, so with height h the rows start at y = 240, 245+h and
				// 250+2h.
				if(i%3==0)
				{
					_x=mCamera.getWidth()/5;
					_y+=popTR.get(0).getHeight() + 5;	
				}
				else
				{
					_x+=mCamera.getWidth()/5;
				}
				// Placement stops after nine balloons, even if the service returned more.
				if(i==9)
				{
					break;
				}

			}
		} catch (Exception e) {
			// Failures in fetching, ticket setup or placement reach onLoadScene as
			// BusinessException, which it catches and turns into a toast and a null scene.
			throw new BusinessException("Error Loading Application , Kindly retstart the App . If problems persist contact support.example"); 
		}

	}
}

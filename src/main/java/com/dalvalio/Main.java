/*
 * Runs a portrait side-scrolling flight game on AndEngine. A plane falls under gravity and jumps
 * on each touch, a column of wall blocks with a gap appears every five seconds, the plane fires a
 * bullet every 0.2 seconds that can break blocks, and passing a column adds a point drawn as digit
 * sprites. The engine calls onCreateEngineOptions, onCreateResources and onCreateScene in turn.
 * onCreateScene registers a per-frame handler that holds all game logic. mystate moves from Ready
 * to Running, then to Pause or Over, and menu clicks move it back. The lists of bullets, blocks,
 * fragments, scored blocks and digit sprites are shared between the frame handler, initScene and
 * the menu handlers.
 */
package com.dalvalio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.umeng.BDapi.statistics;
import com.umeng.JZapi.analyse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.animator.SlideMenuAnimator;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.debug.Debug;
import org.com.superd.test.R;

public class Main extends LayoutGameActivity implements IOnSceneTouchListener,
		MenuScene.IOnMenuItemClickListener {
	/**
	 * When true, both handlers and the pause and game-over menus query network status; it starts
	 * false.
	 */
	private static boolean adshow = false;
	/**
	 * Played on touches, on a crash and on each point scored. If loading throws IOException they
	 * stay null.
	 */
	private Sound mSound,hitSound,coinSound;
	Camera camera;
	private Scene scene;
	Thread addth, th, th2,upth;
	Runnable run;
	private Sprite spplane, spalert;
	public static TiledTextureRegion bullet;
	/**
	 * Every region is cut from the one 1024x1024 atlas built in onCreateResources.
	 */
	TiledTextureRegion blueplane, redplane, greenplane, alert, wall,
			btn_start, btn_continue, btn_exit, btn_restart, btn_pause, bgre,
			bomb, n1, n2, n3, n4, n5, n6, n7, n8, n9, n0;
	private AutoParallaxBackground background;

	private Random rand = new Random();
	/**
	 * Drives the plane: constant downward acceleration from initScene and an upward velocity from
	 * planeTouch.
	 */
	private PhysicsHandler planeHandler;
	/**
	 * Seconds accumulated while Running; each resets to 0 when a wall column spawns (over 5 s) or
	 * a bullet fires (over 0.2 s).
	 */
	private float wallTime, bulletTime;
	private int score;
	/**
	 * Ready until Start is clicked, Running during play, Over while a crashed plane falls, Pause
	 * under the pause or game-over menu.
	 */
	private static final int Ready = 0;
	private static final int Running = 1;
	private static final int Pause = 2;
	private static final int Over = 3;
	private int mystate;
	MenuScene ms;
	List<Sprite> myballs;
	Handler hand = new Handler();
	/**
	 * Menu item IDs, dispatched in onMenuItemClicked.
	 */
	public static final int StartMenu = 1;
	public static final int PauseMenu = 2;
	public static final int RestartMenu = 3;
	public static final int ContinueMenu = 4;
	public static final int ExitMenu = 5;
	/**
	 * Returning false lets the Handler's own handleMessage run after this callback.
	 */
	Handler sehandler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			if (adshow) {
				NetWorkStatus();// 检测网络状态
			}
			return false;
		}
	});
	/**
	 * Reveals the overlay layout, but only when adshow is set and a network is available.
	 */
	Handler sehandler2 = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			if (adshow) {
				if (NetWorkStatus()) {
					relativeLayout.setVisibility(RelativeLayout.VISIBLE);
				}
			}
			return false;
		}
	});

	/**
	 * True only when there is an active network and it reports itself available; no active network
	 * or any exception gives false.
	 */
	private boolean NetWorkStatus() {
		boolean netStatus = false;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			connectivityManager.getActiveNetworkInfo();
			if (connectivityManager.getActiveNetworkInfo() != null) {
				netStatus = connectivityManager.getActiveNetworkInfo().isAvailable();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return netStatus;
	}

	/**
	 * Full-screen overlay added over the game view in onCreate, hidden until sehandler2 shows it.
	 */
	RelativeLayout relativeLayout;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		statistics.show(this);
		analyse.show(this);
		relativeLayout = new RelativeLayout(this);
	
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		// Starts hidden; sehandler2 is the only code here that makes it visible.
		relativeLayout.setVisibility(RelativeLayout.INVISIBLE);
		relativeLayout.setFocusable(true);
		this.addContentView(relativeLayout, params2);
	}

	/**
	 * Shows the splash dialog, then sets a 480x800 camera, sensor portrait orientation and a fill
	 * policy that stretches the view to the screen; the first flag requests fullscreen.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		//加载启动页面
		SplashDialog splashDialog = new SplashDialog(this);
		splashDialog.show();

		this.camera = new Camera(0, 0, Camera_Width, Camera_Height);

		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_SENSOR, new FillResolutionPolicy(),
				camera);

		engineOptions.getAudioOptions().setNeedsSound(true);

		return engineOptions;
	}

	/**
	 * Loads three sounds, then packs every image into one atlas at fixed pixel offsets that must
	 * not overlap. The digits sit 40 px apart at y 700, from x 490 to 850. The callback comes last
	 * so the scene is built only after the atlas is loaded.
	 */
	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		// 加载声音
		try {
			mSound = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "click.ogg");
			hitSound = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "hit.ogg");
			coinSound = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "coin.ogg");
		} catch (final IOException e) {
			Debug.e(e);
		}
		BitmapTextureAtlas textureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bgre = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "bg.jpg", 0, 0, 1, 1);
		// Both layers use the same image. The first has factor 0 and stays still. The auto
		// parallax value grows by 1 per second, so the second layer moves bgSpeed, 80 px, left
		// each second.
		background = new AutoParallaxBackground(0, 0, 0, 1);
		background
				.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(
						0.0f,
						new Sprite(0, 0, Camera_Width, Camera_Height, bgre,
								getVertexBufferObjectManager())));
		background.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(bgSpeed,
				new Sprite(0, 0, Camera_Width, Camera_Height, bgre,
						getVertexBufferObjectManager())));

		background.setParallaxValue(2);
		// Plane regions start 90 px apart at y 805, so each plane image must fit in 90 px of
		// width.
		blueplane = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(textureAtlas, this, "blueplane.png", 0,
						805, 1, 1);
		redplane = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "redplane.png", 90, 805, 1, 1);
		greenplane = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(textureAtlas, this, "greenplane.png",
						180, 805, 1, 1);
		wall = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "wall.png", 270, 805, 1, 1);
		bullet = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "bullet.png", 300, 805, 1, 1);
		btn_start = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "btn_start.png", 490, 0, 1, 1);
		btn_continue = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(textureAtlas, this, "btn_continue.png",
						740, 0, 1, 1);
		btn_exit = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "btn_exit.png", 490, 90, 1, 1);
		btn_restart = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(textureAtlas, this, "btn_restart.png",
						740, 90, 1, 1);
		btn_pause = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "btn_pause.png", 490, 180, 1, 1);
		alert = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "alert.png", 490, 270, 1, 1);
		bomb = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "bomb.png", 490, 590, 1, 1);
		n1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "n1.png", 490, 700, 1, 1);
		n2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "n2.png", 530, 700, 1, 1);
		n3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "n3.png", 570, 700, 1, 1);
		n4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "n4.png", 610, 700, 1, 1);
		n5 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "n5.png", 650, 700, 1, 1);
		n6 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "n6.png", 690, 700, 1, 1);
		n7 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "n7.png", 730, 700, 1, 1);
		n8 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "n8.png", 770, 700, 1, 1);
		n9 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "n9.png", 810, 700, 1, 1);
		n0 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				textureAtlas, this, "n0.png", 850, 700, 1, 1);
		textureAtlas.load();
		pOnCreateResourcesCallback.onCreateResourcesFinished();

	}

	/**
	 * Clears the old digit sprites and draws the current score. Detaching is deferred with
	 * runOnUpdateThread, but spn is emptied at once, so new sprites never mix with old ones. A
	 * negative score draws nothing.
	 */
	private void drawFenshu() {

		for (final Sprite sp : spn) {
			runOnUpdateThread(new Runnable() {
				public void run() {
					scene.detachChild(sp);
				}
			});
		}
		spn.clear();
		if (score > 9) {
			// Splits the score into one string per character; empty pieces are skipped. For score
			// 12 the digits "1" and "2" become n1 and n2, each at x = 180 + 30 × its index in the
			// array.
			String[] scs = String.valueOf(score).split("");
			for (int i = 0; i < scs.length; i++) {
				if (scs[i].equals("")) {
					continue;
				}
				Sprite sp = new Sprite(180 + i * 30, 150,
						digitTextures[Integer.parseInt(scs[i])],
						getVertexBufferObjectManager());
				scene.attachChild(sp);
				spn.add(sp);
			}
		} else if (score >= 0) {
			// Scores 0 to 9 index digitTextures directly and draw one sprite at x 220.
			Sprite sp = new Sprite(220, 150, digitTextures[score],
					getVertexBufferObjectManager());
			scene.attachChild(sp);
			spn.add(sp);
		}
	}

	private TiledTextureRegion[] digitTextures;
	/**
	 * Shown at the plane's x and y 610 once a crashed plane reaches the floor.
	 */
	private AnimatedSprite spbomb;

	/**
	 * Sets Ready, shows the Start menu and the alert sprite, builds the plane and the first column
	 * through initScene, then registers the frame handler that runs the game.
	 */
	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		mystate = Ready;
		scene = new Scene();
		MenuScene menuScene = new MenuScene(camera);
		menuScene.setBackgroundEnabled(false);
		scene.setBackground(background);
		menuScene.setOnSceneTouchListener(this);
		IMenuItem startMenu = new ScaleMenuItemDecorator(new SpriteMenuItem(
				StartMenu, 200, 60, btn_start, getVertexBufferObjectManager()),
				1.1f, 1.0f);
		menuScene.addMenuItem(startMenu);

		menuScene.setMenuAnimator(new SlideMenuAnimator());
		menuScene.buildAnimations();
		menuScene.setOnMenuItemClickListener(this);
		menuScene.setPosition(0, 150);
		spalert = new Sprite(65, 150, alert, getVertexBufferObjectManager());

		// Index equals digit, so digitTextures[d] is the sprite for digit d. This must be built
		// before the first drawFenshu call.
		digitTextures = new TiledTextureRegion[] { n0, n1, n2, n3, n4, n5, n6, n7,
				n8, n9 };

		spbomb = new AnimatedSprite(0, 150, bomb,
				getVertexBufferObjectManager());
		// Modal update and touch: the game scene is still drawn, but its update handlers and
		// touches stop while this menu is up, so the plane does not fall before Start.
		scene.setChildScene(menuScene, false, true, true);
		pOnCreateSceneCallback.onCreateSceneFinished(scene);

		initScene();

		scene.attachChild(spalert);
		// Each frame posts the game step to the update thread; the runnable captures that frame's
		// elapsed seconds.
		scene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(final float pSecondsElapsed) {
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						// Moves the collision lines to the plane first, so the checks below use
						// its current position.
						updateLin();
						if (mystate == Running) {
							wallTime += pSecondsElapsed;
							bulletTime += pSecondsElapsed;
							// 飞机越过墙后加分
							int size=passWall.size();
							for(int s=0;s<size;s++){
								Wall ww = passWall.get(s);
								if(spplane.getX()>ww.getX()){
									passWall.remove(ww);
									size=passWall.size();
									score++;
									coinSound();
									drawFenshu();
								}
							}
							if (wallTime > 5) {
								addWalls();
								wallTime = 0;
							}
							// The bullet starts at the plane's x + 70 and y + 40, near the nose
							// point that lin2 ends at (x + 80, y + 40).
							if (bulletTime > 0.2) {
								Bullet spbullet = new Bullet(
										spplane.getX() + 70,
										spplane.getY() + 40, bullet,
										getVertexBufferObjectManager());
								bullets.add(spbullet);
								scene.attachChild(spbullet);
								bulletTime = 0;
							}

							blen = bullets.size();
							wlen = walls.size();
							for (int j = 0; j < wlen; j++) {
								final Wall wall = walls.get(j);
								// A crash is any plane line touching a block, or the plane below y
								// 610 or above y -20. The bounds are tested inside the block loop,
								// so they run only while walls is non-empty.
								if (lin1.collidesWith(wall)
										|| lin2.collidesWith(wall)
										|| lin3.collidesWith(wall)
										|| lin4.collidesWith(wall)
										|| spplane.getY() > 610
										|| spplane.getY() < -20) {
									// Sets both velocity components to 10; gravity keeps acting,
									// so the plane drifts right and falls to the floor.
									planeHandler.setVelocity(10);
									mystate = Over;
									hitSound();
								}

								if (lin1.collidesWith(wall)) {
									walls.remove(wall);
									wlen = walls.size();
								}

								for (int k = 0; k < blen; k++) {
									final Sprite bullet = bullets.get(k);
									// Bullets past the right edge, x over 480, are detached and
									// dropped from the list.
									if (bullet.getX() > Camera_Width) {
										runOnUpdateThread(new Runnable() {
											@Override
											public void run() {
												 scene.detachChild(bullet);
											}
										});
										bullets.remove(bullet);
										blen = bullets.size();
									}

									// A hit counts only while the block's x is under 470, inside
									// the 480 px view. It removes the block and the bullet and
									// spawns three fragments at the block's spot.
									if (wall.collidesWith(bullet)
											&& wall.getX() < 470) {
										
										try {
											runOnUpdateThread(new Runnable() {
												public void run() {
													scene.detachChild(wall);
													scene.detachChild(bullet);
												}
											});
											walls.remove(wall);
											bullets.remove(bullet);
											blen = bullets.size();
											wlen = walls.size();
										} catch (Exception e) {
											e.printStackTrace();
										}

										for (int i = 0; i < 3; i++) {
											WallPice spwallpice = new WallPice(
													wall.getX(), wall.getY(),
													Main.bullet,
													getVertexBufferObjectManager(),
													wall.isLeft);
											scene.attachChild(spwallpice);
											wallPices.add(spwallpice);
										}
									}
								}
								// Blocks scrolled past x -20 are off screen and are detached and
								// dropped.
								if (wall.getX() < -20) {
									try {
										runOnUpdateThread(new Runnable() {
											public void run() {
												scene.detachChild(wall);
											}
										});

										walls.remove(wall);
										wlen = walls.size();
									} catch (Exception e) {
										e.printStackTrace();
									}

								}
							}
						} else if (mystate == Over) {
							// Once the falling plane passes y 610 it is pinned there, its physics
							// is stopped and the bomb and game-over menu appear. overGame sets
							// Pause, so this block runs only once.
							if (spplane.getY() > 610) {
								spplane.unregisterUpdateHandler(planeHandler);
								spplane.setPosition(spplane.getX(), 610);
								overGame();
								spbomb.setPosition(spplane.getX(), 610);
								scene.attachChild(spbomb);
							}
						}

						// Fragments are removed after 0.02 s; this runs in every state, so
						// fragments clear even after a crash.
						wplen = wallPices.size();
						for (int z = 0; z < wplen; z++) {
							final WallPice wallpic = wallPices.get(z);
							wallpic.times += pSecondsElapsed;
							if (wallpic.times > 0.02) {
								runOnUpdateThread(new Runnable() {
									public void run() {
										scene.detachChild(wallpic);
									}
								});

								wallPices.remove(wallpic);
								wplen = wallPices.size();
							}
						}
					}
				});

			}
		});
	}

	/**
	 * Resets timers, score and lists, then builds a new plane at (50, 350). The lists are cleared
	 * without detaching sprites, so Restart detaches all children first. Colour: red with chance
	 * 1/3, else green with 2/3 × 1/3 = 2/9, else blue with 4/9.
	 */
	private void initScene() {
		wallTime = 0;
		bulletTime = 0;
		score = 0;
		bullets.clear();
		walls.clear();
		wallPices.clear();
		passWall.clear();
		TiledTextureRegion tplane = blueplane;
		if(new Random().nextInt(3)==1){
			tplane=redplane;
		}else
		if(new Random().nextInt(3)==1){
			tplane=greenplane;
		}
		spplane = new Sprite(50, 350, tplane , getVertexBufferObjectManager());
		planeHandler = new PhysicsHandler(spplane);
		// A downward pull of 1000 px/s²; planeTouch's -400 px/s upward velocity is used up in 0.4
		// s.
		planeHandler.setAccelerationY(1000);
		spplane.registerUpdateHandler(planeHandler);
		addWalls();
		setLin();
		scene.attachChild(spplane);
	}

	/**
	 * Four segments tracing the plane, offsets from its top-left: (0,40)-(40,20), (40,20)-(80,40),
	 * (0,50)-(20,65), (20,60)-(80,40). They are never attached, so they are only used for
	 * collidesWith.
	 */
	Line lin1, lin2, lin3, lin4;

	private void setLin() {
		lin1 = new Line(spplane.getX(), spplane.getY() + 40, spplane.getX()
				+ 40, spplane.getY() + 20, getVertexBufferObjectManager());
		lin2 = new Line(spplane.getX() + 40, spplane.getY() + 20,
				spplane.getX() + 80, spplane.getY() + 40,
				getVertexBufferObjectManager());
		lin3 = new Line(spplane.getX(), spplane.getY() + 50, spplane.getX() + 20,
				spplane.getY() + 65, getVertexBufferObjectManager());
		lin4 = new Line(spplane.getX() + 20, spplane.getY() + 60,
				spplane.getX() + 80, spplane.getY() + 40,
				getVertexBufferObjectManager());
	}

	/**
	 * Uses the same offsets as setLin; a change to one must be made in both.
	 */
	private void updateLin() {
		lin1.setPosition(spplane.getX(), spplane.getY() + 40, spplane.getX()
				+ 40, spplane.getY() + 20);
		lin2.setPosition(spplane.getX() + 40, spplane.getY() + 20,
				spplane.getX() + 80, spplane.getY() + 40);
		lin3.setPosition(spplane.getX(), spplane.getY() + 50, spplane.getX() + 20,
				spplane.getY() + 65);
		lin4.setPosition(spplane.getX() + 20, spplane.getY() + 60,
				spplane.getX() + 80, spplane.getY() + 40);
	}

	public static final float bgSpeed = -80;

	/**
	 * Picks the gap rows for the next column. stpos is redrawn in 0..19 until it is within 8 of
	 * the last one. The first call compares with 0, so it takes 0..8. Example: lastpos 10 and
	 * stpos 15 (difference 5) give start 20; a draw of 3 gives end 32.
	 */
	private void initPosition() {
		int stpos;
		// 这里因为墙要以屏幕点做变华，所以不能让高度变化过大，所以这里比较
		// 两次出现时的高度差，阈值是8，避免高度差过大
		while (true) {
			stpos = rand.nextInt(20);
			if (Math.abs(lastpos - stpos) <= 8)
				break;
		}

		lastpos = stpos;
		start = stpos + 5;
		// end ranges from start + 9 to start + 18, so a gap spans 10 to 19 rows.
		end = start + rand.nextInt(10) + 9;
	}

	int lastpos, start, end;

	private List<Bullet> bullets = new ArrayList<Bullet>();
	private List<Wall> walls = new ArrayList<Wall>();
	int blen, wlen,wplen;
	public static final float Camera_Width = 480;
	public static final float Camera_Height = 800;
	private List<WallPice> wallPices = new ArrayList<WallPice>();
	private List<Sprite> spn = new ArrayList<Sprite>();

	/**
	 * Builds 52 rows of 13 px, y 0 to 663. Each row outside start..end gets a left block at x 500
	 * and a right one at x 520. Example: start 20 and end 32 leave 13 open rows, 169 px, from y
	 * 260. end is at most 24 + 18 = 42, so row 51 always exists and wallp is never null.
	 */
	private void addWalls() {
		initPosition();
		Wall wallp=null;
		for (int i = 0; i < 52; i++) {
			if (i < start || i > end) {
				Wall spwall = new Wall(500, i * 13, wall,
						getVertexBufferObjectManager(), true);
				scene.attachChild(spwall);
				walls.add(spwall);
				Wall spwall2 = new Wall(520, i * 13, wall,
						getVertexBufferObjectManager(), false);
				scene.attachChild(spwall2);
				wallp=spwall2;
				walls.add(spwall2);
			}
		}
		
		// The last right-hand block of the column is its scoring marker, checked in the frame
		// handler.
		passWall.add(wallp);
	}
	List<Wall> passWall=new ArrayList<Wall>();
	/**
	 * Nothing is added here; the scene is filled in onCreateScene.
	 */
	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}

	/**
	 * Pauses a running game before the activity leaves the foreground.
	 */
	@Override
	protected void onPause() {

		if (mystate == Running) {
			pauseGame();
		}
		super.onPause();
	}

	/**
	 * Only a touch-down while Running makes the plane jump; every touch is consumed.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene sce, TouchEvent te) {

		if (mystate == Running) {
			switch (te.getAction()) {
			case TouchEvent.ACTION_DOWN:
				planeTouch();
				break;
			default:
				break;
			}
		}
		return true;
	}
	/**
	 * Alternates 1 and 0, so the click sound plays on every other touch.
	 */
	int msoundC=0;
	private void planeTouch() {
		
		// Replaces the vertical velocity outright, so a jump is the same height whatever the fall
		// speed.
		planeHandler.setVelocityY(-400);
		 msoundC++;
	        if(msoundC==1){
	            mSound.setVolume(0.8f);
	            mSound.play();
	         }else{
	        	  msoundC=0;
	         }
		System.out.println("\u9410\u7470\u56ae\u705e\u5fd3\u7bb7");
	}
	private void hitSound(){
		hitSound.setVolume(0.6f);
		hitSound.play();
		
	}
	
	private void coinSound(){
		coinSound.setVolume(0.8f);
		coinSound.play();
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// pauseGame acts only while running. False is returned so the event is not consumed.
			pauseGame();

		}
		return false;
	}

	/**
	 * Start builds the non-modal pause-button menu ms, draws score 0, removes the alert and begins
	 * play with one jump. Continue puts ms back in place of the pause menu. Restart rebuilds
	 * everything. Returns false.
	 */
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene,
			IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		switch (pMenuItem.getID()) {
		case StartMenu:
			ms = new MenuScene(camera);
			ms.setBackgroundEnabled(false);
			IMenuItem pauseMenu = new ScaleMenuItemDecorator(
					new SpriteMenuItem(PauseMenu, 75, 55, btn_pause,
							getVertexBufferObjectManager()), 1.1f, 1.0f);
			ms.addMenuItem(pauseMenu);

			ms.setMenuAnimator(new SlideMenuAnimator(
					HorizontalAlign.CENTER, 0));
			ms.buildAnimations();
			ms.setOnMenuItemClickListener(this);
			// Places the pause button relative to the camera, near the top of the view.
			ms.setPosition(180, -360);
			scene.setChildScene(ms);
			
			drawFenshu();
			runOnUpdateThread(new Runnable() {

				@Override
				public void run() {
					scene.detachChild(spalert);
				}

			});
			scene.setOnSceneTouchListener(this);
			planeTouch();
			mystate = Running;
			break;
		case PauseMenu:
			pauseGame();
			break;
		case RestartMenu:
			// Runs on the update thread so detaching and rebuilding do not interleave with a
			// frame's game step. detachChildren also removes the bomb and old digits.
			runOnUpdateThread(new Runnable() {
				public void run() {
					scene.detachChildren();
					scene.setChildScene(ms);
					initScene();
					mystate = Running;
					planeTouch();
				
					drawFenshu();
				}
			});
			scene.setOnSceneTouchListener(this);
			break;
		case ContinueMenu:
			scene.setChildScene(ms);
			scene.setOnSceneTouchListener(this);
			mystate = Running;
			planeTouch();
			
			break;
		case ExitMenu:
			finish();
			break;
		}
		return false;
	}

	/**
	 * Shows the pause menu. Only a running game pauses, so the start and game-over menus and the
	 * fall after a crash are left as they are.
	 */
	private void pauseGame() {
		if (mystate != Running) {
			return;
		}
		MenuScene menuScene = new MenuScene(camera);
		menuScene.setBackgroundEnabled(false);
		menuScene.setOnSceneTouchListener(this);
		IMenuItem continueMenu = new ScaleMenuItemDecorator(new SpriteMenuItem(
				ContinueMenu, 200, 60, btn_continue,
				getVertexBufferObjectManager()), 1.1f, 1.0f);
		menuScene.addMenuItem(continueMenu);
		IMenuItem exitMenu = new ScaleMenuItemDecorator(new SpriteMenuItem(
				ExitMenu, 200, 60, btn_exit, getVertexBufferObjectManager()),
				1.1f, 1.0f);
		menuScene.addMenuItem(exitMenu);
		menuScene.setMenuAnimator(new SlideMenuAnimator());
		menuScene.buildAnimations();
		menuScene.setOnMenuItemClickListener(this);
		// Modal update freezes the game scene until Continue swaps back to the non-modal ms.
		scene.setChildScene(menuScene, false, true, true);
		mystate = Pause;
		if (adshow) {
			NetWorkStatus();// 检测网络状态

		}

	}

	/**
	 * Shows the Restart and Exit menu. The state becomes Pause, not Over, so the falling-plane
	 * block stops and touches no longer jump.
	 */
	private void overGame() {
		MenuScene menuScene = new MenuScene(camera);
		menuScene.setBackgroundEnabled(false);
		menuScene.setOnSceneTouchListener(this);
		IMenuItem restartMenu = new ScaleMenuItemDecorator(new SpriteMenuItem(
				RestartMenu, 200, 60, btn_restart,
				getVertexBufferObjectManager()), 1.1f, 1.0f);
		menuScene.addMenuItem(restartMenu);

		IMenuItem exitMenu = new ScaleMenuItemDecorator(new SpriteMenuItem(
				ExitMenu, 200, 60, btn_exit, getVertexBufferObjectManager()),
				1.1f, 1.0f);
		menuScene.addMenuItem(exitMenu);
		menuScene.setMenuAnimator(new SlideMenuAnimator());
		menuScene.buildAnimations();
		menuScene.setOnMenuItemClickListener(this);
		scene.setChildScene(menuScene, false, true, true);
		mystate = Pause;
		if (adshow) {
			NetWorkStatus();// 检测网络状态

		}

	}

	@Override
	protected int getRenderSurfaceViewID() {
		// LayoutGameActivity inflates the layout below and finds the render view by this id inside
		// it.
		return R.id.main;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

}

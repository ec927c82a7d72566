/*
 * Runs one play session of a falling-tile runner on a box2d world: update steps physics, moves the
 * ninja and the map chunks, advances score, light and difficulty, and detects a loss, and render
 * draws what that state implies. Touches, the loading task and libGDX Timer tasks for the laser
 * all change the same flags (pause, laserPause, loading, schedule, drawCharge, drawExplosions) and
 * the listener's slowMO, switchScreen and batCollected, which update and render read every frame.
 * Chunks sit in three MapHendler arrays chosen by mh.level. The constructor must build the world
 * before the map, ninja and lights, and it ends paused until the loading task resumes play.
 */
package com.dalsatec.singlemind.states;

import box2dLight.ConeLight;
import box2dLight.RayHandler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;

import com.dalsatec.singlemind.NinjaGame;
import com.dalsatec.singlemind.hendlers.B2DVars;
import com.dalsatec.singlemind.hendlers.Button;
import com.dalsatec.singlemind.hendlers.LanguagesManager;
import com.dalsatec.singlemind.hendlers.MapHendler;
import com.dalsatec.singlemind.hendlers.Ninja;
import com.dalsatec.singlemind.hendlers.Shaker;
import com.dalsatec.singlemind.hendlers.myContactListner;

import java.util.Random;

/**
 * The main game screen. It owns the box2d world, the hero light, the HUD buttons and the music,
 * and it handles its own input.
 *
 * This is the gameplay screen, and it is also its own input processor. Touches toggle gravity,
 * work the pause menu and fire the laser. speedUp() drives ninja and map velocities from
 * difficultyMultiplier.
 *
 * Play screen: draws the scrolling background, the ninja, the map tiles and the lights, then the
 * HUD and text in a second pass under fontCamera. It also implements InputProcessor, so the same
 * object can be registered as the input handler.
 */
public class PlayState extends State implements InputProcessor{

    /**
     * Seconds of unpaused play between two dimLight calls. update subtracts it from accum rather
     * than zeroing accum, so a long frame that overshoots carries its remainder into the next
     * interval. lightCoef starts at 0.2 and drops 0.05 per call, so four intervals (20 s) without
     * a pickup bring it to about zero.
     */
    public static final float LIGHT = 5f;

    /**
     * Length in whole seconds of the loading delay, chosen by Loading() from
     * B2DVars.FONT_SCREEN_HEIGHT. render also divides by it to turn loaded into a percentage, so
     * it must be set before the first render; Loading() sets it inside the constructor.
     */
    int loadCoef;

    /**
     * Threshold on accumMap for spawning the next chunk through mh.setMap(). It starts at 12,
     * drops to 9.2 once mh.level reaches 1 and to 7.2 at level 2, and a restart puts it back to
     * 12. accumMap grows by dt times multiplierMultiplier, so on Hard (2.2) a threshold of 7.2
     * spawns a chunk about every 3.3 seconds.
     */
    public float NEXT_MAP = 12;

    /**
     * slowDown reads slowMO() from this listener to decide whether to slow anything this call.
     * Other code reads and replaces this listener through the public field. render relies on
     * ninjaOnGround() for the sprite choice and on switchScreen for the loss state.
     */
    public myContactListner mcl = new myContactListner();
    /**
     * slowDown reads mh.level, mh.mapsPlus1 and mh.mapsPlus2 while slow motion is active. This
     * field must be non-null by then.
     * Source of everything drawn below: the current level, tile size and the chunk arrays. It must
     * be set before drawExposions runs, because the first read of mh.level would throw on null.
     */
    private MapHendler mh;

    /**
     * Only consumed when the Customization Color preference is RGB: each time it reaches 5
     * seconds, 5 is subtracted and a random entry of colors is applied to the cone.
     */
    private float accumColor;//Used for changing cl Color

    /**
     * This is the fraction of the light meter shown in green; 1.0 fills the 22-unit bar.
     * lightCoef scales the cone light distance of 2.88 and abient is the ambient light level; both
     * move in steps of 0.05 and 0.02.
     * The cone light distance is 3.2 times this value. cleanScreen restores it to 0.2.
     */
    float lightCoef = .2f; //Scale for size of Cone Light
    /**
     * Ambient level handed to rayHandler. dimLight lowers it only while it is above 0 and upLight
     * raises it only while it is below 0.4, so pickups cannot push it much past 0.4; cleanScreen
     * puts it back to 0.22.
     */
    float abient = .22f; //Darkness of Screen

    /**
     * This is the battery count used for the laser, and it is kept equal to mcl.batCollected.
     * Battery count shown in the HUD; it counts double in the total score and enables the laser
     * button at 20 or more.
     * Battery count seen on the last upLight call, used to detect new pickups.
     * Batteries counted for the current run. Each one adds 2 to the submitted score, and the count
     * is added to the stored total when the run ends.
     */
    int oldBatt = 0;
    
    /**
     * Set by laserDestruction once the cone has widened to 178 degrees and cleared by the Timer
     * task 0.6 s later. While true, render calls drawExposions, the queued widening tasks skip
     * their work, and the explosion branch of laserDestruction cannot fire a second time.
     */
    private boolean drawExplosions;// active Attribute for explosion
    /**
     * Set when a laser touch is accepted and cleared by the first widening task, two seconds
     * later, so the charge animation plays over the ninja during that wait.
     */
    private boolean drawCharge; //active Attribute for laser charge

    /**
     * Base y of the first background copy in camera units. backGroundHendler moves it to 640 and
     * resets puller when the copy has scrolled more than 640 units below the origin, which places
     * it above the other copy.
     */
    int yBg = 0;
    /**
     * Base y of the second copy, 640 units (twice the 320-unit camera height) above the first, so
     * the two copies tile the scroll; it wraps the same way using puller1.
     */
    int yBg1 = 640;

    /**
     * True while paused, during loading and on the loss screen. Only pause() sets it and only
     * resume() clears it, because those methods also stop or restart the chunks. While it is set,
     * update skips everything except the physics step, the camera shake and staibalize, and
     * touches reach the menu bars.
     */
    boolean pause = false;//Stops game if it is paused
    /**
     * Grows by 30*dt per update while loading; the compound assignment truncates the float sum
     * back to an int. render shows loaded / 60 * 100 / loadCoef as the percentage, all in integer
     * arithmetic, and hides it once that value passes 100.
     */
    int loaded = 0;// count for Loading Screen

    /**
     * Holds the four game tracks in a fixed order. musicIndex selects the one in use, and update
     * picks a new random index whenever that track has finished while sound is on, because none of
     * them loops.
     */
    Array<Music> musicList = new Array<Music>();

    /**
     * Palette for the RGB cone colour mode. update picks one of these ten at random every 5
     * seconds, and nothing prevents the same colour being picked twice in a row.
     */
    Color[] colors = {Color.BLUE,Color.FIREBRICK,Color.GREEN,Color.PINK,Color.PURPLE,Color.WHITE,Color.YELLOW,Color.MAROON,Color.BLACK,Color.VIOLET};


    /**
     * Counts losses handled by deadHendler; on the third it shows an interstitial through
     * game.playServices and restarts from 0, so an interstitial appears on every third loss.
     */
    int adCount = 0;

    /**
     * Scales both the ninja's slowed horizontal speed and the columns' slowed fall speed. Changing
     * it changes both together, and the column guards stay consistent because they use the same
     * product.
     * This one factor scales both the ninja's run speed and the maps' fall speed, so the two stay
     * in proportion.
     * Recomputed by difficultyController from the level and multiplierMultiplier; ninjaJump reads
     * it for horizontal speed.
     * Scales the background scroll speed. cleanScreen resets it to 1.3.
     */
    private float difficultyMultiplier = 1.3f;


    /**
     * Rotation in degrees applied to the ninja sprite in render. rotate() moves it toward -180
     * while the gravity sign is 1 and back toward 0 while it is -1, clamping at each end, so a
     * flip animates as a half turn spread over several updates.
     */
    private float rotate = 0f;
    /**
     * Accumulated seconds that drive the looping animations.
     * Shared animation clock for the explosion. Every explosion reads the same value, so all of
     * them show the same key frame and stay in step. Starting at 0 means the first draw shows the
     * opening frame.
     */
    private float time = 0f;
    /**
     * True from an accepted laser touch until the 0.6 s task after the explosion. While set,
     * update runs laserDestruction in place of the game logic, another laser cannot be fired, and
     * stop() accepts it as a reason to freeze chunks even though pause stays false.
     */
    private boolean laserPause;//Stops game while laser is being shot
    /**
     * Scroll offset subtracted from yBg. It grows by difficultyMultiplier*0.6 per update, or half
     * that in slow motion, and is not scaled by dt, so the scroll distance per second follows the
     * frame rate.
     */
    private float puller = 0;
    /**
     * Scroll offset for yBg1; it always grows by the same amount as puller, and only the wrap
     * resets it at a different moment.
     */
    private float puller1 = 0;
    /**
     * Animated total shown on the loss screen. render raises it by one per frame until it reaches
     * (int)SCORE + oldBatt * 2, and both restart paths in touchDown set it back to 0.
     */
    private int counter = 0;

    /**
     * True from construction until the loading task fires after loadCoef seconds. While true,
     * touchDown ignores every touch, render hides the buttons and shows the loading percentage
     * instead.
     */
    private boolean loading = true;

    /**
     * Level number shown in the HUD banner, 0 to 12, raised by leveControl from SCORE. It is
     * separate from mh.level, which drives the chunk groups and speed; deadHendler is what sets
     * this one back to 0.
     */
    private int level =0;

    /**
     * Shakes the main camera. update feeds it dt and the camera centre (90,160) every frame, even
     * while paused, and laserDestruction starts a shake of strength 1 when the explosion fires.
     */
    Shaker shaker = new Shaker();
    NinjaGame game;


    /**
     * Camera sized to B2DVars.FONT_SCREEN_WIDTH by FONT_SCREEN_HEIGHT and used only for the text
     * pass of render, so a font generated at FONT_SCREEN_HEIGHT/20 pixels covers one twentieth of
     * this camera's height.
     */
    OrthographicCamera fontCamera;



    /**
     * Owns the ninja body and vector2Gravity. This class uses vector2Gravity.x as a sign of value
     * 1 or -1: touches flip it, velocities use its negative, the sprite's vertical scale is its
     * negative, and the cone light's x offset follows it.
     */
    private Ninja ninja;

    /**
     * Holds the ninja and every chunk body. It must exist before levelLoad, ninja.setUp and the
     * RayHandler, all of which attach to it, and it is stepped every update even while paused.
     */
    private World world;

    /**
     * Draws the lights over whatever the batch has drawn before it in render. Its ambient level is
     * abient, except during the laser, where it is forced to 0 until the end-of-laser task
     * restores it.
     */
    private RayHandler rayHandler;

    // cone light attached to the hero
    ConeLight cl;

    /**
     * Index into musicList of the current track. Loading() picks it at random and update picks
     * again when the track ends; pause(), resume() and the mute bar all act on this track only.
     */
    int musicIndex;

    /**
     * Customization preferences: Color picks the cone colour (RGB also turns on cycling in update)
     * and Background picks the background image once, in the constructor.
     */
    Preferences prefsCustom;
    LanguagesManager lang;

    /**
     * Sprite drawn for the ninja whenever mcl.ninjaOnGround() is false. Its texture is created
     * here and freed through getTexture() in dispose().
     */
    TextureRegion face;


    /**
     * Background texture drawn twice per frame, once at each scroll offset.
     */
    Texture bg;
    /**
     * Loaded and disposed together with bg for every Background choice.
     */
    Texture bg1;
    /**
     * Tile texture for bodies tagged spikes; lspikes below is used for bodies tagged lspikes,
     * drawn in the same centred square.
     */
    Texture spikes;
    Texture lspikes;
    /**
     * Serves both as the texture for obs tiles and as the black side borders drawn in render.
     */
    Texture blackBox;
    /**
     * Drawn for bodies tagged batteries in the second batch pass of render.
     */
    Texture battery;
    /**
     * Empty light gauge: a 12 by 22 bar at (22,295) in the top-left of the camera.
     */
    Texture lightWhite;
    /**
     * Filled part of the gauge, drawn over the white bar with height lightCoef * 22, so the
     * starting 0.2 shows 4.4 units.
     */
    Texture lightGreen;

    //font for score text
    BitmapFont font;

    /**
     * Generated at FONT_SCREEN_HEIGHT/10 pixels; used for the loss title, the PAUSE label and the
     * level banner.
     */
    BitmapFont fontBig;
    /**
     * Generated at FONT_SCREEN_HEIGHT/15 pixels; used for the total score and the loading
     * percentage.
     */
    BitmapFont fontAvarage;

    //box2d camera
    private OrthographicCamera b2dCam;

    //characters Animation
    TextureAtlas ninjaAtlas;
    /**
     * Running animation built from every region of ninja.atlas at 1/18 s per frame, looped on time
     * while the ninja is on the ground.
     */
    Animation animNinja;

    TextureAtlas chargeAtlas;
    /**
     * Charge animation at 1/14 s per frame, shown over the ninja while drawCharge is set.
     */
    Animation animCharge;

    TextureAtlas expolodeAtlas;
    /**
     * Explosion animation at 1/18 s per frame, drawn three tiles wide over each tagged body by
     * drawExposions.
     */
    Animation animExplode;

    /**
     * Run score as a float. update adds dt * difficultyMultiplier each unpaused frame, so at 1.3 a
     * run earns 1.3 points a second. The HUD shows it truncated, leveControl and
     * difficultyController read it for thresholds, and the saved total adds twice the battery
     * count.
     */
    public float SCORE ;
    /**
     * Reduced by LIGHT each time it reaches it, rather than reset, so the dimming stays on a
     * 5-second grid of play time.
     */
    private float accum;//Used for darkening screen
    /**
     * Starts at 12, equal to the first NEXT_MAP, so the first unpaused update after loading
     * already passes it and spawns a chunk at once; deadHendler sets it back to 12 for the same
     * effect after a restart.
     */
    private float accumMap;//Used for loading new MAP


    /**
     * While true, every laserDestruction call queues one more widening task two seconds ahead. Set
     * by the laser touch and cleared by the first widening task to run or by the explosion branch.
     */
    private boolean schedule;

    /**
     * HUD buttons placed in the 180 by 320 camera space; touchDown converts screen pixels into
     * that space before each contains call. Mute, Sfx and RemoveAd are full-width 22-unit bars
     * that only react while paused.
     */
    private Button btnPause, btnHome,btnMute,btnSfx,btnLaser,btnRemoveAd;

    /**
     * Local file holding the best score as decimal text; deadHendler reads it and overwrites it
     * when a run beats it.
     */
    FileHandle fh;



    /**
     * myPreferences keys read or written here: Sound and Sfx booleans, the Difficulty string, and
     * the Batteries running total.
     */
    Preferences prefs;
    /**
     * Each of the four tracks plays once at half volume and then stops; update notices a stopped
     * track and starts another random one.
     */
    Music music1;
    Music music2;
    Music music3;
    Music music4;


    /**
     * Localized labels for the mute and simple graphics bars, refreshed only when those settings
     * change, so render draws stored strings instead of looking them up every frame.
     */
    String soundString;
    String sfxString;




    /**
     * Builds the session in dependency order: cameras, ninja, world, map chunks, ninja body, light
     * system and cone light attached to that body, textures, fonts, animations, buttons, music and
     * the preference-driven settings. It ends with pause() so nothing moves until the loading task
     * resumes play. The input processor is registered midway, but touchDown ignores touches while
     * loading is true.
     */
    public PlayState(GameStateManager gsm,NinjaGame game) {
        super(gsm);

        this.game = game;



        fontCamera = new OrthographicCamera();
        fontCamera.setToOrtho(false,B2DVars.FONT_SCREEN_WIDTH,B2DVars.FONT_SCREEN_HEIGHT);

        /////////////////////////////// set up Box2 World

        ninja = new Ninja();
        // The ninja gets the same listener instance that becomes the world's contact listener
        // below, so both read one set of contact flags; assigning a new object to mcl later would
        // leave this reference on the old one.
        ninja.mcl = mcl;

        // Gravity comes from the ninja's vector2Gravity, and doSleep true lets resting bodies
        // sleep, which pause() relies on when it puts the ninja to sleep.
        world = new World(ninja.vector2Gravity,true);




        // Loads every chunk body into the world before the ninja body exists; mh.multiplier is
        // only given its value at the end of the constructor.
        levelLoad();
        // Must run before the cone light is attached, since attachToBody needs ninja.ninjaBody.
        ninja.setUp(world);



        ///////////////////////////////light
        rayHandler = new RayHandler(world);
        // The colour call fixes the ambient colour to black and the float call then sets its level
        // to abient, 0.22, leaving the scene mostly dark until batteries are collected.
        rayHandler.setAmbientLight(Color.BLACK);
        rayHandler.setAmbientLight(abient);
        // Culling lets the handler skip lights outside the combined matrix, which update sets from
        // b2dCam every frame.
        rayHandler.setCulling(true);


        // Cone light with 40 rays and a cone angle of 60 degrees; its distance is replaced just
        // below. The laser later widens the cone toward 178 degrees, and the end-of-laser task
        // sets it back to 60.
        cl = new ConeLight(rayHandler, 40, Color.FIREBRICK, 3.2f, 0, 0, 0, 60f);
        // Category 16, group 16 and mask 8 in box2dLights' contact-filter parameter order; which
        // fixtures that matches depends on filters set on those fixtures elsewhere.
        cl.setContactFilter((short) 16, (short) 16, (short) 8);
        // The x offset is 0.03 times the gravity sign, so the light sits on the side given by that
        // sign; touchDown reattaches it with the new sign after every in-game flip.
        cl.attachToBody(ninja.ninjaBody,0.03f*ninja.vector2Gravity.x,0.09f,90);
        // No soft extension past the points where rays are blocked.
        cl.setSoftnessLength(0f);
        // Starting range 2.88 * 0.2 = 0.576 metres, under a third of the 1.8-metre width that
        // b2dCam shows.
        cl.setDistance(2.88f*lightCoef);

        prefsCustom = Gdx.app.getPreferences("Customization");
        lang = LanguagesManager.getInstance();
        // Each Color value is compared on its own; a missing or unknown value keeps FIREBRICK from
        // the constructor, and RGB starts at ROYAL before update begins cycling through colors.
        if (prefsCustom.getString("Color").equals("Green")){cl.setColor(Color.GREEN);}
        if (prefsCustom.getString("Color").equals("Red")){cl.setColor(Color.FIREBRICK);}
        if (prefsCustom.getString("Color").equals("Blue")){cl.setColor(Color.BLUE);}
        if (prefsCustom.getString("Color").equals("Perple")){cl.setColor(Color.PURPLE);}
        if (prefsCustom.getString("Color").equals("White")){cl.setColor(Color.WHITE);}
        if (prefsCustom.getString("Color").equals("Pink")){cl.setColor(Color.PINK);}
        if (prefsCustom.getString("Color").equals("Yellow")){cl.setColor(Color.YELLOW);}
        if (prefsCustom.getString("Color").equals("RGB")){cl.setColor(Color.ROYAL);}


        // From here box2d calls the listener during world.step, so the flags it sets are read by
        // the rest of update after the step and by render.
        world.setContactListener(mcl);


        ///////////////////////////////load textures

        face = new TextureRegion(new Texture(Gdx.files.internal("pics_maps/cube.png")));

        // Default image for any Background value other than the four handled below, including an
        // unset one.
        bg = new Texture(Gdx.files.internal("pics_maps/background.jpg"));
        bg1 = new Texture(Gdx.files.internal("pics_maps/background.jpg"));

        // A matching branch disposes the default pair before loading its own, so only one pair
        // stays allocated; Ground reloads the same default image.
        if (prefsCustom.getString("Background").equals("Gray")){
            bg.dispose(); bg1.dispose();
            bg = new Texture(Gdx.files.internal("pics_maps/gray.jpg"));
            bg1 = new Texture(Gdx.files.internal("pics_maps/gray.jpg"));
        }
        if (prefsCustom.getString("Background").equals("Sky")){
            bg.dispose(); bg1.dispose();
            bg = new Texture(Gdx.files.internal("pics_maps/sky.jpg"));
            bg1 = new Texture(Gdx.files.internal("pics_maps/sky.jpg"));
        }
        if (prefsCustom.getString("Background").equals("Fire")){
            bg.dispose(); bg1.dispose();
            bg = new Texture(Gdx.files.internal("pics_maps/fire.jpg"));
            bg1 = new Texture(Gdx.files.internal("pics_maps/fire.jpg"));
        }
        if (prefsCustom.getString("Background").equals("Ground")){
            bg.dispose(); bg1.dispose();
            bg = new Texture(Gdx.files.internal("pics_maps/background.jpg"));
            bg1 = new Texture(Gdx.files.internal("pics_maps/background.jpg"));
        }

        spikes = new Texture(Gdx.files.internal("pics_maps/spikes.png"));
        lspikes = new Texture(Gdx.files.internal("pics_maps/lspikes.png"));
        // blackBox is one plain texture reused for obs tiles and for the side borders, so changing
        // it changes both.
        blackBox = new Texture(Gdx.files.internal("pics_maps/black.jpg"));
        battery = new Texture(Gdx.files.internal("pics_maps/battery.png"));
        lightWhite = new Texture(Gdx.files.internal("pics_maps/white.png"));
        lightGreen = new Texture(Gdx.files.internal("pics_maps/green.png"));


        // initialyze my camera
        camera.setToOrtho(false, 180, 320);
        // From here on touches reach touchDown, which returns at once while loading is true.
        Gdx.input.setInputProcessor(this);


        //setup font
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // Sizes are pixels of the fontCamera space with integer division: a height of 1280 gives
        // 64 for font, 128 for fontBig and 85 for fontAvarage.
        parameter.size = B2DVars.FONT_SCREEN_HEIGHT/20;
        // Latin letters, digits, punctuation and the Cyrillic alphabet, so strings from lang in
        // either script can be drawn; characters outside this set get no glyph.
        parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\\\/?-+=()*&.;:,{}\\\"´`'<>" +
                "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя\";\n";
        // Mipmaps plus linear magnification keep the glyphs smooth when drawn at a different size;
        // all three fonts share these settings because the same parameter object is reused.
        parameter.genMipMaps = true;
        parameter.magFilter = Texture.TextureFilter.Linear;
        font = generator.generateFont(parameter);

        parameter.size = B2DVars.FONT_SCREEN_HEIGHT/10;
        fontBig = generator.generateFont(parameter);

        parameter.size = B2DVars.FONT_SCREEN_HEIGHT/15;
        fontAvarage = generator.generateFont(parameter);
        // Freed only after all three sizes have been generated from it; each generated font keeps
        // its own texture and is disposed separately in dispose().
        generator.dispose();

        //initialyze box2d camera
        b2dCam = new OrthographicCamera();
        // Used only for rayHandler.setCombinedMatrix in update, so lights line up with bodies that
        // the sprite camera draws at 100 units per metre.
        b2dCam.setToOrtho(false, 1.8f, 3.2f);


        //load characters animations
        ninjaAtlas = new TextureAtlas(Gdx.files.internal("ninja.atlas"));
        // Frames follow the atlas's region order; every region in ninja.atlas becomes a frame.
        animNinja = new Animation(1/18f, ninjaAtlas.getRegions());

        chargeAtlas = new TextureAtlas(Gdx.files.internal("charge.atlas"));
        animCharge = new Animation(1/14f, chargeAtlas.getRegions());

        expolodeAtlas = new TextureAtlas(Gdx.files.internal("explode.atlas"));
        animExplode= new Animation(1/18f, expolodeAtlas.getRegions());

        SCORE = 0f;
        accum = 0f;
        accumMap = 12f;
        // Runs start outside slow motion; update, rotate, ninjaJump and backGroundHendler all
        // branch on mcl.slowMO().
        mcl.slowMO = false;

        // Buttons start empty and get position, size and images below, all in the 180 by 320
        // camera space.
        btnPause = new Button();
        btnHome = new Button();
        btnMute = new Button();
        btnSfx = new Button();
        btnLaser = new Button();
        btnRemoveAd = new Button();

        // Centred horizontally (81 + 9 = 90) near the bottom edge. render picks image in play,
        // image2 on the loss screen and image1 in the pause menu.
        btnPause.setPosition(81,6);
        btnPause.setSize(18,18);
        btnPause.image = new Texture(Gdx.files.internal("pics_maps/pause.png"));
        btnPause.image1 = new Texture(Gdx.files.internal("pics_maps/play.png"));
        btnPause.image2 = new Texture(Gdx.files.internal("pics_maps/repeat.png"));

        // Home button to the left of the pause button, drawn and accepted only while paused.
        btnHome.setPosition(51,6);
        btnHome.setSize(18,18);
        btnHome.image = new Texture(Gdx.files.internal("pics_maps/home.png"));

        btnMute.setPosition(0,106);
        btnMute.setSize(180,22);
        // red.jpg is the plain background of the three menu bars; their labels are drawn later in
        // the text pass.
        btnMute.image = new Texture(Gdx.files.internal("pics_maps/red.jpg"));

        btnSfx.setPosition(0,66);
        btnSfx.setSize(180,22);
        btnSfx.image = new Texture(Gdx.files.internal("pics_maps/red.jpg"));

        // Remove Ads bar near the top of the screen, from y 267 to 289.
        btnRemoveAd.setPosition(0,267);
        btnRemoveAd.setSize(180,22);
        btnRemoveAd.image = new Texture(Gdx.files.internal("pics_maps/red.jpg"));

        // Laser button above the lower left; render shows it and touchDown accepts it only while
        // unpaused with at least 20 batteries.
        btnLaser.setPosition(36,53);
        btnLaser.setSize(18,18);
        btnLaser.image = new Texture(Gdx.files.internal("pics_maps/laser.png"));

        fh = Gdx.files.local("data/score");


        // Makes the Android back key reach keyDown, which pauses the game, instead of being
        // handled by the platform.
        Gdx.input.setCatchBackKey(true);

        // music loading

        prefs = Gdx.app.getPreferences("myPreferences");

        music1 = Gdx.audio.newMusic(Gdx.files.internal("sounds/game1.mp3"));
        // Not looping, so a finished track stops playing; update relies on that to move to another
        // random track.
        music1.setLooping(false);
        music1.setVolume(0.5f);

        music2 = Gdx.audio.newMusic(Gdx.files.internal("sounds/game2.mp3"));
        music2.setLooping(false);
        music2.setVolume(0.5f);

        music3 = Gdx.audio.newMusic(Gdx.files.internal("sounds/game3.mp3"));
        music3.setLooping(false);
        music3.setVolume(0.5f);

        music4 = Gdx.audio.newMusic(Gdx.files.internal("sounds/game4.mp3"));
        music4.setLooping(false);
        music4.setVolume(0.5f);

        // The order of adds defines the indices 0 to 3 that musicIndex selects from.
        musicList.add(music1);
        musicList.add(music2);
        musicList.add(music3);
        musicList.add(music4);

        // Must follow the filling of musicList, because musicIndex is drawn from its size, and
        // precede pause() below, which pauses musicList.get(musicIndex).
        Loading();//loading effect

         // Placeholders, overwritten right below from the stored preferences.
         soundString = lang.getString("Sound: on");
         sfxString = lang.getString("Simple graphics: off");

        // A missing Sound key reads as false, so sound starts off until the mute bar is used.
        if (prefs.getBoolean("Sound")){
            soundString = lang.getString("Sound: on");
        }else {
            soundString = lang.getString("Sound: off");
        }

        // Sfx true means the cone runs in x-ray mode, labelled simple graphics on; the stored
        // choice is applied to the light only when loading ends.
        if (!prefs.getBoolean("Sfx")){
            sfxString = lang.getString("Simple graphics: off");
        }else {
            sfxString = lang.getString("Simple graphics: on");
        }


        // Empty (never set) and Easy both give 1, Normal 1.5, Hard 2.2; any other stored string
        // leaves the field at its default of 0.
        if (prefs.getString("Difficulty").isEmpty()){
            multiplierMultiplier = 1;
        }

        if (prefs.getString("Difficulty").equals("Easy")){
            multiplierMultiplier = 1;
        }
        if (prefs.getString("Difficulty").equals("Normal")){
            multiplierMultiplier = 1.5f;
        }
        if (prefs.getString("Difficulty").equals("Hard")){
            multiplierMultiplier = 2.2f;
        }
        // Combined with the level-0 base of 1.3 this gives Easy 1.3, Normal 1.95 and Hard 2.86.
        // difficultyController recomputes the same product from the base every update, so this
        // value only covers the frames before its first call.
        difficultyMultiplier*=multiplierMultiplier;
        // MapHendler keeps its own copy of the multiplier, so it is set here and again in every
        // difficultyController case.
        mh.multiplier = difficultyMultiplier;

        // Freezes the ninja and chunks and pauses the chosen track; the loading task's resume() is
        // what starts play.
        pause();//pause the game while loading
    }

    /**
     * Difficulty factor from the Difficulty preference (1, 1.5 or 2.2). It scales
     * difficultyMultiplier in every difficultyController call and the rate at which accumMap
     * advances toward NEXT_MAP.
     */
    private float multiplierMultiplier;

    /**
     * Picks the first track and schedules stopLoading after loadCoef seconds on the shared Timer
     * instance. Both happen during construction and before pause(), so musicIndex is valid when
     * pause() pauses that track.
     */
    private void Loading() {

        musicIndex = new Random().nextInt(musicList.size);

        Timer.Task stopLoading = new Timer.Task() {
                        @Override
                        public void run() {
                            // resume() clears pause and restarts chunks before loading is cleared,
                            // so the first frame that accepts touches is already unpaused.
                            resume();//unpause
                            loading = false;
                            if (prefs.getBoolean("Sound"))musicList.get(musicIndex).play();
                            // Applies the stored simple graphics choice; when Sfx is false the
                            // cone keeps the state it was created with.
                            if (prefs.getBoolean("Sfx")) cl.setXray(true);

                        }
                    };
        // loading delay in seconds, depending on screen height
        if (B2DVars.FONT_SCREEN_HEIGHT<640){
           // The five ranges cover every height: below 640 waits 14 s, 640 to 1024 waits 12, up to
           // 1280 waits 10, up to 1919 waits 8, and 1920 or more waits 5.
           loadCoef = 14;
        }
        if (B2DVars.FONT_SCREEN_HEIGHT>=640&&B2DVars.FONT_SCREEN_HEIGHT<=1024){
            loadCoef = 12;
        }
        if (B2DVars.FONT_SCREEN_HEIGHT>1024&&B2DVars.FONT_SCREEN_HEIGHT<=1280){
            loadCoef = 10;
        }
        if (B2DVars.FONT_SCREEN_HEIGHT>1280&&B2DVars.FONT_SCREEN_HEIGHT<1920){
            loadCoef = 8;
        }
        if (B2DVars.FONT_SCREEN_HEIGHT>=1920){
            loadCoef = 5;
        }

        // The delay is in seconds, so a font space 1280 pixels high waits 10 s before stopLoading
        // runs.
        Timer.instance().scheduleTask(stopLoading,loadCoef);
    }


    // While the contact listener reports slow motion, slows the ninja and every on-screen map column.
    public void slowDown() {

        // Not called while paused or during the laser. Only mapsPlus1 (levels 1 and 2) and
        // mapsPlus2 (level 2) are checked, so at mh.level 0 only the ninja slows. Each chunk is
        // tested on its first body: once that body already falls at the slowed speed the chunk is
        // skipped, so each loop runs once per slow-motion entry, not every frame.
        if (mcl.slowMO()){
            // Speed 0.225 * difficultyMultiplier against the gravity sign, vertical 0: at 1.3 with
            // a sign of -1 that is 0.2925 toward positive x. ninjaJump skips its own assignment
            // during slow motion, so this value holds.
            ninja.ninjaBody.setLinearVelocity(new Vector2(0.225f * difficultyMultiplier *-ninja.vector2Gravity.x,0));

            // Slowed chunks fall at -0.20 * difficultyMultiplier, half the -0.4 that speedUp uses;
            // at 1.3 that is -0.26 metres per second.
            if(mh.level==1||mh.level==2){
                // onScreen is tested first, so chunks not in play are never read through get(0) or
                // changed.
                if(mh.mapsPlus1[0].onScreen&&mh.mapsPlus1[0].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[0].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }

                // Chunks 1 to 8 repeat the same test; each chunk is checked on its own, so chunks
                // entering the screen later still reach the slowed speed on the frame they become
                // onScreen.
                if(mh.mapsPlus1[1].onScreen&&mh.mapsPlus1[1].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[1].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }

                if(mh.mapsPlus1[2].onScreen && mh.mapsPlus1[2].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[2].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }

                if(mh.mapsPlus1[3].onScreen && mh.mapsPlus1[3].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f) {
                    for (Body body : mh.mapsPlus1[3].arrayList) {
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus1[4].onScreen && mh.mapsPlus1[4].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[4].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus1[5].onScreen&&mh.mapsPlus1[5].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[5].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }


                }
                if(mh.mapsPlus1[6].onScreen&&mh.mapsPlus1[6].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[6].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus1[7].onScreen&&mh.mapsPlus1[7].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[7].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
                if(mh.mapsPlus1[8].onScreen&&mh.mapsPlus1[8].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[8].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
            }
            // The literal indices 0 to 34 here match the size of mapsPlus2 as used across this
            // class; slowDown, speedUp, render, drawExposions, hoist, laserHoist, cleanScreen,
            // stop and go all index the three arrays this way, so a change in array sizes must be
            // made in every one of them.
            if(mh.level==2){
                if(mh.mapsPlus2[0].onScreen&&mh.mapsPlus2[0].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[0].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[1].onScreen&&mh.mapsPlus2[1].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[1].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[2].onScreen && mh.mapsPlus2[2].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[2].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[3].onScreen && mh.mapsPlus2[3].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f) {
                    for (Body body : mh.mapsPlus2[3].arrayList) {
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[4].onScreen && mh.mapsPlus2[4].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[4].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[5].onScreen&&mh.mapsPlus2[5].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[5].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }


                }
                if(mh.mapsPlus2[6].onScreen&&mh.mapsPlus2[6].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[6].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[7].onScreen&&mh.mapsPlus2[7].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[7].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
                if(mh.mapsPlus2[8].onScreen&&mh.mapsPlus2[8].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[8].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }

                if(mh.mapsPlus2[9].onScreen&&mh.mapsPlus2[9].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[9].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
                if(mh.mapsPlus2[10].onScreen&&mh.mapsPlus2[10].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[10].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[11].onScreen&&mh.mapsPlus2[11].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[11].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[12].onScreen&&mh.mapsPlus2[12].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[12].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[13].onScreen&&mh.mapsPlus2[13].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[13].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
                if(mh.mapsPlus2[14].onScreen&&mh.mapsPlus2[14].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[14].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }

                if(mh.mapsPlus2[15].onScreen&&mh.mapsPlus2[15].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[15].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[16].onScreen&&mh.mapsPlus2[16].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[16].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[17].onScreen&&mh.mapsPlus2[17].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[17].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[18].onScreen&&mh.mapsPlus2[18].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[18].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[19].onScreen&&mh.mapsPlus2[19].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[19].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
                if(mh.mapsPlus2[20].onScreen&&mh.mapsPlus2[20].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[20].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
                if(mh.mapsPlus2[21].onScreen&&mh.mapsPlus2[21].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[21].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);



                    }
                }

                if(mh.mapsPlus2[22].onScreen&&mh.mapsPlus2[22].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[22].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);


                    }
                }
                if(mh.mapsPlus2[23].onScreen&&mh.mapsPlus2[23].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[23].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }

                }
                if(mh.mapsPlus2[24].onScreen&&mh.mapsPlus2[24].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f) {
                    for (Body body : mh.mapsPlus2[24].arrayList) {
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[25].onScreen&&mh.mapsPlus2[25].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[25].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[26].onScreen&&mh.mapsPlus2[26].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[26].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }

                if(mh.mapsPlus2[27].onScreen&&mh.mapsPlus2[27].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[27].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
                if(mh.mapsPlus2[28].onScreen&&mh.mapsPlus2[28].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[28].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }

                if(mh.mapsPlus2[29].onScreen&&mh.mapsPlus2[29].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[29].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[30].onScreen&&mh.mapsPlus2[30].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[30].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }

                if(mh.mapsPlus2[31].onScreen&&mh.mapsPlus2[31].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[31].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[32].onScreen&&mh.mapsPlus2[32].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[32].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[33].onScreen&&mh.mapsPlus2[33].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[33].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[34].onScreen&&mh.mapsPlus2[34].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[34].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
            }
        }

    }

    /**
     * Maps a touch from screen pixels into the 180 by 320 camera space and tests each button in
     * turn; several branches can run for one touch. The final block flips the gravity sign
     * whenever play is unpaused at that point, which is the normal in-game tap, and it cancels the
     * flips made by the resume and laser branches. Every touch is reported handled.
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {

        if (!loading) {


            // Screen y grows downward, so it is inverted. On a 1080 by 1920 screen a touch at
            // (540, 1800) maps to (90, 20), inside the pause button's 81 to 99 by 6 to 24 area.
            // All the arithmetic is integer division.
            if (btnPause.contains((x * 180) / Gdx.graphics.getWidth(), 320 - ((y * 320) / Gdx.graphics.getHeight()))) {

                // Playing and alive: pause. Paused but alive: flip the gravity sign and resume;
                // the final !pause block then flips it back, so resuming keeps the direction and
                // only reattaches the light.
                if (!pause && !mcl.switchScreen) {

                    pause();


                } else if (!mcl.switchScreen) {
                    ninja.vector2Gravity.x *= -1;
                    resume();


                }

                // On the loss screen the pause button restarts the run. Clearing switchScreen here
                // also keeps the tap-anywhere block below from restarting a second time for the
                // same touch, and the final !pause block then flips the gravity sign once.
                if (mcl.switchScreen) {

                    cleanScreen();
                    mcl.switchScreen = false;
                    resume();
                    mcl.slowMO = false;
                    NEXT_MAP = 12;
                    counter = 0;
                    mh.level = 0;
                    // Runs with SCORE already 0 and mh.level 0, so it replaces cleanScreen's plain
                    // 1.3 with 1.3 * multiplierMultiplier and copies it into mh.multiplier.
                    difficultyController();
                    // 1.06 is also the height below which staibalize pushes a grounded ninja
                    // upward.
                    ninja.ninjaBody.setTransform(0.9f, 1.06f, 0);
                }
            }
            // Home only reacts while paused, which includes the loss screen; it replaces this
            // state through gsm.set.
            if (btnHome.contains((x * 180) / Gdx.graphics.getWidth(), 320 - ((y * 320) / Gdx.graphics.getHeight()))) {


                if (pause) {

                    mcl.switchScreen = false;

                    gsm.set(new MenuState(gsm, game));

                }
            }


            // Opens an external store page through Gdx.net.openURI, only while paused.
            if (pause && btnRemoveAd.contains((x * 180) / Gdx.graphics.getWidth(), 320 - ((y * 320) / Gdx.graphics.getHeight()))) {

                Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.dalsatecAdFree.singlemind");


            }


            // Firing needs at least 20 batteries, play unpaused and no laser already running. The
            // ninja and chunks freeze through laserPause(), the ambient light and cone go dark so
            // only the charge animation shows, and schedule makes the next update start queueing
            // the widening tasks.
            if (btnLaser.contains((x * 180) / Gdx.graphics.getWidth(), 320 - ((y * 320) / Gdx.graphics.getHeight())) && !pause && oldBatt >= 20 && !laserPause) {

                laserPause = true;

                laserPause();

                // An immediate rayHandler.update() makes the darkness show this frame, because
                // update skips its own rayHandler.update while laserPause is set.
                rayHandler.setAmbientLight(0f);

                cl.setDistance(0);
                rayHandler.update();

                drawCharge = true;

                // Flipped here and flipped back by the final !pause block, so the direction is
                // unchanged but the cone gets reattached.
                ninja.vector2Gravity.x *= -1;

                schedule = true;

                // Twenty batteries are spent. Writing the same value into mcl.batCollected keeps
                // upLight from copying the higher listener count back into oldBatt once the laser
                // ends.
                oldBatt -= 20;
                mcl.batCollected = oldBatt;
            }


            // On the loss screen a tap anywhere outside the pause, mute and sfx areas restarts the
            // run the same way as the retry button. When the retry button was hit, switchScreen is
            // already false and this is skipped.
            if (mcl.switchScreen && !btnPause.contains((x * 180) / Gdx.graphics.getWidth(),
                    320 - ((y * 320) / Gdx.graphics.getHeight()))
                    && !btnMute.contains((x * 180) / Gdx.graphics.getWidth(),
                    320 - ((y * 320) / Gdx.graphics.getHeight()))
                    && !btnSfx.contains((x * 180) / Gdx.graphics.getWidth(),
                    320 - ((y * 320) / Gdx.graphics.getHeight()))) {

                cleanScreen();
                mcl.switchScreen = false;
                resume();
                mcl.slowMO = false;
                NEXT_MAP = 12;
                counter = 0;
                mh.level = 0;
                difficultyController();
                ninja.ninjaBody.setTransform(0.9f, 1.06f, 0);
            }
            // Toggles the Sound preference and the current track, and flushes at once so the
            // setting persists immediately.
            if (pause && btnMute.contains((x * 180) / Gdx.graphics.getWidth(),
                    320 - ((y * 320) / Gdx.graphics.getHeight()))) {

                if (prefs.getBoolean("Sound")) {

                    musicList.get(musicIndex).pause();
                    soundString = lang.getString("Sound: off");
                    prefs.putBoolean("Sound", false);
                    prefs.flush();

                } else {
                    musicList.get(musicIndex).play();
                    soundString = lang.getString("Sound: on");
                    prefs.putBoolean("Sound", true);
                    prefs.flush();

                }


            }
            // Toggles the cone's x-ray mode from its current state rather than from the stored
            // preference, then saves that state as Sfx.
            if (pause && btnSfx.contains((x * 180) / Gdx.graphics.getWidth(),
                    320 - ((y * 320) / Gdx.graphics.getHeight()))) {

                if (!cl.isXray()) {

                    cl.setXray(true);
                    sfxString = lang.getString("Simple graphics: on");
                    prefs.putBoolean("Sfx", true);
                    prefs.flush();

                } else {

                    cl.setXray(false);
                    sfxString = lang.getString("Simple graphics: off");
                    prefs.putBoolean("Sfx", false);
                    prefs.flush();


                }


            }

            // The normal in-game tap: reverse the gravity sign and reattach the light on the new
            // side. After a resume in this same touch pause is also false, so this undoes the flip
            // made there.
            if (!pause) {

                ninja.vector2Gravity.x *= -1;

                cl.attachToBody(ninja.ninjaBody, 0.03f * ninja.vector2Gravity.x, 0.09f, 90);
            }
        }

        // Returned even while loading, so touches are never passed on as unhandled.
        return true;
    }

    /**
     * Called every unpaused update and again when NEXT_MAP changes; acts only while mcl.sppedUp()
     * is true. Sets the ninja to 0.7826087 * difficultyMultiplier against the gravity sign and
     * each on-screen mapsPlus1 and mapsPlus2 chunk to -0.4 * difficultyMultiplier; the mapsPlus
     * group is left as it is.
     */
    public void speedUp() {


        if (mcl.sppedUp()) {


            // At 1.95 (Normal, level 0) this is about 1.526. ninjaJump runs later in the same
            // update and, outside slow motion, assigns the horizontal velocity again as 0.7826087
            // * (difficultyMultiplier + 0.2).
            ninja.ninjaBody.setLinearVelocity(new Vector2(0.7826087f * (difficultyMultiplier) * -ninja.vector2Gravity.x, 0));

            if (mh.level == 1 || mh.level == 2) {
                //maps
                if (mh.mapsPlus1[0].onScreen) {
                    // Same first-body test as slowDown: a chunk already at -0.4 *
                    // difficultyMultiplier is skipped. When difficultyMultiplier changes, the test
                    // fails again and the chunk is set to the new speed.
                    if (mh.mapsPlus1[0].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus1[0].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus1[1].onScreen) {
                    if (mh.mapsPlus1[1].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus1[1].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus1[2].onScreen) {
                    if (mh.mapsPlus1[2].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus1[2].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus1[3].onScreen) {
                    if (mh.mapsPlus1[3].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus1[3].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus1[4].onScreen) {
                    if (mh.mapsPlus1[4].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus1[4].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus1[5].onScreen) {
                    if (mh.mapsPlus1[5].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus1[5].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus1[6].onScreen) {
                    if (mh.mapsPlus1[6].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus1[6].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus1[7].onScreen) {
                    if (mh.mapsPlus1[7].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus1[7].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus1[8].onScreen) {
                    if (mh.mapsPlus1[8].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus1[8].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
            }

            // Level 2 adds all 35 mapsPlus2 chunks; at 1.5 * 2.2 = 3.3 (Hard) they fall at 1.32
            // metres per second.
            if (mh.level == 2) {
                if (mh.mapsPlus2[0].onScreen) {
                    if (mh.mapsPlus2[0].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[0].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[1].onScreen) {
                    if (mh.mapsPlus2[1].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[1].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[2].onScreen) {
                    if (mh.mapsPlus2[2].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[2].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[3].onScreen) {
                    if (mh.mapsPlus2[3].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[3].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[4].onScreen) {
                    if (mh.mapsPlus2[4].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[4].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[5].onScreen) {
                    if (mh.mapsPlus2[5].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[5].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[6].onScreen) {
                    if (mh.mapsPlus2[6].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[6].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[7].onScreen) {
                    if (mh.mapsPlus2[7].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[7].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[8].onScreen) {
                    if (mh.mapsPlus2[8].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[8].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[9].onScreen) {
                    if (mh.mapsPlus2[9].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[9].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[10].onScreen) {
                    if (mh.mapsPlus2[10].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[10].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[11].onScreen) {
                    if (mh.mapsPlus2[11].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[11].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[12].onScreen) {
                    if (mh.mapsPlus2[12].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[12].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[13].onScreen) {
                    if (mh.mapsPlus2[13].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[13].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[14].onScreen) {
                    if (mh.mapsPlus2[14].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[14].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[15].onScreen) {
                    if (mh.mapsPlus2[15].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[15].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[16].onScreen) {
                    if (mh.mapsPlus2[16].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[16].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[17].onScreen) {
                    if (mh.mapsPlus2[17].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[17].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[18].onScreen) {
                    if (mh.mapsPlus2[18].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[18].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[19].onScreen) {
                    if (mh.mapsPlus2[19].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[19].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[20].onScreen) {
                    if (mh.mapsPlus2[20].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[20].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[21].onScreen) {
                    if (mh.mapsPlus2[21].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[21].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[22].onScreen) {
                    if (mh.mapsPlus2[22].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[22].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[23].onScreen) {
                    if (mh.mapsPlus2[23].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[23].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[24].onScreen) {
                    if (mh.mapsPlus2[24].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[24].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[25].onScreen) {
                    if (mh.mapsPlus2[25].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[25].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[26].onScreen) {
                    if (mh.mapsPlus2[26].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[26].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[27].onScreen) {
                    if (mh.mapsPlus2[27].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[27].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[28].onScreen) {
                    if (mh.mapsPlus2[28].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[28].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[29].onScreen) {
                    if (mh.mapsPlus2[29].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[29].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[30].onScreen) {
                    if (mh.mapsPlus2[30].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[30].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[31].onScreen) {
                    if (mh.mapsPlus2[31].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[31].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[32].onScreen) {
                    if (mh.mapsPlus2[32].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[32].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[33].onScreen) {
                    if (mh.mapsPlus2[33].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[33].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
                if (mh.mapsPlus2[34].onScreen) {
                    if (mh.mapsPlus2[34].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus2[34].arrayList) {
                            map.setLinearVelocity(0, difficultyMultiplier * -0.4f);
                        }
                    }
                }
            }


        }

    }

    /**
     * Called from update each frame while laserPause is set. It has two phases: while schedule is
     * true it queues widening tasks, and once the cone has widened to 178 degrees it fires the
     * explosion and schedules the task that ends the laser.
     */
    public void laserDestruction()
    {

        // The drawExplosions guard limits this branch to one run per laser, although update keeps
        // calling the method until the task below clears laserPause.
        if(cl.getConeDegree() >= 178f && !drawExplosions){
            schedule = false;
            // The cone is switched off for the explosion frames, and the forced ray update shows
            // that on this frame.
            cl.setDistance(0);
            rayHandler.update();
            drawExplosions = true;
            shaker.shake(1);
            if(laserPause) {
                // After 0.6 s the laser ends: chunks go through mh.laserHoist, the cone returns to
                // 2.88 * lightCoef at 60 degrees with the normal ambient, x-ray follows the stored
                // Sfx choice, slow motion is cleared and go() restarts the chunks unless the game
                // was paused meanwhile.
                Timer.instance().scheduleTask(new Timer.Task() {
                    @Override
                    public void run() {
                        // laserPause is cleared first, so the next update runs the normal game
                        // logic again.
                        laserPause = false;
                        drawExplosions = false;
                        laserHoist();
                        cl.setDistance(2.88f * lightCoef);
                        cl.setConeDegree(60);
                        rayHandler.setAmbientLight(abient);
                        rayHandler.update();
                        if(prefs.getBoolean("Sfx")) {
                            cl.setXray(true);
                        }else{
                            cl.setXray(false);
                        }
                        // Slow motion entered before the laser is dropped, so play resumes at full
                        // speed.
                        if(mcl.slowMO){
                            mcl.slowMO = false;
                        }
                        go();
                    }
                }, .6f);
            }
        }
        // Each call while schedule is true queues one more task two seconds ahead. The first task
        // to run clears schedule, so tasks are queued for about two seconds of frames and then run
        // in turn, each widening the cone by 1 degree and lengthening it by 0.04 up to 6.4. From
        // 60 degrees, 118 runs reach the 178 that fires the explosion.
        if(schedule){
            Timer.Task task = new Timer.Task() {
                @Override
                public void run() {
                    // Tasks still waiting after the explosion has started do nothing, so the cone
                    // stops growing.
                    if(!drawExplosions) {
                        schedule = false;
                        drawCharge = false;
                        // X-ray is forced on for the widening, whatever the Sfx preference; the
                        // end-of-laser task restores the stored choice.
                        cl.setXray(true);
                        rayHandler.setAmbientLight(0f);
                        rayHandler.update();
                        // Distance grows by 0.04 per task from 0 and stops once it reaches 6.4,
                        // which needs 160 runs, more than the 118 that end the widening.
                        if (cl.getDistance() < 6.4f) {
                            cl.setDistance(cl.getDistance() + .04f);
                        }
                        cl.setConeDegree(cl.getConeDegree() + 1);
                        rayHandler.update();
                        // libGDX Timer tasks run on the rendering thread, so the handler can be
                        // updated and rendered from inside the task.
                        rayHandler.render();
                        System.out.println(cl.getConeDegree()+" lll "+drawExplosions+" ");

                    }
                }
            };
            Timer.instance().scheduleTask(task, 2);
        }
    }

    /**
     * Physics and the camera shake run every frame, even paused; the rest only when neither paused
     * nor firing the laser. Order matters: speed overrides, score and levels, chunk hoisting,
     * dimming, chunk spawning, light update, the ninja's own velocity (replacing speedUp's), the
     * loss check, rotation, difficulty and background. staibalize runs last and checks the pause
     * flags itself.
     */
    @Override
    public void update(float dt) {

        // One velocity and one position iteration per step, using the raw frame delta.
        world.step(dt,1,1);
        // (90,160) is the centre of the 180 by 320 camera.
        shaker.update(dt,camera,new Vector2(90,160));
        if(laserPause){
            // Runs before the pause check because laserPause keeps the main block below from
            // running.
            laserDestruction();
        }
        if(loading){
            // Only counts while loading, which is also when pause is set, so it sits outside the
            // unpaused block.
            loaded += 30*dt;
        }
        if (!pause && !laserPause) {

            // Tracks do not loop, so a finished track shows up here as not playing; with sound off
            // the check is skipped and the same index stays selected for resume().
            if (!musicList.get(musicIndex).isPlaying() && prefs.getBoolean("Sound")) {
                //Chooses Random track
                musicIndex = new Random().nextInt(musicList.size);
                //Checks if music is allowed
                if (prefs.getBoolean("Sound")) {
                    musicList.get(musicIndex).play();
                }
            }

            // Both run every frame but only act while the listener reports their state; slowDown
            // comes second, so it wins in a frame where both are reported.
            speedUp();
            slowDown();
            accum += dt;
            accumColor += dt;
            // RGB mode: every 5 seconds of unpaused play a random entry of colors replaces the
            // cone colour. accumColor keeps growing in the other modes but nothing reads it there.
            if(prefsCustom.getString("Color").equals("RGB")){
                if(accumColor >= 5f){
                    accumColor -= 5f;
                    int i = new Random().nextInt(colors.length);
                    cl.setColor(colors[i]);
                }
            }

            // At Easy level 0 that is 1.3 points a second; at Hard level 2 it is 3.3.
            SCORE = SCORE + (dt * difficultyMultiplier);

            //Controls Difficulty
            leveControl();
            // Keeps chunk bodies moving through MapHendler for the groups active at the current
            // mh.level.
            hoist();


            if (accum >= LIGHT) {
                accum -= LIGHT;
                // Subtracting LIGHT keeps the remainder, so dimming stays on a 5-second grid of
                // play time.
                dimLight();
            }

            //Timer
            if(mcl.slowMO()) {
                // Spawning runs at half rate in slow motion: on Easy with a threshold of 12 a
                // chunk comes every 12 s normally and every 24 s in slow motion.
                accumMap += (dt / 2) * multiplierMultiplier;
            }else{
                accumMap += dt * multiplierMultiplier;
            }
            // When the timer passes NEXT_MAP the next chunk is placed and the timer restarts from
            // 0, dropping any overshoot.
            if (accumMap > NEXT_MAP) {
                accumMap = 0;
                mh.setMap();
                accumMap = 0;
                // The != guard makes this fire only on the first spawn after mh.level becomes 1
                // (or 2), shrinking the threshold to 9.2 (or 7.2) and calling speedUp once at that
                // moment.
                if (mh.level == 1&& NEXT_MAP != 9.2f) {
                    NEXT_MAP = 9.2f;
                    speedUp();
                }
                if (mh.level == 2&& NEXT_MAP != 7.2f) {
                    NEXT_MAP = 7.2f;
                    speedUp();
                }
            }
            // Picks up any rise in mcl.batCollected since the previous frame and raises the light
            // once for it.
            upLight();
            rayHandler.update();
            // Lights use b2dCam's metre space while sprites use the 100-times camera, so both
            // cover the same area of the world.
            rayHandler.setCombinedMatrix(b2dCam);



            // Assigns the run speed every frame outside slow motion, replacing the value speedUp
            // set earlier in this update.
            ninjaJump();
            // Handles a loss flagged by the listener during this step, or by the y test below in
            // the previous frame; it ends with pause(), so each loss is processed once.
            deadHendler();
            rotate();
            // Runs every frame, so mh.level and the multipliers follow SCORE as soon as it crosses
            // 50 or 150.
            difficultyController();
            backGroundHendler();
            // Falling below y 0 counts as a loss; deadHendler handles it on the next update, since
            // it has already run in this one.
            if(ninja.ninjaBody.getPosition().y <= 0){
                mcl.switchScreen = true;
            }
        }
        // Runs even while paused; its own checks keep it idle then.
        staibalize();
    }

    /**
     * Thresholds are checked in ascending order with no else, so the last one passed wins: SCORE
     * 42 gives level 3. It only ever raises level; deadHendler is what sets it back to 0.
     */
    public void leveControl(){
        if(SCORE>5){
            level = 1;
        }
        if(SCORE>15){
            level = 2;
        }
        if(SCORE>30){
            level = 3;
        }
        if(SCORE>60){
            level = 4;
        }
        if(SCORE>100){
            level = 5;
        }
        if(SCORE>150){
            level = 6;
        }
        if(SCORE>200){
            level = 7;
        }

        if(SCORE>250){
            level = 8;
        }
        if(SCORE>300){
            level = 9;
        }
        if(SCORE>400){
            level = 10;
        }
        if(SCORE>500){
            level = 11;
        }
        // 1000 is the last threshold; above it the level stays 12, and render's case 12 shows the
        // banner between 1000 and 1004.
        if(SCORE>1000){
            level = 12;
        }
    }

    /**
     * Draws the world (background, ninja, borders, obstacles and spikes), then lets
     * rayHandler.render() light and darken it, then draws a second batch on top (batteries, light
     * gauge, charge, explosions, buttons), and finally the text under fontCamera.
     */
    @Override
    public void render(SpriteBatch sb) {
        // Advanced from Gdx.graphics.getDeltaTime() whenever render runs, including while paused,
        // so animations keep cycling on the pause screen.
        time += Gdx.graphics.getDeltaTime();
        // Sprites use the 180 by 320 camera, whose shake from shaker also moves everything drawn
        // in this pass.
        sb.setProjectionMatrix(camera.combined);
        sb.begin();
        // Both copies use bg. Each is 644 units tall, four more than the 640 spacing, so
        // consecutive copies overlap slightly.
        sb.draw(bg, 0, yBg - puller, 180F, 644F);
        sb.draw(bg, 0, yBg1 - puller1, 180F, 644F);
        // On the ground the running animation is drawn, otherwise the face sprite. scaleY is
        // -gravity.x, so the sprite is mirrored vertically when the sign is 1, and rotate turns it
        // around the (12,12) origin.
        if (mcl.ninjaOnGround()) {
            // Metres times 100 give camera units: a body at (0.9, 1.06) draws its 25-unit sprite
            // from (77.1, 94).
            sb.draw(animNinja.getKeyFrame(time, true), (ninja.ninjaBody.getPosition().x) * 100F - 12.857142F,
                    (ninja.ninjaBody.getPosition().y) * 100F - 12F,
                    12F, 12F, 25F, 25F,
                    1F, -ninja.vector2Gravity.x, rotate);
        } else {
            sb.draw(face, (ninja.ninjaBody.getPosition().x) * 100F - 12F,
                    (ninja.ninjaBody.getPosition().y) * 100F - 12F,
                    12F, 12F, 25F, 25F,
                    1F, -ninja.vector2Gravity.x, rotate);
        }
        // Black 6-unit strips down both sides; the right one uses a negative width from x 180,
        // covering 174 to 180.
        sb.draw(blackBox, 0, 0, 6F, 320F);
        sb.draw(blackBox, 180F, 0, -6F, 320F);
        // obstacles and spikes of the maps on screen
        if (mh.level == 0 || mh.level == 1) {

            // Group choice mirrors hoist(): mapsPlus (7 chunks) at mh.level 0 and 1, mapsPlus1 (9)
            // at 1 and 2, mapsPlus2 (35) at 2. Each tile is drawn centred on its body: metres
            // times 100 minus half a tile, so a body at x 0.9 with a tileSize of 20 covers 80 to
            // 100.
            if (mh.mapsPlus[0].onScreen) {
                for (Body body : mh.mapsPlus[0].arrayList) {
                    // getUserData() is compared as a string tag from the map layer; bodies tagged
                    // batteries, slowmo or speedup draw nothing in this pass.
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    // spikes and lspikes differ only in texture; both use the same centred square.
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[1].onScreen) {
                for (Body body : mh.mapsPlus[1].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }

            if (mh.mapsPlus[2].onScreen) {
                for (Body body : mh.mapsPlus[2].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[3].onScreen) {
                for (Body body : mh.mapsPlus[3].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[4].onScreen) {
                for (Body body : mh.mapsPlus[4].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[5].onScreen) {
                for (Body body : mh.mapsPlus[5].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[6].onScreen) {
                for (Body body : mh.mapsPlus[6].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
        }
        // At mh.level 1 both this group and mapsPlus are drawn; at level 2 mapsPlus is no longer
        // drawn.
        if (mh.level == 1 || mh.level == 2) {
            if (mh.mapsPlus1[0].onScreen) {
                for (Body body : mh.mapsPlus1[0].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }

            if (mh.mapsPlus1[1].onScreen) {
                for (Body body : mh.mapsPlus1[1].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[2].onScreen) {
                for (Body body : mh.mapsPlus1[2].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[3].onScreen) {
                for (Body body : mh.mapsPlus1[3].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[4].onScreen) {
                for (Body body : mh.mapsPlus1[4].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[5].onScreen) {
                for (Body body : mh.mapsPlus1[5].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[6].onScreen) {
                for (Body body : mh.mapsPlus1[6].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[7].onScreen) {
                for (Body body : mh.mapsPlus1[7].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[8].onScreen) {
                for (Body body : mh.mapsPlus1[8].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
        }
        // Only level 2 draws mapsPlus2; from then on the mapsPlus group is neither drawn nor
        // hoisted.
        if (mh.level == 2) {

            if (mh.mapsPlus2[0].onScreen) {
                for (Body body : mh.mapsPlus2[0].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[1].onScreen) {
                for (Body body : mh.mapsPlus2[1].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[2].onScreen) {
                for (Body body : mh.mapsPlus2[2].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[3].onScreen) {
                for (Body body : mh.mapsPlus2[3].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[4].onScreen) {
                for (Body body : mh.mapsPlus2[4].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[5].onScreen) {
                for (Body body : mh.mapsPlus2[5].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[6].onScreen) {
                for (Body body : mh.mapsPlus2[6].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[7].onScreen) {
                for (Body body : mh.mapsPlus2[7].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[8].onScreen) {
                for (Body body : mh.mapsPlus2[8].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[9].onScreen) {
                for (Body body : mh.mapsPlus2[9].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[10].onScreen) {
                for (Body body : mh.mapsPlus2[10].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[11].onScreen) {
                for (Body body : mh.mapsPlus2[11].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[12].onScreen) {
                for (Body body : mh.mapsPlus2[12].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[13].onScreen) {
                for (Body body : mh.mapsPlus2[13].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[14].onScreen) {
                for (Body body : mh.mapsPlus2[14].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[15].onScreen) {
                for (Body body : mh.mapsPlus2[15].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[16].onScreen) {
                for (Body body : mh.mapsPlus2[16].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[17].onScreen) {
                for (Body body : mh.mapsPlus2[17].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[18].onScreen) {
                for (Body body : mh.mapsPlus2[18].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[19].onScreen) {
                for (Body body : mh.mapsPlus2[19].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[20].onScreen) {
                for (Body body : mh.mapsPlus2[20].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[21].onScreen) {
                for (Body body : mh.mapsPlus2[21].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[22].onScreen) {
                for (Body body : mh.mapsPlus2[22].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[23].onScreen) {
                for (Body body : mh.mapsPlus2[23].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[24].onScreen) {
                for (Body body : mh.mapsPlus2[24].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[25].onScreen) {
                for (Body body : mh.mapsPlus2[25].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[26].onScreen) {
                for (Body body : mh.mapsPlus2[26].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[27].onScreen) {
                for (Body body : mh.mapsPlus2[27].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[28].onScreen) {
                for (Body body : mh.mapsPlus2[28].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[29].onScreen) {
                for (Body body : mh.mapsPlus2[29].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[30].onScreen) {
                for (Body body : mh.mapsPlus2[30].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[31].onScreen) {
                for (Body body : mh.mapsPlus2[31].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[32].onScreen) {
                for (Body body : mh.mapsPlus2[32].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[33].onScreen) {
                for (Body body : mh.mapsPlus2[33].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[34].onScreen) {
                for (Body body : mh.mapsPlus2[34].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
        }

        // Ending the batch before rayHandler.render() flushes the sprites so the light pass draws
        // over them; the new batch holds everything meant to stay outside the lighting.
        sb.end();
        rayHandler.render();
        sb.begin();

        // batteries are drawn after the lights so they stay bright
        if (mh.level == 0 || mh.level == 1) {

            // Batteries use the same centring and the same level groups as the tiles, only
            // filtered by the batteries tag.
            if (mh.mapsPlus[0].onScreen) {
                for (Body body : mh.mapsPlus[0].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[1].onScreen) {
                for (Body body : mh.mapsPlus[1].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[2].onScreen) {
                for (Body body : mh.mapsPlus[2].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[3].onScreen) {
                for (Body body : mh.mapsPlus[3].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[4].onScreen) {
                for (Body body : mh.mapsPlus[4].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[5].onScreen) {
                for (Body body : mh.mapsPlus[5].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[6].onScreen) {
                for (Body body : mh.mapsPlus[6].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
        }
        // mapsPlus1 batteries at levels 1 and 2, as for the tiles above.
        if (mh.level == 1 || mh.level == 2) {

            if (mh.mapsPlus1[0].onScreen) {
                for (Body body : mh.mapsPlus1[0].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[1].onScreen) {
                for (Body body : mh.mapsPlus1[1].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[2].onScreen) {
                for (Body body : mh.mapsPlus1[2].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[3].onScreen) {
                for (Body body : mh.mapsPlus1[3].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[4].onScreen) {
                for (Body body : mh.mapsPlus1[4].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[5].onScreen) {
                for (Body body : mh.mapsPlus1[5].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[6].onScreen) {
                for (Body body : mh.mapsPlus1[6].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[7].onScreen) {
                for (Body body : mh.mapsPlus1[7].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[8].onScreen) {
                for (Body body : mh.mapsPlus1[8].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
        }
        // mapsPlus2 batteries only at level 2.
        if (mh.level == 2) {
            if (mh.mapsPlus2[0].onScreen) {
                for (Body body : mh.mapsPlus2[0].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[1].onScreen) {
                for (Body body : mh.mapsPlus2[1].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[2].onScreen) {
                for (Body body : mh.mapsPlus2[2].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[3].onScreen) {
                for (Body body : mh.mapsPlus2[3].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[4].onScreen) {
                for (Body body : mh.mapsPlus2[4].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[5].onScreen) {
                for (Body body : mh.mapsPlus2[5].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[6].onScreen) {
                for (Body body : mh.mapsPlus2[6].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[7].onScreen) {
                for (Body body : mh.mapsPlus2[7].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[8].onScreen) {
                for (Body body : mh.mapsPlus2[8].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[9].onScreen) {
                for (Body body : mh.mapsPlus2[9].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[10].onScreen) {
                for (Body body : mh.mapsPlus2[10].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[11].onScreen) {
                for (Body body : mh.mapsPlus2[11].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[12].onScreen) {
                for (Body body : mh.mapsPlus2[12].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[13].onScreen) {
                for (Body body : mh.mapsPlus2[13].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[14].onScreen) {
                for (Body body : mh.mapsPlus2[14].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[15].onScreen) {
                for (Body body : mh.mapsPlus2[15].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[16].onScreen) {
                for (Body body : mh.mapsPlus2[16].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[17].onScreen) {
                for (Body body : mh.mapsPlus2[17].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[18].onScreen) {
                for (Body body : mh.mapsPlus2[18].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[19].onScreen) {
                for (Body body : mh.mapsPlus2[19].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[20].onScreen) {
                for (Body body : mh.mapsPlus2[20].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[21].onScreen) {
                for (Body body : mh.mapsPlus2[21].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[22].onScreen) {
                for (Body body : mh.mapsPlus2[22].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[23].onScreen) {
                for (Body body : mh.mapsPlus2[23].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[24].onScreen) {
                for (Body body : mh.mapsPlus2[24].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[25].onScreen) {
                for (Body body : mh.mapsPlus2[25].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[26].onScreen) {
                for (Body body : mh.mapsPlus2[26].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[27].onScreen) {
                for (Body body : mh.mapsPlus2[27].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[28].onScreen) {
                for (Body body : mh.mapsPlus2[28].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[29].onScreen) {
                for (Body body : mh.mapsPlus2[29].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[30].onScreen) {
                for (Body body : mh.mapsPlus2[30].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[31].onScreen) {
                for (Body body : mh.mapsPlus2[31].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[32].onScreen) {
                for (Body body : mh.mapsPlus2[32].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[33].onScreen) {
                for (Body body : mh.mapsPlus2[33].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[34].onScreen) {
                for (Body body : mh.mapsPlus2[34].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
        }
        // Light gauge in the top-left corner of the camera.
        sb.draw(lightWhite, 22F, 295F, 12F, 22F);
        // The green bar shares the white bar's origin, so it rises from the bottom as lightCoef
        // grows.
        sb.draw(lightGreen, 22F, 295F, 12F, lightCoef * 22F);
        // The 45-unit charge animation is centred horizontally on the ninja (22.5 is half its
        // width) and starts 12 units below the body's centre.
        if (drawCharge) {
            sb.draw(animCharge.getKeyFrame(time, true), (ninja.ninjaBody.getPosition().x) * 100F - 22.5F,
                    (ninja.ninjaBody.getPosition().y) * 100F - 12F,
                    45F, 45F);
        }
        // Explosions come after the batteries, so they are drawn over them.
        if (drawExplosions)
            drawExposions(sb);
        // screen controls
        if (!loading) {
            // Pause icon in play, retry icon on the loss screen, play icon in the pause menu.
            if (!pause) {
                sb.draw(btnPause.image, btnPause.x, btnPause.y, btnPause.width, btnPause.height);
            } else if (mcl.switchScreen) {
                sb.draw(btnPause.image2, btnPause.x, btnPause.y, btnPause.width, btnPause.height);
            } else {
                sb.draw(btnPause.image1, btnPause.x, btnPause.y, btnPause.width, btnPause.height);
            }

            // The menu bars are drawn only while paused, which is also the only time touchDown
            // reacts to them.
            if (pause) {
                sb.draw(btnHome.image, btnHome.x, btnHome.y, btnHome.width, btnHome.height);
                sb.draw(btnMute.image, btnMute.x, btnMute.y, btnMute.width, btnMute.height);
                sb.draw(btnSfx.image, btnSfx.x, btnSfx.y, btnSfx.width, btnSfx.height);
                sb.draw(btnRemoveAd.image, btnRemoveAd.x, btnRemoveAd.y, btnRemoveAd.width, btnRemoveAd.height);
            }
            // Same battery and pause conditions as the laser test in touchDown, so the button is
            // shown exactly when a tap on it can be accepted apart from a laser already running.
            if (!pause && oldBatt >= 20)
                sb.draw(btnLaser.image, btnLaser.x, btnLaser.y, btnLaser.width, btnLaser.height);
        }
        // fonts
        sb.end();

        // Text positions below are fractions of B2DVars.FONT_SCREEN_WIDTH and HEIGHT, so the
        // layout keeps its proportions on any screen.
        sb.setProjectionMatrix(fontCamera.combined);
        sb.begin();

        // Battery count at one fifth of the width and the score at half, both 1/40 of the height
        // below the top.
        font.draw(sb, " X " + oldBatt, B2DVars.FONT_SCREEN_WIDTH / 5, B2DVars.FONT_SCREEN_HEIGHT - B2DVars.FONT_SCREEN_HEIGHT / 40);
        // SCORE is cast to int for display, dropping the fraction.
        font.draw(sb, lang.getString("SCORE:") + (int) SCORE,
                B2DVars.FONT_SCREEN_WIDTH / 2, B2DVars.FONT_SCREEN_HEIGHT - B2DVars.FONT_SCREEN_HEIGHT / 40);

        // Loss screen: the total counter rises by one per frame toward (int)SCORE + oldBatt * 2,
        // the same total deadHendler saves; SCORE 42.7 with 5 batteries counts up to 52.
        if (mcl.switchScreen) {
            fontBig.draw(sb, lang.getString("You Lost"), B2DVars.FONT_SCREEN_WIDTH / 16, B2DVars.FONT_SCREEN_HEIGHT - B2DVars.FONT_SCREEN_HEIGHT / 5);
            if (counter < (int) SCORE + oldBatt * 2)
                counter++;
            fontAvarage.draw(sb, lang.getString("Total SCORE:") + "\n     " + counter,
                    B2DVars.FONT_SCREEN_WIDTH / 8, B2DVars.FONT_SCREEN_HEIGHT - B2DVars.FONT_SCREEN_HEIGHT / 3);

            font.draw(sb, lang.getString("Touch to try again"), B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2);
        }
        // PAUSE is shown only for a real pause, not on the loss screen or while loading, which
        // also set pause.
        if (pause && !mcl.switchScreen && !loading)
            fontBig.draw(sb, lang.getString("PAUSE"),
                    B2DVars.FONT_SCREEN_WIDTH / 2 - B2DVars.FONT_SCREEN_WIDTH / 4,
                    B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);

        // Percentage of loaded against loadCoef seconds at 60 units per second: with loadCoef 10
        // and loaded 300 it shows 300 / 60 * 100 / 10 = 50. The label disappears once the value
        // passes 100.
        if (loading && (loaded / 60 * 100 / loadCoef) < 101)
            fontAvarage.draw(sb, lang.getString("Loading ") + (loaded / 60 * 100 / loadCoef) + " %",
                    B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);

        // The banner appears only in a short SCORE window after each leveControl threshold: 3
        // points for levels 1 to 3 and 4 points from level 4; at 1.3 points a second a 3-point
        // window lasts about 2.3 seconds.
        if (!pause && !mcl.switchScreen && !loading) {
            switch (level) {
                case 1:
                    if (SCORE > 5 && SCORE < 8)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 2:
                    if (SCORE > 15 && SCORE < 18)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 3:
                    if (SCORE > 30 && SCORE < 33)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 4:
                    if (SCORE > 60 && SCORE < 64)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 5:
                    if (SCORE > 100 && SCORE < 104)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 6:
                    if (SCORE > 150 && SCORE < 154)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 7:
                    if (SCORE > 200 && SCORE < 204)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 8:
                    if (SCORE > 250 && SCORE < 254)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 9:
                    if (SCORE > 300 && SCORE < 304)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 10:
                    if (SCORE > 400 && SCORE < 404)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 11:
                    if (SCORE > 500 && SCORE < 504)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 12:
                    if (SCORE > 1000 && SCORE < 1004)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
            }
        }

        // Labels sit inside their bars: in camera units the sound label is at 320/3 + 320/18,
        // about 124, within the mute bar's 106 to 128; the sfx label at about 84 within 66 to 88;
        // Remove Ads at about 284 within 267 to 289.
        if (pause && !loading) {
            font.draw(sb, soundString,
                    B2DVars.FONT_SCREEN_WIDTH / 2 - B2DVars.FONT_SCREEN_WIDTH / 5, B2DVars.FONT_SCREEN_HEIGHT / 3 + B2DVars.FONT_SCREEN_HEIGHT / 18);
            font.draw(sb, sfxString,
                    B2DVars.FONT_SCREEN_WIDTH / 24, B2DVars.FONT_SCREEN_HEIGHT / 3 - B2DVars.FONT_SCREEN_HEIGHT / 14);
            font.draw(sb, lang.getString("Remove Ads "),
                    B2DVars.FONT_SCREEN_WIDTH / 24, B2DVars.FONT_SCREEN_HEIGHT - B2DVars.FONT_SCREEN_HEIGHT / 9);
        }

        sb.end();
    }

	// Draws the explosion animation over obstacles, spikes and batteries of the map chunks on screen.
	public void drawExposions(SpriteBatch sb){
		  // Same level groups as render. Each explosion is three tiles wide and centred on its
		  // body: x is metres times 100 minus 1.5 tiles, so at x 0.9 with a tileSize of 20 it
		  // covers 60 to 120.
		  if (mh.level == 0 || mh.level == 1) {
	        	if (mh.mapsPlus[0].onScreen) {
					for (Body b : mh.mapsPlus[0].arrayList) {
						// obs, spikes and lspikes all get the same explosion; a body's tag equals
						// at most one of the three strings, so each body explodes once.
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[1].onScreen) {
					for (Body b : mh.mapsPlus[1].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[2].onScreen) {
					for (Body b : mh.mapsPlus[2].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[3].onScreen) {
					for (Body b : mh.mapsPlus[3].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[4].onScreen) {
					for (Body b : mh.mapsPlus[4].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[5].onScreen) {
					for (Body b : mh.mapsPlus[5].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[6].onScreen) {
					for (Body b : mh.mapsPlus[6].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				
		  }
		  // mapsPlus1 explosions at levels 1 and 2, matching the groups render draws.
		  if (mh.level == 1 || mh.level == 2) {
				if (mh.mapsPlus1[0].onScreen) {
					for (Body b : mh.mapsPlus1[0].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[1].onScreen) {
					for (Body b : mh.mapsPlus1[1].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[2].onScreen) {
					for (Body b : mh.mapsPlus1[2].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[3].onScreen) {
					for (Body b : mh.mapsPlus1[3].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[4].onScreen) {
					for (Body b : mh.mapsPlus1[4].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[5].onScreen) {
					for (Body b : mh.mapsPlus1[5].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[6].onScreen) {
					for (Body b : mh.mapsPlus1[6].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[7].onScreen) {
					for (Body b : mh.mapsPlus1[7].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100,3* mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[8].onScreen) {
					for (Body b : mh.mapsPlus1[8].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
	        }
			// mapsPlus2 explosions only at level 2.
			if (mh.level == 2) {

				if (mh.mapsPlus2[0].onScreen) {
					for (Body b : mh.mapsPlus2[0].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[1].onScreen) {
					for (Body b : mh.mapsPlus2[1].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[2].onScreen) {
					for (Body b : mh.mapsPlus2[2].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[3].onScreen) {
					for (Body b : mh.mapsPlus2[3].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[4].onScreen) {
					for (Body b : mh.mapsPlus2[4].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[5].onScreen) {
					for (Body b : mh.mapsPlus2[5].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[6].onScreen) {
					for (Body b : mh.mapsPlus2[6].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[7].onScreen) {
					for (Body b : mh.mapsPlus2[7].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[8].onScreen) {
					for (Body b : mh.mapsPlus2[8].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[9].onScreen) {
					for (Body b : mh.mapsPlus2[9].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[10].onScreen) {
					for (Body b : mh.mapsPlus2[10].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[11].onScreen) {
					for (Body b : mh.mapsPlus2[11].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[12].onScreen) {
					for (Body b : mh.mapsPlus2[12].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[13].onScreen) {
					for (Body b : mh.mapsPlus2[13].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[14].onScreen) {
					for (Body b : mh.mapsPlus2[14].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[15].onScreen) {
					for (Body b : mh.mapsPlus2[15].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[16].onScreen) {
					for (Body b : mh.mapsPlus2[16].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[17].onScreen) {
					for (Body b : mh.mapsPlus2[17].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[18].onScreen) {
					for (Body b : mh.mapsPlus2[18].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[19].onScreen) {
					for (Body b : mh.mapsPlus2[19].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[20].onScreen) {
					for (Body b : mh.mapsPlus2[20].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[21].onScreen) {
					for (Body b : mh.mapsPlus2[21].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[22].onScreen) {
					for (Body b : mh.mapsPlus2[22].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[23].onScreen) {
					for (Body b : mh.mapsPlus2[23].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[24].onScreen) {
					for (Body b : mh.mapsPlus2[24].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[25].onScreen) {
					for (Body b : mh.mapsPlus2[25].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[26].onScreen) {
					for (Body b : mh.mapsPlus2[26].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[27].onScreen) {
					for (Body b : mh.mapsPlus2[27].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[28].onScreen) {
					for (Body b : mh.mapsPlus2[28].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[29].onScreen) {
					for (Body b : mh.mapsPlus2[29].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[30].onScreen) {
					for (Body b : mh.mapsPlus2[30].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[31].onScreen) {
					for (Body b : mh.mapsPlus2[31].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[32].onScreen) {
					for (Body b : mh.mapsPlus2[32].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[33].onScreen) {
					for (Body b : mh.mapsPlus2[33].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[34].onScreen) {
					for (Body b : mh.mapsPlus2[34].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
			}
			// Batteries explode too, in a separate pass after the tiles so their explosions land
			// on top; 3f * tileSize / 2 / 100 is the same 1.5-tile offset used above.
			if (mh.level == 0 || mh.level == 1) {
				if (mh.mapsPlus[0].onScreen) {
					for (Body b : mh.mapsPlus[0].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[1].onScreen) {
					for (Body b : mh.mapsPlus[1].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[2].onScreen) {
					for (Body b : mh.mapsPlus[2].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[3].onScreen) {
					for (Body b : mh.mapsPlus[3].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[4].onScreen) {
					for (Body b : mh.mapsPlus[4].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[5].onScreen) {
					for (Body b : mh.mapsPlus[5].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[6].onScreen) {
					for (Body b : mh.mapsPlus[6].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
			}
			// Battery explosions for mapsPlus1 at levels 1 and 2.
			if (mh.level == 1 || mh.level == 2) {
				if (mh.mapsPlus1[0].onScreen) {
					for (Body b : mh.mapsPlus1[0].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[1].onScreen) {
					for (Body b : mh.mapsPlus1[1].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[2].onScreen) {
					for (Body b : mh.mapsPlus1[2].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[3].onScreen) {
					for (Body b : mh.mapsPlus1[3].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[4].onScreen) {
					for (Body b : mh.mapsPlus1[4].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[5].onScreen) {
					for (Body b : mh.mapsPlus1[5].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[6].onScreen) {
					for (Body b : mh.mapsPlus1[6].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[7].onScreen) {
					for (Body b : mh.mapsPlus1[7].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[8].onScreen) {
					for (Body b : mh.mapsPlus1[8].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
			}
			// Battery explosions for mapsPlus2 at level 2.
			if (mh.level == 2) {
				if (mh.mapsPlus2[0].onScreen) {
					for (Body b : mh.mapsPlus2[0].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[1].onScreen) {
					for (Body b : mh.mapsPlus2[1].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[2].onScreen) {
					for (Body b : mh.mapsPlus2[2].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[3].onScreen) {
					for (Body b : mh.mapsPlus2[3].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[4].onScreen) {
					for (Body b : mh.mapsPlus2[4].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[5].onScreen) {
					for (Body b : mh.mapsPlus2[5].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[6].onScreen) {
					for (Body b : mh.mapsPlus2[6].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[7].onScreen) {
					for (Body b : mh.mapsPlus2[7].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[8].onScreen) {
					for (Body b : mh.mapsPlus2[8].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[9].onScreen) {
					for (Body b : mh.mapsPlus2[9].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[10].onScreen) {
					for (Body b : mh.mapsPlus2[10].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[11].onScreen) {
					for (Body b : mh.mapsPlus2[11].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[12].onScreen) {
					for (Body b : mh.mapsPlus2[12].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[13].onScreen) {
					for (Body b : mh.mapsPlus2[13].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[14].onScreen) {
					for (Body b : mh.mapsPlus2[14].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[15].onScreen) {
					for (Body b : mh.mapsPlus2[15].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[16].onScreen) {
					for (Body b : mh.mapsPlus2[16].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[17].onScreen) {
					for (Body b : mh.mapsPlus2[17].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[18].onScreen) {
					for (Body b : mh.mapsPlus2[18].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[19].onScreen) {
					for (Body b : mh.mapsPlus2[19].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[20].onScreen) {
					for (Body b : mh.mapsPlus2[20].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[21].onScreen) {
					for (Body b : mh.mapsPlus2[21].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[22].onScreen) {
					for (Body b : mh.mapsPlus2[22].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[23].onScreen) {
					for (Body b : mh.mapsPlus2[23].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[24].onScreen) {
					for (Body b : mh.mapsPlus2[24].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[25].onScreen) {
					for (Body b : mh.mapsPlus2[25].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[26].onScreen) {
					for (Body b : mh.mapsPlus2[26].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[27].onScreen) {
					for (Body b : mh.mapsPlus2[27].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[28].onScreen) {
					for (Body b : mh.mapsPlus2[28].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[29].onScreen) {
					for (Body b : mh.mapsPlus2[29].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[30].onScreen) {
					for (Body b : mh.mapsPlus2[30].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[31].onScreen) {
					for (Body b : mh.mapsPlus2[31].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[32].onScreen) {
					for (Body b : mh.mapsPlus2[32].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[33].onScreen) {
					for (Body b : mh.mapsPlus2[33].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[34].onScreen) {
					for (Body b : mh.mapsPlus2[34].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
			}
        
        
    }

    /**
     * Applies the distance for the current lightCoef before lowering it, so each call shows the
     * previous step: from 0.2 the first call sets 0.576 and leaves lightCoef at 0.15, the next
     * sets 0.432. Ambient drops by 0.02 only while still above 0.
     */
    public void dimLight() {
        cl.setDistance(2.88f * (lightCoef));
        if (abient > 0) {
            abient -= 0.02;
        }
        rayHandler.setAmbientLight(abient);

        lightCoef -= 0.05;
    }

    /**
     * Compares the listener's battery count with the last value seen: any rise, one pickup or
     * several between frames, raises lightCoef by 0.05 (while below 1) and abient by 0.02 (while
     * below 0.4) once. oldBatt is synced on every call, also when the count drops.
     */
    public void upLight() {

        if (mcl.batCollected > oldBatt) {
            if (lightCoef < 1) {
                lightCoef += 0.05;
            }
            if (abient < 0.4) {
                abient += 0.02;
            }

            // Unlike dimLight, the new coefficient is applied at once: 0.15 becomes 0.20 and the
            // range 0.576.
            cl.setDistance(2.88f * (lightCoef));
            rayHandler.setAmbientLight(abient);

        }
        oldBatt = mcl.batCollected;
    }

    /**
     * mh.level only rises here: past 50 points it becomes 1 and past 150 it becomes 2; only the
     * restart paths lower it to 0. The speed is 1.3, 1.4 or 1.5 per level times
     * multiplierMultiplier, mirrored into mh.multiplier; Normal at 160 points gives 1.5 * 1.5 =
     * 2.25.
     */
    public void difficultyController() {
        if (SCORE > 50) {
            mh.level = 1;
        }
        if (SCORE > 150) {
            mh.level = 2;
        }
        // A level outside 0 to 2 leaves both multipliers unchanged.
        switch (mh.level) {
            case 0:
                difficultyMultiplier = 1.3f * multiplierMultiplier;
                mh.multiplier = difficultyMultiplier;
                break;
            case 1:
                difficultyMultiplier = 1.4f * multiplierMultiplier;
                mh.multiplier = difficultyMultiplier;
                break;
            case 2:
                difficultyMultiplier = 1.5f * multiplierMultiplier;
                mh.multiplier = difficultyMultiplier;
                break;
        }
    }

    /**
     * Creates a fresh MapHendler and feeds it 51 map files, map.tmx then map1 to map50, one call
     * per layer name. That count matches the 7 + 9 + 35 chunk slots of mapsPlus, mapsPlus1 and
     * mapsPlus2 indexed across this class; MapHendler decides which file fills which slot.
     */
    public void levelLoad() {

        mh = new MapHendler();

        // Per file the layers are obs, spikes, lspikes and batteries; render and drawExposions
        // select bodies by these same strings.
        mh.createTiles("pics_maps/map.tmx", "obs", world);
        mh.createTiles("pics_maps/map.tmx", "spikes", world);
        mh.createTiles("pics_maps/map.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map.tmx", "batteries", world);

        mh.createTiles("pics_maps/map1.tmx", "obs", world);
        mh.createTiles("pics_maps/map1.tmx", "spikes", world);
        mh.createTiles("pics_maps/map1.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map1.tmx", "batteries", world);

        mh.createTiles("pics_maps/map2.tmx", "obs", world);
        mh.createTiles("pics_maps/map2.tmx", "spikes", world);
        mh.createTiles("pics_maps/map2.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map2.tmx", "batteries", world);

        mh.createTiles("pics_maps/map3.tmx", "obs", world);
        mh.createTiles("pics_maps/map3.tmx", "spikes", world);
        mh.createTiles("pics_maps/map3.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map3.tmx", "batteries", world);

        mh.createTiles("pics_maps/map4.tmx", "obs", world);
        mh.createTiles("pics_maps/map4.tmx", "spikes", world);
        mh.createTiles("pics_maps/map4.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map4.tmx", "batteries", world);

        mh.createTiles("pics_maps/map5.tmx", "obs", world);
        mh.createTiles("pics_maps/map5.tmx", "spikes", world);
        mh.createTiles("pics_maps/map5.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map5.tmx", "batteries", world);

        mh.createTiles("pics_maps/map6.tmx", "obs", world);
        mh.createTiles("pics_maps/map6.tmx", "spikes", world);
        mh.createTiles("pics_maps/map6.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map6.tmx", "batteries", world);

        mh.createTiles("pics_maps/map7.tmx", "obs", world);
        mh.createTiles("pics_maps/map7.tmx", "spikes", world);
        mh.createTiles("pics_maps/map7.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map7.tmx", "batteries", world);

        mh.createTiles("pics_maps/map8.tmx", "obs", world);
        mh.createTiles("pics_maps/map8.tmx", "spikes", world);
        mh.createTiles("pics_maps/map8.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map8.tmx", "batteries", world);

        mh.createTiles("pics_maps/map9.tmx", "obs", world);
        mh.createTiles("pics_maps/map9.tmx", "spikes", world);
        mh.createTiles("pics_maps/map9.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map9.tmx", "batteries", world);

        mh.createTiles("pics_maps/map10.tmx", "obs", world);
        mh.createTiles("pics_maps/map10.tmx", "spikes", world);
        mh.createTiles("pics_maps/map10.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map10.tmx", "batteries", world);

        mh.createTiles("pics_maps/map11.tmx", "obs", world);
        mh.createTiles("pics_maps/map11.tmx", "spikes", world);
        mh.createTiles("pics_maps/map11.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map11.tmx", "batteries", world);

        mh.createTiles("pics_maps/map12.tmx", "obs", world);
        mh.createTiles("pics_maps/map12.tmx", "spikes", world);
        mh.createTiles("pics_maps/map12.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map12.tmx", "batteries", world);

        mh.createTiles("pics_maps/map13.tmx", "obs", world);
        mh.createTiles("pics_maps/map13.tmx", "spikes", world);
        mh.createTiles("pics_maps/map13.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map13.tmx", "batteries", world);

        mh.createTiles("pics_maps/map14.tmx", "obs", world);
        mh.createTiles("pics_maps/map14.tmx", "spikes", world);
        mh.createTiles("pics_maps/map14.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map14.tmx", "batteries", world);

        mh.createTiles("pics_maps/map15.tmx", "obs", world);
        mh.createTiles("pics_maps/map15.tmx", "spikes", world);
        mh.createTiles("pics_maps/map15.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map15.tmx", "batteries", world);
        // Some files also load slowmo and speedup layers; render draws nothing for bodies with
        // those tags.
        mh.createTiles("pics_maps/map15.tmx", "slowmo", world);
        mh.createTiles("pics_maps/map15.tmx", "speedup", world);

        mh.createTiles("pics_maps/map16.tmx", "obs", world);
        mh.createTiles("pics_maps/map16.tmx", "spikes", world);
        mh.createTiles("pics_maps/map16.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map16.tmx", "batteries", world);

        mh.createTiles("pics_maps/map17.tmx", "obs", world);
        mh.createTiles("pics_maps/map17.tmx", "spikes", world);
        mh.createTiles("pics_maps/map17.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map17.tmx", "batteries", world);
        mh.createTiles("pics_maps/map17.tmx", "slowmo", world);
        mh.createTiles("pics_maps/map17.tmx", "speedup", world);

        mh.createTiles("pics_maps/map18.tmx", "obs", world);
        mh.createTiles("pics_maps/map18.tmx", "spikes", world);
        mh.createTiles("pics_maps/map18.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map18.tmx", "batteries", world);
        mh.createTiles("pics_maps/map18.tmx", "slowmo", world);
        mh.createTiles("pics_maps/map18.tmx", "speedup", world);

        mh.createTiles("pics_maps/map19.tmx", "obs", world);
        mh.createTiles("pics_maps/map19.tmx", "spikes", world);
        mh.createTiles("pics_maps/map19.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map19.tmx", "batteries", world);

        mh.createTiles("pics_maps/map20.tmx", "obs", world);
        mh.createTiles("pics_maps/map20.tmx", "spikes", world);
        mh.createTiles("pics_maps/map20.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map20.tmx", "batteries", world);

        mh.createTiles("pics_maps/map21.tmx", "obs", world);
        mh.createTiles("pics_maps/map21.tmx", "spikes", world);
        mh.createTiles("pics_maps/map21.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map21.tmx", "batteries", world);

        mh.createTiles("pics_maps/map22.tmx", "obs", world);
        mh.createTiles("pics_maps/map22.tmx", "spikes", world);
        mh.createTiles("pics_maps/map22.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map22.tmx", "batteries", world);

        mh.createTiles("pics_maps/map23.tmx", "obs", world);
        mh.createTiles("pics_maps/map23.tmx", "spikes", world);
        mh.createTiles("pics_maps/map23.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map23.tmx", "batteries", world);

        mh.createTiles("pics_maps/map24.tmx", "obs", world);
        mh.createTiles("pics_maps/map24.tmx", "spikes", world);
        mh.createTiles("pics_maps/map24.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map24.tmx", "batteries", world);

        mh.createTiles("pics_maps/map25.tmx", "obs", world);
        mh.createTiles("pics_maps/map25.tmx", "spikes", world);
        mh.createTiles("pics_maps/map25.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map25.tmx", "batteries", world);

        mh.createTiles("pics_maps/map26.tmx", "obs", world);
        mh.createTiles("pics_maps/map26.tmx", "spikes", world);
        mh.createTiles("pics_maps/map26.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map26.tmx", "batteries", world);
        mh.createTiles("pics_maps/map26.tmx", "slowmo", world);
        mh.createTiles("pics_maps/map26.tmx", "speedup", world);

        mh.createTiles("pics_maps/map27.tmx", "obs", world);
        mh.createTiles("pics_maps/map27.tmx", "spikes", world);
        mh.createTiles("pics_maps/map27.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map27.tmx", "batteries", world);
        mh.createTiles("pics_maps/map27.tmx", "slowmo", world);
        mh.createTiles("pics_maps/map27.tmx", "speedup", world);

        mh.createTiles("pics_maps/map28.tmx", "obs", world);
        mh.createTiles("pics_maps/map28.tmx", "spikes", world);
        mh.createTiles("pics_maps/map28.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map28.tmx", "batteries", world);
        mh.createTiles("pics_maps/map28.tmx", "slowmo", world);
        mh.createTiles("pics_maps/map28.tmx", "speedup", world);

        mh.createTiles("pics_maps/map29.tmx", "obs", world);
        mh.createTiles("pics_maps/map29.tmx", "spikes", world);
        mh.createTiles("pics_maps/map29.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map29.tmx", "batteries", world);
        mh.createTiles("pics_maps/map29.tmx", "slowmo", world);
        mh.createTiles("pics_maps/map29.tmx", "speedup", world);

        mh.createTiles("pics_maps/map30.tmx", "obs", world);
        mh.createTiles("pics_maps/map30.tmx", "spikes", world);
        mh.createTiles("pics_maps/map30.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map30.tmx", "batteries", world);
        mh.createTiles("pics_maps/map30.tmx", "slowmo", world);
        mh.createTiles("pics_maps/map30.tmx", "speedup", world);

        mh.createTiles("pics_maps/map31.tmx", "obs", world);
        mh.createTiles("pics_maps/map31.tmx", "spikes", world);
        mh.createTiles("pics_maps/map31.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map31.tmx", "batteries", world);
        mh.createTiles("pics_maps/map31.tmx", "slowmo", world);
        mh.createTiles("pics_maps/map31.tmx", "speedup", world);

        mh.createTiles("pics_maps/map32.tmx", "obs", world);
        mh.createTiles("pics_maps/map32.tmx", "spikes", world);
        mh.createTiles("pics_maps/map32.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map32.tmx", "batteries", world);

        mh.createTiles("pics_maps/map33.tmx", "obs", world);
        mh.createTiles("pics_maps/map33.tmx", "spikes", world);
        mh.createTiles("pics_maps/map33.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map33.tmx", "batteries", world);

        mh.createTiles("pics_maps/map34.tmx", "obs", world);
        mh.createTiles("pics_maps/map34.tmx", "spikes", world);
        mh.createTiles("pics_maps/map34.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map34.tmx", "batteries", world);

        mh.createTiles("pics_maps/map35.tmx", "obs", world);
        mh.createTiles("pics_maps/map35.tmx", "spikes", world);
        mh.createTiles("pics_maps/map35.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map35.tmx", "batteries", world);

        mh.createTiles("pics_maps/map36.tmx", "obs", world);
        mh.createTiles("pics_maps/map36.tmx", "spikes", world);
        mh.createTiles("pics_maps/map36.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map36.tmx", "batteries", world);

        mh.createTiles("pics_maps/map37.tmx", "obs", world);
        mh.createTiles("pics_maps/map37.tmx", "spikes", world);
        mh.createTiles("pics_maps/map37.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map37.tmx", "batteries", world);

        mh.createTiles("pics_maps/map38.tmx", "obs", world);
        mh.createTiles("pics_maps/map38.tmx", "spikes", world);
        mh.createTiles("pics_maps/map38.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map38.tmx", "batteries", world);

        mh.createTiles("pics_maps/map39.tmx", "obs", world);
        mh.createTiles("pics_maps/map39.tmx", "spikes", world);
        mh.createTiles("pics_maps/map39.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map39.tmx", "batteries", world);

        mh.createTiles("pics_maps/map40.tmx", "obs", world);
        mh.createTiles("pics_maps/map40.tmx", "spikes", world);
        mh.createTiles("pics_maps/map40.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map40.tmx", "batteries", world);

        mh.createTiles("pics_maps/map41.tmx", "obs", world);
        mh.createTiles("pics_maps/map41.tmx", "spikes", world);
        mh.createTiles("pics_maps/map41.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map41.tmx", "batteries", world);

        mh.createTiles("pics_maps/map42.tmx", "obs", world);
        mh.createTiles("pics_maps/map42.tmx", "spikes", world);
        mh.createTiles("pics_maps/map42.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map42.tmx", "batteries", world);

        mh.createTiles("pics_maps/map43.tmx", "obs", world);
        mh.createTiles("pics_maps/map43.tmx", "spikes", world);
        mh.createTiles("pics_maps/map43.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map43.tmx", "batteries", world);

        mh.createTiles("pics_maps/map44.tmx", "obs", world);
        mh.createTiles("pics_maps/map44.tmx", "spikes", world);
        mh.createTiles("pics_maps/map44.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map44.tmx", "batteries", world);

        mh.createTiles("pics_maps/map45.tmx", "obs", world);
        mh.createTiles("pics_maps/map45.tmx", "spikes", world);
        mh.createTiles("pics_maps/map45.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map45.tmx", "batteries", world);

        mh.createTiles("pics_maps/map46.tmx", "obs", world);
        mh.createTiles("pics_maps/map46.tmx", "spikes", world);
        mh.createTiles("pics_maps/map46.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map46.tmx", "batteries", world);

        mh.createTiles("pics_maps/map47.tmx", "obs", world);
        mh.createTiles("pics_maps/map47.tmx", "spikes", world);
        mh.createTiles("pics_maps/map47.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map47.tmx", "batteries", world);

        mh.createTiles("pics_maps/map48.tmx", "obs", world);
        mh.createTiles("pics_maps/map48.tmx", "spikes", world);
        mh.createTiles("pics_maps/map48.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map48.tmx", "batteries", world);

        mh.createTiles("pics_maps/map49.tmx", "obs", world);
        mh.createTiles("pics_maps/map49.tmx", "spikes", world);
        mh.createTiles("pics_maps/map49.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map49.tmx", "batteries", world);

        mh.createTiles("pics_maps/map50.tmx", "obs", world);
        mh.createTiles("pics_maps/map50.tmx", "spikes", world);
        mh.createTiles("pics_maps/map50.tmx", "lspikes", world);
        mh.createTiles("pics_maps/map50.tmx", "batteries", world);

    }

    /**
     * Turns the sprite toward -180 while the sign is 1 and back toward 0 while it is -1, in steps
     * of 15, 25 or 35 by mh.level, or 2 and 2.5 in slow motion, clamping at the ends. At level 1
     * from 0 it takes eight steps, the eighth reaching -200 and clamped to -180. Signs other than
     * exactly 1 or -1 leave it unchanged.
     */
    private void rotate() {
        if (ninja.vector2Gravity.x == 1) {
            if (mcl.slowMO() == false) {

                if (rotate > -180) {
                    if (mh.level == 0) {
                        rotate -= 15;
                    }
                    if (mh.level == 1) {
                        rotate -= 25;
                    }
                    if (mh.level == 2) {
                        rotate -= 35;
                    }
                }

            } else if (rotate > -180) {

                rotate -= 2;

            }
            if (rotate < -180) {
                rotate = -180;
            }

        }
        if (ninja.vector2Gravity.x == -1) {
            if (mcl.slowMO() == false) {
                if (rotate < 0) {
                    if (mh.level == 0) {
                        rotate += 15;
                    }
                    if (mh.level == 1) {
                        rotate += 25;
                    }
                    if (mh.level == 2) {
                        rotate += 35;
                    }
                }

            } else if (rotate < 0) {

                rotate += 2.5;

            }
            if (rotate > 0) {
                rotate = 0;
            }

        }
    }

    private void staibalize() {
        // Pushes a grounded ninja upward with a small force while it sits below 26.5/25 = 1.06
        // metres, the restart height. It is skipped while paused or firing, since applying the
        // force with wake true would wake the frozen body.
        if (ninja.ninjaBody.getPosition().y < (26.5f / 25f) && mcl.ninjaOnGround() == true && pause == false && laserPause == false) {
            ninja.ninjaBody.applyForceToCenter(0f, 1.8f, true);
        }
    }

    //Some magic number just dont forget
    private void ninjaJump() {
        // Outside slow motion, sets the run speed every frame to 0.7826087 * (difficultyMultiplier
        // + 0.2) against the gravity sign with no vertical speed: at 1.3 that is about 1.174
        // metres per second. In slow motion slowDown sets the velocity instead.
        if (mcl.slowMO() == false) {
            ninja.ninjaBody.setLinearVelocity(0.7826087f * (difficultyMultiplier + 0.2f) * -ninja.vector2Gravity.x, 0);

        }

    }

    /**
     * Passes every chunk of the active groups to mh.bodyHoist once per unpaused update. The groups
     * follow mh.level exactly as in render, so chunks of a group that is no longer active are not
     * passed.
     */
    private void hoist()
    {
        if(mh.level ==0 || mh.level == 1) {
            mh.bodyHoist(mh.mapsPlus[0]);
            mh.bodyHoist(mh.mapsPlus[1]);
            mh.bodyHoist(mh.mapsPlus[2]);
            mh.bodyHoist(mh.mapsPlus[3]);
            mh.bodyHoist(mh.mapsPlus[4]);
            mh.bodyHoist(mh.mapsPlus[5]);
            mh.bodyHoist(mh.mapsPlus[6]);
        }

        if(mh.level == 1 || mh.level == 2) {
            mh.bodyHoist(mh.mapsPlus1[0]);
            mh.bodyHoist(mh.mapsPlus1[1]);
            mh.bodyHoist(mh.mapsPlus1[2]);
            mh.bodyHoist(mh.mapsPlus1[3]);
            mh.bodyHoist(mh.mapsPlus1[4]);
            mh.bodyHoist(mh.mapsPlus1[5]);
            mh.bodyHoist(mh.mapsPlus1[6]);
            mh.bodyHoist(mh.mapsPlus1[7]);
            mh.bodyHoist(mh.mapsPlus1[8]);
        }
        if(mh.level == 2) {
            mh.bodyHoist(mh.mapsPlus2[0]);
            mh.bodyHoist(mh.mapsPlus2[1]);
            mh.bodyHoist(mh.mapsPlus2[2]);
            mh.bodyHoist(mh.mapsPlus2[3]);
            mh.bodyHoist(mh.mapsPlus2[4]);
            mh.bodyHoist(mh.mapsPlus2[5]);
            mh.bodyHoist(mh.mapsPlus2[6]);
            mh.bodyHoist(mh.mapsPlus2[7]);
            mh.bodyHoist(mh.mapsPlus2[8]);
            mh.bodyHoist(mh.mapsPlus2[9]);
            mh.bodyHoist(mh.mapsPlus2[10]);
            mh.bodyHoist(mh.mapsPlus2[11]);
            mh.bodyHoist(mh.mapsPlus2[12]);
            mh.bodyHoist(mh.mapsPlus2[13]);
            mh.bodyHoist(mh.mapsPlus2[14]);
            mh.bodyHoist(mh.mapsPlus2[15]);
            mh.bodyHoist(mh.mapsPlus2[16]);
            mh.bodyHoist(mh.mapsPlus2[17]);
            mh.bodyHoist(mh.mapsPlus2[18]);
            mh.bodyHoist(mh.mapsPlus2[19]);
            mh.bodyHoist(mh.mapsPlus2[20]);
            mh.bodyHoist(mh.mapsPlus2[21]);
            mh.bodyHoist(mh.mapsPlus2[22]);
            mh.bodyHoist(mh.mapsPlus2[23]);
            mh.bodyHoist(mh.mapsPlus2[24]);
            mh.bodyHoist(mh.mapsPlus2[25]);
            mh.bodyHoist(mh.mapsPlus2[26]);
            mh.bodyHoist(mh.mapsPlus2[27]);
            mh.bodyHoist(mh.mapsPlus2[28]);
            mh.bodyHoist(mh.mapsPlus2[29]);
            mh.bodyHoist(mh.mapsPlus2[30]);
            mh.bodyHoist(mh.mapsPlus2[31]);
            mh.bodyHoist(mh.mapsPlus2[32]);
            mh.bodyHoist(mh.mapsPlus2[33]);
            mh.bodyHoist(mh.mapsPlus2[34]);
        }
    }

    /**
     * Called once from the end-of-laser task; passes the same level groups to mh.laserHoist.
     */
    private void laserHoist()
    {

        if(mh.level ==0 || mh.level==1) {
            mh.laserHoist(mh.mapsPlus[0]);
            mh.laserHoist(mh.mapsPlus[1]);
            mh.laserHoist(mh.mapsPlus[2]);
            mh.laserHoist(mh.mapsPlus[3]);
            mh.laserHoist(mh.mapsPlus[4]);
            mh.laserHoist(mh.mapsPlus[5]);
            mh.laserHoist(mh.mapsPlus[6]);
        }
        if(mh.level == 1 || mh.level ==2) {
            mh.laserHoist(mh.mapsPlus1[0]);
            mh.laserHoist(mh.mapsPlus1[1]);
            mh.laserHoist(mh.mapsPlus1[2]);
            mh.laserHoist(mh.mapsPlus1[3]);
            mh.laserHoist(mh.mapsPlus1[4]);
            mh.laserHoist(mh.mapsPlus1[5]);
            mh.laserHoist(mh.mapsPlus1[6]);
            mh.laserHoist(mh.mapsPlus1[7]);
            mh.laserHoist(mh.mapsPlus1[8]);
        }
        if(mh.level ==2)
        {
            mh.laserHoist(mh.mapsPlus2[0]);
            mh.laserHoist(mh.mapsPlus2[1]);
            mh.laserHoist(mh.mapsPlus2[2]);
            mh.laserHoist(mh.mapsPlus2[3]);
            mh.laserHoist(mh.mapsPlus2[4]);
            mh.laserHoist(mh.mapsPlus2[5]);
            mh.laserHoist(mh.mapsPlus2[6]);
            mh.laserHoist(mh.mapsPlus2[7]);
            mh.laserHoist(mh.mapsPlus2[8]);
            mh.laserHoist(mh.mapsPlus2[9]);
            mh.laserHoist(mh.mapsPlus2[10]);
            mh.laserHoist(mh.mapsPlus2[11]);
            mh.laserHoist(mh.mapsPlus2[12]);
            mh.laserHoist(mh.mapsPlus2[13]);
            mh.laserHoist(mh.mapsPlus2[14]);
            mh.laserHoist(mh.mapsPlus2[15]);
            mh.laserHoist(mh.mapsPlus2[16]);
            mh.laserHoist(mh.mapsPlus2[17]);
            mh.laserHoist(mh.mapsPlus2[18]);
            mh.laserHoist(mh.mapsPlus2[19]);
            mh.laserHoist(mh.mapsPlus2[20]);
            mh.laserHoist(mh.mapsPlus2[21]);
            mh.laserHoist(mh.mapsPlus2[22]);
            mh.laserHoist(mh.mapsPlus2[23]);
            mh.laserHoist(mh.mapsPlus2[24]);
            mh.laserHoist(mh.mapsPlus2[25]);
            mh.laserHoist(mh.mapsPlus2[26]);
            mh.laserHoist(mh.mapsPlus2[27]);
            mh.laserHoist(mh.mapsPlus2[28]);
            mh.laserHoist(mh.mapsPlus2[29]);
            mh.laserHoist(mh.mapsPlus2[30]);
            mh.laserHoist(mh.mapsPlus2[31]);
            mh.laserHoist(mh.mapsPlus2[32]);
            mh.laserHoist(mh.mapsPlus2[33]);
            mh.laserHoist(mh.mapsPlus2[34]);
        }

    }

    /**
     * Runs every unpaused update but acts only when switchScreen is set, and its closing pause()
     * stops further update passes, so one loss is recorded once. It adds this run's batteries to
     * the stored Batteries total, and writes and submits (int)SCORE + oldBatt * 2 when the score
     * file is missing or holds a lower number.
     */
    private void deadHendler()
    {
        if(mcl.switchScreen) {
            // The third loss shows an interstitial and resets the count; the first two only count.
            adCount++;
            if (adCount >= 3)
            {
                game.playServices.displayInterstitial();
                adCount = 0;
            }

            level = 0;
            // A missing Batteries key reads as 0, so the first loss stores just this run's count.
            prefs.putInteger("Batteries", oldBatt + prefs.getInteger("Batteries"));
            prefs.flush();

            if(fh.exists())
            {
                // The whole file is read as one integer; an equal score is not rewritten or
                // resubmitted.
                if(Integer.parseInt(fh.readString())<(int)SCORE + oldBatt*2)
                {
                    fh.writeString(String.valueOf((int)SCORE + oldBatt * 2), false);
                    game.playServices.submitScore((int)SCORE + oldBatt * 2);
                }

            }else
            {
                fh.writeString(String.valueOf((int)SCORE + oldBatt * 2), false);
                game.playServices.submitScore((int)SCORE + oldBatt * 2);
            }
            // Back to 12 so the run after a restart spawns its first chunk on its first update,
            // like the first run.
            accumMap = 12;
            pause();
        }
    }

    /**
     * Clears chunks with mh.deadHoist using the current level groups before mh.level is set to 0,
     * then resets score, light, ambient and battery counts. difficultyMultiplier becomes the plain
     * 1.3 here; both restart paths in touchDown call difficultyController afterwards to apply
     * multiplierMultiplier and update mh.multiplier.
     */
    public void cleanScreen()
    {
        if(mh.level ==0 || mh.level == 1) {
            mh.deadHoist(mh.mapsPlus[0]);
            mh.deadHoist(mh.mapsPlus[1]);
            mh.deadHoist(mh.mapsPlus[2]);
            mh.deadHoist(mh.mapsPlus[3]);
            mh.deadHoist(mh.mapsPlus[4]);
            mh.deadHoist(mh.mapsPlus[5]);
            mh.deadHoist(mh.mapsPlus[6]);
        }
        if(mh.level == 1 || mh.level ==2) {
            mh.deadHoist(mh.mapsPlus1[0]);
            mh.deadHoist(mh.mapsPlus1[1]);
            mh.deadHoist(mh.mapsPlus1[2]);
            mh.deadHoist(mh.mapsPlus1[3]);
            mh.deadHoist(mh.mapsPlus1[4]);
            mh.deadHoist(mh.mapsPlus1[5]);
            mh.deadHoist(mh.mapsPlus1[6]);
            mh.deadHoist(mh.mapsPlus1[7]);
            mh.deadHoist(mh.mapsPlus1[8]);
        }
        if(mh.level == 2) {
            mh.deadHoist(mh.mapsPlus2[0]);
            mh.deadHoist(mh.mapsPlus2[1]);
            mh.deadHoist(mh.mapsPlus2[2]);
            mh.deadHoist(mh.mapsPlus2[3]);
            mh.deadHoist(mh.mapsPlus2[4]);
            mh.deadHoist(mh.mapsPlus2[5]);
            mh.deadHoist(mh.mapsPlus2[6]);
            mh.deadHoist(mh.mapsPlus2[7]);
            mh.deadHoist(mh.mapsPlus2[8]);
            mh.deadHoist(mh.mapsPlus2[9]);
            mh.deadHoist(mh.mapsPlus2[10]);
            mh.deadHoist(mh.mapsPlus2[11]);
            mh.deadHoist(mh.mapsPlus2[12]);
            mh.deadHoist(mh.mapsPlus2[13]);
            mh.deadHoist(mh.mapsPlus2[14]);
            mh.deadHoist(mh.mapsPlus2[15]);
            mh.deadHoist(mh.mapsPlus2[16]);
            mh.deadHoist(mh.mapsPlus2[17]);
            mh.deadHoist(mh.mapsPlus2[18]);
            mh.deadHoist(mh.mapsPlus2[19]);
            mh.deadHoist(mh.mapsPlus2[20]);
            mh.deadHoist(mh.mapsPlus2[21]);
            mh.deadHoist(mh.mapsPlus2[22]);
            mh.deadHoist(mh.mapsPlus2[23]);
            mh.deadHoist(mh.mapsPlus2[24]);
            mh.deadHoist(mh.mapsPlus2[25]);
            mh.deadHoist(mh.mapsPlus2[26]);
            mh.deadHoist(mh.mapsPlus2[27]);
            mh.deadHoist(mh.mapsPlus2[28]);
            mh.deadHoist(mh.mapsPlus2[29]);
            mh.deadHoist(mh.mapsPlus2[30]);
            mh.deadHoist(mh.mapsPlus2[31]);
            mh.deadHoist(mh.mapsPlus2[32]);
            mh.deadHoist(mh.mapsPlus2[33]);
            mh.deadHoist(mh.mapsPlus2[34]);
        }
        SCORE=0;
        lightCoef = 0.2f;

        cl.setDistance(3.2f * lightCoef);
        abient =0.22f;
        rayHandler.setAmbientLight (abient);
        mh.level = 0;
        difficultyMultiplier =1.3f;
        oldBatt =0;
        // Both counts are cleared together so upLight sees no change on the next frame.
        mcl.batCollected=0;
    }

    /**
     * Scrolls 0.6 * difficultyMultiplier per update, or 0.3 * in slow motion; at 1.3 that is 0.78,
     * so a copy covers its 1280-unit trip from 640 down to -640 in about 1641 frames. When a copy
     * passes -640 it moves back to 640 with its puller reset.
     */
    private void backGroundHendler()
    {
        if(!mcl.slowMO())
        {
            puller +=(difficultyMultiplier*0.6);
            puller1+=(difficultyMultiplier*0.6);
        }else
        {
            puller += (difficultyMultiplier*0.3);
            puller1 +=(difficultyMultiplier*0.3);
        }
        if(yBg-puller <-640)
        {
            yBg=640;
            puller=0;
        }
        if(yBg1-puller1< -640)
        {
            yBg1=640;
            puller1=0;
        }
    }

    /**
     * Acts only while pause or laserPause is set, which is why pause() and laserPause() set their
     * flag before calling it. Calls mh.stop on every chunk of the active level groups.
     */
    private void stop()
    {

        if(pause || laserPause ) {
            if(mh.level ==0||mh.level==1) {
                mh.stop(mh.mapsPlus[0]);
                mh.stop(mh.mapsPlus[1]);
                mh.stop(mh.mapsPlus[2]);
                mh.stop(mh.mapsPlus[3]);
                mh.stop(mh.mapsPlus[4]);
                mh.stop(mh.mapsPlus[5]);
                mh.stop(mh.mapsPlus[6]);
            }
            if(mh.level==1 || mh.level ==2){
                mh.stop(mh.mapsPlus1[0]);
                mh.stop(mh.mapsPlus1[1]);
                mh.stop(mh.mapsPlus1[2]);
                mh.stop(mh.mapsPlus1[3]);
                mh.stop(mh.mapsPlus1[4]);
                mh.stop(mh.mapsPlus1[5]);
                mh.stop(mh.mapsPlus1[6]);
                mh.stop(mh.mapsPlus1[7]);
                mh.stop(mh.mapsPlus1[8]);
            }
            if(mh.level ==2)
            {
                mh.stop(mh.mapsPlus2[0]);
                mh.stop(mh.mapsPlus2[1]);
                mh.stop(mh.mapsPlus2[2]);
                mh.stop(mh.mapsPlus2[3]);
                mh.stop(mh.mapsPlus2[4]);
                mh.stop(mh.mapsPlus2[5]);
                mh.stop(mh.mapsPlus2[6]);
                mh.stop(mh.mapsPlus2[7]);
                mh.stop(mh.mapsPlus2[8]);
                mh.stop(mh.mapsPlus2[9]);
                mh.stop(mh.mapsPlus2[10]);
                mh.stop(mh.mapsPlus2[11]);
                mh.stop(mh.mapsPlus2[12]);
                mh.stop(mh.mapsPlus2[13]);
                mh.stop(mh.mapsPlus2[14]);
                mh.stop(mh.mapsPlus2[15]);
                mh.stop(mh.mapsPlus2[16]);
                mh.stop(mh.mapsPlus2[17]);
                mh.stop(mh.mapsPlus2[18]);
                mh.stop(mh.mapsPlus2[19]);
                mh.stop(mh.mapsPlus2[20]);
                mh.stop(mh.mapsPlus2[21]);
                mh.stop(mh.mapsPlus2[22]);
                mh.stop(mh.mapsPlus2[23]);
                mh.stop(mh.mapsPlus2[24]);
                mh.stop(mh.mapsPlus2[25]);
                mh.stop(mh.mapsPlus2[26]);
                mh.stop(mh.mapsPlus2[27]);
                mh.stop(mh.mapsPlus2[28]);
                mh.stop(mh.mapsPlus2[29]);
                mh.stop(mh.mapsPlus2[30]);
                mh.stop(mh.mapsPlus2[31]);
                mh.stop(mh.mapsPlus2[32]);
                mh.stop(mh.mapsPlus2[33]);
                mh.stop(mh.mapsPlus2[34]);
            }
        }
    }

    /**
     * Restarts chunks through mh.go only when not paused, so resume() clears pause first, and the
     * end-of-laser task's call does nothing if the game was paused during the laser.
     */
    private void go()
    {
        if(!pause)
        {
            if(mh.level==0|| mh.level==1) {
                mh.go(mh.mapsPlus[0]);
                mh.go(mh.mapsPlus[1]);
                mh.go(mh.mapsPlus[2]);
                mh.go(mh.mapsPlus[3]);
                mh.go(mh.mapsPlus[4]);
                mh.go(mh.mapsPlus[5]);
                mh.go(mh.mapsPlus[6]);
            }
            if(mh.level == 1 || mh.level ==2){
                mh.go(mh.mapsPlus1[0]);
                mh.go(mh.mapsPlus1[1]);
                mh.go(mh.mapsPlus1[2]);
                mh.go(mh.mapsPlus1[3]);
                mh.go(mh.mapsPlus1[4]);
                mh.go(mh.mapsPlus1[5]);
                mh.go(mh.mapsPlus1[6]);
                mh.go(mh.mapsPlus1[7]);
                mh.go(mh.mapsPlus1[8]);
            }
            if(mh.level ==2)
            {
                mh.go(mh.mapsPlus2[0]);
                mh.go(mh.mapsPlus2[1]);
                mh.go(mh.mapsPlus2[2]);
                mh.go(mh.mapsPlus2[3]);
                mh.go(mh.mapsPlus2[4]);
                mh.go(mh.mapsPlus2[5]);
                mh.go(mh.mapsPlus2[6]);
                mh.go(mh.mapsPlus2[7]);
                mh.go(mh.mapsPlus2[8]);
                mh.go(mh.mapsPlus2[9]);
                mh.go(mh.mapsPlus2[10]);
                mh.go(mh.mapsPlus2[11]);
                mh.go(mh.mapsPlus2[12]);
                mh.go(mh.mapsPlus2[13]);
                mh.go(mh.mapsPlus2[14]);
                mh.go(mh.mapsPlus2[15]);
                mh.go(mh.mapsPlus2[16]);
                mh.go(mh.mapsPlus2[17]);
                mh.go(mh.mapsPlus2[18]);
                mh.go(mh.mapsPlus2[19]);
                mh.go(mh.mapsPlus2[20]);
                mh.go(mh.mapsPlus2[21]);
                mh.go(mh.mapsPlus2[22]);
                mh.go(mh.mapsPlus2[23]);
                mh.go(mh.mapsPlus2[24]);
                mh.go(mh.mapsPlus2[25]);
                mh.go(mh.mapsPlus2[26]);
                mh.go(mh.mapsPlus2[27]);
                mh.go(mh.mapsPlus2[28]);
                mh.go(mh.mapsPlus2[29]);
                mh.go(mh.mapsPlus2[30]);
                mh.go(mh.mapsPlus2[31]);
                mh.go(mh.mapsPlus2[32]);
                mh.go(mh.mapsPlus2[33]);
                mh.go(mh.mapsPlus2[34]);
            }
        }
    }

    /**
     * Releases are not used; all tap handling happens in touchDown.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        return false;
    }

    /**
     * Sets the flag before stop() so the chunks actually stop, then zeroes the ninja's velocity,
     * turns off its gravity and puts it to sleep, so the world.step that keeps running leaves it
     * in place. The current track is paused whatever the Sound setting.
     */
    public void pause()
    {
        pause = true;
        stop();
        ninja.ninjaBody.setLinearVelocity(0f, 0f);
        ninja.ninjaBody.applyForceToCenter(0f, 0f, true);
        ninja.ninjaBody.setGravityScale(0f);
        ninja.ninjaBody.setAwake(false);
        musicList.get(musicIndex).pause();
    }

    /**
     * Freezes the ninja like pause() but leaves pause false and the music playing, so the HUD and
     * soundtrack continue during the laser; laserPause is set before stop() to pass its flag
     * check.
     */
    public void laserPause()
    {
        laserPause = true;
        ninja.ninjaBody.setLinearVelocity(0f, 0f);
        ninja.ninjaBody.applyForceToCenter(0f, 0f, true);
        ninja.ninjaBody.setGravityScale(0f);
        ninja.ninjaBody.setAwake(false);
        stop();
    }

    /**
     * Clears pause before go(), because go() checks it; the track plays again only when Sound is
     * on.
     */
    public void resume()
    {
        pause = false;
        go();
        if(prefs.getBoolean("Sound")) {
            musicList.get(musicIndex).play();
        }
    }

    /**
     * mh.dispose and cl.dispose run before world.dispose, while the world their bodies belong to
     * still exists. Besides the textures it frees all three pause images, the face texture, the
     * fonts, the atlases and all four tracks.
     */
    @Override
    public void dispose() {

        mh.dispose();

        bg.dispose();
        bg1.dispose();

        spikes.dispose();
        lspikes.dispose();

        blackBox.dispose();

        battery.dispose();
        lightWhite.dispose();
        lightGreen.dispose();

        btnPause.image.dispose();
        btnPause.image1.dispose();
        btnPause.image2.dispose();
        btnHome.image.dispose();
        btnMute.image.dispose();
        btnSfx.image.dispose();
        btnRemoveAd.image.dispose();
        btnLaser.image.dispose();
        face.getTexture().dispose();

        cl.dispose();

        font.dispose();
        fontAvarage.dispose();
        fontBig.dispose();

        ninjaAtlas.dispose();
        chargeAtlas.dispose();
        expolodeAtlas.dispose();

        world.dispose();


        for(Music musics : musicList)
        {
            musics.dispose();
        }



    }

    /**
     * Empty: input arrives through this class's InputProcessor methods instead of polling.
     */
    @Override
    protected void heandleInput() {

    }

    /**
     * The back key pauses, also on the loss screen, where pause() simply runs again; returning
     * false reports the key as unhandled.
     */
    @Override
    public boolean keyDown(int keycode) {
        if(keycode == Input.Keys.BACK ){
            pause();
        }

        return false;
    }

    /**
     * The remaining input callbacks are unused and report every event as unhandled.
     */
    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

}

package com.dalsatec.singlemind.states;

import box2dLight.ConeLight;
import box2dLight.RayHandler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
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
 */
public class PlayState extends State implements InputProcessor{

    public static final float LIGHT = 5f;

    int loadCoef;

    public float NEXT_MAP = 12;

    public myContactListner mcl = new myContactListner();
    private MapHendler mh;

    private float accumColor;

    float lightCoef = 0.2f;
    float abient = 0.22f;

    int oldBatt = 0;
    
    private boolean drawExplosions,drawCharge;

    int yBg = 0;
    int yBg1 = 640;

    boolean pause = false;
    int loaded = 0;

    Array<Music> musicList = new Array<Music>();

    Color[] colors = {Color.BLUE,Color.FIREBRICK,Color.GREEN,Color.PINK,Color.PURPLE,Color.WHITE,Color.YELLOW,Color.MAROON,Color.BLACK,Color.VIOLET};


    int adCount = 0;

    private float difficultyMultiplier = 1.3f;


    private float rotate = 0f;
    private float time = 0f;
    private boolean laserPause;
    private float puller = 0;
    private float puller1 = 0;
    private int counter = 0;

    private boolean loading = true;

    private int level =0;

    Shaker shaker = new Shaker();
    NinjaGame game;


    OrthographicCamera fontCamera;



    private Ninja ninja;

    private World world;

    private RayHandler rayHandler;

    // cone light attached to the hero
    ConeLight cl;

    int musicIndex;

    Preferences prefsCustom;
    LanguagesManager lang;

    TextureRegion face;


    Texture bg;
    Texture bg1;
    Texture spikes;
    Texture lspikes;
    Texture blackBox;
    Texture battery;
    Texture lightWhite;
    Texture lightGreen;

    //font for score text
    BitmapFont font;

    BitmapFont fontBig;
    BitmapFont fontAvarage;

    //box2d camera
    private OrthographicCamera b2dCam;

    //characters Animation
    TextureAtlas ninjaAtlas;
    Animation animNinja;

    TextureAtlas chargeAtlas;
    Animation animCharge;

    TextureAtlas expolodeAtlas;
    Animation animExplode;

    public float SCORE ;
    private float accum ;
    private float accumMap ;


    private boolean schedule;

    private Button btnPause, btnHome,btnMute,btnSfx,btnLaser,btnRemoveAd;

    FileHandle fh;



    Preferences prefs;
    Music music1;
    Music music2;
    Music music3;
    Music music4;


    String soundString;
    String sfxString;




    /**
     * Builds the world and the hero before the lights that attach to the hero's body, then loads
     * the assets and ends paused until the loading timer fires.
     */
    public PlayState(GameStateManager gsm,NinjaGame game) {
        super(gsm);

        this.game = game;



        fontCamera = new OrthographicCamera();
        // Text is laid out in FONT_SCREEN units, so glyph sizes follow the real screen height and
        // not the 180x320 game camera.
        fontCamera.setToOrtho(false,B2DVars.FONT_SCREEN_WIDTH,B2DVars.FONT_SCREEN_HEIGHT);

        /////////////////////////////// set up Box2 World

        ninja = new Ninja();
        ninja.mcl = mcl;

        world = new World(ninja.vector2Gravity,true);




        levelLoad();
        ninja.setUp(world);



        ///////////////////////////////light
        rayHandler = new RayHandler(world);
        rayHandler.setAmbientLight(Color.BLACK);
        // The float overload sets only the alpha of the ambient colour, so the ambient stays black
        // at 0.22 opacity. This line must come after the Color call.
        rayHandler.setAmbientLight(abient);
        rayHandler.setCulling(true);


        cl = new ConeLight(rayHandler, 40, Color.FIREBRICK, 3.2f, 0, 0, 0, 60f);
        // The arguments are category 16, group 16 and mask 8, so only fixtures whose category
        // includes bit 8 block this light's rays.
        cl.setContactFilter((short) 16, (short) 16, (short) 8);
        cl.attachToBody(ninja.ninjaBody,0.03f*ninja.vector2Gravity.x,0.09f,90);
        cl.setSoftnessLength(0f);
        // The cone reaches 2.88 * 0.2 = 0.576 world units, about a third of the 1.8-unit-wide
        // box2d view.
        cl.setDistance(2.88f*lightCoef);

        prefsCustom = Gdx.app.getPreferences("Customization");
        lang = LanguagesManager.getInstance();
        // getString returns "" for a missing key, so none of these match and the light keeps the
        // FIREBRICK colour given at creation.
        if (prefsCustom.getString("Color").equals("Green")){cl.setColor(Color.GREEN);}
        if (prefsCustom.getString("Color").equals("Red")){cl.setColor(Color.FIREBRICK);}
        if (prefsCustom.getString("Color").equals("Blue")){cl.setColor(Color.BLUE);}
        if (prefsCustom.getString("Color").equals("Perple")){cl.setColor(Color.PURPLE);}
        if (prefsCustom.getString("Color").equals("White")){cl.setColor(Color.BLACK);}
        if (prefsCustom.getString("Color").equals("Pink")){cl.setColor(Color.PINK);}
        if (prefsCustom.getString("Color").equals("Yellow")){cl.setColor(Color.YELLOW);}
        if (prefsCustom.getString("Color").equals("RGB")){cl.setColor(Color.ROYAL);}


        world.setContactListener(mcl);


        ///////////////////////////////load textures

        face = new TextureRegion(new Texture(Gdx.files.internal("pics_maps/cube.png")));

        bg = new Texture(Gdx.files.internal("pics_maps/background.jpg"));
        bg1 = new Texture(Gdx.files.internal("pics_maps/background.jpg"));

        // An unrecognized or missing background setting keeps background.jpg from the two lines
        // above.
        if (prefsCustom.getString("Background").equals("Gray")){
            bg = new Texture(Gdx.files.internal("pics_maps/gray.jpg"));
            bg1 = new Texture(Gdx.files.internal("pics_maps/gray.jpg"));
        }
        if (prefsCustom.getString("Background").equals("Sky")){
            bg = new Texture(Gdx.files.internal("pics_maps/sky.jpg"));
            bg1 = new Texture(Gdx.files.internal("pics_maps/sky.jpg"));
        }
        if (prefsCustom.getString("Background").equals("Fire")){
            bg = new Texture(Gdx.files.internal("pics_maps/fire.jpg"));
            bg1 = new Texture(Gdx.files.internal("pics_maps/fire.jpg"));
        }
        if (prefsCustom.getString("Background").equals("Ground")){
            bg = new Texture(Gdx.files.internal("pics_maps/background.jpg"));
            bg1 = new Texture(Gdx.files.internal("pics_maps/background.jpg"));
        }

        spikes = new Texture(Gdx.files.internal("pics_maps/spikes.png"));
        lspikes = new Texture(Gdx.files.internal("pics_maps/lspikes.png"));
        blackBox = new Texture(Gdx.files.internal("pics_maps/black.jpg"));
        battery = new Texture(Gdx.files.internal("pics_maps/battery.png"));
        lightWhite = new Texture(Gdx.files.internal("pics_maps/white.png"));
        lightGreen = new Texture(Gdx.files.internal("pics_maps/green.png"));


        // initialyze my camera
        camera.setToOrtho(false, 180, 320);
        // This state handles its own touch and key input, so it must be registered as the
        // processor.
        Gdx.input.setInputProcessor(this);


        //setup font
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // Sizes are 1/20, 1/10 and 1/15 of the font screen height. For example, at 640 they are
        // 32, 64 and 42 pixels.
        parameter.size = (int)(B2DVars.FONT_SCREEN_HEIGHT/20);
        // Only these glyphs are baked into the fonts, including Cyrillic for translated strings.
        // Any other character will not render.
        parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\\\/?-+=()*&.;:,{}\\\"´`'<>" +
                "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя\";\n";
        parameter.genMipMaps = true;
        parameter.magFilter = Texture.TextureFilter.Linear;
        font = generator.generateFont(parameter);

        parameter.size = (int)(B2DVars.FONT_SCREEN_HEIGHT/10);
        fontBig = generator.generateFont(parameter);

        parameter.size = (int)(B2DVars.FONT_SCREEN_HEIGHT/15);
        fontAvarage = generator.generateFont(parameter);

        //initialyze box2d camera
        b2dCam = new OrthographicCamera();
        // The box2d view is the game camera divided by 100: 180x320 becomes 1.8x3.2.
        b2dCam.setToOrtho(false, 1.8f, 3.2f);


        //load characters animations
        ninjaAtlas = new TextureAtlas(Gdx.files.internal("ninja.atlas"));
        // 1/18 s per frame is about 0.056 s, or 18 frames per second. The charge animation runs at
        // 14.
        animNinja = new Animation(1/18f, ninjaAtlas.getRegions());

        chargeAtlas = new TextureAtlas(Gdx.files.internal("charge.atlas"));
        animCharge = new Animation(1/14f, chargeAtlas.getRegions());

        expolodeAtlas = new TextureAtlas(Gdx.files.internal("explode.atlas"));
        animExplode= new Animation(1/18f, expolodeAtlas.getRegions());

        SCORE = 0f;
        accum = 0f;
        accumMap = 12f;

        btnPause = new Button();
        btnHome = new Button();
        btnMute = new Button();
        btnSfx = new Button();
        btnLaser = new Button();
        btnRemoveAd = new Button();

        btnPause.setPosition(81,6);
        btnPause.setSize(18,18);
        btnPause.image = new Texture(Gdx.files.internal("pics_maps/pause.png"));
        btnPause.image1 = new Texture(Gdx.files.internal("pics_maps/play.png"));
        btnPause.image2 = new Texture(Gdx.files.internal("pics_maps/repeat.png"));

        btnHome.setPosition(51,6);
        btnHome.setSize(18,18);
        btnHome.image = new Texture(Gdx.files.internal("pics_maps/home.png"));

        btnMute.setPosition(0,106);
        btnMute.setSize(180,22);
        btnMute.image = new Texture(Gdx.files.internal("pics_maps/red.jpg"));

        btnSfx.setPosition(0,66);
        btnSfx.setSize(180,22);
        btnSfx.image = new Texture(Gdx.files.internal("pics_maps/red.jpg"));

        btnRemoveAd.setPosition(0,267);
        btnRemoveAd.setSize(180,22);
        btnRemoveAd.image = new Texture(Gdx.files.internal("pics_maps/red.jpg"));

        btnLaser.setPosition(36,53);
        btnLaser.setSize(18,18);
        btnLaser.image = new Texture(Gdx.files.internal("pics_maps/laser.png"));

        fh = Gdx.files.local("data/score");


        // The Android back key is delivered to this state's input handler instead of closing the
        // app.
        Gdx.input.setCatchBackKey(true);

        // music loading

        prefs = Gdx.app.getPreferences("myPreferences");

        music1 = Gdx.audio.newMusic(Gdx.files.internal("sounds/game1.mp3"));
        // Each track plays once and does not loop.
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

        musicList.add(music1);
        musicList.add(music2);
        musicList.add(music3);
        musicList.add(music4);

        Loading();//loading effect

         soundString = lang.getString("Sound: on");
         sfxString = lang.getString("Simple graphics: off");

        if (prefs.getBoolean("Sound")){
            soundString = lang.getString("Sound: on");
        }else {
            soundString = lang.getString("Sound: off");
        }

        if (!prefs.getBoolean("Sfx")){
            sfxString = lang.getString("Simple graphics: off");
        }else {
            sfxString = lang.getString("Simple graphics: on");
        }


        // Preferences.getString returns "" for a missing key, so a first run with no saved
        // difficulty plays at factor 1, the same as Easy.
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
        // Only an empty setting or Easy, Normal and Hard assign this factor, and the field has no
        // initializer. For example, Hard gives 1.3 * 2.2 = 2.86, which is passed on to
        // mh.multiplier.
        difficultyMultiplier*=multiplierMultiplier;
        mh.multiplier = difficultyMultiplier;

        // The game stays paused until the stopLoading task calls resume() after loadCoef seconds.
        pause();//pause the game while loading
    }

    private float multiplierMultiplier;

    private void Loading() {

        // musicList must already hold the four tracks, because Random.nextInt(0) throws. The index
        // falls in 0..3.
        musicIndex = new Random().nextInt(musicList.size);

        Timer.Task stopLoading = new Timer.Task() {
                        @Override
                        public void run() {
                            resume();//unpause
                            loading = false;
                            if (prefs.getBoolean("Sound"))musicList.get(musicIndex).play();
                            // With the "Sfx" (simple graphics) option on, the hero's light
                            // switches to x-ray, so its rays pass through bodies instead of being
                            // blocked.
                            if (prefs.getBoolean("Sfx")) cl.setXray(true);

                        }
                    };
        Timer timer = new Timer();

        // loading delay in seconds, depending on screen height
        if (B2DVars.FONT_SCREEN_HEIGHT<640){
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

        // The delay is in seconds and the task runs once. The height ranges above do not overlap
        // and cover every value, so loadCoef is always set exactly once.
        timer.scheduleTask(stopLoading,loadCoef);
    }

}

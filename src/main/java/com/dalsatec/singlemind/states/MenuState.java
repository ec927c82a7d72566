/*
 * Main menu screen: draws a story animation, the title, buttons, scores and the difficulty, and
 * reacts to taps on those buttons. The constructor loads every asset, syncs the local best score
 * with playServices, reads the difficulty and sound preferences and registers itself as the input
 * processor. render draws in two passes, images under camera's 180×320 space and then text under
 * fontCamera. touchDown maps taps into the 180×320 space to start play, show the leaderboard, open
 * Customize, toggle sound or cycle difficulty. dispose releases the textures, fonts and music made
 * here.
 */
package com.dalsatec.singlemind.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.dalsatec.singlemind.NinjaGame;
import com.dalsatec.singlemind.hendlers.B2DVars;
import com.dalsatec.singlemind.hendlers.Button;
import com.dalsatec.singlemind.hendlers.LanguagesManager;

public class MenuState extends State implements InputProcessor {
    /**
     * Seconds since the story animation started; render advances it and btnAnim resets it to
     * replay the story.
     */
    private float time = 0f;
    NinjaGame game;

    /**
     * The first story sequence plays once and the second loops after it ends.
     */
    TextureAtlas storyaAtlas;
    Animation animStory;
    TextureAtlas storyaAtlas1;
    Animation animStory1;

    OrthographicCamera fontCamera;
    BitmapFont font;
    BitmapFont fontBig;
    BitmapFont fontSmall;

    Button btnAnim;
    Button btnPlay;
    Button btnScore;
    Button btnCustomize;
    Button btnMute;
    Button btnDifficulty;

    /**
     * fh holds the player's best score, and fhTop and fhTopName hold the world record and its
     * holder, all as plain text.
     */
    FileHandle fh;
    FileHandle fhTop;
    FileHandle fhTopName;

    LanguagesManager lang;

    /**
     * Holds "Difficulty" as Easy, Normal or Hard, and "Sound" as a boolean.
     */
    Preferences prefs;

    Music music;


    public MenuState(GameStateManager gsm, final NinjaGame game)
    {
        super(gsm);
        this.game = game;

        // Each atlas region becomes one frame shown for 0.1 s, in the order getRegions returns
        // them.
        storyaAtlas = new TextureAtlas(Gdx.files.internal("story/story.atlas"));
        animStory = new Animation(0.1f,storyaAtlas.getRegions());

        storyaAtlas1 = new TextureAtlas(Gdx.files.internal("story1/story1.atlas"));
        animStory1 = new Animation(0.1f,storyaAtlas1.getRegions());

        // Images and touch tests use a 180×320 space; touchDown scales raw screen positions into
        // it.
        camera.setToOrtho(false,180,320);

        fontCamera = new OrthographicCamera();
        fontCamera.setToOrtho(false, B2DVars.FONT_SCREEN_WIDTH, B2DVars.FONT_SCREEN_HEIGHT);

        // One generator makes three fonts that share every parameter except size, so it is
        // disposed once all three exist.
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // Size is a fraction of FONT_SCREEN_HEIGHT: /22 for font, /15 for fontBig and /30 for
        // fontSmall.
        parameter.size = B2DVars.FONT_SCREEN_HEIGHT / 22;
        parameter.genMipMaps = true;
        // Only these glyphs are baked, so a translated string using any other character has no
        // glyph for it.
        parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\\\/?-+=()*&.;:,{}\\\"\u00b4`'<>\u0410\u0411\u0412\u0413\u0414\u0415\u0401\u0416\u0417\u0418\u0419\u041a\u041b\u041c\u041d\u041e\u041f\u0420\u0421\u0422\u0423\u0424\u0425\u0426\u0427\u0428\u0429\u042a\u042b\u042c\u042d\u042e\u042f\u0430\u0431\u0432\u0433\u0434\u0435\u0451\u0436\u0437\u0438\u0439\u043a\u043b\u043c\u043d\u043e\u043f\u0440\u0441\u0442\u0443\u0444\u0445\u0446\u0447\u0448\u0449\u044a\u044b\u044c\u044d\u044e\u044f\";\n";
        parameter.magFilter= Texture.TextureFilter.Linear;

        font = generator.generateFont(parameter);

        parameter.size = B2DVars.FONT_SCREEN_HEIGHT / 15;
        fontBig = generator.generateFont(parameter);


        parameter.size = B2DVars.FONT_SCREEN_HEIGHT / 30;
        fontSmall = generator.generateFont(parameter);
        generator.dispose();

        // Routes touches to touchDown below, which is why heandleInput and update stay empty.
        Gdx.input.setInputProcessor(this);

        btnAnim = new Button();
        btnPlay = new Button();
        btnScore = new Button();
        btnCustomize = new Button();
        btnMute = new Button();
        btnDifficulty = new Button();

        // The two 18×18 buttons sit 22 units from the right edge; the wide ones span the full 180
        // width.
        btnAnim.setPosition(180-22,216.7742f);
        btnAnim.setSize(18,18);
        btnAnim.image = new Texture(Gdx.files.internal("pics_maps/repeat.png"));

        btnPlay.setPosition(0,91.42857f);
        btnPlay.setSize(180,18);
        btnPlay.image = new Texture(Gdx.files.internal("pics_maps/red.jpg"));

        btnScore.setPosition(0,320-258);
        btnScore.setSize(180,18);
        btnScore.image = new Texture(Gdx.files.internal("pics_maps/red.jpg"));

        btnCustomize.setPosition(0,32.631577f);
        btnCustomize.setSize(180,18);
        btnCustomize.image = new Texture(Gdx.files.internal("pics_maps/red.jpg"));

        btnMute.setPosition(180-22,320-314);
        btnMute.setSize(18,18);
        btnMute.image = new Texture(Gdx.files.internal("pics_maps/sound.png"));
        btnMute.image1 = new Texture(Gdx.files.internal("pics_maps/soundMute.png"));

        // Both this strip and btnMute start at y 6, and the mute icon covers x 158 to 176 inside
        // it, so touchDown excludes mute taps from the difficulty check.
        btnDifficulty.setPosition(0, 320-314);
        btnDifficulty.setSize(180, 18);
        btnDifficulty.image = new Texture(Gdx.files.internal("pics_maps/red.jpg"));

        fh = Gdx.files.local("data/score");
        fhTop = Gdx.files.local("data/topScore");
        fhTopName = Gdx.files.local("data/topName");

        // When the service reports a nonzero value higher than the local score, the local file
        // takes that value.
        if(fh.exists()&&game.playServices.getPlayer()!=0L&& Long.parseLong(fh.readString())<game.playServices.getPlayer())
            fh.writeString(String.valueOf(game.playServices.getPlayer()),false);

        // The file is read again after the possible overwrite above, and a local score still
        // higher than the service value is submitted. Both checks run only when the score file
        // exists.
        if(fh.exists()&&Long.parseLong(fh.readString())>game.playServices.getPlayer())
            game.playServices.submitScore(Integer.parseInt(fh.readString()));

        // A non-null top score from the service replaces the cached world record and holder name.
        if(game.playServices.getTopScore()!=null){
            fhTop.writeString(game.playServices.getTopScore(),false);
            fhTopName.writeString(game.playServices.getTopName(),false);
        }
        lang = LanguagesManager.getInstance();

        prefs = Gdx.app.getPreferences("myPreferences");
        // A missing key reads as an empty string, so the first launch defaults to Easy.
        if (prefs.getString("Difficulty").isEmpty()) {
            prefs.putString("Difficulty", "Easy");
        }

        // Maps the stored name to hardness 1–3. Any other value keeps the field initializer's 1.
        if (prefs.getString("Difficulty").equals("Easy")) {
            hardness = 1;
        }

        if (prefs.getString("Difficulty").equals("Normal")) {
            hardness = 2;
        }

        if (prefs.getString("Difficulty").equals("Hard")) {
            hardness = 3;
        }
        music = Gdx.audio.newMusic(Gdx.files.internal("sounds/menu.mp3"));
        music.setVolume(0.1f);
        music.setLooping(true);
        // getBoolean yields false for a missing key, so the music stays silent until the mute
        // button turns sound on.
        if(prefs.getBoolean("Sound")){
            music.play();
        }
    }

    /**
     * Empty, because input arrives through the InputProcessor callbacks and the animation clock
     * advances in render.
     */
    @Override
    protected void heandleInput() {

    }

    @Override
    public void update(float dt) {

    }

    /**
     * The initializer runs before the constructor body, so the preference checks there override
     * it. touchDown keeps it within 1–3.
     */
    int hardness = 1;

    @Override
    public void render(SpriteBatch sb) {

        // Takes the frame delta directly because update does nothing.
        time+=Gdx.graphics.getDeltaTime();

        Gdx.gl.glClearColor(0f,0f,0f,0f);

        sb.setProjectionMatrix(camera.combined);
        sb.begin();
        // animStory plays once. After it finishes, the looping animStory1 is drawn on top in the
        // same 180×106 area at y 214, while the first stays on its last frame underneath.
        sb.draw(animStory.getKeyFrame(time, false),0,214,180,106);
        if(animStory.isAnimationFinished(time))
            sb.draw(animStory1.getKeyFrame(time, true),0,214,180,106);
        sb.draw(btnAnim.image, btnAnim.x, btnAnim.y,btnAnim.width,btnAnim.height);
        sb.draw(btnPlay.image, 0, btnPlay.y,btnPlay.width,btnPlay.height);
        sb.draw(btnScore.image, 0, btnScore.y,btnScore.width,btnScore.height);
        sb.draw(btnCustomize.image, 0, btnCustomize.y,btnCustomize.width,btnCustomize.height);
        sb.draw(btnDifficulty.image, 0, btnDifficulty.y,btnDifficulty.width,btnDifficulty.height);
        // Reads Sound every frame, so the icon switches as soon as touchDown toggles it.
        if(prefs.getBoolean("Sound")){
            sb.draw(btnMute.image, btnMute.x, btnMute.y,btnMute.width,btnMute.height);
        }else
            sb.draw(btnMute.image1, btnMute.x, btnMute.y,btnMute.width,btnMute.height);

        sb.end();

        // Second pass: text uses fontCamera's FONT_SCREEN_WIDTH × FONT_SCREEN_HEIGHT space, so
        // these positions are not in 180×320 units.
        sb.setProjectionMatrix(fontCamera.combined);
        sb.begin();



        fontBig.draw(sb, lang.getString("appName"),
                B2DVars.FONT_SCREEN_WIDTH / 5,
                B2DVars.FONT_SCREEN_HEIGHT - B2DVars.FONT_SCREEN_HEIGHT/2.8f
        );

        font.draw(sb,lang.getString("story of a trapped ninja"),
                7,
                B2DVars.FONT_SCREEN_HEIGHT - B2DVars.FONT_SCREEN_HEIGHT/2.2f);

        // The y value adds the real screen height to the button height scaled by screen height
        // over 320.
        font.draw(sb, lang.getString("play"),
                B2DVars.FONT_SCREEN_WIDTH / 2.4f,
                Gdx.graphics.getHeight()/3.5f+btnPlay.height*Gdx.graphics.getHeight()/320f/1.3f
        );

        font.draw(sb,lang.getString("leaderboard"),
                B2DVars.FONT_SCREEN_WIDTH / 4f,
                (Gdx.graphics.getHeight()/4
                        -Gdx.graphics.getWidth()/10)
                        +btnScore.height*Gdx.graphics.getHeight()/320f/1.1f
        );

        font.draw(sb, lang.getString("Customize"),
                B2DVars.FONT_SCREEN_WIDTH / 3.3f,
                (Gdx.graphics.getHeight() / 4
                        - Gdx.graphics.getWidth() / 4f)
                        +btnScore.height * Gdx.graphics.getHeight() / 320f
        );

        // Only the branch matching hardness draws; the label joins the translated "Difficulty"
        // prefix and the level name.
        if(hardness == 1)
        font.draw(sb, lang.getString("Difficulty")+lang.getString("Easy"),
                B2DVars.FONT_SCREEN_WIDTH / 100f,
                B2DVars.FONT_SCREEN_HEIGHT/15
        );

        if(hardness == 2)
            font.draw(sb, lang.getString("Difficulty")+lang.getString("Normal"),
                B2DVars.FONT_SCREEN_WIDTH / 100f,
                B2DVars.FONT_SCREEN_HEIGHT/15
        );
        if(hardness == 3)
            font.draw(sb, lang.getString("Difficulty")+lang.getString("Hard"),
                B2DVars.FONT_SCREEN_WIDTH / 100f,
                B2DVars.FONT_SCREEN_HEIGHT/15
        );

        // The score files are read from storage on every frame while they exist.
        if(fh.exists())
            fontSmall.draw(sb, lang.getString("Your best score: ")+fh.readString(),
                36,
                B2DVars.FONT_SCREEN_HEIGHT/2.1f
        );
        // Draws the record and its holder on two lines; fhTopName is read whenever fhTop exists.
        if(fhTop.exists())
            fontSmall.draw(sb, lang.getString("World record: ")+fhTop.readString()+"\n"+lang.getString("                 by ")
                            +fhTopName.readString(),
                    36,
                (B2DVars.FONT_SCREEN_HEIGHT/2.3f)
        );

        sb.end();

    }

    @Override
    public void dispose() {
        // The font generator was already disposed in the constructor, so only the fonts themselves
        // are freed here.
        storyaAtlas.dispose();
        storyaAtlas1.dispose();

        font.dispose();
        fontBig.dispose();
        fontSmall.dispose();

        btnAnim.image.dispose();
        btnPlay.image.dispose();
        btnScore.image.dispose();
        btnCustomize.image.dispose();
        btnMute.image.dispose();
        btnMute.image1.dispose();
        btnDifficulty.image.dispose();

        music.dispose();
    }


    /**
     * Keyboard, release, drag, hover and scroll events are all left unhandled by returning false.
     */
    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Maps screen to menu units. On a 1080×1920 display a tap at (540, 960) gives x =
        // 540·180/1080 = 90 and y = 320 − 960·320/1920 = 160. The y axis is flipped because touch
        // y grows downward, and integer division drops fractions.
        if (btnAnim.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {
            time = 0;
        }

        if (btnPlay.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {
            // Replaces the menu with PlayState, yet the remaining checks still run with the same
            // tap coordinates.
            gsm.set(new PlayState(gsm, game));
        }
        if (btnScore.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {
            game.playServices.showScore();
        }

        if (btnCustomize.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {
            // Pushed rather than set, so the menu stays below Customize, which receives this
            // state.
            gsm.push(new Customize(gsm,this));
        }


        if (btnMute.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {
            // Toggles Sound, pauses or resumes the music and flushes so the choice persists.
            if (prefs.getBoolean("Sound")) {
                prefs.putBoolean("Sound", false);
                music.pause();
                prefs.flush();
            } else {
                prefs.putBoolean("Sound", true);
                music.play();
                prefs.flush();
            }
        }

        // The mute icon lies inside the difficulty strip, so without the second test a tap on it
        // would also change the difficulty.
        if (btnDifficulty.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())
                &&!btnMute.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {
            // Cycles 1 → 2 → 3 → 1, then stores and flushes the matching name.
            if (hardness >= 3){
                hardness = 1;
            }else
                hardness++;
            if(hardness == 1){
                prefs.putString("Difficulty", "Easy");
                prefs.flush();
            }
            if(hardness == 2){
                prefs.putString("Difficulty", "Normal");
                prefs.flush();
            }
            if(hardness == 3){
                prefs.putString("Difficulty", "Hard");
                prefs.flush();
            }
        }

        // Every touch is reported as handled, whether or not it hit a button.
        return true;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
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

package com.dalsatec.singlemind.states;

import box2dLight.ConeLight;
import box2dLight.RayHandler;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.dalsatec.singlemind.NinjaGame;
import com.dalsatec.singlemind.hendlers.Button;
import com.dalsatec.singlemind.hendlers.MapHendler;
import com.dalsatec.singlemind.hendlers.Ninja;
import com.dalsatec.singlemind.hendlers.myContactListner;

public class PlayState extends State implements InputProcessor
{
    private boolean laserPause;
    int musicIndex;
    public myContactListner mcl = new myContactListner();

    /**
     * The cone light distance is 3.2 times this value. cleanScreen restores it to 0.2.
     */
    float lightCoef = 0.2f;
    float abient = 0.22f;
    /**
     * Batteries counted for the current run. Each one adds 2 to the submitted score, and the count
     * is added to the stored total when the run ends.
     */
    int oldBatt = 0;

    /**
     * Vertical positions of the two scrolling background layers, one screen height (640) apart.
     */
    int yBg =0;
    int yBg1 =640;

    boolean pause = false;
    Array<Music> musicList = new Array<Music>();
    /**
     * Counts ended runs toward the next interstitial. It wraps at 3.
     */
    int adCount = 0;

    /**
     * Scales the background scroll speed. cleanScreen resets it to 1.3.
     */
    private float difficultyMultiplier  =1.3f;
    private float puller = 0;
    private float puller1 = 0;
    private int level = 0;

    private float accumMap;

    private MapHendler mh;

    private Button btnPause,btnHome;

    NinjaGame game;
    private Ninja ninja;
    private World world;
    private RayHandler rayHandler;
    ConeLight cl;

    Texture bg;
    Texture bg1;
    Texture spikes;
    Texture lspikes;
    Texture blackBox;
    Texture battery;
    Texture lightWhite;
    Texture lightGreen;

    BitmapFont font;
    BitmapFont fontBig;
    BitmapFont fontAvarage;
    TextureAtlas ninjaAtlas;

    public float SCORE;

    FileHandle fh;
    Preferences prefs;

    /**
     * Map pieces are grouped by mh.level. Level 0 uses mapsPlus (7 pieces), level 1 uses mapsPlus
     * and mapsPlus1 (9), and level 2 uses mapsPlus1 and mapsPlus2 (35). The same grouping and
     * counts are repeated in laserHoist, cleanScreen, stop and go, so a change to any array size
     * must be mirrored in all five.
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

    private void deadHendler()
    {
        // This runs only after the contact listener has flagged the run as ended. pause() at the
        // end freezes the world until resume().
        if(mcl.switchScreen) {
            adCount++;
            // An interstitial is shown on every third ended run, and then the counter starts over.
            if (adCount >= 3)
            {
                game.playServices.displayInterstitial();
                adCount = 0;
            }

            // This is the state's own level field, separate from mh.level, which cleanScreen
            // resets.
            level = 0;
            // Batteries from this run are added to the persisted total and flushed at once, before
            // any score file access can throw.
            int local = oldBatt + prefs.getInteger("Batteries");
            prefs.putInteger("Batteries", local);
            prefs.flush();

            if(fh.exists())
            {
                // The stored best is replaced and submitted only when beaten. The final score is
                // the truncated SCORE plus two per battery, e.g. SCORE 57.9 with oldBatt 3 gives
                // 57 + 6 = 63. parseInt throws if the file holds anything but an integer.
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
            accumMap = 12;
            pause();
        }
    }

    /**
     * This clears the pieces for the current level, then puts score, light, ambient light, level,
     * difficulty and battery counts back to their starting values for a new run.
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

        // With the reset coefficient of 0.2, the cone light distance is 3.2 * 0.2 = 0.64.
        cl.setDistance(3.2f * lightCoef);
        abient =0.22f;
        rayHandler.setAmbientLight (abient);
        // mh.level is reset only after the deadHoist calls above, because those calls pick their
        // groups by the current level. Resetting it first would leave level 1 and 2 pieces in
        // place.
        mh.level = 0;
        difficultyMultiplier =1.3f;
        oldBatt =0;
        mcl.batCollected=0;
    }

    private void backGroundHendler()
    {
        if(!mcl.slowMO())
        {
            // Both layers advance by the same amount per call: 1.3 * 0.6 = 0.78 at the starting
            // multiplier, and half that in slow motion.
            puller +=(difficultyMultiplier*0.6);
            puller1+=(difficultyMultiplier*0.6);
        }else
        {
            puller += (difficultyMultiplier*0.3);
            puller1 +=(difficultyMultiplier*0.3);
        }
        // The layers start at 0 and 640, one screen height apart. A layer jumps back to 640 once
        // it has moved a full 640 below zero, so the two keep leapfrogging.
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

    private void stop()
    {

        // This does nothing unless a pause flag is already set, so callers must set the flag
        // before calling stop().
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
    private void go()
    {
        // go() checks only pause, and resume() clears that flag before calling it.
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
     * Touches are not consumed here, so they stay available to other processors.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        return false;
    }

    public void pause()
    {
        pause = true;
        stop();
        // The body is stopped, its gravity is removed and it is put to sleep, so it stays where it
        // is while the map is frozen.
        ninja.ninjaBody.setLinearVelocity(0f, 0f);
        ninja.ninjaBody.applyForceToCenter(0f, 0f, true);
        ninja.ninjaBody.setGravityScale(0f);
        ninja.ninjaBody.setAwake(false);
        // Array.get throws if musicIndex is not below the list size, so the list must hold at
        // least one track by now.
        musicList.get(musicIndex).pause();
    }


    public void laserPause()
    {
        // The flag is set before stop(), for the same reason as in pause().
        laserPause = true;
        ninja.ninjaBody.setLinearVelocity(0f, 0f);
        ninja.ninjaBody.applyForceToCenter(0f, 0f, true);
        ninja.ninjaBody.setGravityScale(0f);
        ninja.ninjaBody.setAwake(false);
        stop();
    }

    public void resume()
    {
        pause = false;
        go();
        // Music restarts only when the "Sound" preference is true, and getBoolean returns false
        // when the key is missing.
        if(prefs.getBoolean("Sound")) {
            musicList.get(musicIndex).play();
        }
    }


    /**
     * This releases every texture, font, atlas, light, world and track held by this state. None of
     * them may be used after this.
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

        // The pause button owns three textures and the home button one.
        btnPause.image.dispose();
        btnPause.image1.dispose();
        btnPause.image2.dispose();
        btnHome.image.dispose();

        cl.dispose();

        font.dispose();
        fontAvarage.dispose();
        fontBig.dispose();

        ninjaAtlas.dispose();

        world.dispose();


        for(Music musics : musicList)
        {
            musics.dispose();
        }



    }


    @Override
    protected void heandleInput() {

    }

    @Override
    public boolean keyDown(int keycode) {
        // BACK pauses the game rather than leaving the screen. False is returned, so the key is
        // still reported as unhandled.
        if(keycode == Input.Keys.BACK ){
            pause();
        }

        return false;
    }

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

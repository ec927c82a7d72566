package com.dalsatec.singlemind.states;

import box2dLight.ConeLight;
import box2dLight.RayHandler;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.dalsatec.singlemind.hendlers.MapHendler;
import com.dalsatec.singlemind.hendlers.Ninja;
import com.dalsatec.singlemind.hendlers.Shaker;
import com.dalsatec.singlemind.hendlers.myContactListner;

import java.util.Random;

public class PlayState extends State implements InputProcessor{

    //Control Vars
    private float difficultyMultiplier = 1.3f;
    private float accum;//Used for darkening screen
    private float accumColor;//Used for changing cl Color
    public float NEXT_MAP = 12f;
    private float accumMap;//Used for loading new MAP
    public float SCORE;
    private float multiplierMultiplier;
    boolean pause = false;//Stops game if it is paused
    public myContactListner mcl = new myContactListner();
    private boolean laserPause;//Stops game while laser is being shot
    private boolean drawExplosions;// active Attribute for explosion
    private boolean drawCharge; //active Attribute for laser charge
    float lightCoef = .2f; //Scale for size of Cone Light
    float abient = .22f; //Darkness of Screen
    int musicIndex;
    int loaded = 0;// count for Loading Screen
    Array<Music> musicList = new Array<Music>();
    Color[] colors = {Color.BLUE,Color.FIREBRICK,Color.GREEN,Color.PINK,
            Color.PURPLE,Color.WHITE,Color.YELLOW,Color.MAROON,Color.BLACK,Color.VIOLET};
    private float rotate = 0f;
    private boolean loading = true;
    private int level = 0;
    Shaker shaker = new Shaker();
    private Ninja ninja;
    private MapHendler mh;
    private World world;
    private boolean schedule;
    private RayHandler rayHandler;
    ConeLight cl;
    Preferences prefs;
    Preferences prefsCustom;
    private OrthographicCamera b2dCam;


    public void laserDestruction()
    {

        // Once the cone has widened to 178 degrees, the charge ends. Scheduling stops, the light
        // is cut to zero, and the explosion and shake start.
        if(cl.getConeDegree() >= 178f){
            schedule = false;
            cl.setDistance(0);
            rayHandler.update();
            drawExplosions = true;
            shaker.shake(1);
            // The restore runs 0.6 seconds later. It returns the cone to 60 degrees and its base
            // distance, restores the ambient light, sets Xray from the Sfx preference and resumes
            // play.
            if(laserPause) {
                Timer t = new Timer();
                t.scheduleTask(new Timer.Task() {
                    @Override
                    public void run() {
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
                        if(mcl.slowMO){
                            mcl.slowMO = false;
                        }
                        go();
                    }
                }, .6f);
            }
        }
        // This runs on every frame while laserPause is set, so each frame queues its own task, due
        // 2 seconds later.
        if(schedule){
            Timer.Task task = new Timer.Task() {
                @Override
                public void run() {
                    // Tasks still pending when the explosion starts do nothing. This keeps late
                    // tasks from widening the cone again.
                    if(!drawExplosions) {
                        schedule = false;
                        drawCharge = false;
                        cl.setXray(true);
                        rayHandler.setAmbientLight(0f);
                        rayHandler.update();
                        // Each task widens the cone by 1 degree and extends it by 0.04, up to 6.4.
                        // From 60 degrees, 118 steps reach 178.
                        if (cl.getDistance() < 6.4f) {
                            cl.setDistance(cl.getDistance() + .04f);
                        }
                        cl.setConeDegree(cl.getConeDegree() + 1);
                        rayHandler.update();
                        rayHandler.render();
                        System.out.println(cl.getConeDegree()+" lll "+drawExplosions+" ");

                    }
                }
            };
            Timer t = new Timer();
            t.scheduleTask(task, 2);
        }
    }

    @Override
    public void update(float dt) {

        world.step(dt,1,1);
        shaker.update(dt,camera,new Vector2(90,160));
        // The laser sequence advances even while paused. Only the block below is skipped by pause
        // or laserPause.
        if(laserPause){
            laserDestruction();
        }
        if(loading){
            loaded += 30*dt;
        }
        if (!pause && !laserPause) {

            if (!musicList.get(musicIndex).isPlaying() && prefs.getBoolean("Sound")) {
                //Chooses Random track
                musicIndex = new Random().nextInt(musicList.size);
                //Checks if music is allowed
                if (prefs.getBoolean("Sound")) {
                    musicList.get(musicIndex).play();
                }
            }

            speedUp();
            slowDown();
            accum += dt;
            accumColor += dt;
            if(prefsCustom.getString("Color").equals("RGB")){
                if(accumColor >= 5f){
                    // Subtracting 5 instead of zeroing keeps the remainder, so colour changes stay
                    // every 5 seconds.
                    accumColor -= 5f;
                    int i = new Random().nextInt(colors.length);
                    cl.setColor(colors[i]);
                }
            }

            // At the start, with a multiplier of 1.3, the score gains 1.3 per second of play.
            SCORE = SCORE + (dt * difficultyMultiplier);

            //Controls Difficulty
            leveControl();
            hoist();


            if (accum >= 5f) {
                accum -= 5f;
                dimLight();
            }

            //Timer
            if(mcl.slowMO()) {
                accumMap += (dt / 2) * multiplierMultiplier;
            }else{
                accumMap += dt * multiplierMultiplier;
            }
            if (accumMap > NEXT_MAP) {
                accumMap = 0;
                mh.setMap();
                accumMap = 0;
                // The inequality checks make speedUp run only once for each shorter interval. The
                // interval drops from 12 to 9.2, then to 7.2.
                if (mh.level == 1&& NEXT_MAP != 9.2f) {
                    NEXT_MAP = 9.2f;
                    speedUp();
                }
                if (mh.level == 2&& NEXT_MAP != 7.2f) {
                    NEXT_MAP = 7.2f;
                    speedUp();
                }
            }
            upLight();
            rayHandler.update();
            rayHandler.setCombinedMatrix(b2dCam);



            ninjaJump();
            deadHendler();
            rotate();
            difficultyController();
            backGroundHendler();
            // Falling to y <= 0 requests a screen switch.
            if(ninja.ninjaBody.getPosition().y <= 0){
                mcl.switchScreen = true;
            }
        }
        // This runs on every frame, paused or not.
        staibalize();
    }



    /**
     * The thresholds are checked in rising order, so the highest one passed wins. For example, a
     * SCORE of 42 gives level 3. At 5 or below, level is left unchanged.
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
        if(SCORE>1000){
            level = 12;
        }
    }

}

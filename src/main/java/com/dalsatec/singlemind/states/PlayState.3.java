package com.dalsatec.singlemind.states;

import box2dLight.ConeLight;
import box2dLight.RayHandler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;
import com.dalsatec.singlemind.NinjaGame;
import com.dalsatec.singlemind.hendlers.Button;
import com.dalsatec.singlemind.hendlers.LanguagesManager;
import com.dalsatec.singlemind.hendlers.MapHendler;
import com.dalsatec.singlemind.hendlers.Ninja;
import com.dalsatec.singlemind.hendlers.myContactListner;

/**
 * This is the gameplay screen, and it is also its own input processor. Touches toggle gravity,
 * work the pause menu and fire the laser. speedUp() drives ninja and map velocities from
 * difficultyMultiplier.
 */
public class PlayState extends State implements InputProcessor {

    private boolean drawCharge;
    private boolean laserPause;
    private MapHendler mh;
    int musicIndex;
    private boolean schedule;

    public float NEXT_MAP = 12;


    public myContactListner mcl = new myContactListner();

    /**
     * This is the battery count used for the laser, and it is kept equal to mcl.batCollected.
     */
    int oldBatt = 0;

    boolean pause = false;

    Array<Music> musicList = new Array<Music>();


    /**
     * This one factor scales both the ninja's run speed and the maps' fall speed, so the two stay
     * in proportion.
     */
    private float difficultyMultiplier = 1.3f;
    private int counter = 0;
    /**
     * This stays true until setup finishes, and touchDown ignores all input until then.
     */
    private boolean loading = true;
    NinjaGame game;

    private Ninja ninja;


    private RayHandler rayHandler;


    ConeLight cl;



    LanguagesManager lang;
    private Button btnPause;
    private Button btnHome;
    private Button btnMute;
    private Button btnSfx;
    private Button btnLaser;
    private Button btnRemoveAd;


    Preferences prefs;
    String soundString;


    String sfxString;




    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {

        // While loading is true, every tap is ignored.
        if (!loading) {


            // Taps arrive in screen pixels with y growing downward. They are scaled into a 180 x
            // 320 space with y flipped, because the buttons are tested in that space. Integer
            // division truncates. On a 1080 x 1920 screen, a tap at (540, 480) becomes
            // (540*180/1080, 320 - 480*320/1920) = (90, 240).
            if (btnPause.contains((x * 180) / Gdx.graphics.getWidth(), 320 - ((y * 320) / Gdx.graphics.getHeight()))) {

                if (!pause && !mcl.switchScreen) {

                    pause();


                } else if (!mcl.switchScreen) {
                    // The gravity flip at the end of this method runs whenever pause is false when
                    // it is reached. If resume() clears pause, this flip is cancelled there, so
                    // the tap that resumes does not change the ninja's direction.
                    ninja.vector2Gravity.x *= -1;
                    resume();


                }

                // When switchScreen is set, the pause button restarts the run. The restart resets
                // the map timer, counter, level and ninja position, then recomputes difficulty for
                // level 0. Keep this block identical to the one further down.
                if (mcl.switchScreen) {

                    cleanScreen();
                    mcl.switchScreen = false;
                    resume();
                    mcl.slowMO = false;
                    // 12 matches the initial value of NEXT_MAP, so a restarted run times its maps
                    // like a fresh one.
                    NEXT_MAP = 12;
                    counter = 0;
                    mh.level = 0;
                    difficultyController();
                    // This is the ninja's start position in world units, with the angle reset to
                    // 0.
                    ninja.ninjaBody.setTransform(0.9f, 1.06f, 0);
                }
            }
            if (btnHome.contains((x * 180) / Gdx.graphics.getWidth(), 320 - ((y * 320) / Gdx.graphics.getHeight()))) {


                // Going home is allowed only while paused. switchScreen is cleared first so the
                // new MenuState does not start from an end-screen flag.
                if (pause) {

                    mcl.switchScreen = false;

                    gsm.set(new MenuState(gsm, game));

                }
            }


            // The ad-removal button only responds on the pause screen.
            if (pause && btnRemoveAd.contains((x * 180) / Gdx.graphics.getWidth(), 320 - ((y * 320) / Gdx.graphics.getHeight()))) {

                Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.dalsatecAdFree.singlemind");


            }


            // The laser costs 20 battery. The >= 20 check keeps oldBatt from going negative, and
            // laserPause blocks a second shot until it is cleared elsewhere.
            if (btnLaser.contains((x * 180) / Gdx.graphics.getWidth(), 320 - ((y * 320) / Gdx.graphics.getHeight())) && !pause && oldBatt >= 20 && !laserPause) {

                laserPause = true;

                laserPause();

                // Ambient light 0 and cone distance 0 black out the scene for the laser.
                // rayHandler.update() applies the change now rather than on the next frame.
                rayHandler.setAmbientLight(0f);

                cl.setDistance(0);
                rayHandler.update();

                drawCharge = true;

                // This is the same pre-flip as on resume. The laser needs !pause, so unless
                // laserPause() sets pause, the flip at the end undoes this one and firing does not
                // turn the ninja.
                ninja.vector2Gravity.x *= -1;

                schedule = true;

                oldBatt -= 20;
                // This writes the reduced count back into the contact listener, so later pickups
                // count up from the new value instead of restoring the spent charge.
                mcl.batCollected = oldBatt;
            }


            // This is a second restart path for a tap anywhere on the end screen. The pause button
            // is excluded so that a tap on it is not handled twice, since the pause branch above
            // already restarts. The mute and sfx buttons are excluded so that tapping them never
            // restarts the run.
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
            if (pause && btnMute.contains((x * 180) / Gdx.graphics.getWidth(),
                    320 - ((y * 320) / Gdx.graphics.getHeight()))) {

                // The "Sound" preference decides the toggle. The track at musicIndex is paused or
                // played to match, and flush() writes the choice at once so it survives a restart.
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
            if (pause && btnSfx.contains((x * 180) / Gdx.graphics.getWidth(),
                    320 - ((y * 320) / Gdx.graphics.getHeight()))) {

                // The cone light's xray flag is the live setting, and the "Sfx" preference mirrors
                // it. "Sfx" true means simple graphics are on.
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

            if (!pause) {

                ninja.vector2Gravity.x *= -1;

                // The cone light is re-attached on each active tap. Its x offset follows the new
                // gravity sign, so it moves between +0.03 and -0.03 and sits on the side the ninja
                // now faces, pointing at 90 degrees.
                cl.attachToBody(ninja.ninjaBody, 0.03f * ninja.vector2Gravity.x, 0.09f, 90);
            }
        }

        // The tap is always reported as handled, even while loading.
        return true;
    }

    /**
     * Speeds up the ninja and every visible map segment together when the contact listener's
     * sppedUp() reports true. The map speed is rewritten only when it differs from the current
     * target.
     */
    public void speedUp() {


        if (mcl.sppedUp()) {


            // The ninja moves horizontally against the sign of gravity x, with no vertical
            // velocity. At multiplier 1.3 this gives 0.7826087 * 1.3 = about 1.017.
            ninja.ninjaBody.setLinearVelocity(new Vector2(0.7826087f * (difficultyMultiplier) * -ninja.vector2Gravity.x, 0));

            // Levels 1 and 2 both scroll mapsPlus1 slots 0 to 8. Level 2 also scrolls mapsPlus2
            // slots 0 to 34 below, so both arrays must hold at least that many entries. Only maps
            // marked onScreen are moved.
            if (mh.level == 1 || mh.level == 2) {
                //maps
                if (mh.mapsPlus1[0].onScreen) {
                    // Only the first body of a map is checked, on the rule that all bodies of one
                    // map move together. An onScreen map with an empty arrayList would throw here.
                    // The exact float != works because both sides come from the same expression,
                    // so an unchanged multiplier gives an equal value and the loop is skipped.
                    if (mh.mapsPlus1[0].arrayList.get(0).getLinearVelocity().y != difficultyMultiplier * -0.4f) {
                        for (Body map : mh.mapsPlus1[0].arrayList) {
                            // With difficultyMultiplier at 1.3, maps fall at 1.3 * -0.4 = -0.52.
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




}

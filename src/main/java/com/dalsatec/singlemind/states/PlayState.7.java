package com.dalsatec.singlemind.states;

import box2dLight.ConeLight;
import box2dLight.RayHandler;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.physics.box2d.World;
import com.dalsatec.singlemind.hendlers.MapHendler;
import com.dalsatec.singlemind.hendlers.Ninja;
import com.dalsatec.singlemind.hendlers.myContactListner;

/**
 * Game state that holds the physics world, the cone light and the map handler, raises difficulty
 * from SCORE and receives input.
 */
public class PlayState extends State implements InputProcessor {

    private boolean laserPause;

    public myContactListner mcl = new myContactListner();

    /**
     * lightCoef scales the cone light distance of 2.88 and abient is the ambient light level; both
     * move in steps of 0.05 and 0.02.
     */
    float lightCoef = 0.2f;
    float abient = 0.22f;
    /**
     * Battery count seen on the last upLight call, used to detect new pickups.
     */
    int oldBatt = 0;

    boolean pause = false;

    /**
     * Recomputed by difficultyController from the level and multiplierMultiplier; ninjaJump reads
     * it for horizontal speed.
     */
    private float difficultyMultiplier = 1.3f;
    private float rotate = 0f;
    private Ninja ninja;
    private World world;
    private RayHandler rayHandler;
    private MapHendler mh;

    ConeLight cl;
    public float SCORE;
    private float multiplierMultiplier;

    public void dimLight() {
        // The distance is set from the coefficient before it shrinks, so each dim shows only on
        // the next call; starting from 0.2 the first call gives 2.88 * 0.2 = 0.576.
        cl.setDistance(2.88f * (lightCoef));
        // Ambient light drops by 0.02 only while it is still above zero.
        if (abient > 0) {
            abient -= 0.02;
        }
        rayHandler.setAmbientLight(abient);

        lightCoef -= 0.05;
    }

    public void upLight() {

        // Light only rises when the battery count grew since the last call; several batteries
        // collected between calls still give a single 0.05 step.
        if (mcl.batCollected > oldBatt) {
            if (lightCoef < 1) {
                lightCoef += 0.05;
            }
            if (abient < 0.4) {
                abient += 0.02;
            }

            // Example: lightCoef 0.2 becomes 0.25, so the cone distance becomes 2.88 * 0.25 =
            // 0.72.
            cl.setDistance(2.88f * (lightCoef));
            rayHandler.setAmbientLight(abient);

        }
        // Stored on every call, even with no new battery, so the next comparison only sees
        // batteries collected after this one.
        oldBatt = mcl.batCollected;
    }

    public void difficultyController() {
        // The checks run in rising order, so a score over 150 ends at level 2; nothing here lowers
        // the level once it is raised.
        if (SCORE > 50) {
            mh.level = 1;
        }
        if (SCORE > 150) {
            mh.level = 2;
        }
        // A level outside 0 to 2 leaves difficultyMultiplier and mh.multiplier as they were.
        switch (mh.level) {
            case 0:
                // Example: with multiplierMultiplier 1, level 0 gives 1.3, level 1 gives 1.4 and
                // level 2 gives 1.5.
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

    public void levelLoad() {

        // Each call builds a fresh MapHendler and replaces the one read by difficultyController
        // and rotate, so any level and multiplier set on the old one are not carried over.
        mh = new MapHendler();

        // Every map feeds the same four layers into the same world; only maps 15, 17, 18 and 26 to
        // 31 also load slowmo and speedup layers, so using those layers in another map needs
        // matching calls here.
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

    private void rotate() {
        // Gravity x of 1 turns rotate toward -180 and -1 turns it back toward 0; any other value
        // leaves it unchanged.
        if (ninja.vector2Gravity.x == 1) {
            if (mcl.slowMO() == false) {

                // The step per call grows with level: 15, 25 or 35 degrees for levels 0, 1 and 2.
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

                // Slow motion turns by 2 per call going down but 2.5 per call going up, so a full
                // swing takes 90 calls one way and 72 the other.
                rotate -= 2;

            }
            // A step can overshoot, e.g. -170 at level 2 becomes -205, so it is clamped back to
            // -180.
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
            // The same clamp for the upward swing keeps rotate from passing 0.
            if (rotate > 0) {
                rotate = 0;
            }

        }
    }

    private void staibalize() {
        // Pushes the body up with a constant 1.8 force only while it sits below 26.5 / 25 = 1.06
        // world units, is on the ground and neither pause flag is set; the true argument wakes a
        // sleeping body so the force acts at once.
        if (ninja.ninjaBody.getPosition().y < (26.5f / 25f) && mcl.ninjaOnGround() == true && pause == false && laserPause == false) {
            ninja.ninjaBody.applyForceToCenter(0f, 1.8f, true);
        }
    }

    //Some magic number just dont forget
    private void ninjaJump() {
        // No jump happens during slow motion, so the body keeps whatever velocity it already has.
        if (mcl.slowMO() == false) {
            // Vertical speed is zeroed and horizontal speed points against the gravity x sign;
            // with difficultyMultiplier 1.3 and gravity x 1 this gives 0.7826087 * 1.5 ≈ -1.174.
            ninja.ninjaBody.setLinearVelocity(0.7826087f * (difficultyMultiplier + 0.2f) * -ninja.vector2Gravity.x, 0);

        }

    }
}

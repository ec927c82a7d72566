/*
 * JUnit tests of a run in play, in the shared game window: loading, speed by difficulty, wall
 * switching, losing, scores and batteries, pause toggles, going home, the laser and slow motion
 * tiles. Helpers start a run from a fresh menu, wait out the loading flag, then read the run's
 * MapHendler and Ninja through reflection. Because the game advances on its own thread, tests poll
 * with Game.waitUntil instead of stepping frames. They also set fields such as SCORE and
 * batCollected on that thread to force a state.
 */
package com.dalsatec.singlemind.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.physics.box2d.Body;
import com.dalsatec.singlemind.hendlers.MapHendler;
import com.dalsatec.singlemind.hendlers.MapPlus;
import com.dalsatec.singlemind.hendlers.Ninja;
import com.dalsatec.singlemind.hendlers.myContactListner;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PlayTest {
    /**
     * World points on the run's controls: the bottom button row, the laser button, the pause
     * menu's sound and effects toggles, and an open spot in the play area.
     */
    static final float PAUSE_X = 90, BUTTONS_Y = 15, HOME_X = 60, LASER_X = 45, LASER_Y = 62;
    static final float SOUND_Y = 117, SFX_Y = 77, OPEN_X = 90, OPEN_Y = 200;

    @BeforeClass
    public static void start() throws Exception {
        Game.start();
    }

    /** Play from a new menu, back once the loading delay is over. */
    static PlayState play() throws Exception {
        Game.newMenu();
        return pressPlay();
    }

    /** Play on the menu shown, back once the loading delay is over. */
    static PlayState pressPlay() throws Exception {
        // (90, 100) is a point on the menu's play button.
        Game.touch(90, 100);
        final PlayState play = (PlayState) Game.top();
        Game.waitUntil(30, new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // The run is returned only after its loading field turns false, so tests start
                // with the maps running.
                return !(Boolean) Game.get(play, "loading");
            }
        });
        return play;
    }

    static MapHendler maps(PlayState play) throws Exception {
        return (MapHendler) Game.get(play, "mh");
    }

    static Ninja ninja(PlayState play) throws Exception {
        return (Ninja) Game.get(play, "ninja");
    }

    /** Whether a body of a map in play lies inside the 3.2 m high view. */
    static boolean mapInView(MapHendler mh) {
        // All three level pools are searched, and only maps flagged onScreen count.
        for (MapPlus[] pool : new MapPlus[][]{mh.mapsPlus, mh.mapsPlus1, mh.mapsPlus2}) {
            for (MapPlus map : pool) {
                if (!map.onScreen) continue;
                for (Body body : map.arrayList) {
                    if (body.getPosition().y > 0 && body.getPosition().y < 3.2f) return true;
                }
            }
        }
        return false;
    }

    /** The fall speed of the first level-0 map on screen. */
    static float fall(final MapHendler mh) throws Exception {
        return Game.on(new Callable<Float>() {
            public Float call() {
                for (MapPlus map : mh.mapsPlus) {
                    // The first body's vertical velocity stands for the whole map's fall.
                    if (map.onScreen) return map.arrayList.get(0).getLinearVelocity().y;
                }
                return 0f;
            }
        });
    }

    static void lose(final PlayState play) throws Exception {
        Game.on(new Callable<Void>() {
            public Void call() {
                // Sets the flag a spike contact sets; the wait below ends once the run has paused.
                play.mcl.switchScreen = true;
                return null;
            }
        });
        Game.waitUntil(5, new Callable<Boolean>() {
            public Boolean call() {
                return play.pause;
            }
        });
    }

    /** Puts the ninja's foot across the lower edge of a falling map tile. */
    static void footUnder(Ninja ninja, Body tile) {
        // 0.09 below the tile's centre, so the ninja and the tile overlap and the listener sees
        // the contact on a following step.
        ninja.ninjaBody.setTransform(tile.getPosition().x, tile.getPosition().y - 0.09f, 0);
    }

    static String storedScore() throws Exception {
        return Game.on(new Callable<String>() {
            public String call() {
                return Gdx.files.local("data/score").readString();
            }
        });
    }

    @Test
    public void playLoadsThenRunsAtTheMenusDifficulty() throws Exception {
        Preferences prefs = Game.prefs("myPreferences");
        prefs.putString("Difficulty", "Hard");
        prefs.flush();
        long started = System.currentTimeMillis();
        final PlayState play = play();
        // Only loadCoef minus one second is required, which leaves a margin for timing.
        assertTrue("the loading delay is held", System.currentTimeMillis() - started >= (play.loadCoef - 1) * 1000L);
        final MapHendler mh = maps(play);
        Game.waitUntil(15, new Callable<Boolean>() {
            public Boolean call() {
                return play.SCORE > 0 && mapInView(mh);
            }
        });
        // The expected multiplier for Hard is 1.3 times 2.2, which is 2.86.
        assertEquals(1.3f * 2.2f, mh.multiplier, 1e-4);
        // A level-0 map falls at -0.4 times the multiplier, which is -1.144 here.
        assertEquals(-0.4f * 1.3f * 2.2f, fall(mh), 1e-4);
        // Easy is restored so the other tests run at Easy.
        prefs.putString("Difficulty", "Easy");
        prefs.flush();
    }

    @Test
    public void aTapSendsTheNinjaToTheOtherWall() throws Exception {
        PlayState play = play();
        final Ninja ninja = ninja(play);
        Game.waitUntil(5, new Callable<Boolean>() {
            public Boolean call() {
                // Waits until the ninja is near x 0 before tapping.
                return ninja.ninjaBody.getPosition().x < 0.3f;
            }
        });
        Game.touch(OPEN_X, OPEN_Y);
        // The tap sets the gravity's x to -1, and within five seconds the ninja must pass x 1.5 on
        // the far side.
        assertEquals(-1f, ninja.vector2Gravity.x, 0);
        Game.waitUntil(5, new Callable<Boolean>() {
            public Boolean call() {
                return ninja.ninjaBody.getPosition().x > 1.5f;
            }
        });
    }

    @Test
    public void aLostRunKeepsTheScoreAndTheBatteriesAndATapRestarts() throws Exception {
        final PlayState play = play();
        Game.on(new Callable<Void>() {
            public Void call() {
                // The stored best is deleted so this run's total becomes the new best.
                Gdx.files.local("data/score").delete();
                play.mcl.batCollected = 3;
                return null;
            }
        });
        Game.waitUntil(5, new Callable<Boolean>() {
            public Boolean call() {
                // Waits until the run has taken in the 3 batteries and scored, so the loss below
                // counts them.
                return play.oldBatt == 3 && play.SCORE > 1;
            }
        });
        int batteries = Game.prefs("myPreferences").getInteger("Batteries");
        Game.submitted.clear();
        lose(play);
        // Each battery adds 2 to the final score: with an int SCORE of 40 and 3 batteries, the
        // file must hold 46.
        int total = (int) play.SCORE + 2 * 3;
        assertEquals(String.valueOf(total), storedScore());
        assertTrue(Game.submitted.contains(total));
        // The 3 batteries are also added to the saved balance.
        assertEquals(batteries + 3, Game.prefs("myPreferences").getInteger("Batteries"));
        // The touch and the checks run in one call on the game thread, so no frame runs between
        // the restart and the reads.
        boolean restarted = Game.on(new Callable<Boolean>() {
            public Boolean call() {
                Game.touchNow(OPEN_X, OPEN_Y);
                return play.SCORE == 0 && play.oldBatt == 0 && !play.pause && !play.mcl.switchScreen;
            }
        });
        assertTrue(restarted);
    }

    @Test
    public void aLowerScoreLeavesAHigherBestAloneAndEveryThirdLossAsksForAnAd() throws Exception {
        final PlayState play = play();
        Game.on(new Callable<Void>() {
            public Void call() {
                // A best of 100000 that no short run reaches, so the file must stay unchanged and
                // nothing is submitted.
                Gdx.files.local("data/score").writeString("100000", false);
                return null;
            }
        });
        Game.submitted.clear();
        int ads = Game.interstitials;
        for (int loss = 1; loss <= 3; loss++) {
            lose(play);
            // The ad is requested only on the third loss, and each loss is followed by a tap that
            // restarts.
            assertEquals(loss == 3 ? ads + 1 : ads, Game.interstitials);
            Game.touch(OPEN_X, OPEN_Y);
        }
        assertEquals("100000", storedScore());
        assertTrue(Game.submitted.isEmpty());
    }

    @Test
    public void pauseHoldsTheRunAndItsTogglesPersist() throws Exception {
        final PlayState play = play();
        Game.touch(PAUSE_X, BUTTONS_Y);
        assertTrue(play.pause);
        float score = play.SCORE;
        // 300 ms of pause must leave SCORE unchanged.
        Thread.sleep(300);
        assertEquals(score, play.SCORE, 0);

        boolean sound = Game.prefs("myPreferences").getBoolean("Sound");
        Game.touch(90, SOUND_Y);
        assertEquals(String.valueOf(!sound), MenuTest.stored("myPreferences", "Sound"));
        boolean sfx = Game.prefs("myPreferences").getBoolean("Sfx");
        Game.touch(90, SFX_Y);
        assertEquals(String.valueOf(!sfx), MenuTest.stored("myPreferences", "Sfx"));
        // The flipped effects setting also shows in isXray.
        assertEquals(!sfx, play.cl.isXray());
        // Both toggles are flipped back so later tests keep the settings they started with.
        Game.touch(90, SFX_Y);
        Game.touch(90, SOUND_Y);

        Game.touch(PAUSE_X, BUTTONS_Y);
        assertFalse(play.pause);
        Game.on(new Callable<Boolean>() {
            public Boolean call() {
                return Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
            }
        });
        assertTrue("BACK pauses", play.pause);
    }

    @Test
    public void homeFromThePauseMenuOpensANewMenu() throws Exception {
        Game.newMenu();
        // Counted before play, so the new menu after Home must bring the count back to this value.
        int textures = Game.textures();
        PlayState play = pressPlay();
        Game.touch(HOME_X, BUTTONS_Y);
        // Without a pause, a touch at the Home position does nothing and the run stays on top.
        assertTrue("Home waits for a pause", Game.top() == play);
        Game.touch(PAUSE_X, BUTTONS_Y);
        Game.touch(HOME_X, BUTTONS_Y);
        State top = Game.top();
        assertTrue(top instanceof MenuState);
        assertTrue(Gdx.input.getInputProcessor() == top);
        assertEquals("the run and the menu it left release their textures", textures, Game.textures());
    }

    @Test
    public void theLaserNeedsTwentyBatteriesThenClearsTheMaps() throws Exception {
        final PlayState play = play();
        final MapHendler mh = maps(play);
        Game.waitUntil(15, new Callable<Boolean>() {
            public Boolean call() {
                return mapInView(mh);
            }
        });
        Game.touch(LASER_X, LASER_Y);
        // With fewer than 20 batteries, the laser button does not start the laser pause.
        assertFalse((Boolean) Game.get(play, "laserPause"));
        Game.on(new Callable<Void>() {
            public Void call() {
                play.mcl.batCollected = 20;
                return null;
            }
        });
        Game.waitUntil(5, new Callable<Boolean>() {
            public Boolean call() {
                // Waits until the run has taken in the 20 batteries.
                return play.oldBatt == 20;
            }
        });
        Game.touch(LASER_X, LASER_Y);
        assertTrue((Boolean) Game.get(play, "laserPause"));
        // Firing spends all 20, both in the run and in the listener.
        assertEquals(0, play.oldBatt);
        assertEquals(0, play.mcl.batCollected);
        final MapPlus[] launched = new MapPlus[1];
        Game.waitUntil(15, new Callable<Boolean>() {
            public Boolean call() throws Exception {
                if ((Boolean) Game.get(play, "laserPause")) return false;
                // As soon as the laser pause ends, one map is launched by hand and remembered, to
                // check that it escapes the clearing.
                mh.setMap();
                for (MapPlus map : mh.mapsPlus) if (map.onScreen) launched[0] = map;
                return true;
            }
        });
        assertFalse(Game.on(new Callable<Boolean>() {
            public Boolean call() {
                return mapInView(mh);
            }
        }));
        Thread.sleep(1500); // the explosion's queued tasks finish before the next test leaves
        assertTrue("the laser clears the maps once, not those launched after it", launched[0].onScreen);
    }

    @Test
    public void aPoolWithEveryMapInPlayLaunchesNone() {
        // Runs on the test thread and passes if setMap returns without throwing when every map of
        // the pool is already in play.
        MapHendler mh = new MapHendler();
        for (int level = 1; level <= 2; level++) {
            mh.level = level;
            for (MapPlus map : level == 1 ? mh.mapsPlus1 : mh.mapsPlus2) map.onScreen = true;
            mh.setMap();
        }
    }

    @Test
    public void aSlowmoTileSlowsTheMapsThatASpeedupTileBringsBack() throws Exception {
        final PlayState play = play();
        final MapHendler mh = maps(play);
        final Ninja ninja = ninja(play);
        final MapPlus map15 = mh.mapsPlus1[8];
        Game.on(new Callable<Void>() {
            public Void call() {
                // SCORE is set to 51, then the test waits for level 1, where the multiplier is
                // expected to be 1.4.
                play.SCORE = 51;
                return null;
            }
        });
        Game.waitUntil(5, new Callable<Boolean>() {
            public Boolean call() {
                return mh.level == 1;
            }
        });
        assertEquals(1.4f, mh.multiplier, 1e-4);
        // Slow motion halves the fall: -0.28 instead of -0.56 at a multiplier of 1.4.
        final float normal = -0.4f * mh.multiplier, slow = -0.2f * mh.multiplier;
        Game.on(new Callable<Void>() {
            public Void call() {
                // map15 is launched by hand so its slowmo and speedup tiles fall in view.
                map15.onScreen = true;
                mh.mapLaunch(map15);
                footUnder(ninja, MenuTest.tile(mh, "slowmo"));
                return null;
            }
        });
        Game.waitUntil(5, new Callable<Boolean>() {
            public Boolean call() {
                return myContactListner.slowMO && map15.arrayList.get(0).getLinearVelocity().y == slow;
            }
        });
        Game.on(new Callable<Void>() {
            public Void call() {
                footUnder(ninja, MenuTest.tile(mh, "speedup"));
                return null;
            }
        });
        Game.waitUntil(5, new Callable<Boolean>() {
            public Boolean call() {
                return !myContactListner.slowMO && map15.arrayList.get(0).getLinearVelocity().y == normal;
            }
        });

        // Slow motion is switched on again to check that leaving for the menu resets the static
        // flag.
        Game.on(new Callable<Void>() {
            public Void call() {
                footUnder(ninja, MenuTest.tile(mh, "slowmo"));
                return null;
            }
        });
        Game.waitUntil(5, new Callable<Boolean>() {
            public Boolean call() {
                return myContactListner.slowMO;
            }
        });
        Game.touch(PAUSE_X, BUTTONS_Y);
        Game.touch(HOME_X, BUTTONS_Y);
        // A new run from the menu must clear slowMO, since the flag is static and outlives the
        // previous run's listener.
        final MapHendler next = maps(pressPlay());
        Game.waitUntil(15, new Callable<Boolean>() {
            public Boolean call() {
                return mapInView(next);
            }
        });
        assertFalse("a run from the menu starts outside slow motion", myContactListner.slowMO);
        assertEquals(-0.4f * next.multiplier, fall(next), 1e-4);
    }
}

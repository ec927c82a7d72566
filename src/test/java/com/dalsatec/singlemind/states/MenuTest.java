/*
 * JUnit tests of the main menu and of myContactListner, run in the shared game window. The menu
 * tests touch the bottom strip, where the difficulty button cycles and the mute button toggles,
 * then read the flushed preferences file through stored. The contact test builds its own Box2D
 * world with a ninja and map15's tiles, and moves single tiles onto the ninja to fire each kind of
 * contact.
 */
package com.dalsatec.singlemind.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.dalsatec.singlemind.hendlers.MapHendler;
import com.dalsatec.singlemind.hendlers.Ninja;
import com.dalsatec.singlemind.hendlers.myContactListner;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class MenuTest {
    /**
     * A world point on the menu's bottom strip, with the mute button near the right edge of the
     * 180-wide world.
     */
    static final float STRIP_Y = 15, MUTE_X = 167;

    @BeforeClass
    public static void start() throws Exception {
        Game.start();
    }

    /** What the preferences file on disk holds, so a value that was never flushed does not count. */
    static String stored(String prefs, String key) throws Exception {
        Properties properties = new Properties();
        // Desktop preferences are stored as XML properties files, read here straight from the
        // directory set in Game.start.
        InputStream in = new FileInputStream("target/test-prefs/" + prefs);
        try {
            properties.loadFromXML(in);
        } finally {
            in.close();
        }
        return properties.getProperty(key);
    }

    @Test
    public void theGameOpensOnItsMenu() {
        assertTrue(Game.firstState instanceof MenuState);
        // The same object is both the top state and the input processor, so the menu handles its
        // own touches.
        assertSame(Game.firstState, Game.firstInput);
    }

    @Test
    public void difficultyCyclesAndPersistsButNotThroughTheMuteButton() throws Exception {
        Preferences prefs = Game.prefs("myPreferences");
        prefs.putString("Difficulty", "Easy");
        prefs.flush();
        Game.newMenu();
        String[] cycle = {"Normal", "Hard", "Easy"};
        for (String next : cycle) {
            Game.touch(60, STRIP_Y);
            assertEquals(next, stored("myPreferences", "Difficulty"));
        }
        Game.touch(MUTE_X, STRIP_Y);
        assertEquals("Easy", stored("myPreferences", "Difficulty"));
    }

    @Test
    public void theMuteButtonTogglesSound() throws Exception {
        Game.newMenu();
        // Read in memory before the touch and compared with the file after it, so each press must
        // flush.
        boolean before = Game.prefs("myPreferences").getBoolean("Sound");
        Game.touch(MUTE_X, STRIP_Y);
        assertEquals(String.valueOf(!before), stored("myPreferences", "Sound"));
        Game.touch(MUTE_X, STRIP_Y);
        assertEquals(String.valueOf(before), stored("myPreferences", "Sound"));
    }

    @Test
    public void aStoredBestAboveTheServicesIsSubmittedWhenTheMenuOpens() throws Exception {
        Game.on(new Callable<Void>() {
            public Void call() {
                // A best of 500 is written where the game keeps its score, and opening the menu
                // should pass it to submitScore.
                Gdx.files.local("data/score").writeString("500", false);
                return null;
            }
        });
        synchronized (Game.submitted) {
            Game.submitted.clear();
        }
        Game.newMenu();
        assertTrue(Game.submitted.contains(500));
    }

    @Test
    public void theContactListenerFollowsTheNinjasFixtures() throws Exception {
        Game.on(new Callable<Void>() {
            public Void call() {
                Ninja ninja = new Ninja();
                World world = new World(ninja.vector2Gravity, true);
                myContactListner mcl = new myContactListner();
                world.setContactListener(mcl);
                ninja.setUp(world);
                MapHendler mh = new MapHendler();
                // All four tile layers of map15 are created, so tile can find one body of each
                // kind.
                for (String layer : new String[]{"spikes", "batteries", "slowmo", "speedup"}) {
                    mh.createTiles("pics_maps/map15.tmx", layer, world);
                }
                step(world);
                assertFalse("the ninja starts between the walls", mcl.ninjaOnGround());
                // Allows up to 60 steps of 1/30 s, two seconds of simulated time, for the ninja to
                // land.
                for (int i = 0; i < 60 && !mcl.ninjaOnGround(); i++) step(world);
                assertTrue("gravity brings the foot to a wall", mcl.ninjaOnGround());

                assertFalse(mcl.switchScreen);
                onNinja(ninja, tile(mh, "spikes"));
                step(world);
                assertTrue(mcl.switchScreen);

                Body battery = tile(mh, "batteries");
                onNinja(ninja, battery);
                step(world);
                // The battery is counted once even though the contact lasts several steps, because
                // its body has been renamed stop.
                step(world);
                assertEquals(1, mcl.batCollected);
                assertEquals("stop", battery.getUserData());

                // A second listener, never attached to the world, still reports slow motion
                // because the flag is static.
                myContactListner another = new myContactListner();
                onNinja(ninja, tile(mh, "slowmo"));
                step(world);
                assertTrue(mcl.slowMO());
                assertTrue("every listener sees slow motion", another.slowMO());
                assertFalse(mcl.sppedUp());
                onNinja(ninja, tile(mh, "speedup"));
                step(world);
                assertFalse(another.slowMO());
                assertTrue(mcl.sppedUp());
                assertFalse("a speedup is told once", mcl.sppedUp());

                world.dispose();
                mh.dispose();
                return null;
            }
        });
    }

    static void step(World world) {
        world.step(1 / 30f, 1, 1);
    }

    static Body tile(MapHendler mh, String layer) {
        // Looks in mapsPlus1[8], the pool slot these tests treat as map15.
        for (Body body : mh.mapsPlus1[8].arrayList) {
            if (body.getUserData().equals(layer)) return body;
        }
        throw new AssertionError("map15 has no " + layer);
    }

    /** Wakes a map tile with its lower edge across the ninja, as a falling tile meets it. */
    static void onNinja(Ninja ninja, Body tile) {
        // Placed 0.09 above the ninja's body so the two overlap; an inactive or sleeping tile
        // would report no contact.
        tile.setTransform(ninja.ninjaBody.getPosition().x, ninja.ninjaBody.getPosition().y + 0.09f, 0);
        tile.setActive(true);
        tile.setAwake(true);
        step(tile.getWorld());
    }
}

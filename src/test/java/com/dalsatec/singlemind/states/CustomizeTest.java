/*
 * JUnit tests of the Customize shop, driven by touches at world points on the shared game window.
 * Each test starts with the Customization preferences emptied and sets the battery balance in
 * myPreferences. It then opens the shop from a fresh menu and checks the price text, the balance
 * written to disk, and the items owned and equipped.
 */
package com.dalsatec.singlemind.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CustomizeTest {
    /**
     * World points on the shop's buttons: two rows of colours, the buy button, the sky background,
     * and the back button at the lower left.
     */
    static final float ROW1 = 255, ROW2 = 229.7f;
    static final float BLUE = 93, RGB = 117, RED = 141, WHITE = 141, BUY_X = 90, BUY_Y = 51;
    static final float SKY_X = 70, BACKGROUNDS_Y = 129, BACK = 15;

    Preferences custom;

    @BeforeClass
    public static void start() throws Exception {
        Game.start();
    }

    @Before
    public void nothingOwned() throws Exception {
        // Clearing and flushing before each test means nothing is owned and Color reads as empty,
        // which fourHundredIsNotEnoughAndChargesNothing relies on.
        custom = Game.prefs("Customization");
        custom.clear();
        custom.flush();
    }

    /** The shop opened from a new menu, with this many batteries saved. */
    static Customize shop(int batteries) throws Exception {
        // The balance is flushed before the menu is built, so the shop starts from the value
        // written here.
        Preferences prefs = Game.prefs("myPreferences");
        prefs.putInteger("Batteries", batteries);
        prefs.flush();
        Game.newMenu();
        // (90, 40) is a point on the menu's button that opens the shop over it.
        Game.touch(90, 40);
        return (Customize) Game.top();
    }

    static int batteries() throws Exception {
        // Reads the flushed file rather than the in-memory preferences, so a charge the shop did
        // not save fails the checks.
        return Integer.parseInt(MenuTest.stored("myPreferences", "Batteries"));
    }

    @Test
    public void customizeOpensOverTheMenuWithTheEquippedColourFramed() throws Exception {
        custom.putString("Color", "Red");
        custom.flush();
        Customize shop = shop(0);
        // There are two states because the menu stays below the shop on the stack.
        assertEquals(2, Game.states().size());
        assertTrue(Game.states().get(0) instanceof MenuState);
        assertTrue(Gdx.input.getInputProcessor() == shop);
        assertEquals(shop.btnRed.x, shop.btnSelected.x, 0);
        assertEquals(shop.btnRed.y, shop.btnSelected.y, 0);
    }

    @Test
    public void blueBoughtWithSixHundredLeavesOneHundredOwnedAndEquipped() throws Exception {
        Customize shop = shop(600);
        Game.touch(BLUE, ROW1);
        assertEquals("price: 500 Batteries", shop.priceString);
        // 600 minus the price of 500 leaves 100.
        Game.touch(BUY_X, BUY_Y);
        assertEquals(100, batteries());
        assertTrue(custom.getBoolean("Blue"));
        assertEquals("Blue", custom.getString("Color"));
    }

    @Test
    public void fourHundredIsNotEnoughAndChargesNothing() throws Exception {
        Customize shop = shop(400);
        Game.touch(BLUE, ROW1);
        Game.touch(BUY_X, BUY_Y);
        assertEquals("not enough batteries", shop.priceString);
        assertEquals(400, batteries());
        assertFalse(custom.getBoolean("Blue"));
        assertEquals("", custom.getString("Color"));
    }

    @Test
    public void anOwnedColourIsEquippedAgainWithoutCharge() throws Exception {
        custom.putBoolean("Blue", true);
        custom.putString("Color", "Red");
        custom.flush();
        Customize shop = shop(600);
        Game.touch(BLUE, ROW1);
        assertEquals("you own this item", shop.priceString);
        Game.touch(BUY_X, BUY_Y);
        assertEquals("Blue", custom.getString("Color"));
        assertEquals(600, batteries());

        // With the five other colours owned too, RGB can be equipped on a balance of 600, so
        // ownership, not price, decides it.
        for (String colour : new String[]{"Perple", "White", "Pink", "Yellow", "RGB"}) {
            custom.putBoolean(colour, true);
        }
        custom.flush();
        Game.touch(RGB, ROW2);
        Game.touch(BUY_X, BUY_Y);
        assertEquals("an owned multicolour light needs no balance of 1000", "RGB", custom.getString("Color"));
        assertEquals(600, batteries());
    }

    @Test
    public void rgbWaitsUntilEveryOtherColourIsOwned() throws Exception {
        // 1000 would pay for RGB, so only the missing colours block the purchase.
        Customize shop = shop(1000);
        Game.touch(RGB, ROW2);
        Game.touch(BUY_X, BUY_Y);
        assertEquals("Buy all the other first", shop.priceString);
        assertFalse(custom.getBoolean("RGB"));
        assertEquals(1000, batteries());
        for (String colour : new String[]{"Blue", "Perple", "White", "Pink", "Yellow"}) {
            custom.putBoolean(colour, true);
        }
        custom.flush();
        Game.touch(RGB, ROW2);
        Game.touch(BUY_X, BUY_Y);
        assertTrue(custom.getBoolean("RGB"));
        assertEquals("RGB", custom.getString("Color"));
        // Buying RGB takes the whole 1000.
        assertEquals(0, batteries());
    }

    @Test
    public void aBackgroundBoughtForAThousandIsEquipped() throws Exception {
        shop(1000);
        Game.touch(SKY_X, BACKGROUNDS_Y);
        Game.touch(BUY_X, BUY_Y);
        assertTrue(custom.getBoolean("BackSky"));
        assertEquals("Sky", custom.getString("Background"));
        // The sky background also costs the whole 1000.
        assertEquals(0, batteries());
    }

    @Test
    public void theBackButtonAndBackKeyReturnToTheMenu() throws Exception {
        shop(0);
        Game.touch(BACK, BACK);
        assertEquals(1, Game.states().size());
        assertTrue(Gdx.input.getInputProcessor() == Game.top());

        // Counted with the shop closed, so reopening it and leaving through BACK must return to
        // the same count.
        int textures = Game.textures();
        Game.touch(90, 40);
        assertTrue(Game.top() instanceof Customize);
        Game.on(new Callable<Boolean>() {
            public Boolean call() {
                return Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
            }
        });
        assertEquals(1, Game.states().size());
        assertEquals("the shop releases its textures", textures, Game.textures());
        MenuState menu = (MenuState) Game.top();
        assertTrue(Gdx.input.getInputProcessor() == menu);
        // A touch on the menu's mute button shows that input went back to the menu, which stays on
        // top.
        Game.touch(MenuTest.MUTE_X, MenuTest.STRIP_Y);
        assertTrue("the menu takes touches again", Game.top() == menu);
    }

    @Test
    public void theNextPlayUsesTheEquippedColourAndBackground() throws Exception {
        // 1500 is enough for both purchases below.
        shop(1500);
        Game.touch(WHITE, ROW1);
        Game.touch(BUY_X, BUY_Y);
        Game.touch(SKY_X, BACKGROUNDS_Y);
        Game.touch(BUY_X, BUY_Y);
        Game.touch(BACK, BACK);
        PlayState play = PlayTest.play();
        // The run started after leaving the shop shows the saved colour and background texture.
        assertEquals(Color.WHITE, play.cl.getColor());
        Texture bg = play.bg;
        assertEquals("pics_maps/sky.jpg", ((FileTextureData) bg.getTextureData()).getFileHandle().path());
    }
}

/*
 * Runs a shop screen where the player previews, buys and equips light colors and level backgrounds
 * using a battery balance. The constructor lays out buttons in a 180x320 camera space, loads their
 * textures and fonts, reads the balance, and puts the highlight on the equipped color. A tap on an
 * item in touchDown leaves only that item's selected flag set and sets the Buy caption, which
 * records whether the item is owned. Tapping Buy reads that flag and caption, then charges
 * batteries, stores ownership and writes the equipped item to the "Customization" preferences.
 * render reads the ownership flags every frame to decide which lock overlays to draw, and the
 * screen hands input back to the menu when it pops itself.
 */
package com.dalsatec.singlemind.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.dalsatec.singlemind.hendlers.B2DVars;
import com.dalsatec.singlemind.hendlers.Button;
import com.dalsatec.singlemind.hendlers.LanguagesManager;

/**
 * Extends State to take part in the screen stack and implements InputProcessor itself, so the same
 * object draws the shop and receives raw touch and key events.
 */
public class Customize extends State implements InputProcessor {
    /**
     * Screen beneath this one; it becomes the input processor again whenever this screen pops
     * itself, from either the on-screen back button or the Android back key.
     */
    MenuState menu;

    /**
     * Second camera sized in B2DVars font-space units, so text is positioned in those units rather
     * than in the 180x320 sprite space used by camera.
     */
    OrthographicCamera fontCamera;

    /**
     * All three fonts come from one generator in the constructor, at 1/22, 1/15 and 1/30 of the
     * font-space height.
     */
    BitmapFont font, fontBig, fontSmall;
    Button btnBack;
    Button btnBackgrounds;
    /**
     * The eight light-color swatches, in two rows of four; Green and Red are free, the other paid
     * colors cost 500, and RGB costs 1000 and also needs the other five paid colors owned.
     */
    Button btnGreen, btnBlue, btnPeprle, btnWhite, btnPink, btnYellow, btnRGB, btnRed;
    Button btnBuy;

    /**
     * Background tiles, 36x45 each; Ground is free and the other three cost 1000 batteries.
     */
    Button btnSky, btnFire, btnGround, btnBackgroundWhite;
    /**
     * Highlight frame that is drawn but never tested for taps; it is 18x18 over a swatch and takes
     * the tile size over a background.
     */
    Button btnSelected;

    /**
     * prefs holds the "Batteries" balance and the last tapped color; prefsCustom holds the
     * ownership flags and the equipped "Color" and "Background".
     */
    Preferences prefs, prefsCustom;

    Texture battery;

    LanguagesManager lang;

    /**
     * btnBuyString is both the Buy caption and the state the Buy handler acts on. When it equals
     * the localized "Equip" text, Buy equips without charging; otherwise Buy tries to purchase.
     */
    String btnBuyString, priceString;


    /**
     * The balance is read once in the constructor. Buy spends from this copy and writes it back to
     * prefs.
     */
    int batteries;

    public Customize(GameStateManager gsm, MenuState menu) {
        super(gsm);

        this.menu = menu;

        // The camera is y-up with its origin at the bottom left, so a touch's y, which grows
        // downward on screen, has to be flipped before hit testing.
        camera.setToOrtho(false, 180, 320);
        fontCamera = new OrthographicCamera();
        fontCamera.setToOrtho(false, B2DVars.FONT_SCREEN_WIDTH, B2DVars.FONT_SCREEN_HEIGHT);

        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // parameter.size is an int, so the font-space height is divided with integer truncation.
        parameter.size = B2DVars.FONT_SCREEN_HEIGHT / 22;
        // These are the glyphs baked into each font: Latin letters, digits, punctuation and the
        // Cyrillic alphabet.
        parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\\\/?-+=()*&.;:,{}\\\"\u00B4`'<>АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя\";\n";
        // Mipmaps together with linear magnification keep the glyphs smooth when the font camera
        // scales them.
        parameter.genMipMaps = true;
        parameter.magFilter = Texture.TextureFilter.Linear;
        font = generator.generateFont(parameter);
        parameter.size = B2DVars.FONT_SCREEN_HEIGHT / 15;
        fontBig = generator.generateFont(parameter);
        parameter.size = B2DVars.FONT_SCREEN_HEIGHT / 30;
        fontSmall = generator.generateFont(parameter);
        // The generator is released only after all three fonts exist, because each generateFont
        // call needs it.
        generator.dispose();
        // From here on, touches and keys arrive at touchDown and keyDown below.
        Gdx.input.setInputProcessor(this);


        btnBack = new Button();
        btnBackgrounds = new Button();

        btnGreen = new Button();
        btnBlue = new Button();
        btnPeprle = new Button();
        btnWhite = new Button();

        btnPink = new Button();
        btnYellow = new Button();
        btnRGB = new Button();
        btnRed = new Button();

        btnBuy = new Button();

        btnSky = new Button();
        btnFire = new Button();
        btnGround = new Button();
        btnBackgroundWhite = new Button();

        btnSelected = new Button();


        // All positions and sizes are in the 180x320 camera space. The tappable rectangles do not
        // overlap, which the plain if chain in touchDown depends on.
        btnBack.setPosition(6, 6);
        btnBack.setSize(18, 18);

        btnBackgrounds.setPosition(0, 184.9711f);
        btnBackgrounds.setSize(180, 18);

        // The swatches sit at x 60, 84, 108 and 132, 24 apart, in an upper row at about 246 and a
        // lower row at about 221.
        btnWhite.setPosition(132, 246.15385f);
        btnWhite.setSize(18, 18);

        btnRed.setPosition(132, 220.68965f);
        btnRed.setSize(18, 18);

        btnGreen.setPosition(60, 246.15385f);
        btnGreen.setSize(18, 18);

        btnBlue.setPosition(84, 246.15385f);
        btnBlue.setSize(18, 18);

        btnPeprle.setPosition(108, 246.15385f);
        btnPeprle.setSize(18, 18);

        btnPink.setPosition(60, 220.68965f);
        btnPink.setSize(18, 18);

        btnYellow.setPosition(84, 220.68965f);
        btnYellow.setSize(18, 18);

        btnRGB.setPosition(108, 220.68965f);
        btnRGB.setSize(18, 18);

        // Full-width Buy strip near the bottom. Its caption is drawn separately in the text pass
        // of render.
        btnBuy.setPosition(0, 40);
        btnBuy.setSize(180, 22);

        // The four tiles are 43.2 apart: 9, 52.2, 95.4 and 138.6, so the last one ends at 174.6,
        // inside the 180 width.
        btnBackgroundWhite.setPosition(9, 106.666664f);
        btnBackgroundWhite.setSize(36, 45);

        btnSky.setPosition(52.200005f, 106.666664f);
        btnSky.setSize(36, 45);

        btnFire.setPosition(95.40001f, 106.666664f);
        btnFire.setSize(36, 45);

        btnGround.setPosition(138.6f, 106.666664f);
        btnGround.setSize(36, 45);

        btnBack.image = new Texture(Gdx.files.internal("pics_maps/back.png"));
        btnBackgrounds.image = new Texture(Gdx.files.internal("pics_maps/red.jpg"));
        // Every colored swatch loads its own copy of the plain texture and gets its color from the
        // batch tint in render.
        btnGreen.image = new Texture(Gdx.files.internal("pics_maps/whitee.jpg"));
        btnBlue.image = new Texture(Gdx.files.internal("pics_maps/whitee.jpg"));
        // image1 is the lock overlay, drawn only while the item's ownership flag is unset. Green,
        // Red and Ground get none because they are free.
        btnBlue.image1 = new Texture(Gdx.files.internal("pics_maps/lock.png"));
        btnPeprle.image = new Texture(Gdx.files.internal("pics_maps/whitee.jpg"));
        btnPeprle.image1 = new Texture(Gdx.files.internal("pics_maps/lock.png"));
        btnWhite.image = new Texture(Gdx.files.internal("pics_maps/whitee.jpg"));
        btnWhite.image1 = new Texture(Gdx.files.internal("pics_maps/lock.png"));
        btnPink.image = new Texture(Gdx.files.internal("pics_maps/whitee.jpg"));
        btnPink.image1 = new Texture(Gdx.files.internal("pics_maps/lock.png"));
        btnYellow.image = new Texture(Gdx.files.internal("pics_maps/whitee.jpg"));
        btnYellow.image1 = new Texture(Gdx.files.internal("pics_maps/lock.png"));
        btnRGB.image = new Texture(Gdx.files.internal("pics_maps/multicolor.png"));
        btnRGB.image1 = new Texture(Gdx.files.internal("pics_maps/lock.png"));
        btnRed.image = new Texture(Gdx.files.internal("pics_maps/whitee.jpg"));
        btnSelected.image = new Texture(Gdx.files.internal("pics_maps/selected.png"));
        btnSelected.setSize(18, 18);
        // start off-screen until a selection is known
        btnSelected.setPosition(181, 321);
        btnBuy.image = new Texture(Gdx.files.internal("pics_maps/red.jpg"));
        // Buy's image1 is the pressed overlay, drawn while a finger is held on the strip.
        btnBuy.image1 = new Texture(Gdx.files.internal("pics_maps/selected.png"));

        btnBackgroundWhite.image = new Texture(Gdx.files.internal("pics_maps/gray.jpg"));
        btnBackgroundWhite.image1 = new Texture(Gdx.files.internal("pics_maps/lock.png"));

        btnSky.image = new Texture(Gdx.files.internal("pics_maps/sky.jpg"));
        btnSky.image1 = new Texture(Gdx.files.internal("pics_maps/lock.png"));

        btnFire.image = new Texture(Gdx.files.internal("pics_maps/fire.jpg"));
        btnFire.image1 = new Texture(Gdx.files.internal("pics_maps/lock.png"));

        btnGround.image = new Texture(Gdx.files.internal("pics_maps/background.jpg"));

        prefs = Gdx.app.getPreferences("myPreferences");
        prefsCustom = Gdx.app.getPreferences("Customization");

        battery = new Texture(Gdx.files.internal("pics_maps/bat.png"));

        lang = LanguagesManager.getInstance();
        // Initial captions. Every item tap in touchDown replaces both of them.
        btnBuyString = lang.getString("buy");
        priceString = lang.getString("select item to buy ");
        // getInteger returns 0 when no balance has been saved yet, so a first run starts with
        // nothing to spend.
        batteries = prefs.getInteger("Batteries");

        // Must run after the buttons are positioned, because it copies their coordinates into the
        // highlight.
        btnSelectedPositionHendler();

        // Lets the Android back key reach keyDown instead of closing the app.
        Gdx.input.setCatchBackKey(true);

    }

    /**
     * Moves the highlight onto the swatch whose name matches the equipped "Color" in prefsCustom,
     * stored under names such as "Perple". Only color names are tested, so an equipped background
     * never moves the highlight. A missing or unmatched value leaves the highlight at its
     * off-screen start. The names all differ, so at most one test matches.
     */
    private void btnSelectedPositionHendler() {

        if (prefsCustom.getString("Color").equals("Green")) {
            btnSelected.setPosition(btnGreen.x, btnGreen.y);
        }
        if (prefsCustom.getString("Color").equals("Blue")) {
            btnSelected.setPosition(btnBlue.x, btnBlue.y);
        }
        if (prefsCustom.getString("Color").equals("Perple")) {
            btnSelected.setPosition(btnPeprle.x, btnPeprle.y);
        }
        if (prefsCustom.getString("Color").equals("White")) {
            btnSelected.setPosition(btnWhite.x, btnWhite.y);
        }
        if (prefsCustom.getString("Color").equals("Pink")) {
            btnSelected.setPosition(btnPink.x, btnPink.y);
        }
        if (prefsCustom.getString("Color").equals("Yellow")) {
            btnSelected.setPosition(btnYellow.x, btnYellow.y);
        }
        if (prefsCustom.getString("Color").equals("RGB")) {
            btnSelected.setPosition(btnRGB.x, btnRGB.y);
        }
        if (prefsCustom.getString("Color").equals("Red")) {
            btnSelected.setPosition(btnRed.x, btnRed.y);
        }
    }


    /**
     * Input comes through the InputProcessor callbacks registered in the constructor, so this
     * polling hook has nothing to do.
     */
    @Override
    protected void heandleInput() {


    }

    /**
     * Tests the mapped point against each button in turn with separate ifs. Because no two tested
     * rectangles overlap, one tap acts on at most one button. btnBackgrounds and btnSelected are
     * never tested, so taps on them do nothing. Always returns true, which marks the touch as
     * handled.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // screen coordinates are mapped onto the 180x320 camera space
        if (btnBack.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {
            // Input goes back to the menu right after the pop, so the menu receives touches again.
            gsm.pop();
            Gdx.input.setInputProcessor(menu);
        }

        if (btnGreen.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {

            // A swatch tap moves the highlight and flags the item for Buy. It also writes the
            // tapped name to prefs under "Color"; the equipped color in prefsCustom changes only
            // through Buy.
            btnSelected.setPosition(btnGreen.x, btnGreen.y);
            btnGreen.selected = true;
            // The size is reset because an earlier background tap may have grown the highlight to
            // 36x45.
            btnSelected.setSize(18, 18);
            prefs.putString("Color", "Green");
            prefs.flush();
            // Green is free, so the caption reads Equip at once and Buy never charges for it.
            priceString = lang.getString("price: free");
            btnBuyString = lang.getString("Equip");
            // Clearing all eleven other flags keeps exactly one item selected, so only one branch
            // of the Buy handler runs on the next Buy tap.
            btnGround.selected = false;
            btnSky.selected = false;
            btnBackgroundWhite.selected = false;
            btnFire.selected = false;
            btnBlue.selected = false;
            btnPeprle.selected = false;
            btnWhite.selected = false;
            btnPink.selected = false;
            btnYellow.selected = false;
            btnRGB.selected = false;
            btnRed.selected = false;


        }

        if (btnBlue.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {
            btnSelected.setPosition(btnBlue.x, btnBlue.y);
            btnSelected.setSize(18, 18);
            btnBlue.selected = true;
            prefs.putString("Color", "Blue");
            prefs.flush();
            // Starts with the buy caption and the 500 price, then switches to Equip if the "Blue"
            // ownership flag is stored. The Buy handler uses that caption to tell owned items from
            // unowned ones.
            btnBuyString = lang.getString("buy");
            priceString = lang.getString("price: 500 Batteries");

            if (prefsCustom.getBoolean("Blue")) {
                btnBuyString = lang.getString("Equip");
                priceString = lang.getString("you own this item");
            }

            btnGround.selected = false;
            btnSky.selected = false;
            btnBackgroundWhite.selected = false;
            btnFire.selected = false;
            btnGreen.selected = false;
            btnPeprle.selected = false;
            btnWhite.selected = false;
            btnPink.selected = false;
            btnYellow.selected = false;
            btnRGB.selected = false;
            btnRed.selected = false;


        }
        if (btnPeprle.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {

            // Same steps as Blue, with "Perple" as both the stored color name and the ownership
            // key.
            btnSelected.setPosition(btnPeprle.x, btnPeprle.y);
            btnSelected.setSize(18, 18);
            btnPeprle.selected = true;
            prefs.putString("Color", "Perple");
            prefs.flush();
            btnBuyString = lang.getString("buy");
            priceString = lang.getString("price: 500 Batteries");

            if (prefsCustom.getBoolean("Perple")) {
                btnBuyString = lang.getString("Equip");
                priceString = lang.getString("you own this item");
            }

            btnGround.selected = false;
            btnSky.selected = false;
            btnBackgroundWhite.selected = false;
            btnFire.selected = false;
            btnGreen.selected = false;
            btnBlue.selected = false;
            btnWhite.selected = false;
            btnPink.selected = false;
            btnYellow.selected = false;
            btnRGB.selected = false;
            btnRed.selected = false;


        }
        if (btnWhite.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {

            // Same steps as Blue, with the "White" ownership key.
            btnSelected.setPosition(btnWhite.x, btnWhite.y);
            btnSelected.setSize(18, 18);
            btnWhite.selected = true;
            prefs.putString("Color", "White");
            prefs.flush();
            btnBuyString = lang.getString("buy");
            priceString = lang.getString("price: 500 Batteries");

            if (prefsCustom.getBoolean("White")) {
                btnBuyString = lang.getString("Equip");
                priceString = lang.getString("you own this item");
            }

            btnGround.selected = false;

            btnSky.selected = false;
            btnBackgroundWhite.selected = false;
            btnFire.selected = false;
            btnGreen.selected = false;
            btnBlue.selected = false;
            btnPeprle.selected = false;
            btnPink.selected = false;
            btnYellow.selected = false;
            btnRGB.selected = false;
            btnRed.selected = false;


        }
        if (btnPink.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {

            // Same steps as Blue, with the "Pink" ownership key.
            btnSelected.setPosition(btnPink.x, btnPink.y);
            btnSelected.setSize(18, 18);
            btnPink.selected = true;
            prefs.putString("Color", "Pink");
            prefs.flush();
            btnBuyString = lang.getString("buy");
            priceString = lang.getString("price: 500 Batteries");

            if (prefsCustom.getBoolean("Pink")) {
                btnBuyString = lang.getString("Equip");
                priceString = lang.getString("you own this item");
            }

            btnGround.selected = false;

            btnSky.selected = false;
            btnBackgroundWhite.selected = false;
            btnFire.selected = false;
            btnGreen.selected = false;
            btnBlue.selected = false;
            btnPeprle.selected = false;
            btnWhite.selected = false;
            btnYellow.selected = false;
            btnRGB.selected = false;
            btnRed.selected = false;


        }
        if (btnYellow.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {

            // Same steps as Blue, with the "Yellow" ownership key.
            btnSelected.setPosition(btnYellow.x, btnYellow.y);
            btnSelected.setSize(18, 18);
            btnYellow.selected = true;
            prefs.putString("Color", "Yellow");
            prefs.flush();
            btnBuyString = lang.getString("buy");
            priceString = lang.getString("price: 500 Batteries");

            if (prefsCustom.getBoolean("Yellow")) {
                btnBuyString = lang.getString("Equip");
                priceString = lang.getString("you own this item");
            }

            btnGround.selected = false;

            btnSky.selected = false;
            btnBackgroundWhite.selected = false;
            btnFire.selected = false;
            btnGreen.selected = false;
            btnBlue.selected = false;
            btnPeprle.selected = false;
            btnWhite.selected = false;
            btnPink.selected = false;

            btnRGB.selected = false;
            btnRed.selected = false;


        }
        if (btnRGB.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {
            // Same caption logic as the other paid colors but with the 1000 price. Its Buy branch
            // also requires the five other paid colors to be owned.
            btnSelected.setPosition(btnRGB.x, btnRGB.y);
            btnSelected.setSize(18, 18);
            btnRGB.selected = true;
            prefs.putString("Color", "RGB");
            prefs.flush();
            btnBuyString = lang.getString("buy");
            priceString = lang.getString("price: 1000 batteries");

            if (prefsCustom.getBoolean("RGB")) {
                btnBuyString = lang.getString("Equip");
                priceString = lang.getString("you own this item");
            }

            btnGround.selected = false;

            btnSky.selected = false;
            btnBackgroundWhite.selected = false;
            btnFire.selected = false;
            btnGreen.selected = false;
            btnBlue.selected = false;
            btnPeprle.selected = false;
            btnWhite.selected = false;
            btnPink.selected = false;
            btnYellow.selected = false;

            btnRed.selected = false;


        }
        if (btnRed.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {

            // Red is free like Green, so its caption is Equip straight away.
            btnSelected.setPosition(btnRed.x, btnRed.y);
            btnSelected.setSize(18, 18);
            btnRed.selected = true;
            prefs.putString("Color", "Red");
            prefs.flush();
            priceString = lang.getString("price: free");
            btnBuyString = lang.getString("Equip");

            btnGround.selected = false;
            btnSky.selected = false;
            btnBackgroundWhite.selected = false;
            btnFire.selected = false;
            btnGreen.selected = false;
            btnBlue.selected = false;
            btnPeprle.selected = false;
            btnWhite.selected = false;
            btnPink.selected = false;
            btnYellow.selected = false;
            btnRGB.selected = false;


        }
        // Acts on the item whose selected flag is set; after any item tap only one flag is set.
        // The taps also set btnBuyString, which decides here between buying and equipping.
        if (btnBuy.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {


            // The free colors are equipped directly, with no balance check and no ownership flag.
            if (btnGreen.selected) {
                prefsCustom.putString("Color", "Green");
                prefsCustom.flush();
            }
            if (btnRed.selected) {
                prefsCustom.putString("Color", "Red");
                prefsCustom.flush();
            }

            if (btnBlue.selected) {
                // Colors cost 500 and backgrounds cost 1000. The check uses the cached balance,
                // not a fresh read; an owned item passes it and is only equipped.
                if (batteries >= 500 || btnBuyString.equals(lang.getString("Equip"))) {
                    // Charges only while the caption still says buy. An owned item skips this
                    // block and reaches the equip step below.
                    if (!btnBuyString.equals(lang.getString("Equip"))) {
                        prefsCustom.putBoolean("Blue", true);
                        prefsCustom.flush();

                        btnBuyString = lang.getString("Equip");
                        prefsCustom.putString("Color", "Blue");
                        prefsCustom.flush();
                        // Example: with 700 batteries, buying Blue leaves 200. The caption is now
                        // Equip, so a second Buy tap only re-equips and charges nothing.
                        batteries = batteries - 500;

                    }
                } else {
                    // The caption stays buy here, so the equip step below is skipped and the
                    // previously equipped color stays in place.
                    priceString = lang.getString("not enough batteries");
                }
                // This also runs right after a purchase, rewriting the same Color value. For an
                // item that was already owned, it is the only write.
                if (btnBuyString.equals(lang.getString("Equip"))) {
                    prefsCustom.putString("Color", "Blue");
                    prefsCustom.flush();
                }
            }
            // Perple, White, Pink and Yellow repeat the Blue steps with their own ownership keys
            // and the same 500 price.
            if (btnPeprle.selected) {
                if (batteries >= 500 || btnBuyString.equals(lang.getString("Equip"))) {
                    if (!btnBuyString.equals(lang.getString("Equip"))) {
                        prefsCustom.putBoolean("Perple", true);
                        prefsCustom.flush();

                        btnBuyString = lang.getString("Equip");
                        prefsCustom.putString("Color", "Perple");
                        prefsCustom.flush();
                        batteries = batteries - 500;
                    }
                } else {
                    priceString = lang.getString("not enough batteries");
                }
                if (btnBuyString.equals(lang.getString("Equip"))) {
                    prefsCustom.putString("Color", "Perple");
                    prefsCustom.flush();
                }
            }
            if (btnWhite.selected) {
                if (batteries >= 500 || btnBuyString.equals(lang.getString("Equip"))) {
                    if (!btnBuyString.equals(lang.getString("Equip"))) {
                        prefsCustom.putBoolean("White", true);
                        prefsCustom.flush();

                        btnBuyString = lang.getString("Equip");
                        prefsCustom.putString("Color", "White");
                        prefsCustom.flush();
                        batteries = batteries - 500;
                    }
                } else {
                    priceString = lang.getString("not enough batteries");
                }
                if (btnBuyString.equals(lang.getString("Equip"))) {
                    prefsCustom.putString("Color", "White");
                    prefsCustom.flush();
                }
            }
            if (btnPink.selected) {
                if (batteries >= 500 || btnBuyString.equals(lang.getString("Equip"))) {
                    if (!btnBuyString.equals(lang.getString("Equip"))) {
                        prefsCustom.putBoolean("Pink", true);
                        prefsCustom.flush();

                        btnBuyString = lang.getString("Equip");
                        prefsCustom.putString("Color", "Pink");
                        prefsCustom.flush();

                        batteries = batteries - 500;
                    }
                } else {
                    priceString = lang.getString("not enough batteries");
                }
                if (btnBuyString.equals(lang.getString("Equip"))) {
                    prefsCustom.putString("Color", "Pink");
                    prefsCustom.flush();
                }
            }
            if (btnYellow.selected) {
                if (batteries >= 500 || btnBuyString.equals(lang.getString("Equip"))) {
                    if (!btnBuyString.equals(lang.getString("Equip"))) {
                        prefsCustom.putBoolean("Yellow", true);
                        prefsCustom.flush();

                        btnBuyString = lang.getString("Equip");
                        prefsCustom.putString("Color", "Yellow");
                        prefsCustom.flush();
                        batteries = batteries - 500;

                    }

                } else {
                    priceString = lang.getString("not enough batteries");
                }
                if (btnBuyString.equals(lang.getString("Equip"))) {
                    prefsCustom.putString("Color", "Yellow");
                    prefsCustom.flush();
                }
            }
            if (btnRGB.selected) {
                // An unowned RGB with fewer than 1000 batteries matches no branch here, so the
                // captions and balance stay as they are.
                if (batteries >= 1000 || btnBuyString.equals(lang.getString("Equip"))) {
                    // the multicolor light unlocks only after all other colors are owned
                    if (prefsCustom.getBoolean("Blue") && prefsCustom.getBoolean("Perple") && prefsCustom.getBoolean("White") && prefsCustom.getBoolean("Pink") && prefsCustom.getBoolean("Yellow")) {
                        if (!btnBuyString.equals(lang.getString("Equip"))) {
                            prefsCustom.putBoolean("RGB", true);
                            prefsCustom.flush();

                            btnBuyString = lang.getString("Equip");
                            prefsCustom.putString("Color", "RGB");
                            prefsCustom.flush();

                            // Example: 1200 batteries with all five paid colors owned leaves 200.
                            batteries = batteries - 1000;
                        }
                        if (btnBuyString.equals(lang.getString("Equip"))) {
                            prefsCustom.putString("Color", "RGB");
                            prefsCustom.flush();
                        }
                    } else {
                        // This caption is assigned directly instead of through lang, so it does
                        // not change with the current language.
                        priceString = "Buy all the other first";
                    }
                }
            }


            // Backgrounds write the "Background" key instead of "Color", so a color and a
            // background stay equipped side by side. Their ownership keys are BackWhite, BackSky
            // and BackFire.
            if (btnBackgroundWhite.selected) {
                // Same buy-or-equip pattern as the colors at the 1000 price. For example, 1500
                // batteries buys the gray tile and leaves 500.
                if (batteries >= 1000 || btnBuyString.equals(lang.getString("Equip"))) {
                    if (!btnBuyString.equals(lang.getString("Equip"))) {
                        prefsCustom.putBoolean("BackWhite", true);
                        prefsCustom.flush();

                        btnBuyString = lang.getString("Equip");
                        prefsCustom.putString("Background", "Gray");
                        prefsCustom.flush();

                        batteries = batteries - 1000;

                    }
                } else {
                    priceString = lang.getString("not enough batteries");
                }
                if (btnBuyString.equals(lang.getString("Equip"))) {
                    prefsCustom.putString("Background", "Gray");
                    prefsCustom.flush();
                }
            }

            // Same steps as the gray tile, storing BackSky and equipping "Sky".
            if (btnSky.selected) {
                if (batteries >= 1000 || btnBuyString.equals(lang.getString("Equip"))) {
                    if (!btnBuyString.equals(lang.getString("Equip"))) {
                        prefsCustom.putBoolean("BackSky", true);
                        prefsCustom.flush();

                        btnBuyString = lang.getString("Equip");
                        prefsCustom.putString("Background", "Sky");
                        prefsCustom.flush();

                        batteries = batteries - 1000;

                    }

                } else {
                    priceString = lang.getString("not enough batteries");
                }
                if (btnBuyString.equals(lang.getString("Equip"))) {
                    prefsCustom.putString("Background", "Sky");
                    prefsCustom.flush();
                }
            }

            // Same steps as the gray tile, storing BackFire and equipping "Fire".
            if (btnFire.selected) {
                if (batteries >= 1000 || btnBuyString.equals(lang.getString("Equip"))) {
                    if (!btnBuyString.equals(lang.getString("Equip"))) {
                        prefsCustom.putBoolean("BackFire", true);
                        prefsCustom.flush();

                        btnBuyString = lang.getString("Equip");
                        prefsCustom.putString("Background", "Fire");
                        prefsCustom.flush();

                        batteries = batteries - 1000;

                    }
                } else {
                    priceString = lang.getString("not enough batteries");
                }
                if (btnBuyString.equals(lang.getString("Equip"))) {
                    prefsCustom.putString("Background", "Fire");
                    prefsCustom.flush();
                }
            }

            // Ground is free, so it is equipped without a balance check or an ownership flag.
            if (btnGround.selected) {
                btnBuyString = lang.getString("Equip");

                prefsCustom.putString("Background", "Ground");
                prefsCustom.flush();
            }

            // The balance is written back on every Buy tap, even when nothing was bought, so after
            // Buy the saved value matches the cached one.
            prefs.putInteger("Batteries", batteries);
            prefs.flush();

        }

        // A background tile tap sizes the highlight to the tile and shows either the 1000 price or
        // the owned text. Unlike a swatch tap, it writes nothing to preferences.
        if (btnBackgroundWhite.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {

            btnSelected.setPosition(btnBackgroundWhite.x, btnBackgroundWhite.y);
            btnSelected.setSize(btnBackgroundWhite.width, btnBackgroundWhite.height);
            btnBackgroundWhite.selected = true;
            priceString = lang.getString("price: 1000 batteries");
            if (prefsCustom.getBoolean("BackWhite")) {
                btnBuyString = lang.getString("Equip");
                priceString = lang.getString("you own this item");
            } else {
                btnBuyString = lang.getString("buy");
            }


            btnGround.selected = false;
            btnSky.selected = false;
            btnFire.selected = false;

            btnRed.selected = false;
            btnGreen.selected = false;
            btnBlue.selected = false;
            btnPeprle.selected = false;
            btnWhite.selected = false;
            btnPink.selected = false;
            btnYellow.selected = false;
            btnRGB.selected = false;


        }
        if (btnSky.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {

            // Same steps as the gray tile, checking the BackSky flag.
            btnSelected.setPosition(btnSky.x, btnSky.y);
            btnSelected.setSize(btnSky.width, btnSky.height);
            btnSky.selected = true;

            priceString = lang.getString("price: 1000 batteries");
            if (prefsCustom.getBoolean("BackSky")) {
                btnBuyString = lang.getString("Equip");
                priceString = lang.getString("you own this item");
            } else {
                btnBuyString = lang.getString("buy");
            }


            btnGround.selected = false;
            btnFire.selected = false;
            btnBackgroundWhite.selected = false;

            btnRed.selected = false;
            btnGreen.selected = false;
            btnBlue.selected = false;
            btnPeprle.selected = false;
            btnWhite.selected = false;
            btnPink.selected = false;
            btnYellow.selected = false;
            btnRGB.selected = false;


        }
        if (btnFire.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {

            // Same steps as the gray tile, checking the BackFire flag.
            btnSelected.setPosition(btnFire.x, btnFire.y);
            btnSelected.setSize(btnFire.width, btnFire.height);
            btnFire.selected = true;
            priceString = lang.getString("price: 1000 batteries");
            if (prefsCustom.getBoolean("BackFire")) {
                btnBuyString = lang.getString("Equip");
                priceString = lang.getString("you own this item");
            } else {
                btnBuyString = lang.getString("buy");
            }

            btnSky.selected = false;
            btnGround.selected = false;
            btnBackgroundWhite.selected = false;

            btnRed.selected = false;
            btnGreen.selected = false;
            btnBlue.selected = false;
            btnPeprle.selected = false;
            btnWhite.selected = false;
            btnPink.selected = false;
            btnYellow.selected = false;
            btnRGB.selected = false;


        }
        // Ground is free: the caption is always Equip and there is no flag to check.
        if (btnGround.contains(screenX * 180 / Gdx.graphics.getWidth(), 320 - screenY * 320 / Gdx.graphics.getHeight())) {

            btnSelected.setPosition(btnGround.x, btnGround.y);
            btnSelected.setSize(btnGround.width, btnGround.height);
            btnGround.selected = true;
            priceString = lang.getString("price: free");
            btnBuyString = lang.getString("Equip");
            btnSky.selected = false;
            btnFire.selected = false;
            btnBackgroundWhite.selected = false;

            btnRed.selected = false;
            btnGreen.selected = false;
            btnBlue.selected = false;
            btnPeprle.selected = false;
            btnWhite.selected = false;
            btnPink.selected = false;
            btnYellow.selected = false;
            btnRGB.selected = false;


        }

        return true;
    }

    /**
     * Nothing on this screen changes over time; all state changes happen in touchDown.
     */
    @Override
    public void update(float dt) {

    }

    @Override

    public void render(SpriteBatch sb) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        sb.setProjectionMatrix(camera.combined);
        sb.begin();

        sb.draw(btnBack.image, btnBack.x, btnBack.y, btnBack.width, btnBack.height);
        sb.draw(btnBackgrounds.image, 0, btnBackgrounds.y, btnBackgrounds.width, btnBackgrounds.height);

        // Battery icon at the top left. The count next to it is drawn in the text pass.
        sb.draw(battery, 4, 294, 12, 18);

        // setColor tints every later draw until it is changed. The white swatch texture takes the
        // tint, and the lock overlay is drawn under the same tint before the reset to white.
        sb.setColor(Color.GREEN);
        sb.draw(btnGreen.image, btnGreen.x, btnGreen.y, btnGreen.width, btnGreen.height);

        sb.setColor(Color.WHITE);

        sb.setColor(Color.BLUE);
        sb.draw(btnBlue.image, btnBlue.x, btnBlue.y, btnBlue.width, btnBlue.height);
        // Ownership is read from prefsCustom every frame, so a purchase removes the lock on the
        // next frame.
        if (!prefsCustom.getBoolean("Blue")) {
            sb.draw(btnBlue.image1, btnBlue.x, btnBlue.y, btnBlue.width, btnBlue.height);
        }
        sb.setColor(Color.WHITE);

        sb.setColor(Color.PURPLE);
        sb.draw(btnPeprle.image, btnPeprle.x, btnPeprle.y, btnPeprle.width, btnPeprle.height);
        if (!prefsCustom.getBoolean("Perple")) {
            sb.draw(btnPeprle.image1, btnPeprle.x, btnPeprle.y, btnPeprle.width, btnPeprle.height);
        }
        sb.setColor(Color.WHITE);


        sb.setColor(Color.WHITE);
        sb.draw(btnWhite.image, btnWhite.x, btnWhite.y, btnWhite.width, btnWhite.height);
        if (!prefsCustom.getBoolean("White")) {
            sb.draw(btnWhite.image1, btnWhite.x, btnWhite.y, btnWhite.width, btnWhite.height);
        }
        sb.setColor(Color.WHITE);
        sb.setColor(Color.PINK);


        sb.draw(btnPink.image, btnPink.x, btnPink.y, btnPink.width, btnPink.height);
        if (!prefsCustom.getBoolean("Pink")) {
            sb.draw(btnPink.image1, btnPink.x, btnPink.y, btnPink.width, btnPink.height);
        }
        sb.setColor(Color.WHITE);
        sb.setColor(Color.YELLOW);


        sb.draw(btnYellow.image, btnYellow.x, btnYellow.y, btnYellow.width, btnYellow.height);
        if (!prefsCustom.getBoolean("Yellow")) {
            sb.draw(btnYellow.image1, btnYellow.x, btnYellow.y, btnYellow.width, btnYellow.height);
        }

        sb.setColor(Color.WHITE);


        // RGB is drawn with the white tint so its multicolor texture shows its own colors.
        sb.draw(btnRGB.image, btnRGB.x, btnRGB.y, btnRGB.width, btnRGB.height);
        if (!prefsCustom.getBoolean("RGB")) {
            sb.draw(btnRGB.image1, btnRGB.x, btnRGB.y, btnRGB.width, btnRGB.height);
        }

        sb.setColor(Color.RED);
        sb.draw(btnRed.image, btnRed.x, btnRed.y, btnRed.width, btnRed.height);

        // Reset to white so the Buy strip, the tiles and the highlight draw with their own colors.
        sb.setColor(Color.WHITE);
        sb.draw(btnBuy.image, btnBuy.x, btnBuy.y, btnBuy.width, btnBuy.height);
        // Pressed feedback: while a finger is down inside the Buy strip, mapped the same way as in
        // touchDown, the overlay is drawn on top of the strip.
        if (Gdx.input.isTouched()) {
            if (btnBuy.contains(Gdx.input.getX() * 180 / Gdx.graphics.getWidth(), 320 - Gdx.input.getY() * 320 / Gdx.graphics.getHeight())) {
                sb.draw(btnBuy.image1, btnBuy.x, btnBuy.y, btnBuy.width, btnBuy.height);
            }
        }


        // Background tiles are drawn untinted. Ground is the only tile without a lock.
        sb.draw(btnBackgroundWhite.image, btnBackgroundWhite.x, btnBackgroundWhite.y, btnBackgroundWhite.width, btnBackgroundWhite.height);
        if (!prefsCustom.getBoolean("BackWhite")) {
            sb.draw(btnBackgroundWhite.image1, btnBackgroundWhite.x, btnBackgroundWhite.y, btnBackgroundWhite.width, btnBackgroundWhite.height);
        }

        sb.draw(btnSky.image, btnSky.x, btnSky.y, btnSky.width, btnSky.height);
        if (!prefsCustom.getBoolean("BackSky")) {
            sb.draw(btnSky.image1, btnSky.x, btnSky.y, btnSky.width, btnSky.height);
        }

        sb.draw(btnFire.image, btnFire.x, btnFire.y, btnFire.width, btnFire.height);
        if (!prefsCustom.getBoolean("BackFire")) {
            sb.draw(btnFire.image1, btnFire.x, btnFire.y, btnFire.width, btnFire.height);
        }

        sb.draw(btnGround.image, btnGround.x, btnGround.y, btnGround.width, btnGround.height);


        // The highlight is drawn last in the sprite pass so it frames the selected item on top of
        // everything else.
        sb.draw(btnSelected.image, btnSelected.x, btnSelected.y, btnSelected.width, btnSelected.height);


        sb.end();

        sb.setProjectionMatrix(fontCamera.combined);
        sb.begin();
        // Text positions are fractions of the font-space size. For example, the count sits 1/8 of
        // the width from the left and 1/25 of the height below the top.
        font.draw(sb, "x " + batteries, B2DVars.FONT_SCREEN_WIDTH / 8, B2DVars.FONT_SCREEN_HEIGHT - B2DVars.FONT_SCREEN_HEIGHT / 25f);
        font.draw(sb, lang.getString("light") + "\n" + lang.getString("color"), B2DVars.FONT_SCREEN_WIDTH / 18, B2DVars.FONT_SCREEN_HEIGHT / 1.25f);
        font.draw(sb, lang.getString("Backgrounds"), B2DVars.FONT_SCREEN_WIDTH / 4f, B2DVars.FONT_SCREEN_HEIGHT / 1.6f);

        // The captions come straight from the fields, so any change made in touchDown shows on the
        // next frame.
        font.draw(sb, btnBuyString, B2DVars.FONT_SCREEN_WIDTH / 3 - B2DVars.FONT_SCREEN_WIDTH / 20, B2DVars.FONT_SCREEN_HEIGHT / 5.6f);
        font.draw(sb, priceString, B2DVars.FONT_SCREEN_WIDTH / 14, B2DVars.FONT_SCREEN_HEIGHT / 1.12f);

        sb.end();
    }

    /**
     * Every texture was loaded as its own instance, including each lock.png and swatch copy. Each
     * one is disposed separately, along with the battery icon and all three fonts.
     */
    @Override
    public void dispose() {
        font.dispose();
        fontBig.dispose();
        fontSmall.dispose();
        btnBack.image.dispose();
        btnBackgrounds.image.dispose();
        btnGreen.image.dispose();
        btnBlue.image.dispose();
        btnBlue.image1.dispose();
        btnPeprle.image.dispose();
        btnPeprle.image1.dispose();
        btnWhite.image.dispose();
        btnWhite.image1.dispose();
        btnPink.image.dispose();
        btnPink.image1.dispose();
        btnYellow.image.dispose();
        btnYellow.image1.dispose();
        btnRGB.image.dispose();
        btnRGB.image1.dispose();
        btnRed.image.dispose();
        btnSelected.image.dispose();
        btnBuy.image.dispose();
        btnBuy.image1.dispose();
        btnBackgroundWhite.image.dispose();
        btnBackgroundWhite.image1.dispose();
        btnSky.image.dispose();
        btnSky.image1.dispose();
        btnFire.image.dispose();
        btnFire.image1.dispose();
        btnGround.image.dispose();

        battery.dispose();

    }

    @Override
    public boolean keyDown(int keycode) {
        // The Android back key leaves the screen the same way as the on-screen back button. true
        // is returned for every key, so no key event is passed on.
        if (keycode == Input.Keys.BACK) {
            gsm.pop();
            Gdx.input.setInputProcessor(menu);
        }
        return true;
    }

    /**
     * This callback and the ones below return false, meaning this screen does not handle those
     * events.
     */
    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }


    /**
     * Only touchDown acts, so a tap takes effect when the finger goes down, not when it lifts.
     */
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

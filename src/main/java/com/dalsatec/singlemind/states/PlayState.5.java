package com.dalsatec.singlemind.states;

import box2dLight.RayHandler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.dalsatec.singlemind.hendlers.B2DVars;
import com.dalsatec.singlemind.hendlers.Button;
import com.dalsatec.singlemind.hendlers.LanguagesManager;
import com.dalsatec.singlemind.hendlers.MapHendler;
import com.dalsatec.singlemind.hendlers.Ninja;
import com.dalsatec.singlemind.hendlers.myContactListner;

/**
 * Play screen: draws the scrolling background, the ninja, the map tiles and the lights, then the
 * HUD and text in a second pass under fontCamera. It also implements InputProcessor, so the same
 * object can be registered as the input handler.
 */
public class PlayState extends State implements InputProcessor {

    private MapHendler mh;
    /**
     * Other code reads and replaces this listener through the public field. render relies on
     * ninjaOnGround() for the sprite choice and on switchScreen for the loss state.
     */
    public myContactListner mcl = new myContactListner();
    /**
     * This is the fraction of the light meter shown in green; 1.0 fills the 22-unit bar.
     */
    float lightCoef = 0.20f;
    /**
     * Battery count shown in the HUD; it counts double in the total score and enables the laser
     * button at 20 or more.
     */
    int oldBatt = 0;
    int yBg = 0;
    /**
     * Starts one background height (640) above yBg so the two copies stack.
     */
    int yBg1 = 640;
    boolean pause = false;
    /**
     * Together with loadCoef it drives the loading percentage, loaded / 60 * 100 / loadCoef.
     */
    int loaded = 0;
    private float puller = 0;
    private float puller1 = 0;
    /**
     * The animated total-score value on the loss screen, raised by one per frame.
     */
    private int counter = 0;
    private boolean loading = true;
    /**
     * Banner level used by the render switch; it is separate from mh.level, which selects the map
     * sets.
     */
    private int level = 0;
    OrthographicCamera fontCamera;
    private Ninja ninja;
    private RayHandler rayHandler;
    LanguagesManager lang;
    TextureRegion face;
    Texture bg;
    Texture spikes;
    Texture lspikes;
    Texture blackBox;
    Texture battery;
    Texture lightWhite;
    Texture lightGreen;

    BitmapFont font;

    BitmapFont fontBig;
    BitmapFont fontAvarage;

    Animation animCharge;
    /**
     * Float score; the HUD shows it truncated, and the level banners compare against its raw
     * value.
     */
    public float SCORE;

    String soundString;
    String sfxString;

    private boolean drawExplosions;
    private boolean drawCharge;
    /**
     * Divisor in the loading percentage; it must be non-zero whenever loading is true.
     */
    int loadCoef;

    @Override
    public void render(SpriteBatch sb) {
        // time keeps growing across frames and is never reset here. Both looping animations take
        // their frame from it, so they stay in step.
        time += Gdx.graphics.getDeltaTime();
        sb.setProjectionMatrix(camera.combined);
        sb.begin();
        // The two background copies are 644 tall and start 640 apart (yBg 0, yBg1 640), so they
        // overlap by 4 units while puller and puller1 are equal.
        sb.draw(bg, 0, yBg - puller, 180F, 644F);
        sb.draw(bg, 0, yBg1 - puller1, 180F, 644F);
        // The looping run animation is used only while the contact listener reports ground
        // contact; in the air the static face region is drawn with the same pivot, scale and
        // rotation.
        if (mcl.ninjaOnGround()) {
            // Physics positions are in metres, so they are multiplied by 100 to get pixels. The
            // 12-unit origin places the pivot near the middle of the 25x25 sprite; the x offset
            // 12.857142 differs slightly from the 12 used for the face sprite. For example, body x
            // 0.9 gives 90 - 12.857 = 77.14. The y scale is -vector2Gravity.x: its sign mirrors
            // the sprite vertically and its magnitude scales the height.
            sb.draw(animNinja.getKeyFrame(time, true), (ninja.ninjaBody.getPosition().x) * 100F - 12.857142F,
                    (ninja.ninjaBody.getPosition().y) * 100F - 12F,
                    12F, 12F, 25F, 25F,
                    1F, -ninja.vector2Gravity.x * 1f, rotate);
        } else {
            sb.draw(face, (ninja.ninjaBody.getPosition().x) * 100F - 12F,
                    (ninja.ninjaBody.getPosition().y) * 100F - 12F,
                    12F, 12F, 25F, 25F,
                    1F, -ninja.vector2Gravity.x * 1f, rotate);
        }
        // These are 6-unit side strips. The right one starts at 180 with width -6, so it covers
        // 174 to 180, mirroring the left strip at 0 to 6 on the 180-wide view.
        sb.draw(blackBox, 0, 0, 6F, 320F);
        sb.draw(blackBox, 180F, 0, -6F, 320F);
        // obstacles and spikes of the maps on screen
        if (mh.level == 0 || mh.level == 1) {

            // Only chunks flagged onScreen are iterated, which keeps bodies of off-screen chunks
            // out of the draw calls.
            if (mh.mapsPlus[0].onScreen) {
                for (Body body : mh.mapsPlus[0].arrayList) {
                    // getUserData() is dereferenced for every body in the list, so a body with
                    // null user data throws NullPointerException. Only the tags "obs", "spikes"
                    // and "lspikes" are drawn in this pass; any other tag is skipped here.
                    if (body.getUserData().equals("obs")) {
                        // The body position is the tile centre in metres. Subtracting half a tile
                        // (tileSize / 2 / 100 metres) and scaling by 100 gives the bottom-left
                        // corner in pixels. For example, tileSize 20 and x 0.5 give (0.5 - 0.1) *
                        // 100 = 40, so the tile covers 40 to 60.
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[1].onScreen) {
                for (Body body : mh.mapsPlus[1].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }

            if (mh.mapsPlus[2].onScreen) {
                for (Body body : mh.mapsPlus[2].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[3].onScreen) {
                for (Body body : mh.mapsPlus[3].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[4].onScreen) {
                for (Body body : mh.mapsPlus[4].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[5].onScreen) {
                for (Body body : mh.mapsPlus[5].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[6].onScreen) {
                for (Body body : mh.mapsPlus[6].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
        }
        if (mh.level == 1 || mh.level == 2) {
            // mapsPlus1 indices 0 to 8 are drawn with the same centre-to-corner conversion as the
            // first set.
            if (mh.mapsPlus1[0].onScreen) {
                for (Body body : mh.mapsPlus1[0].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }

            if (mh.mapsPlus1[1].onScreen) {
                for (Body body : mh.mapsPlus1[1].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[2].onScreen) {
                for (Body body : mh.mapsPlus1[2].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[3].onScreen) {
                for (Body body : mh.mapsPlus1[3].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[4].onScreen) {
                for (Body body : mh.mapsPlus1[4].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[5].onScreen) {
                for (Body body : mh.mapsPlus1[5].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[6].onScreen) {
                for (Body body : mh.mapsPlus1[6].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[7].onScreen) {
                for (Body body : mh.mapsPlus1[7].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[8].onScreen) {
                for (Body body : mh.mapsPlus1[8].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
        }
        if (mh.level == 2) {

            // mapsPlus2 indices 0 to 34 are drawn only while mh.level is 2.
            if (mh.mapsPlus2[0].onScreen) {
                for (Body body : mh.mapsPlus2[0].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[1].onScreen) {
                for (Body body : mh.mapsPlus2[1].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[2].onScreen) {
                for (Body body : mh.mapsPlus2[2].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[3].onScreen) {
                for (Body body : mh.mapsPlus2[3].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[4].onScreen) {
                for (Body body : mh.mapsPlus2[4].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[5].onScreen) {
                for (Body body : mh.mapsPlus2[5].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[6].onScreen) {
                for (Body body : mh.mapsPlus2[6].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[7].onScreen) {
                for (Body body : mh.mapsPlus2[7].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[8].onScreen) {
                for (Body body : mh.mapsPlus2[8].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[9].onScreen) {
                for (Body body : mh.mapsPlus2[9].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[10].onScreen) {
                for (Body body : mh.mapsPlus2[10].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[11].onScreen) {
                for (Body body : mh.mapsPlus2[11].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[12].onScreen) {
                for (Body body : mh.mapsPlus2[12].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[13].onScreen) {
                for (Body body : mh.mapsPlus2[13].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[14].onScreen) {
                for (Body body : mh.mapsPlus2[14].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[15].onScreen) {
                for (Body body : mh.mapsPlus2[15].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[16].onScreen) {
                for (Body body : mh.mapsPlus2[16].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[17].onScreen) {
                for (Body body : mh.mapsPlus2[17].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[18].onScreen) {
                for (Body body : mh.mapsPlus2[18].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[19].onScreen) {
                for (Body body : mh.mapsPlus2[19].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[20].onScreen) {
                for (Body body : mh.mapsPlus2[20].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[21].onScreen) {
                for (Body body : mh.mapsPlus2[21].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[22].onScreen) {
                for (Body body : mh.mapsPlus2[22].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[23].onScreen) {
                for (Body body : mh.mapsPlus2[23].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[24].onScreen) {
                for (Body body : mh.mapsPlus2[24].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[25].onScreen) {
                for (Body body : mh.mapsPlus2[25].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[26].onScreen) {
                for (Body body : mh.mapsPlus2[26].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[27].onScreen) {
                for (Body body : mh.mapsPlus2[27].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[28].onScreen) {
                for (Body body : mh.mapsPlus2[28].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[29].onScreen) {
                for (Body body : mh.mapsPlus2[29].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[30].onScreen) {
                for (Body body : mh.mapsPlus2[30].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[31].onScreen) {
                for (Body body : mh.mapsPlus2[31].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[32].onScreen) {
                for (Body body : mh.mapsPlus2[32].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[33].onScreen) {
                for (Body body : mh.mapsPlus2[33].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[34].onScreen) {
                for (Body body : mh.mapsPlus2[34].arrayList) {
                    if (body.getUserData().equals("obs")) {
                        sb.draw(blackBox, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("spikes")) {
                        sb.draw(spikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                    if (body.getUserData().equals("lspikes")) {
                        sb.draw(lspikes, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
        }

        // The batch must be ended before rayHandler.render(), because the light pass draws
        // separately and would interleave with unflushed sprites. It is reopened afterwards so
        // everything drawn from here on lands on top of the light and shadow layer.
        sb.end();
        rayHandler.render();
        sb.begin();

        // batteries are drawn after the lights so they stay bright
        if (mh.level == 0 || mh.level == 1) {

            // This pass draws only bodies tagged "batteries", using the same onScreen chunks and
            // the same tile placement as the obstacle pass.
            if (mh.mapsPlus[0].onScreen) {
                for (Body body : mh.mapsPlus[0].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[1].onScreen) {
                for (Body body : mh.mapsPlus[1].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[2].onScreen) {
                for (Body body : mh.mapsPlus[2].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[3].onScreen) {
                for (Body body : mh.mapsPlus[3].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[4].onScreen) {
                for (Body body : mh.mapsPlus[4].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[5].onScreen) {
                for (Body body : mh.mapsPlus[5].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus[6].onScreen) {
                for (Body body : mh.mapsPlus[6].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
        }
        // Battery pass over mapsPlus1 indices 0 to 8 for mh.level 1 and 2.
        if (mh.level == 1 || mh.level == 2) {

            if (mh.mapsPlus1[0].onScreen) {
                for (Body body : mh.mapsPlus1[0].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[1].onScreen) {
                for (Body body : mh.mapsPlus1[1].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[2].onScreen) {
                for (Body body : mh.mapsPlus1[2].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[3].onScreen) {
                for (Body body : mh.mapsPlus1[3].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[4].onScreen) {
                for (Body body : mh.mapsPlus1[4].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[5].onScreen) {
                for (Body body : mh.mapsPlus1[5].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[6].onScreen) {
                for (Body body : mh.mapsPlus1[6].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[7].onScreen) {
                for (Body body : mh.mapsPlus1[7].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus1[8].onScreen) {
                for (Body body : mh.mapsPlus1[8].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
        }
        // Battery pass over mapsPlus2 indices 0 to 34 for mh.level 2.
        if (mh.level == 2) {
            if (mh.mapsPlus2[0].onScreen) {
                for (Body body : mh.mapsPlus2[0].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[1].onScreen) {
                for (Body body : mh.mapsPlus2[1].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[2].onScreen) {
                for (Body body : mh.mapsPlus2[2].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[3].onScreen) {
                for (Body body : mh.mapsPlus2[3].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[4].onScreen) {
                for (Body body : mh.mapsPlus2[4].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[5].onScreen) {
                for (Body body : mh.mapsPlus2[5].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[6].onScreen) {
                for (Body body : mh.mapsPlus2[6].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[7].onScreen) {
                for (Body body : mh.mapsPlus2[7].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[8].onScreen) {
                for (Body body : mh.mapsPlus2[8].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[9].onScreen) {
                for (Body body : mh.mapsPlus2[9].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[10].onScreen) {
                for (Body body : mh.mapsPlus2[10].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[11].onScreen) {
                for (Body body : mh.mapsPlus2[11].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[12].onScreen) {
                for (Body body : mh.mapsPlus2[12].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[13].onScreen) {
                for (Body body : mh.mapsPlus2[13].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[14].onScreen) {
                for (Body body : mh.mapsPlus2[14].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[15].onScreen) {
                for (Body body : mh.mapsPlus2[15].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[16].onScreen) {
                for (Body body : mh.mapsPlus2[16].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[17].onScreen) {
                for (Body body : mh.mapsPlus2[17].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[18].onScreen) {
                for (Body body : mh.mapsPlus2[18].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[19].onScreen) {
                for (Body body : mh.mapsPlus2[19].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[20].onScreen) {
                for (Body body : mh.mapsPlus2[20].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[21].onScreen) {
                for (Body body : mh.mapsPlus2[21].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[22].onScreen) {
                for (Body body : mh.mapsPlus2[22].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[23].onScreen) {
                for (Body body : mh.mapsPlus2[23].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[24].onScreen) {
                for (Body body : mh.mapsPlus2[24].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[25].onScreen) {
                for (Body body : mh.mapsPlus2[25].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[26].onScreen) {
                for (Body body : mh.mapsPlus2[26].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[27].onScreen) {
                for (Body body : mh.mapsPlus2[27].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[28].onScreen) {
                for (Body body : mh.mapsPlus2[28].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[29].onScreen) {
                for (Body body : mh.mapsPlus2[29].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[30].onScreen) {
                for (Body body : mh.mapsPlus2[30].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[31].onScreen) {
                for (Body body : mh.mapsPlus2[31].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[32].onScreen) {
                for (Body body : mh.mapsPlus2[32].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[33].onScreen) {
                for (Body body : mh.mapsPlus2[33].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
            if (mh.mapsPlus2[34].onScreen) {
                for (Body body : mh.mapsPlus2[34].arrayList) {
                    if (body.getUserData().equals("batteries")) {
                        sb.draw(battery, (body.getPosition().x - mh.tileSize / 2F / 100F) * 100F, (body.getPosition().y - mh.tileSize / 2F / 100F) * 100F, mh.tileSize, mh.tileSize);
                    }
                }
            }
        }
        sb.draw(lightWhite, 22F, 295F, 12F, 22F);
        // The green bar shares the white bar's origin and is lightCoef of its 22-unit height. For
        // example, the initial 0.20 gives 4.4 units, and 1.0 covers the white bar exactly.
        sb.draw(lightGreen, 22F, 295F, 12F, lightCoef * 22F);
        if (drawCharge) {
            // The 45x45 charge frame is centred horizontally on the ninja (45 / 2 = 22.5). Its
            // bottom sits at y * 100 - 12, the ninja sprite's bottom, so it extends upward from
            // there.
            sb.draw(animCharge.getKeyFrame(time, true), (ninja.ninjaBody.getPosition().x) * 100F - 22.5F,
                    (ninja.ninjaBody.getPosition().y) * 100F - 12F,
                    45F, 45F);
        }
        if (drawExplosions)
            drawExposions(sb);
        // screen controls
        if (!loading) {
            // There are three pause-button images: image while running, image2 when paused after a
            // loss (switchScreen), and image1 for an ordinary pause.
            if (!pause) {
                sb.draw(btnPause.image, btnPause.x, btnPause.y, btnPause.width, btnPause.height);
            } else if (mcl.switchScreen) {
                sb.draw(btnPause.image2, btnPause.x, btnPause.y, btnPause.width, btnPause.height);
            } else {
                sb.draw(btnPause.image1, btnPause.x, btnPause.y, btnPause.width, btnPause.height);
            }

            // Home, mute, sfx and remove-ad buttons are drawn only while paused.
            if (pause) {
                sb.draw(btnHome.image, btnHome.x, btnHome.y, btnHome.width, btnHome.height);
                sb.draw(btnMute.image, btnMute.x, btnMute.y, btnMute.width, btnMute.height);
                sb.draw(btnSfx.image, btnSfx.x, btnSfx.y, btnSfx.width, btnSfx.height);
                sb.draw(btnRemoveAd.image, btnRemoveAd.x, btnRemoveAd.y, btnRemoveAd.width, btnRemoveAd.height);
            }
            // The laser button appears only while running and with at least 20 batteries; a count
            // of 19 or less hides it.
            if (!pause && oldBatt >= 20)
                sb.draw(btnLaser.image, btnLaser.x, btnLaser.y, btnLaser.width, btnLaser.height);
        }
        // fonts
        sb.end();

        // Text is drawn in fontCamera coordinates, so the positions below are fractions of
        // FONT_SCREEN_WIDTH and FONT_SCREEN_HEIGHT rather than world units.
        sb.setProjectionMatrix(fontCamera.combined);
        sb.begin();

        font.draw(sb, " X " + oldBatt, B2DVars.FONT_SCREEN_WIDTH / 5, B2DVars.FONT_SCREEN_HEIGHT - B2DVars.FONT_SCREEN_HEIGHT / 40);
        // SCORE is a float and is shown truncated by the int cast, so 7.9 displays as 7.
        font.draw(sb, lang.getString("SCORE:") + (int) SCORE,
                B2DVars.FONT_SCREEN_WIDTH / 2, B2DVars.FONT_SCREEN_HEIGHT - B2DVars.FONT_SCREEN_HEIGHT / 40);

        // The loss overlay depends only on switchScreen; it is drawn whether or not pause is set.
        if (mcl.switchScreen) {
            fontBig.draw(sb, lang.getString("You Lost"), B2DVars.FONT_SCREEN_WIDTH / 16, B2DVars.FONT_SCREEN_HEIGHT - B2DVars.FONT_SCREEN_HEIGHT / 5);
            // The displayed total climbs by one per rendered frame until it reaches SCORE
            // (truncated) plus two points per battery, so its speed follows the frame rate. For
            // example, SCORE 37.6 and oldBatt 5 give a target of 37 + 10 = 47, reached after 47
            // frames from 0. counter is not reset in this method.
            if (counter < (int) SCORE + oldBatt * 2)
                counter++;
            fontAvarage.draw(sb, lang.getString("Total SCORE:") + "\n     " + counter,
                    B2DVars.FONT_SCREEN_WIDTH / 8, B2DVars.FONT_SCREEN_HEIGHT - B2DVars.FONT_SCREEN_HEIGHT / 3);

            font.draw(sb, lang.getString("Touch to try again"), B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2);
        }
        // PAUSE is shown only for a pause that is neither a loss nor the loading phase.
        if (pause && !mcl.switchScreen && !loading)
            fontBig.draw(sb, lang.getString("PAUSE"),
                    B2DVars.FONT_SCREEN_WIDTH / 2 - B2DVars.FONT_SCREEN_WIDTH / 4,
                    B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);

        // The percentage uses integer arithmetic, so loaded / 60 truncates before the multiply and
        // the value moves in steps. For example, loaded 150 and loadCoef 5 give 150 / 60 = 2, then
        // 2 * 100 / 5 = 40 %. loadCoef must not be 0 here or the division throws
        // ArithmeticException. Once the value passes 100 the text is hidden even if loading is
        // still true.
        if (loading && (loaded / 60 * 100 / loadCoef) < 101)
            fontAvarage.draw(sb, lang.getString("Loading ") + (loaded / 60 * 100 / loadCoef) + " %",
                    B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);

        // The level banner uses this class's level field, not mh.level, and appears only while
        // running. Each case shows it for a narrow score window just past its threshold, with both
        // bounds exclusive. For example, level 1 shows for SCORE strictly between 5 and 8, so
        // exactly 5 or 8 shows nothing.
        if (!pause && !mcl.switchScreen && !loading) {
            // Levels outside 1 to 12 match no case and show no banner.
            switch (level) {
                case 1:
                    if (SCORE > 5 && SCORE < 8)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 2:
                    if (SCORE > 15 && SCORE < 18)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 3:
                    if (SCORE > 30 && SCORE < 33)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 4:
                    if (SCORE > 60 && SCORE < 64)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 5:
                    if (SCORE > 100 && SCORE < 104)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 6:
                    if (SCORE > 150 && SCORE < 154)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 7:
                    if (SCORE > 200 && SCORE < 204)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 8:
                    if (SCORE > 250 && SCORE < 254)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 9:
                    if (SCORE > 300 && SCORE < 304)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 10:
                    if (SCORE > 400 && SCORE < 404)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 11:
                    if (SCORE > 500 && SCORE < 504)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
                case 12:
                    // The window for level 12 is 1000 to 1004 exclusive.
                    if (SCORE > 1000 && SCORE < 1004)
                        fontBig.draw(sb, lang.getString("Level ") + level,
                                B2DVars.FONT_SCREEN_WIDTH / 10, B2DVars.FONT_SCREEN_HEIGHT / 2 + B2DVars.FONT_SCREEN_HEIGHT / 20);
                    break;
            }
        }

        // soundString and sfxString are drawn as they stand; this method does not change them.
        if (pause && !loading) {
            font.draw(sb, soundString,
                    B2DVars.FONT_SCREEN_WIDTH / 2 - B2DVars.FONT_SCREEN_WIDTH / 5, B2DVars.FONT_SCREEN_HEIGHT / 3 + B2DVars.FONT_SCREEN_HEIGHT / 18);
            font.draw(sb, sfxString,
                    B2DVars.FONT_SCREEN_WIDTH / 24, B2DVars.FONT_SCREEN_HEIGHT / 3 - B2DVars.FONT_SCREEN_HEIGHT / 14);
            font.draw(sb, lang.getString("Remove Ads "),
                    B2DVars.FONT_SCREEN_WIDTH / 24, B2DVars.FONT_SCREEN_HEIGHT - B2DVars.FONT_SCREEN_HEIGHT / 9);
        }

        sb.end();
    }

    /**
     * Rotation in degrees applied to both the running and the airborne ninja sprite around the
     * 12,12 origin.
     */
    private float rotate = 0;
    Animation animNinja;
    private Button btnPause;
    private Button btnHome;
    private Button btnMute;
    private Button btnSfx;
    private Button btnLaser;
    private Button btnRemoveAd;

    /**
     * Accumulated seconds that drive the looping animations.
     */
    private float time = 0;

}

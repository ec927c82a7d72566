/*
 * Runs the game: create builds the sprite batch and state manager and pushes the menu state, then
 * each render call clears the screen and drives one fixed-step update and draw through the state
 * manager.
 */
package com.dalsatec.singlemind;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalsatec.singlemind.states.GameStateManager;
import com.dalsatec.singlemind.states.MenuState;

public class NinjaGame extends ApplicationAdapter {

    public static final String TITLE = "Ninja Cube";
    public static final float STEP=1/30f;

    private SpriteBatch batch;
    private GameStateManager gsm;
    private float accum;
    public PlayServices playServices;

    public NinjaGame(PlayServices playServices){
        this.playServices = playServices;
    }

    @Override
    public void create() {
        batch = new SpriteBatch();
        gsm = new GameStateManager();
        Gdx.gl.glClearColor(1, 0, 0, 1);
        gsm.push(new MenuState(gsm,this));
    }

    @Override
    public void render() {
        accum+= Gdx.graphics.getDeltaTime();
        // Any positive accumulated time is replaced by exactly one STEP, so a frame with a
        // positive delta runs one 1/30 s update however long it took, and a zero delta runs none.
        if(accum > 0){
            accum = STEP;
        }
        while (accum>= STEP) {
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

            gsm.update(STEP);
            gsm.render(batch);

            accum-=STEP;
        }
    }

    @Override
    public void dispose() {
        batch.dispose();
    }
}

package com.dalsatec.singlemind.states;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Base of every screen: each state sets its camera to the 180x320 world and draws with it.
 */
public abstract class State {
    protected GameStateManager gsm;
    protected OrthographicCamera camera;

    protected State(GameStateManager gsm) {
        this.gsm = gsm;
        camera = new OrthographicCamera();
    }

    protected abstract void heandleInput();

    public abstract void update(float dt);

    public abstract void render(SpriteBatch sb);

    public abstract void dispose();
}

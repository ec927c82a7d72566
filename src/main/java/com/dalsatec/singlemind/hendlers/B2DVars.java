package com.dalsatec.singlemind.hendlers;

import com.badlogic.gdx.Gdx;

/**
 * The screen's size in pixels, read once when the game first needs it.
 */
public class B2DVars {
    public static final int FONT_SCREEN_WIDTH = Gdx.graphics.getWidth();
    public static final int FONT_SCREEN_HEIGHT = Gdx.graphics.getHeight();
}

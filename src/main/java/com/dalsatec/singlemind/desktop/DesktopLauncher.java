/*
 * Starts the game on the desktop in a 360 by 640 window, giving NinjaGame a DesktopGoogleServices
 * to handle its service calls.
 */
package com.dalsatec.singlemind.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.dalsatec.singlemind.DesktopGoogleServices;
import com.dalsatec.singlemind.NinjaGame;

public class DesktopLauncher {
    public static void main(String[] arg) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.title = NinjaGame.TITLE;
        // This window is twice the 180x320 world that each state's camera uses.
        config.width = 360;
        config.height = 640;
        new LwjglApplication(new NinjaGame(new DesktopGoogleServices()), config);
    }
}

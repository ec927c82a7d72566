/*
 * start must run before the other helpers, because they read game and Gdx.app. It deletes the data
 * folder and the test preferences left by earlier runs, then waits until the first state is on the
 * stack. After that, states, preferences and textures are reached through on, and private fields
 * such as gsm through reflection.
 */
package com.dalsatec.singlemind.states;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.graphics.Texture;
import com.dalsatec.singlemind.DesktopGoogleServices;
import com.dalsatec.singlemind.NinjaGame;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The one game window that all tests share (LWJGL allows one per JVM), joined as the launcher
 * joins it, with services that record what the game sends them. Test code runs on the game's
 * thread through {@link #on}.
 */
public final class Game {
    /**
     * Guarded by its own lock because the game thread adds to it while tests clear it.
     */
    static final List<Integer> submitted = new ArrayList<Integer>();
    static int interstitials;
    static NinjaGame game;
    /** The state on top, and the input processor, right after the game started. */
    static State firstState;
    static Object firstInput;

    static class RecordingServices extends DesktopGoogleServices {
        @Override
        public void submitScore(int highScore) {
            synchronized (submitted) {
                submitted.add(highScore);
            }
        }

        @Override
        public void displayInterstitial() {
            interstitials++;
        }
    }

    static synchronized void start() throws Exception {
        // Later test classes reuse the running window instead of opening a second one.
        if (game != null) return;
        // Removing data clears the best score kept in data/score before the game reads it.
        deleteAll(new File("data"));
        deleteAll(new File("target/test-prefs"));
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.title = NinjaGame.TITLE;
        config.width = 360;
        config.height = 640;
        // With forceExit off, closing the window does not end the JVM while JUnit is still
        // running.
        config.forceExit = false;
        config.preferencesDirectory = "target/test-prefs/";
        config.preferencesFileType = Files.FileType.Local;
        game = new NinjaGame(new RecordingServices());
        new LwjglApplication(game, config);
        waitUntil(30, new Callable<Boolean>() {
            public Boolean call() throws Exception {
                if (states().isEmpty()) return false;
                // Captured in the same frame that first sees a state, before any test changes the
                // input processor.
                firstState = states().peek();
                firstInput = Gdx.input.getInputProcessor();
                return true;
            }
        });
    }

    /** Runs the call on the game's thread between two frames and returns its result. */
    static <T> T on(final Callable<T> call) throws Exception {
        // Slot 0 holds the call's result and slot 1 anything it threw, so failures are rethrown on
        // the test thread.
        final Object[] result = new Object[2];
        final CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(new Runnable() {
            public void run() {
                try {
                    result[0] = call.call();
                } catch (Throwable t) {
                    result[1] = t;
                }
                // Counted down after either outcome, so a failed call still releases the waiting
                // thread.
                done.countDown();
            }
        });
        if (!done.await(30, TimeUnit.SECONDS)) throw new AssertionError("the game thread did not answer");
        if (result[1] instanceof Exception) throw (Exception) result[1];
        if (result[1] instanceof Error) throw (Error) result[1];
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    static void waitUntil(int seconds, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        // Each check runs on the game thread; game and Gdx.app are tested first because they are
        // null until start creates the application.
        while (!(game != null && Gdx.app != null && on(condition))) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out after " + seconds + " s");
            Thread.sleep(50);
        }
    }

    @SuppressWarnings("unchecked")
    static Stack<State> states() throws Exception {
        // Before the game has created its manager, an empty stack is returned so start keeps
        // waiting.
        GameStateManager gsm = (GameStateManager) get(game, "gsm");
        return gsm == null ? new Stack<State>() : (Stack<State>) get(gsm, "states");
    }

    static State top() throws Exception {
        return on(new Callable<State>() {
            public State call() throws Exception {
                return states().peek();
            }
        });
    }

    /** Leaves whatever is shown for a new menu, as Home does. */
    static MenuState newMenu() throws Exception {
        return on(new Callable<MenuState>() {
            public MenuState call() throws Exception {
                GameStateManager gsm = (GameStateManager) get(game, "gsm");
                while (states().size() > 1) gsm.pop();
                gsm.set(new MenuState(gsm, game));
                return (MenuState) states().peek();
            }
        });
    }

    /** A touch at a point of the 180x320 world, sent to the input processor the game set. */
    static void touch(final float worldX, final float worldY) throws Exception {
        on(new Callable<Boolean>() {
            public Boolean call() {
                return touchNow(worldX, worldY);
            }
        });
    }

    /** The same touch, from code already on the game's thread. */
    static boolean touchNow(float worldX, float worldY) {
        // Maps world points to screen pixels with y flipped, since screen y grows downward: in the
        // 360x640 window, world (90, 40) becomes pixel (180, 560).
        int x = Math.round(worldX * Gdx.graphics.getWidth() / 180f);
        int y = Math.round((320 - worldY) * Gdx.graphics.getHeight() / 320f);
        // Uses pointer 0 and button 0; only touchDown is sent, with no touchUp.
        return Gdx.input.getInputProcessor().touchDown(x, y, 0, 0);
    }

    /** How many textures loaded from files the game holds now. */
    static int textures() throws Exception {
        return on(new Callable<Integer>() {
            public Integer call() {
                return Texture.getNumManagedTextures();
            }
        });
    }

    static Preferences prefs(final String name) throws Exception {
        return on(new Callable<Preferences>() {
            public Preferences call() {
                return Gdx.app.getPreferences(name);
            }
        });
    }

    static Object get(Object target, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field inherited from a
        // superclass is not found.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    static void deleteAll(File file) {
        File[] children = file.listFiles();
        // Children are deleted first because File.delete removes only empty directories; a missing
        // file gives null and is skipped.
        if (children != null) for (File child : children) deleteAll(child);
        file.delete();
    }

    private Game() {
    }
}

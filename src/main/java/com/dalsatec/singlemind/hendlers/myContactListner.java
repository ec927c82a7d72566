/*
 * Box2D contact callbacks that turn the ninja's touches into flags the game polls. It keeps a
 * count of foot contacts with walls or obstacle tiles for ninjaOnGround, a one-way switchScreen on
 * spikes, a battery tally, and the slow motion and speedup flags. Each contact is checked in both
 * fixture orders, so it does not matter which fixture Box2D reports as A. Begin adds one and end
 * subtracts one, which keeps the foot count balanced across overlapping contacts.
 */
package com.dalsatec.singlemind.hendlers;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

/**
 * Watches the ninja's fixtures: the foot on walls and blocks, the spike sensor on spike tiles, the
 * body on batteries, and the foot on slowmo and speedup tiles.
 */
public class myContactListner implements ContactListener {
    public boolean switchScreen = false;
    public int batCollected = 0;
    /**
     * Shared by every instance, since MapHendler asks its own listener.
     */
    public static boolean slowMO = false;
    private boolean speedUp = false;
    private int footContacts = 0;

    @Override
    public void beginContact(Contact contact) {
        touch(contact.getFixtureA(), contact.getFixtureB(), 1);
        touch(contact.getFixtureB(), contact.getFixtureA(), 1);
    }

    @Override
    public void endContact(Contact contact) {
        touch(contact.getFixtureA(), contact.getFixtureB(), -1);
        touch(contact.getFixtureB(), contact.getFixtureA(), -1);
    }

    private void touch(Fixture ninja, Fixture other, int step) {
        Object tile = other.getBody().getUserData();
        if ("foot".equals(ninja.getUserData())) {
            // Counting rather than flagging keeps the ninja grounded while it still touches one
            // surface after leaving another.
            if ("ground".equals(other.getUserData()) || "obs".equals(tile)) {
                footContacts += step;
            }
            if (step > 0 && "slowmo".equals(tile)) {
                slowMO = true;
            }
            if (step > 0 && "speedup".equals(tile)) {
                slowMO = false;
                speedUp = true;
            }
        }
        // Nothing in this class clears switchScreen, so the owner must reset it.
        if (step > 0 && "spike".equals(ninja.getUserData()) && ("spikes".equals(tile) || "lspikes".equals(tile))) {
            switchScreen = true;
        }
        if (step > 0 && "ninja".equals(ninja.getUserData()) && "batteries".equals(tile)) {
            batCollected++;
            // Renaming the body to "stop" means later contacts no longer match "batteries", so
            // each battery is counted once.
            other.getBody().setUserData("stop");
        }
    }

    public boolean ninjaOnGround() {
        return footContacts > 0;
    }

    public boolean slowMO() {
        return slowMO;
    }

    /**
     * True once after a speedup tile was touched.
     */
    public boolean sppedUp() {
        boolean touched = speedUp;
        speedUp = false;
        return touched;
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
    }
}

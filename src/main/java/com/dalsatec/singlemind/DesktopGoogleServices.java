/*
 * Implements PlayServices with methods that do nothing except submitScore and showScore, which
 * print a line to standard output. isSignedIn reports false, getTopScore and getTopName return
 * null, and getPlayer returns 1, so callers using those results must cope with null strings and a
 * signed-out state.
 */
package com.dalsatec.singlemind;

public class DesktopGoogleServices implements PlayServices {
    @Override
    public void signIn() {
    }

    @Override
    public void signOut() {

    }

    @Override
    public void rateGame() {

    }

    @Override
    public void unlockAchievement() {

    }

    @Override
    public void submitScore(int highScore) {
        System.out.println("DesktopGoogleServies: sub()");
    }

    @Override
    public void showAchievement() {

    }

    @Override
    public void showScore() {
        System.out.println("DesktopGoogleServies: showScores()");
    }

    @Override
    public boolean isSignedIn() {
        return false;
    }

    @Override
    public String getTopScore() {
        return null;
    }

    @Override
    public String getTopName() {
        return null;
    }

    @Override
    public void updateTops() {

    }

    @Override
    public void updateYours() {

    }

    @Override
    public long getPlayer() {
        return 1;
    }

    @Override
    public void displayInterstitial() {

    }
}

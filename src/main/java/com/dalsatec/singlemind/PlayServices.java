/*
 * Declares the platform services the game reaches through NinjaGame.playServices: sign-in, scores,
 * achievements, rating, leaderboard tops, player id and interstitials.
 */
package com.dalsatec.singlemind;

public interface PlayServices {

    public void signIn();

    public void signOut();

    public void rateGame();

    public void unlockAchievement();

    public void submitScore(int highScore);

    public void showAchievement();

    public void showScore();

    public void displayInterstitial();

    public boolean isSignedIn();

    public String getTopScore();

    public String getTopName();

    public void updateTops();

    public void updateYours();

    public long getPlayer();
}

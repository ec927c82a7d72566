package com.dalsatec.singlemind.states;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.dalsatec.singlemind.hendlers.MapHendler;

/**
 * Game state for active play that also takes input events itself. The part here draws an explosion
 * animation over tagged physics bodies of the map chunks currently flagged as on screen.
 */
public class PlayState extends State implements InputProcessor {

	/**
	 * Source of everything drawn below: the current level, tile size and the chunk arrays. It must
	 * be set before drawExposions runs, because the first read of mh.level would throw on null.
	 */
	private MapHendler mh;

	/**
	 * Shared animation clock for the explosion. Every explosion reads the same value, so all of
	 * them show the same key frame and stay in step. Starting at 0 means the first draw shows the
	 * opening frame.
	 */
	private float time = 0;

	/**
	 * Explosion animation drawn over each tagged body. It is sampled in looping mode, so any value
	 * of time gives a valid frame and the effect repeats instead of freezing on the last frame.
	 */
	Animation animExplode;

	// Draws the explosion animation over obstacles, spikes and batteries of the map chunks on screen.
	public void drawExposions(SpriteBatch sb){
		  // The level picks which chunk arrays are drawn. The tests are separate ifs, not
		  // else-ifs, so level 1 draws both mapsPlus and mapsPlus1, and level 2 draws both
		  // mapsPlus1 and mapsPlus2. Level 0 draws only mapsPlus, and any other level draws
		  // nothing. The batch must be between begin() and end(), since SpriteBatch refuses draw
		  // calls outside that span.
		  if (mh.level == 0 || mh.level == 1) {
	        	// Chunks not flagged onScreen are skipped whole, and their body lists are never
	        	// read. Only visible chunks cost draw calls. An empty list draws nothing.
	        	if (mh.mapsPlus[0].onScreen) {
					// Every body in these lists needs non-null user data, since equals is called
					// on it directly. A body with null user data would throw a
					// NullPointerException here and stop the rest of the frame from drawing.
					for (Body b : mh.mapsPlus[0].arrayList) {
						// Tags are matched by exact string equality. A body whose user data is any
						// other string, or not a string, gets no explosion in this pass. The three
						// tags are mutually exclusive, so a body is drawn at most once here.
						if (b.getUserData().equals("obs")) {
							// Centres a 3×3-tile square on the body. The body position is in
							// physics units and is scaled by 100 to screen units. Half the square,
							// 1.5 tiles, is first divided by 100 so it can be subtracted in
							// physics units. Example: tileSize 32 and body x 5.0 give an offset of
							// 48 / 100 = 0.48 and a left edge of (5.0 − 0.48) × 100 = 452. The
							// width is 96, so the square spans 452 to 548, centred on 500. The 3f
							// keeps the arithmetic in floating point. If tileSize is an integer, 3
							// * 32 / 2 / 100 in integer maths would be 0, and the square would
							// start at the body centre instead.
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						// Same 3×3-tile square as for "obs". Changing the size or offset in one
						// branch without the others would make explosions misalign between body
						// kinds.
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						// "lspikes" is a separate tag from "spikes". Each needs its own check
						// because equals does not match prefixes or substrings.
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				// Chunks are drawn in index order. Where two explosions overlap, the one from the
				// higher index ends up on top, since later SpriteBatch draws cover earlier ones.
				if (mh.mapsPlus[1].onScreen) {
					for (Body b : mh.mapsPlus[1].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[2].onScreen) {
					for (Body b : mh.mapsPlus[2].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[3].onScreen) {
					for (Body b : mh.mapsPlus[3].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[4].onScreen) {
					for (Body b : mh.mapsPlus[4].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[5].onScreen) {
					for (Body b : mh.mapsPlus[5].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				// Index 6 is the last one read from mapsPlus, so that array needs at least 7
				// elements whenever the level is 0 or 1. A shorter array throws
				// ArrayIndexOutOfBoundsException, and a null element throws on .onScreen.
				if (mh.mapsPlus[6].onScreen) {
					for (Body b : mh.mapsPlus[6].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				
		  }
		  // Drawn after mapsPlus for level 1, so mapsPlus1 explosions land on top wherever the two
		  // sets overlap on screen. Level 0 never reads mapsPlus1, so it may be unset there.
		  if (mh.level == 1 || mh.level == 2) {
				// Same per-body rules as for mapsPlus. The onScreen check comes first, the user
				// data must not be null, and only the three obstacle tags draw in this pass.
				if (mh.mapsPlus1[0].onScreen) {
					for (Body b : mh.mapsPlus1[0].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[1].onScreen) {
					for (Body b : mh.mapsPlus1[1].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[2].onScreen) {
					for (Body b : mh.mapsPlus1[2].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[3].onScreen) {
					for (Body b : mh.mapsPlus1[3].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[4].onScreen) {
					for (Body b : mh.mapsPlus1[4].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[5].onScreen) {
					for (Body b : mh.mapsPlus1[5].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[6].onScreen) {
					for (Body b : mh.mapsPlus1[6].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				// Same square as the other branches. The spacing in "3* mh.tileSize" on the next
				// lines does not change the value.
				if (mh.mapsPlus1[7].onScreen) {
					for (Body b : mh.mapsPlus1[7].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100,3* mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				// Index 8 is the last one read from mapsPlus1, so that array needs at least 9
				// elements for levels 1 and 2. Each element must be non-null.
				if (mh.mapsPlus1[8].onScreen) {
					for (Body b : mh.mapsPlus1[8].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
	        }
			// Only level 2 reads mapsPlus2. For level 2 it is drawn after mapsPlus1, so its
			// explosions cover mapsPlus1 ones where they overlap.
			if (mh.level == 2) {

				// Same per-body rules and same 3×3-tile centred square as the mapsPlus blocks. Any
				// change to the size or tags has to be repeated in every block to stay consistent.
				if (mh.mapsPlus2[0].onScreen) {
					for (Body b : mh.mapsPlus2[0].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[1].onScreen) {
					for (Body b : mh.mapsPlus2[1].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[2].onScreen) {
					for (Body b : mh.mapsPlus2[2].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[3].onScreen) {
					for (Body b : mh.mapsPlus2[3].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[4].onScreen) {
					for (Body b : mh.mapsPlus2[4].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[5].onScreen) {
					for (Body b : mh.mapsPlus2[5].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[6].onScreen) {
					for (Body b : mh.mapsPlus2[6].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[7].onScreen) {
					for (Body b : mh.mapsPlus2[7].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[8].onScreen) {
					for (Body b : mh.mapsPlus2[8].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[9].onScreen) {
					for (Body b : mh.mapsPlus2[9].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[10].onScreen) {
					for (Body b : mh.mapsPlus2[10].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[11].onScreen) {
					for (Body b : mh.mapsPlus2[11].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[12].onScreen) {
					for (Body b : mh.mapsPlus2[12].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[13].onScreen) {
					for (Body b : mh.mapsPlus2[13].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[14].onScreen) {
					for (Body b : mh.mapsPlus2[14].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[15].onScreen) {
					for (Body b : mh.mapsPlus2[15].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[16].onScreen) {
					for (Body b : mh.mapsPlus2[16].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[17].onScreen) {
					for (Body b : mh.mapsPlus2[17].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[18].onScreen) {
					for (Body b : mh.mapsPlus2[18].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[19].onScreen) {
					for (Body b : mh.mapsPlus2[19].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[20].onScreen) {
					for (Body b : mh.mapsPlus2[20].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[21].onScreen) {
					for (Body b : mh.mapsPlus2[21].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[22].onScreen) {
					for (Body b : mh.mapsPlus2[22].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[23].onScreen) {
					for (Body b : mh.mapsPlus2[23].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[24].onScreen) {
					for (Body b : mh.mapsPlus2[24].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[25].onScreen) {
					for (Body b : mh.mapsPlus2[25].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[26].onScreen) {
					for (Body b : mh.mapsPlus2[26].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[27].onScreen) {
					for (Body b : mh.mapsPlus2[27].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[28].onScreen) {
					for (Body b : mh.mapsPlus2[28].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[29].onScreen) {
					for (Body b : mh.mapsPlus2[29].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[30].onScreen) {
					for (Body b : mh.mapsPlus2[30].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[31].onScreen) {
					for (Body b : mh.mapsPlus2[31].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[32].onScreen) {
					for (Body b : mh.mapsPlus2[32].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[33].onScreen) {
					for (Body b : mh.mapsPlus2[33].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
				// Index 34 is the last one read from mapsPlus2, so that array needs at least 35
				// elements when the level is 2. With fewer, the obstacle pass throws before any
				// batteries are drawn.
				if (mh.mapsPlus2[34].onScreen) {
					for (Body b : mh.mapsPlus2[34].arrayList) {
						if (b.getUserData().equals("obs")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("spikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
						if (b.getUserData().equals("lspikes")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b
									.getPosition().x - (3f*mh.tileSize / 2) / 100) * 100,
									(b.getPosition().y - (3f*mh.tileSize / 2) / 100) * 100, 3*mh.tileSize, 3*mh.tileSize);
						}
					}
				}
			}
			// Second pass, for batteries only. It runs after every obstacle explosion of all chunk
			// sets, so battery explosions are always painted above obstacle, spike and lspikes
			// explosions. It uses the same level gating as the first pass, so level 1 again covers
			// mapsPlus and mapsPlus1.
			if (mh.level == 0 || mh.level == 1) {
				if (mh.mapsPlus[0].onScreen) {
					for (Body b : mh.mapsPlus[0].arrayList) {
						// A body tagged "batteries" is never drawn in the first pass, and an
						// obstacle tag is never drawn here. Every tagged body gets exactly one
						// explosion per call, provided its chunk is on screen.
						if (b.getUserData().equals("batteries")) {
							// Without the inner parentheses, left-to-right evaluation still gives
							// 3f × tileSize, then /2, then /100. With tileSize 32 that is 96 / 2 /
							// 100 = 0.48, the same offset as the first pass, so battery explosions
							// line up with the obstacle ones. Starting the chain from a float
							// keeps each division fractional.
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[1].onScreen) {
					for (Body b : mh.mapsPlus[1].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[2].onScreen) {
					for (Body b : mh.mapsPlus[2].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[3].onScreen) {
					for (Body b : mh.mapsPlus[3].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[4].onScreen) {
					for (Body b : mh.mapsPlus[4].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus[5].onScreen) {
					for (Body b : mh.mapsPlus[5].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				// Last mapsPlus chunk in this pass, matching the 7-element minimum of the first
				// pass.
				if (mh.mapsPlus[6].onScreen) {
					for (Body b : mh.mapsPlus[6].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
			}
			// Battery pass for mapsPlus1. For level 1 it comes after the mapsPlus batteries, and
			// for level 2 before the mapsPlus2 batteries, which sets the overlap order among
			// battery explosions.
			if (mh.level == 1 || mh.level == 2) {
				if (mh.mapsPlus1[0].onScreen) {
					for (Body b : mh.mapsPlus1[0].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[1].onScreen) {
					for (Body b : mh.mapsPlus1[1].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[2].onScreen) {
					for (Body b : mh.mapsPlus1[2].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[3].onScreen) {
					for (Body b : mh.mapsPlus1[3].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[4].onScreen) {
					for (Body b : mh.mapsPlus1[4].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[5].onScreen) {
					for (Body b : mh.mapsPlus1[5].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[6].onScreen) {
					for (Body b : mh.mapsPlus1[6].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus1[7].onScreen) {
					for (Body b : mh.mapsPlus1[7].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				// Last mapsPlus1 chunk read here, matching the 9-element minimum of the first
				// pass.
				if (mh.mapsPlus1[8].onScreen) {
					for (Body b : mh.mapsPlus1[8].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
			}
			// Battery pass for mapsPlus2, level 2 only. It is the final group drawn, so these
			// explosions sit on top of everything else this method draws.
			if (mh.level == 2) {
				if (mh.mapsPlus2[0].onScreen) {
					for (Body b : mh.mapsPlus2[0].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[1].onScreen) {
					for (Body b : mh.mapsPlus2[1].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[2].onScreen) {
					for (Body b : mh.mapsPlus2[2].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[3].onScreen) {
					for (Body b : mh.mapsPlus2[3].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[4].onScreen) {
					for (Body b : mh.mapsPlus2[4].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[5].onScreen) {
					for (Body b : mh.mapsPlus2[5].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[6].onScreen) {
					for (Body b : mh.mapsPlus2[6].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[7].onScreen) {
					for (Body b : mh.mapsPlus2[7].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[8].onScreen) {
					for (Body b : mh.mapsPlus2[8].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				// The blank line inside this and the following blocks does not change behaviour.
				// The draw call is the only statement per matching body.
				if (mh.mapsPlus2[9].onScreen) {
					for (Body b : mh.mapsPlus2[9].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[10].onScreen) {
					for (Body b : mh.mapsPlus2[10].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[11].onScreen) {
					for (Body b : mh.mapsPlus2[11].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[12].onScreen) {
					for (Body b : mh.mapsPlus2[12].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[13].onScreen) {
					for (Body b : mh.mapsPlus2[13].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[14].onScreen) {
					for (Body b : mh.mapsPlus2[14].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[15].onScreen) {
					for (Body b : mh.mapsPlus2[15].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[16].onScreen) {
					for (Body b : mh.mapsPlus2[16].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[17].onScreen) {
					for (Body b : mh.mapsPlus2[17].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[18].onScreen) {
					for (Body b : mh.mapsPlus2[18].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[19].onScreen) {
					for (Body b : mh.mapsPlus2[19].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[20].onScreen) {
					for (Body b : mh.mapsPlus2[20].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[21].onScreen) {
					for (Body b : mh.mapsPlus2[21].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[22].onScreen) {
					for (Body b : mh.mapsPlus2[22].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[23].onScreen) {
					for (Body b : mh.mapsPlus2[23].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[24].onScreen) {
					for (Body b : mh.mapsPlus2[24].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[25].onScreen) {
					for (Body b : mh.mapsPlus2[25].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[26].onScreen) {
					for (Body b : mh.mapsPlus2[26].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[27].onScreen) {
					for (Body b : mh.mapsPlus2[27].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[28].onScreen) {
					for (Body b : mh.mapsPlus2[28].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[29].onScreen) {
					for (Body b : mh.mapsPlus2[29].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[30].onScreen) {
					for (Body b : mh.mapsPlus2[30].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[31].onScreen) {
					for (Body b : mh.mapsPlus2[31].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);

						}
					}
				}
				if (mh.mapsPlus2[32].onScreen) {
					for (Body b : mh.mapsPlus2[32].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				if (mh.mapsPlus2[33].onScreen) {
					for (Body b : mh.mapsPlus2[33].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
				// Index 34 is the last mapsPlus2 chunk read here too, matching the 35-element
				// minimum. After this block the method returns without changing time or the batch
				// state, so ending the batch is left to the caller.
				if (mh.mapsPlus2[34].onScreen) {
					for (Body b : mh.mapsPlus2[34].arrayList) {
						if (b.getUserData().equals("batteries")) {
							sb.draw(animExplode.getKeyFrame(time, true), (b.getPosition().x - 3f * mh.tileSize / 2 / 100) * 100,
									(b.getPosition().y - 3f * mh.tileSize / 2 / 100) * 100, 3 * mh.tileSize, 3 * mh.tileSize);
						}
					}
				}
			}
        
        
    }




}

package com.dalsatec.singlemind.states;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.dalsatec.singlemind.hendlers.MapHendler;
import com.dalsatec.singlemind.hendlers.Ninja;
import com.dalsatec.singlemind.hendlers.myContactListner;

/**
 * Game state for active play. It also receives input events directly as an InputProcessor.
 */
public class PlayState extends State implements InputProcessor {

    /**
     * slowDown dereferences ninja.ninjaBody and ninja.vector2Gravity as soon as slow motion is
     * active. This field must be non-null by then.
     */
    private Ninja ninja;
    /**
     * Scales both the ninja's slowed horizontal speed and the columns' slowed fall speed. Changing
     * it changes both together, and the column guards stay consistent because they use the same
     * product.
     */
    private float difficultyMultiplier=1.3f;
    /**
     * slowDown reads mh.level, mh.mapsPlus1 and mh.mapsPlus2 while slow motion is active. This
     * field must be non-null by then.
     */
    private MapHendler mh;

    /**
     * slowDown reads slowMO() from this listener to decide whether to slow anything this call.
     */
    public myContactListner mcl=new myContactListner();

    // While the contact listener reports slow motion, slows the ninja and every on-screen map column.
    public void slowDown() {

        // When slowMO() is false nothing here runs, and no velocity is put back to normal. The
        // ninja and columns keep whatever speed they were last given.
        if (mcl.slowMO()){
            // Horizontal speed is 0.225 × difficultyMultiplier × −gravity.x, and vertical speed is
            // forced to 0 on every call. With a multiplier of 1.3 and gravity.x of −10, that gives
            // 0.225 × 1.3 × 10 = 2.925. Unlike the columns, the ninja is reset unconditionally
            // each time slow motion is active.
            ninja.ninjaBody.setLinearVelocity(new Vector2(0.225f * difficultyMultiplier *-ninja.vector2Gravity.x,0));

            // Levels 1 and 2 both use the mapsPlus1 columns, indices 0 to 8 only, so mapsPlus1
            // needs at least 9 entries or this throws ArrayIndexOutOfBoundsException. Any entry
            // past index 8 is never slowed. On any other level only the ninja is slowed.
            if(mh.level==1||mh.level==2){
                // Only the first body is sampled. If its vertical velocity already equals the slow
                // speed, the whole column is skipped, so every body in a column is assumed to
                // share one velocity. get(0) runs only when onScreen is true, because &&
                // short-circuits, but an on-screen column with an empty list throws
                // IndexOutOfBoundsException.
                if(mh.mapsPlus1[0].onScreen&&mh.mapsPlus1[0].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    // Every body in the column gets the same velocity so the column moves as one.
                    // The guard above depends on that when it samples only the first body.
                    for(Body body : mh.mapsPlus1[0].arrayList){
                        // The slowed fall speed is difficultyMultiplier × −0.20, which is −0.26 at
                        // a multiplier of 1.3. The x component is set to 0, so any sideways column
                        // motion is cleared. This must stay the same expression as in the guard
                        // above, or the guard never matches and the column is reset every call.
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }

                if(mh.mapsPlus1[1].onScreen&&mh.mapsPlus1[1].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[1].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }

                if(mh.mapsPlus1[2].onScreen && mh.mapsPlus1[2].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[2].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }

                if(mh.mapsPlus1[3].onScreen && mh.mapsPlus1[3].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f) {
                    for (Body body : mh.mapsPlus1[3].arrayList) {
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus1[4].onScreen && mh.mapsPlus1[4].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[4].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus1[5].onScreen&&mh.mapsPlus1[5].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[5].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }


                }
                if(mh.mapsPlus1[6].onScreen&&mh.mapsPlus1[6].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[6].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus1[7].onScreen&&mh.mapsPlus1[7].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[7].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
                if(mh.mapsPlus1[8].onScreen&&mh.mapsPlus1[8].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus1[8].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
            }
            // Level 2 runs this block after the mapsPlus1 block above, so both column sets are
            // slowed in the same call. The hard-coded indices 0 to 34 require mapsPlus2 to hold at
            // least 35 entries.
            if(mh.level==2){
                // The mapsPlus2 columns follow the same rule as mapsPlus1. Only on-screen columns
                // whose first body is not already at the slow speed are updated.
                if(mh.mapsPlus2[0].onScreen&&mh.mapsPlus2[0].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[0].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[1].onScreen&&mh.mapsPlus2[1].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[1].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[2].onScreen && mh.mapsPlus2[2].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[2].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[3].onScreen && mh.mapsPlus2[3].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f) {
                    for (Body body : mh.mapsPlus2[3].arrayList) {
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[4].onScreen && mh.mapsPlus2[4].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[4].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[5].onScreen&&mh.mapsPlus2[5].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[5].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }


                }
                if(mh.mapsPlus2[6].onScreen&&mh.mapsPlus2[6].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[6].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[7].onScreen&&mh.mapsPlus2[7].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[7].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
                if(mh.mapsPlus2[8].onScreen&&mh.mapsPlus2[8].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[8].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }

                if(mh.mapsPlus2[9].onScreen&&mh.mapsPlus2[9].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[9].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
                if(mh.mapsPlus2[10].onScreen&&mh.mapsPlus2[10].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[10].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[11].onScreen&&mh.mapsPlus2[11].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[11].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[12].onScreen&&mh.mapsPlus2[12].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[12].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[13].onScreen&&mh.mapsPlus2[13].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[13].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
                if(mh.mapsPlus2[14].onScreen&&mh.mapsPlus2[14].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[14].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }

                if(mh.mapsPlus2[15].onScreen&&mh.mapsPlus2[15].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[15].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[16].onScreen&&mh.mapsPlus2[16].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[16].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[17].onScreen&&mh.mapsPlus2[17].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[17].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[18].onScreen&&mh.mapsPlus2[18].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[18].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[19].onScreen&&mh.mapsPlus2[19].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[19].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
                if(mh.mapsPlus2[20].onScreen&&mh.mapsPlus2[20].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[20].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
                if(mh.mapsPlus2[21].onScreen&&mh.mapsPlus2[21].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[21].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);



                    }
                }

                if(mh.mapsPlus2[22].onScreen&&mh.mapsPlus2[22].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[22].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);


                    }
                }
                if(mh.mapsPlus2[23].onScreen&&mh.mapsPlus2[23].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[23].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }

                }
                if(mh.mapsPlus2[24].onScreen&&mh.mapsPlus2[24].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f) {
                    for (Body body : mh.mapsPlus2[24].arrayList) {
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[25].onScreen&&mh.mapsPlus2[25].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[25].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[26].onScreen&&mh.mapsPlus2[26].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[26].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }

                if(mh.mapsPlus2[27].onScreen&&mh.mapsPlus2[27].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[27].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);

                    }
                }
                if(mh.mapsPlus2[28].onScreen&&mh.mapsPlus2[28].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[28].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }

                if(mh.mapsPlus2[29].onScreen&&mh.mapsPlus2[29].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[29].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[30].onScreen&&mh.mapsPlus2[30].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[30].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }

                if(mh.mapsPlus2[31].onScreen&&mh.mapsPlus2[31].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[31].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[32].onScreen&&mh.mapsPlus2[32].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[32].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[33].onScreen&&mh.mapsPlus2[33].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[33].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
                if(mh.mapsPlus2[34].onScreen&&mh.mapsPlus2[34].arrayList.get(0).getLinearVelocity().y!=difficultyMultiplier*-0.20f){
                    for(Body body : mh.mapsPlus2[34].arrayList){
                        body.setLinearVelocity(0,difficultyMultiplier*-0.20f);
                    }
                }
            }
        }

    }

}

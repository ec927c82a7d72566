/*
 * Builds the physics bodies for a level: two static walls at the left and right edges and one
 * dynamic ninja body carrying a solid box and two sensor fixtures. setUp reuses one BodyDef,
 * FixtureDef and PolygonShape and changes their fields between bodies, so any setting left by an
 * earlier fixture carries into the next one unless it is overwritten. Each fixture is tagged with
 * a user data string ("ground", "ninja", "foot", "spike") for contact handling, and the filter
 * bits decide which categories meet.
 */
package com.dalsatec.singlemind.hendlers;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class Ninja {

    /**
     * Assigned by setUp; null until it runs.
     */
    public Body ninjaBody;
    public myContactListner mcl;
    public Vector2 vector2Gravity;
    public Ninja(){
        vector2Gravity = new Vector2(1,0);
    }
    public void setUp(World world){
        BodyDef bDef = new BodyDef();
        PolygonShape shape = new PolygonShape();
        FixtureDef fDef = new FixtureDef();



        bDef.position.set(0.0f, 3.2f);
        bDef.type = BodyDef.BodyType.StaticBody;
        // Half-extents, so the wall is 0.12 wide and, centred at y 3.2, spans y 0 to 6.4.
        shape.setAsBox(0.06f, 3.2f);
        Body body = world.createBody(bDef);
        fDef.shape = shape;
        fDef.filter.categoryBits = 8;
        // Mask 4 means the walls meet only category 4, the ninja's solid box.
        fDef.filter.maskBits = 4;
        fDef.friction = 0f;

        body.createFixture(fDef).setUserData("ground");
        //rightSens
        bDef.position.set(1.77f, 3.2f);
        bDef.type = BodyDef.BodyType.StaticBody;
        // The right wall sits at x 1.77, is half as thick (0.06 wide) and has the same height and
        // filter.
        shape.setAsBox(0.03f, 3.2f);
        Body bodyRight = world.createBody(bDef);
        fDef.shape = shape;
        fDef.filter.categoryBits = 8;
        fDef.filter.maskBits = 4;
        fDef.friction = 0f;

        bodyRight.createFixture(fDef).setUserData("ground");
        // Ninja
        bDef.position.set(0.9f,


                1.06f);
        // Only the ninja is dynamic; both walls above were created before this switch.
        bDef.type = BodyDef.BodyType.DynamicBody;
        ninjaBody = world.createBody(bDef);

        fDef.friction = 0;
        fDef.filter.categoryBits = 4;
        // Mask 40 is bits 8 and 32, so the box collides with the walls (category 8) and with
        // category 32.
        fDef.filter.maskBits = 40;


        shape.setAsBox(0.08f, 0.08f);
        ninjaBody.createFixture(fDef).setUserData("ninja");

        // ninja sensors

        fDef.isSensor = true;

        // isSensor stays true for both sensors below, which is why the solid box had to be created
        // first. Mask 136 is bits 8 and 128.
        fDef.filter.categoryBits = 4;
        fDef.filter.maskBits = 136;

        shape.setAsBox(0.09f, 0.08f);
        ninjaBody.createFixture(fDef).setUserData("foot");

        fDef.isSensor = true;
        shape.setAsBox(0.05f, 0.05f);
        fDef.filter.categoryBits = 2;
        fDef.filter.maskBits = 2;
        ninjaBody.createFixture(fDef).setUserData("spike");
        shape.dispose();


    }
}

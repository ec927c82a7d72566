/*
 * Groups the Box2D bodies built from one tile map so MapHendler moves them together; onScreen
 * marks the group in play.
 */
package com.dalsatec.singlemind.hendlers;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.ArrayList;

public class MapPlus {
    public ArrayList<Body> arrayList = new ArrayList<Body>();
    public boolean onScreen = false;

    public MapPlus(){

    }
    public MapPlus(ArrayList<Body> arrayList, boolean onScreen){
        this.arrayList = arrayList;
        this.onScreen = onScreen;
    }



}

/*
 * A Rectangle that also carries three texture slots and a selected flag; setSize takes ints and
 * assigns width and height directly.
 */
package com.dalsatec.singlemind.hendlers;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;

public class Button extends Rectangle {
    public Texture image;
    public Texture image1;
    public Texture image2;
    public boolean selected = false;


    public Button(){

    }

    public void setSize(int width,int height){
        this.width = width;
        this.height = height;
    }
}

/*
 * AndEngine sprite that carries a lucky number, fixed at construction and read through
 * getLuckyNumber; position and texture are passed to Sprite.
 */
package com.belrevia.sprite;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Balloon extends Sprite {
     private int luckyNumber ;
     public int getLuckyNumber() {
    	 return luckyNumber ;
     }
	    public Balloon(int number, float pX, float pY, TextureRegion pTextureRegion) {
	            super(pX, pY, pTextureRegion);
	            luckyNumber = number;
	    }   
}

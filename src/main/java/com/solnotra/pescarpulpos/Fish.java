/*
 * A fish sprite that places itself, animates and swims across the screen once. The static fish
 * factory picks a random type and size. The constructor attaches the sprite to the given node,
 * scales it, picks a side and a height, then starts a looping frame animation and a move whose
 * last step calls removeMe. Per-type frames, scores and movement settings come from shared Global
 * arrays, and removeMe keeps Global.g_aryFish in step by deleting the fish from it.
 */
package com.solnotra.pescarpulpos;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRepeat;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Fish extends CCSprite {

	public int m_nFishType = 0;			// int Fish Type
	public int m_nSize = Global.FISH_NORMAL;		// Size of the Fish: Normal and Small
	
	public static int DIRECTION_TO_LEFT = 0;
	public static int DIRECTION_TO_RIGHT = 1;
	
	public int m_nDirection = DIRECTION_TO_LEFT;	// fish direction 
	int m_nScore = 0;
	public boolean m_bDied = false;		// flag of being died
	
	public Fish(int nFish, int nSize, CCNode target) {
		// Image name is the type plus one, followed by 1; for example, type 0 loads fish_11.png.
		super(String.format("fish_%d1.png", nFish+1));
		
		m_nFishType = nFish;	// Set Fish Type
		m_nSize = nSize;
		// Integer division: a size-2 fish scores half its type's score, rounded down.
		m_nScore = Global.g_nFishScore[nFish]/m_nSize;
		target.addChild(this, Global.ZORDER_CHARACTER);	// Add to Parent
		Global.setScale(this, Global.RATIO_Y);	//Set Scale
		setScale(getScale()/m_nSize);					//If Small Fish, go smaller
		
		determineDirection();	// Set Fish's Direction and Start point
		swimAnimation();		//Start animating fish
		goAnimation();			//Start moving fish
	}
	
	//Create Static Fish Object
	public static Fish fish(CCNode target)
	{
		int nFish = ((int)(Math.random()*100))%Global.g_nCntPossibleFish;
		
		// Yields a size from 1 to FISH_SMALL; the size divides both the score and the scale.
		int nSize = (((int)(Math.random()*100))%Global.FISH_SMALL) + 1;
		
		return new Fish(nFish, nSize, target);
	}
	
	//Determine Fish Direction
	public void determineDirection()
	{
		m_nDirection = ((int)(Math.random()*10))%2; // move direction
		float f;
		// Fish heading left start 0 to 99 units past the right edge; fish heading right start left
		// of the screen, by getX of 100 to 199.
		if (m_nDirection == DIRECTION_TO_LEFT)
			f = Global.G_SWIDTH + (((int)(Math.random()*1000)) %100);
		else
			f = -Global.getX(100 + (((int)(Math.random() * 1000)) % 100));
		float y = ((int)(Math.random()*Global.G_SHEIGHT)) *0.75f + Global.getNonScaledY(50);
		setPosition(CGPoint.ccp(f, y));
		
		if (m_nDirection == DIRECTION_TO_RIGHT)
			setFlipX(true);
	}
	
	//Swimming Animation
	public void swimAnimation()
	{
		runAction(CCRepeatForever.action(CCAnimate.action(Global.g_frmFish[m_nFishType])));
	}
	
	//Going Animation
	public void goAnimation()
	{
		if(Global.g_nFishMovement[m_nFishType] == Global.FISH_MOVEMENT_CERTAIN_SPEED)
		{
			// pow(-1, d) is 1 for left and -1 for right, so left movers end at -getX(100) and
			// right movers at G_SWIDTH + getX(100), both off screen.
			float spaceX = m_nDirection * Global.G_SWIDTH - (int)Math.pow(-1, m_nDirection)*Global.getX(100);
			float spaceY = getPosition().y;
			
			// move action
			runAction(CCSequence.actions(CCMoveTo.action(Global.g_nFishMoveDetail[m_nFishType][0][0], CGPoint.ccp(spaceX, spaceY)),
					CCCallFuncN.action(this, "removeMe")));
		}
		else
		{
			// Stepped movers cross the width plus two margins in nRepeat equal moves, each
			// followed by a pause; with 4 repeats, each move covers a quarter.
			float space = (Global.G_SWIDTH + Global.getX(100)*2);
			int nRepeat = (int)Global.g_nFishMoveDetail[m_nFishType][0][1];
			
			// move action
			runAction(CCSequence.actions(
					CCRepeat.action(
							CCSequence.actions(CCMoveBy.action(Global.g_nFishMoveDetail[m_nFishType][0][0], CGPoint.ccp((float)Math.pow(-1, m_nDirection + 1) * space / nRepeat, 0)),
							CCDelayTime.action(Global.g_nFishMoveDetail[m_nFishType][0][2])), nRepeat),
							CCCallFuncN.action(this, "removeMe")));
		}
	}
	
	public void stopMe()
	{
		stopAllActions();
	}
	public void removeMe(Object sender)
	{
		// Also called with a null sender when the hook catches this fish.
		Global.g_aryFish.remove(this);
		stopMe();
		removeFromParentAndCleanup(true);
	}
}
